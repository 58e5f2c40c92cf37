package com.welnetec.major.orderTransaction.bean;

public class RefundCheckBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
