/*
 * Wraps a response whose DataBean carries a status, companyName, mobile and url, all Strings that
 * are not validated; each getter returns the stored value, or null when it is unset.
 */
package com.welnetec.major.model;

public class QueryStatusEntry {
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
        private String companyName;
        private String mobile;
        private String url;

        public String getStatus() {
            return status;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUrl() {
            return url;
        }
    }
}
