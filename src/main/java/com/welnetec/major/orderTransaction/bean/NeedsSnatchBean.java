package com.welnetec.major.orderTransaction.bean;

public class NeedsSnatchBean {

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

        private Object resultCode;
        private Object id;
        private Object resultMsg;

        public Object getResultCode() {
            return resultCode;
        }

        public Object getId() {
            return id;
        }

        public Object getResultMsg() {
            return resultMsg;
        }
    }
}
