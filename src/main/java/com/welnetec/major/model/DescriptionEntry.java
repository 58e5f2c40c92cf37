/*
 * Holds a status code and message plus one page of id and title pairs with a hasNextPage flag.
 */
package com.welnetec.major.model;

import java.util.List;

public class DescriptionEntry {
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
         * A primitive boolean, so an absent flag reads as false; nothing links it to the list,
         * which may still be null whatever the flag says.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
