/*
 * Holds a code, a message and a DataBean with its own resultCode and resultMsg, kept apart from
 * the outer code and message, so the two levels can disagree.
 */
package com.welnetec.major.model;

public class CancelSendOrderEntry {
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
        private int resultCode;
        private String resultMsg;

        public int getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
