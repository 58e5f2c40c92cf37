/*
 * Holds a status code and message plus one nested record with a status string and its statusName;
 * unset fields read as 0 or null.
 */
package com.welnetec.major.model;

public class CompanyCheckEntry {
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
        private String statusName;

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
