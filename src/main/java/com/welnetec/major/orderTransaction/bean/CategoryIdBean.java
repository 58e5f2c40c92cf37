package com.welnetec.major.orderTransaction.bean;

public class CategoryIdBean {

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

        private Object id;

        public Object getId() {
            return id;
        }
    }
}
