package com.welnetec.major.orderTransaction.bean;

public class ScanQrCodeBean {

    private int code;
    private String message;
    private Object type;
    private Object couponId;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getType() {
        return type;
    }

    public Object getCouponId() {
        return couponId;
    }
}
