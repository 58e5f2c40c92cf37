/*
 * Holds a code, a message and one rebate summary with three money amounts, a rate and an apply
 * date. Unfilled values stay 0.0 or null.
 */
package com.welnetec.major.model;

public class MallOrderRebateInfoEntry {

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
         * All amounts are primitive doubles, so a missing amount and a real 0.0 look the same.
         */
        private double canRebateMoney;
        /**
         * The date is text and is not parsed here.
         */
        private String applyDate;
        /**
         * A double whose scale, fraction or percent, this class does not fix.
         */
        private double rebateMoneyRate;
        private double finishRebateMoney;
        private double waitingRebateMoney;

        public double getCanRebateMoney() {
            return canRebateMoney;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public double getRebateMoneyRate() {
            return rebateMoneyRate;
        }

        public double getFinishRebateMoney() {
            return finishRebateMoney;
        }

        public double getWaitingRebateMoney() {
            return waitingRebateMoney;
        }
    }
}
