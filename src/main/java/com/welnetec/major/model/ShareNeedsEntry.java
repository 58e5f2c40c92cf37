/*
 * Wraps a response whose DataBean has the same four Strings as ShareEntry's (title, description,
 * imgLogo and url) plus a miniOriginalId. The two DataBean types are separate, so one cannot be
 * passed where the other is expected.
 */
package com.welnetec.major.model;

public class ShareNeedsEntry {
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
        private String miniOriginalId;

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

        public String getMiniOriginalId() {
            return miniOriginalId;
        }
    }
}
