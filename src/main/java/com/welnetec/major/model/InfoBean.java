/*
 * Holds a code, a message and one URL record, with the same shape as InsuranceEntry. Unfilled
 * fields stay 0 or null.
 */
package com.welnetec.major.model;

public class InfoBean {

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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
