/*
 * Holds a three-level tree: titled groups list ChildrenBeanX entries with a category name and
 * image URL, and each of those lists ChildrenBean leaves with a category name and a selected
 * marker. Getters return the stored lists, and any level may be null when unset.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class MyWorkerBean {

    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ChildrenBeanX> children;
        private String title;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public String getTitle() {
            return title;
        }

        public static class ChildrenBeanX {

            private List<ChildrenBean> children;
            private String categoryName;
            private String imageUrl;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public static class ChildrenBean {

                private String categoryName;
                /**
                 * A String, not a boolean, so it can be null or any text and must be compared with
                 * equals.
                 */
                private String selected;

                public String getCategoryName() {
                    return categoryName;
                }

                public String getSelected() {
                    return selected;
                }
            }
        }
    }
}
