/*
 * Wraps a response whose DataBean holds two money amounts as doubles and a count and a date as
 * Strings.
 */
package com.welnetec.major.model;

public class PersonalAgentInfoEntry {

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
         * The amounts are binary doubles, so sums or equality tests on them can show rounding
         * error and should be formatted before display.
         */
        private double finishMoney;
        private double ableCashMoney;
        /**
         * Kept as text, so it must be parsed before arithmetic and may be null.
         */
        private String recommendNum;
        private String cashApplyDate;

        public double getFinishMoney() {
            return finishMoney;
        }

        public double getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getRecommendNum() {
            return recommendNum;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }
    }
}
