/*
 * Holds a reply with a status code, a message and a payload that carries a money amount as a
 * double and a trade number string.
 */
package com.welnetec.major.orderTransaction.bean;

public class AppendMoneyBean {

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

        private double money;
        private String tradeNo;

        public double getMoney() {
            return money;
        }

        public String getTradeNo() {
            return tradeNo;
        }
    }
}
