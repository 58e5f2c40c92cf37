/*
 * Wraps a status code and message around one nested result that carries its own resultCode and
 * resultMsg strings, separate from the outer code and message.
 */
package com.welnetec.major.model;

public class CheckWechatEntry {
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
        private String resultCode;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
