package com.welnetec.major.orderTransaction.bean;

public class AppendMoneyBean {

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

        private Object money;
        private Object tradeNo;

        public Object getMoney() {
            return money;
        }

        public Object getTradeNo() {
            return tradeNo;
        }
    }
}
