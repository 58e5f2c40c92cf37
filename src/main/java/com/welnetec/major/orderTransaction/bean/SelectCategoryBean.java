package com.welnetec.major.orderTransaction.bean;

public class SelectCategoryBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        public static class ChildrenBean {
        }
    }
}
