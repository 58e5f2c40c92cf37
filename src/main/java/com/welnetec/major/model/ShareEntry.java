/*
 * Wraps a response whose DataBean holds four Strings: title, description, imgLogo and url. Each is
 * returned as received, or null when absent.
 */
package com.welnetec.major.model;

public class ShareEntry {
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
        private String title;
        private String description;
        private String imgLogo;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImgLogo() {
            return imgLogo;
        }

        public String getUrl() {
            return url;
        }
    }
}
