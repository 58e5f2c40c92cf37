/*
 * Holds one page of orders under a code and message. Each row carries status codes and their
 * display text, contact fields, addresses, time strings, a category and counts. Only hideMobile is
 * primitive; every other row field is a String that may be null.
 */
package com.welnetec.major.model;

import java.util.List;

public class MySendOrderEntry {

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
         * Defaults to false, which ends paging when the flag is absent.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * One order row. status and statusStr are filled independently, and this class maps
         * neither one to the other.
         */
        public static class ListBean {

            private String id;
            private String status;
            /**
             * The only primitive here, so absence reads as false.
             */
            private boolean hideMobile;
            private String avatarUrl;
            private String realName;
            /**
             * Kept apart from the hideMobile flag. Nothing in this class masks or blanks the
             * number.
             */
            private String contactMobile;
            private String needsType;
            private String address;
            /**
             * address and receiveAddress are two separate strings, and this class does not relate
             * them.
             */
            private String receiveAddress;
            private String pushTimeStr;
            private String categoryName;
            /**
             * A string, not a boolean, so checks need equals against the expected text.
             */
            private String commentFlag;
            private String statusStr;
            /**
             * Like pushTimeStr, preformatted text with no parsing here.
             */
            private String workTimeStr;
            /**
             * A count held as text. Numeric use needs Integer.parseInt, which throws
             * NumberFormatException on null or non-digits.
             */
            private String joinCount;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public boolean isHideMobile() {
                return hideMobile;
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

            public String getCategoryName() {
                return categoryName;
            }

            public String getCommentFlag() {
                return commentFlag;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getWorkTimeStr() {
                return workTimeStr;
            }

            public String getJoinCount() {
                return joinCount;
            }
        }
    }
}
