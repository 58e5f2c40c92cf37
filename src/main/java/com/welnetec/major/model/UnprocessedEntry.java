/*
 * Holds one page of a paged list response: each row gives a person's name, avatar, contact mobile,
 * needs type, two addresses, push and work time text, category and status text. The hasNextPage
 * flag tells the caller whether to request another page, and it reads false when the field is
 * missing, since that is the boolean default.
 */
package com.welnetec.major.model;

import java.util.List;

public class UnprocessedEntry {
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
        /**
         * The list is null rather than empty when absent, so a page with no rows may need both a
         * null check and an empty check.
         */
        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String id;
            private String avatarUrl;
            private String realName;
            private String contactMobile;
            private String needsType;
            private String address;
            private String receiveAddress;
            /**
             * pushTimeStr, workTimeStr and statusStr are plain Strings, so no date or enum parsing
             * happens while binding.
             */
            private String pushTimeStr;
            private String workTimeStr;
            private String categoryName;
            private String statusStr;

            public String getId() {
                return id;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getRealName() {
                return realName;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getNeedsType() {
                return needsType;
            }

            public String getAddress() {
                return address;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getPushTimeStr() {
                return pushTimeStr;
            }

            public String getWorkTimeStr() {
                return workTimeStr;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getStatusStr() {
                return statusStr;
            }
        }
    }
}
