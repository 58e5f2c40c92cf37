package com.welnetec.major.model;

public class RedPacketListEntry {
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
            private String categoryName;
            private String createTime;
            private String status;
            private String statusStr;
            private String money;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
