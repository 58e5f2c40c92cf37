/*
 * Carries one boolean, activiting, inside its data block under a code and message.
 */
package com.welnetec.major.model;

public class NewYearActivityEntry {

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
         * Reads false when unset, the same as an explicit false.
         */
        private boolean activiting;

        public boolean isActiviting() {
            return activiting;
        }
    }
}
