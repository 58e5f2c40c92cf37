package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryContentBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ChildrenBean> children;
        private Object title;
        private Object id;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public Object getTitle() {
            return title;
        }

        public Object getId() {
            return id;
        }

        public static class ChildrenBean {

            private Object contentImageUrl;
            private Object title;
            private Object price;
            private Object unitName;
            private Object unitId;
            private Object id;

            public Object getContentImageUrl() {
                return contentImageUrl;
            }

            public Object getTitle() {
                return title;
            }

            public Object getPrice() {
                return price;
            }

            public Object getUnitName() {
                return unitName;
            }

            public Object getUnitId() {
                return unitId;
            }

            public Object getId() {
                return id;
            }
        }
    }
}
