package com.welnetec.major.model;

public class DingDingActivityEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String name;
        private String imageUrl;
        private String actStatus;
        private String actStatusStr;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActStatus() {
            return actStatus;
        }

        public String getActStatusStr() {
            return actStatusStr;
        }
    }
}
