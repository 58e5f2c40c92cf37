package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class MyWorkerBean {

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

        private List<ChildrenBeanX> children;
        private Object title;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public Object getTitle() {
            return title;
        }

        public static class ChildrenBeanX {

            private List<ChildrenBean> children;
            private Object categoryName;
            private Object imageUrl;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public Object getCategoryName() {
                return categoryName;
            }

            public Object getImageUrl() {
                return imageUrl;
            }

            public static class ChildrenBean {

                private Object categoryName;
                private Object selected;

                public Object getCategoryName() {
                    return categoryName;
                }

                public Object getSelected() {
                    return selected;
                }
            }
        }
    }
}
