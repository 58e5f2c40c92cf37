/*
 * Holds a category-tree reply: a status code, a message and a list of top-level categories. Each
 * category has a name and a list of children, and each child has a name, an image URL, a string id
 * and an isOpen value held as a string.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class AllCateGoryBean {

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

        private List<ChildrenBean> children;
        private String categoryName;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public static class ChildrenBean {

            private String categoryName;
            private String imageUrl;
            /**
             * The only field with a setter in the tree. As a primitive it starts false, so a child
             * reads as unchecked until something sets it.
             */
            private boolean checked;
            private String isOpen;
            private String id;

            public String getCategoryName() {
                return categoryName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public boolean isChecked() {
                return checked;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public String getId() {
                return id;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
