package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class NeedsDetailsBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentImageUrlArrBean> contentImageUrlArr;
        private List<StandardListBean> standardList;
        private List<ChildrenBean> children;
        private Object categoryName;
        private Object serviceNum;
        private Object contentImageUrl;
        private Object content;
        private Object price;
        private Object unitName;
        private Object id;
        private Object rootId;
        private Object minQty;
        private Object unitId;
        private Object explain;
        private Object title;

        public List<ContentImageUrlArrBean> getContentImageUrlArr() {
            return contentImageUrlArr;
        }

        public List<StandardListBean> getStandardList() {
            return standardList;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public Object getServiceNum() {
            return serviceNum;
        }

        public Object getContentImageUrl() {
            return contentImageUrl;
        }

        public Object getContent() {
            return content;
        }

        public Object getPrice() {
            return price;
        }

        public Object getUnitName() {
            return unitName;
        }

        public Object getId() {
            return id;
        }

        public Object getRootId() {
            return rootId;
        }

        public Object getMinQty() {
            return minQty;
        }

        public Object getUnitId() {
            return unitId;
        }

        public Object getExplain() {
            return explain;
        }

        public Object getTitle() {
            return title;
        }

        public static class ContentImageUrlArrBean {

            private Object url;

            public Object getUrl() {
                return url;
            }
        }

        public static class StandardListBean {

            private List<DetailListBean> detailList;
            private Object title;

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public Object getTitle() {
                return title;
            }

            public static class DetailListBean {

                private Object name;
                private Object endPrice;
                private Object price;
                private Object unitName;

                public Object getName() {
                    return name;
                }

                public Object getEndPrice() {
                    return endPrice;
                }

                public Object getPrice() {
                    return price;
                }

                public Object getUnitName() {
                    return unitName;
                }
            }
        }

        public static class ChildrenBean {

            private Object categoryName;
            private Object price;
            private Object unitName;
            private Object id;
            private Object minQty;
            private Object unitId;
            private Object rootId;
            private Object serviceNum;
            private Object contentImageUrl;
            private Object content;

            public Object getCategoryName() {
                return categoryName;
            }

            public Object getPrice() {
                return price;
            }

            public Object getUnitName() {
                return unitName;
            }

            public Object getId() {
                return id;
            }

            public Object getMinQty() {
                return minQty;
            }

            public Object getUnitId() {
                return unitId;
            }

            public Object getRootId() {
                return rootId;
            }

            public Object getServiceNum() {
                return serviceNum;
            }

            public Object getContentImageUrl() {
                return contentImageUrl;
            }

            public Object getContent() {
                return content;
            }

            public static class ContentImageUrlArrBean {
            }
        }
    }
}
