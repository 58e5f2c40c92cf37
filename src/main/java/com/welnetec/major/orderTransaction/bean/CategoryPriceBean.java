package com.welnetec.major.orderTransaction.bean;

public class CategoryPriceBean {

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

        private Object price;

        public Object getPrice() {
            return price;
        }
    }
}
