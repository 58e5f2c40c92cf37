/*
 * Wraps a code, a message and a DataBean whose single status is a String, so callers must compare
 * it as text rather than as a number.
 */
package com.welnetec.major.model;

public class PersonalAgentEntry {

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

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
