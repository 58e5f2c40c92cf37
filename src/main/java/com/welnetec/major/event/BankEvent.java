/*
 * Carries strSkip and the cash-apply times and date, all as strings that stay null until their
 * setters run.
 */
package com.welnetec.major.event;

/**
 * 申请提现
 */
public class BankEvent {
    private String strSkip;
    /**
     * Kept as a String rather than a number, so any reader needing arithmetic must parse it.
     */
    private String cashApplyTimes;
    private String cashApplyDate;

    public String getCashApplyDate() {
        return cashApplyDate;
    }

    public String getCashApplyTimes() {
        return cashApplyTimes;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setCashApplyDate(String cashApplyDate) {
        this.cashApplyDate = cashApplyDate;
    }

    public void setCashApplyTimes(String cashApplyTimes) {
        this.cashApplyTimes = cashApplyTimes;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
