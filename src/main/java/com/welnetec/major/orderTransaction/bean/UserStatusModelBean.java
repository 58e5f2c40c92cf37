package com.welnetec.major.orderTransaction.bean;

public class UserStatusModelBean {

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

        private boolean showMode;
        private Object userMode;

        public boolean isShowMode() {
            return showMode;
        }

        public Object getUserMode() {
            return userMode;
        }
    }
}
