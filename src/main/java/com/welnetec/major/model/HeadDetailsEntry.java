package com.welnetec.major.model;

public class HeadDetailsEntry {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
