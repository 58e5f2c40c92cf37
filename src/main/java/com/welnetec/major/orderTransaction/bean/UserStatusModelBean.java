/*
 * Read-only response model whose data holds a boolean flag and a mode string.
 */
package com.welnetec.major.orderTransaction.bean;

public class UserStatusModelBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Defaults to false when unset, and userMode defaults to null; isShowMode is the
         * boolean-style getter name.
         */
        private boolean showMode;
        private String userMode;

        public boolean isShowMode() {
            return showMode;
        }

        public String getUserMode() {
            return userMode;
        }
    }
}
