package com.welnetec.major.orderTransaction.bean;

public class PledgeInfoBean {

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

        private Object userSupervisorMoney;
        private Object supervisorPledgeMoney;

        public Object getUserSupervisorMoney() {
            return userSupervisorMoney;
        }

        public Object getSupervisorPledgeMoney() {
            return supervisorPledgeMoney;
        }
    }
}
