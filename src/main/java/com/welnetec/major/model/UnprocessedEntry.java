package com.welnetec.major.model;

public class UnprocessedEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        public static class ListBean {
            private String avatarUrl;
            private String realName;
            private String contactMobile;
            private String needsType;
            private String address;
            private String receiveAddress;
            private String pushTimeStr;
            private String workTimeStr;
            private String categoryName;
            private String statusStr;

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
