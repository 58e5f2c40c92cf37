/*
 * Holds a code, a message and a DataBean with a serialSn string and a double money amount, which
 * carries binary rounding and needs formatting before display.
 */
package com.welnetec.major.model;

public class CategoryPayBean {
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
        private String serialSn;
        private double money;

        public String getSerialSn() {
            return serialSn;
        }

        public double getMoney() {
            return money;
        }
    }
}
