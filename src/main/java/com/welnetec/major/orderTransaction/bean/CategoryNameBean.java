/*
 * Pairs a code and a message with a list of entries, each carrying two names, an id, a second
 * image URL and an isOpen flag, all as strings.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryNameBean {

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

    /**
     * Every field here is a String, so the id is text: numeric ordering or arithmetic needs
     * parsing first.
     */
    public static class DataBean {

        private String secondImageUrl;
        private String categoryTypeName;
        /**
         * A String, not a boolean: any text can arrive, null included, so callers compare it with
         * equals.
         */
        private String isOpen;
        private String categoryName;
        private String id;

        public String getSecondImageUrl() {
            return secondImageUrl;
        }

        public String getCategoryTypeName() {
            return categoryTypeName;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }
    }
}
