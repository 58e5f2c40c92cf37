/*
 * Holds one response with a partner's money totals: code, message, timestamp, an untyped errors
 * value and a DataBean of five double amounts plus a cashApplyDate string. The class keeps no
 * relation between the amounts. For example, nothing makes totalMoney equal the sum of the others,
 * so each figure is shown as delivered.
 */
package com.welnetec.major.orderTransaction.bean;

public class PartnerTotalInfoBean {

    private int code;
    /**
     * Null until setData is called; check it before reading the amounts.
     */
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
         * Primitive doubles: an amount that was never set reads 0.0, the same as a real zero.
         * Binary rounding can leave long fractions, as 0.1 + 0.2 does, so format before display.
         */
        private double ableCashMoney;
        /**
         * Kept as a String and never parsed here, so its format is whatever was stored.
         */
        private String cashApplyDate;
        private double cashingMoney;
        private double finishMoney;
        private double planMoney;
        private double totalMoney;

        public double getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public double getCashingMoney() {
            return cashingMoney;
        }

        public double getFinishMoney() {
            return finishMoney;
        }

        public double getPlanMoney() {
            return planMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setAbleCashMoney(double ableCashMoney) {
            this.ableCashMoney = ableCashMoney;
        }

        public void setCashApplyDate(String cashApplyDate) {
            this.cashApplyDate = cashApplyDate;
        }

        public void setCashingMoney(double cashingMoney) {
            this.cashingMoney = cashingMoney;
        }

        public void setFinishMoney(double finishMoney) {
            this.finishMoney = finishMoney;
        }

        public void setPlanMoney(double planMoney) {
            this.planMoney = planMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
