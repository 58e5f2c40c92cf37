/*
 * Holds a summary with ableCashMoney as a whole number, plus finish money, redpack count and
 * redpack money as strings.
 */
package com.welnetec.major.model;

public class UserRedInfoEntry {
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
         * ableCashMoney is a long, so the JSON value must be a whole number; a fractional value
         * such as 12.5 makes the whole parse fail.
         */
        private long ableCashMoney;
        private String finishMoney;
        private String redpackNum;
        private String redpackMoney;

        public long getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getFinishMoney() {
            return finishMoney;
        }

        public String getRedpackNum() {
            return redpackNum;
        }

        public String getRedpackMoney() {
            return redpackMoney;
        }
    }
}
