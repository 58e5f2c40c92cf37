package com.welnetec.major.orderTransaction.bean;

public class NeedsAddBean {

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

        private MajorNeedsMoneyBean majorNeedsMoney;
        private Object id;

        public MajorNeedsMoneyBean getMajorNeedsMoney() {
            return majorNeedsMoney;
        }

        public Object getId() {
            return id;
        }

        public static class MajorNeedsMoneyBean {

            private Object tradeNo;
            private Object payMoney;

            public Object getTradeNo() {
                return tradeNo;
            }

            public Object getPayMoney() {
                return payMoney;
            }
        }
    }
}
