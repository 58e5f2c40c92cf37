/*
 * Holds two string values, type and couponId, which are readable only through getters and are null
 * until set.
 */
package com.welnetec.major.orderTransaction.bean;

public class ScanQrCodeBean {

    private String type;
    private String couponId;

    public String getType() {
        return type;
    }

    public String getCouponId() {
        return couponId;
    }
}
