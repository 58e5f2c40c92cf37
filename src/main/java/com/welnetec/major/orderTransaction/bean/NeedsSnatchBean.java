/*
 * Carries a code and a message plus a data object with its own resultCode, resultMsg and id
 * strings, so a result is reported at two levels that this class does not reconcile.
 */
package com.welnetec.major.orderTransaction.bean;

public class NeedsSnatchBean {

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

        private String resultCode;
        private String id;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public String getId() {
            return id;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
