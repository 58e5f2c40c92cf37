/*
 * Wraps a response whose DataBean holds ableCashMoney, a cash apply date and a cash apply count;
 * the date and count are Strings.
 */
package com.welnetec.major.model;

public class RedEntry {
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
         * Stored as a long, so it holds whole numbers only, unlike the double field of the same
         * name in PersonalAgentInfoEntry.
         */
        private long ableCashMoney;
        private String cashApplyDate;
        private String cashApplyTimes;

        public long getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public String getCashApplyTimes() {
            return cashApplyTimes;
        }
    }
}
