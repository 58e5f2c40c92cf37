/*
 * Holds one page of headline items under a code and message. The page is one DataBean that wraps
 * an item list and a flag for further pages. Nothing here assigns fields, so unfilled ones stay 0,
 * false or null.
 */
package com.welnetec.major.model;

import java.util.List;

public class HeadlineEntry {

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

    /**
     * One page of results. getList returns the stored list itself rather than a copy, so changes a
     * caller makes to it show through later calls.
     */
    public static class DataBean {

        private List<ListBean> list;
        /**
         * A primitive boolean defaults to false, so a response that omits this flag reads as the
         * last page.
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
            private String createTime;
            private String title;
            /**
             * View count is text rather than a number, so sorting or summing needs parsing first.
             * For example, "9" sorts after "10" as a string.
             */
            private String viewNums;
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTitle() {
                return title;
            }

            public String getViewNums() {
                return viewNums;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
