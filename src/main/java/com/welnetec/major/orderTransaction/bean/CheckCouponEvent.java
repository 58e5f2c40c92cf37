/*
 * Mutable holder for a coupon user id and a coupon amount; they stay null and 0.0 until their
 * setters run.
 */
package com.welnetec.major.orderTransaction.bean;

public class CheckCouponEvent {

    private String couponUserId;
    private double couponMoney;

    public String getCouponUserId() {
        return couponUserId;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }
}
