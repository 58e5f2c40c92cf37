/*
 * Holds one response with month and year partner figures: code, message, timestamp, an untyped
 * errors value and a DataBean. DataBean keeps the current month's and year's amounts as doubles
 * and their counts as Strings, next to two double fields for last month and last year. Nothing
 * here computes any of them from the others.
 */
package com.welnetec.major.orderTransaction.bean;

public class PartnerCountBean {

    private int code;
    private DataBean data;
    private Object errors;
    private String message;
    private String timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean {

        /**
         * Stored as given. This class does not fix whether a value such as 0.25 is a ratio or
         * already a percentage, so display code has to match what is delivered.
         */
        private double lastMonthMoneyScale;
        private double lastYearMoneyScale;
        private double nowMonthMoney;
        /**
         * A count kept as a String while the amounts are doubles, so numeric use needs
         * Integer.parseInt, which throws on null or non-numeric text.
         */
        private String nowMonthNum;
        private double nowYearMoney;
        private String nowYearNum;

        public double getLastMonthMoneyScale() {
            return lastMonthMoneyScale;
        }

        public double getLastYearMoneyScale() {
            return lastYearMoneyScale;
        }

        public double getNowMonthMoney() {
            return nowMonthMoney;
        }

        public String getNowMonthNum() {
            return nowMonthNum;
        }

        public double getNowYearMoney() {
            return nowYearMoney;
        }

        public String getNowYearNum() {
            return nowYearNum;
        }

        public void setLastMonthMoneyScale(double lastMonthMoneyScale) {
            this.lastMonthMoneyScale = lastMonthMoneyScale;
        }

        public void setLastYearMoneyScale(double lastYearMoneyScale) {
            this.lastYearMoneyScale = lastYearMoneyScale;
        }

        public void setNowMonthMoney(double nowMonthMoney) {
            this.nowMonthMoney = nowMonthMoney;
        }

        public void setNowMonthNum(String nowMonthNum) {
            this.nowMonthNum = nowMonthNum;
        }

        public void setNowYearMoney(double nowYearMoney) {
            this.nowYearMoney = nowYearMoney;
        }

        public void setNowYearNum(String nowYearNum) {
            this.nowYearNum = nowYearNum;
        }
    }

}
