/*
 * Wraps a code and a message around a data object holding two double amounts, userSupervisorMoney
 * and supervisorPledgeMoney, which read 0.0 when unset and are neither compared nor combined here.
 */
package com.welnetec.major.orderTransaction.bean;

public class PledgeInfoBean {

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

        private double userSupervisorMoney;
        private double supervisorPledgeMoney;

        public double getUserSupervisorMoney() {
            return userSupervisorMoney;
        }

        public double getSupervisorPledgeMoney() {
            return supervisorPledgeMoney;
        }
    }
}
