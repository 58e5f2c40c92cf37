package com.welnetec.major.orderTransaction.bean;

public class SelectCategoryBean {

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

        public static class ChildrenBean {
        }
    }
}
