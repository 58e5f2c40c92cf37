/*
 * Carries only a code and a message; the nested DataBean and AdvBean declare no members.
 */
package com.welnetec.major.model;

public class AcceptCancelEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public static class AdvBean {
        }
    }
}
