/*
 * Holds amount settings: two pledge amounts as doubles, a minimum amount as text, and two day
 * values, one numeric and one as text.
 */
package com.welnetec.major.model;

public class UserMarginMoneyEntry {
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
        private double pledgeMoney;
        private double majorPledgeMoney;
        private String majorMinMoney;
        /**
         * backDay is a long, so it binds only from a whole number, and it reads 0 when missing,
         * unlike majorBackDay, which is null.
         */
        private long backDay;
        private String majorBackDay;

        public double getPledgeMoney() {
            return pledgeMoney;
        }

        public double getMajorPledgeMoney() {
            return majorPledgeMoney;
        }

        public String getMajorMinMoney() {
            return majorMinMoney;
        }

        public long getBackDay() {
            return backDay;
        }

        public String getMajorBackDay() {
            return majorBackDay;
        }
    }
}
