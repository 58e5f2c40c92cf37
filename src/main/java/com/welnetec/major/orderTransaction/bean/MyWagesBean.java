/*
 * Carries one data object with four double amounts and a cash apply date string, under a code and
 * a message; none of the amounts is derived from the others inside this class.
 */
package com.welnetec.major.orderTransaction.bean;

public class MyWagesBean {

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

        private double ableCashMoney;
        /**
         * A string; no date parsing or format check happens here.
         */
        private String cashApplyDate;
        private double totalMoney;
        private double waitingAbleCashMoney;
        private double cashTotalMoney;

        public double getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public double getWaitingAbleCashMoney() {
            return waitingAbleCashMoney;
        }

        public double getCashTotalMoney() {
            return cashTotalMoney;
        }
    }
}
