package com.welnetec.major.orderTransaction.bean;

public class MyWagesBean {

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

        private Object ableCashMoney;
        private Object cashApplyDate;
        private Object totalMoney;
        private Object waitingAbleCashMoney;
        private Object cashTotalMoney;

        public Object getAbleCashMoney() {
            return ableCashMoney;
        }

        public Object getCashApplyDate() {
            return cashApplyDate;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public Object getWaitingAbleCashMoney() {
            return waitingAbleCashMoney;
        }

        public Object getCashTotalMoney() {
            return cashTotalMoney;
        }
    }
}
