/*
 * Wraps a code and a message around a list of entries, each holding a category name, an id, an
 * image URL and an isOpen flag, all as strings and read only through getters.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryListBean {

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

        private String categoryName;
        private String id;
        private String imageUrl;
        /**
         * Kept as a String rather than a boolean, so it can be null and must be compared with
         * equals, not ==.
         */
        private String isOpen;

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsOpen() {
            return isOpen;
        }
    }
}
