/*
 * Describes one item in detail under a code and a message. Its data object mixes scalar fields
 * (names, ids, content, a double price, a long minQty) with three lists: image URL holders, titled
 * standard groups whose detail entries each carry a price and an endPrice, and child entries that
 * repeat most of the parent's fields with their own price and minimum quantity. Every getter
 * returns the stored value, so the lists belong to the bean, and any of them can be null.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class NeedsDetailsBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ContentImageUrlArrBean> contentImageUrlArr;
        private List<StandardListBean> standardList;
        private List<ChildrenBean> children;
        private String categoryName;
        /**
         * Held as a String, so comparisons are textual unless it is parsed.
         */
        private String serviceNum;
        private String contentImageUrl;
        private String content;
        /**
         * A double price paired with unitName; they default to 0.0 and null when unset.
         */
        private double price;
        private String unitName;
        private String id;
        private String rootId;
        /**
         * A long here but a double in ChildrenBean: a fractional minimum such as 1.5 fits a child
         * entry, but this field holds only whole numbers.
         */
        private long minQty;
        private String unitId;
        /**
         * Free text kept apart from content; nothing here joins or checks the two.
         */
        private String explain;
        private String title;

        public List<ContentImageUrlArrBean> getContentImageUrlArr() {
            return contentImageUrlArr;
        }

        public List<StandardListBean> getStandardList() {
            return standardList;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public String getContentImageUrl() {
            return contentImageUrl;
        }

        public String getContent() {
            return content;
        }

        public double getPrice() {
            return price;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getId() {
            return id;
        }

        public String getRootId() {
            return rootId;
        }

        public long getMinQty() {
            return minQty;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getExplain() {
            return explain;
        }

        public String getTitle() {
            return title;
        }

        public static class ContentImageUrlArrBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Groups detail entries under one title; detailList can be empty or null regardless of the
         * title.
         */
        public static class StandardListBean {

            private List<DetailListBean> detailList;
            private String title;

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public String getTitle() {
                return title;
            }

            public static class DetailListBean {

                private String name;
                /**
                 * Each detail has both price and endPrice as doubles; nothing here orders them or
                 * derives one from the other.
                 */
                private double endPrice;
                private double price;
                private String unitName;

                public String getName() {
                    return name;
                }

                public double getEndPrice() {
                    return endPrice;
                }

                public double getPrice() {
                    return price;
                }

                public String getUnitName() {
                    return unitName;
                }
            }
        }

        public static class ChildrenBean {

            private String categoryName;
            private double price;
            private String unitName;
            private String id;
            /**
             * A double, unlike the long minQty on the parent data object.
             */
            private double minQty;
            private String unitId;
            /**
             * Each child keeps its own rootId and unitId, read independently of the parent's
             * fields with the same names.
             */
            private String rootId;
            private String serviceNum;
            private String contentImageUrl;
            private String content;

            public String getCategoryName() {
                return categoryName;
            }

            public double getPrice() {
                return price;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getId() {
                return id;
            }

            public double getMinQty() {
                return minQty;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getRootId() {
                return rootId;
            }

            public String getServiceNum() {
                return serviceNum;
            }

            public String getContentImageUrl() {
                return contentImageUrl;
            }

            public String getContent() {
                return content;
            }

            public static class ContentImageUrlArrBean {
            }
        }
    }
}
