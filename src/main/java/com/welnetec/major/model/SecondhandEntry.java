/*
 * Paged list response whose DataBean carries hasNextPage and a list of ListBean summaries. Each
 * summary has an id, contact fields, a title, a price, a distance and a single imageUrl, all as
 * Strings. hasNextPage is false when absent.
 */
package com.welnetec.major.model;

import java.util.List;

public class SecondhandEntry {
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
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String avatarUrl;
            private String realName;
            private String mobile;
            private String title;
            /**
             * price and distance are Strings in this summary, so they must be parsed before
             * numeric sorting or comparison; text order puts "10" before "9".
             */
            private String price;
            private String distance;
            /**
             * Summaries carry one imageUrl string rather than the list of wrappers used by
             * SecondhandDateeilsEntry.
             */
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getDistance() {
                return distance;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
