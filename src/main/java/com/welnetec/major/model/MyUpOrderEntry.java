/*
 * Models a paged list response whose entries describe orders with ids, a person's name, avatar and
 * contact number, two addresses, a category, and time and status text. The outer type gives the
 * code and message, DataBean gives the list and a next-page flag, and ListBean gives each row.
 * Every value is read-only through getters.
 */
package com.welnetec.major.model;

import java.util.List;

public class MyUpOrderEntry {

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
         * Stays false unless set, so a response without this flag reads as having no further page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            /**
             * Every ListBean field is a String, including ids and times, so no number or date
             * parsing happens in this class.
             */
            private String id;
            private String pushId;
            private String uid;
            private String needsType;
            private String avatarUrl;
            private String realName;
            private String contactMobile;
            private String address;
            private String receiveAddress;
            /**
             * The Str-suffixed fields are kept as the text received; this class does not convert
             * them.
             */
            private String pushTimeStr;
            private String categoryName;
            private String statusStr;
            private String workTimeStr;

            public String getId() {
                return id;
            }

            public String getPushId() {
                return pushId;
            }

            public String getUid() {
                return uid;
            }

            public String getNeedsType() {
                return needsType;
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

            public String getStatusStr() {
                return statusStr;
            }

            public String getWorkTimeStr() {
                return workTimeStr;
            }
        }
    }
}
