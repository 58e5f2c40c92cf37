/*
 * Holds one page of listings under a code and message. Each listing has an id, a title, a price,
 * an image URL and a creation time. The page uses the shared list and hasNextPage shape.
 */
package com.welnetec.major.model;

import java.util.List;

public class MySecondListEntry {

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
         * A primitive flag, so a missing value reads as no next page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * One listing; all fields are strings.
         */
        public static class ListBean {

            private String id;
            private String title;
            /**
             * Price is text. Numeric sorting needs parsing, because "100" sorts before "20" as a
             * string.
             */
            private String price;
            private String imageUrl;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
