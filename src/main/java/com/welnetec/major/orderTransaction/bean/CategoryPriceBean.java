/*
 * Wraps a code and a message around a single data object holding one double price; if no data
 * object is set, getData returns null.
 */
package com.welnetec.major.orderTransaction.bean;

public class CategoryPriceBean {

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

        private double price;

        public double getPrice() {
            return price;
        }
    }
}
