/*
 * Exposes a code, a message and one DataBean with a list of ListBean rows: id, category name and
 * the isContent and isOpen flags, all as strings. Unlike the paged models, DataBean has no
 * hasNextPage flag.
 */
package com.welnetec.major.model;

import java.util.List;

public class CategorySearchListBean {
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
        private List<ListBean> list;

        /**
         * Null when nothing filled it.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String categoryName;
            /**
             * Flags are strings, not booleans, so callers must compare them as text.
             */
            private String isContent;
            private String isOpen;

            public String getId() {
                return id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getIsContent() {
                return isContent;
            }

            public String getIsOpen() {
                return isOpen;
            }
        }
    }
}
