/*
 * Holds summary figures: back money, waiting money, finished amount, success count, and the
 * cash-apply date and times, all kept as strings.
 */
package com.welnetec.major.model;

public class UserMoneyBackEntry {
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
        /**
         * Because every figure is a String, arithmetic needs parsing first, and a missing value is
         * null rather than 0.
         */
        private String backMoney;
        private String waitMoney;
        private String backFinish;
        private String successCount;
        private String cashApplyDate;
        private String cashApplyTimes;

        public String getBackMoney() {
            return backMoney;
        }

        public String getWaitMoney() {
            return waitMoney;
        }

        public String getBackFinish() {
            return backFinish;
        }

        public String getSuccessCount() {
            return successCount;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public String getCashApplyTimes() {
            return cashApplyTimes;
        }
    }
}
