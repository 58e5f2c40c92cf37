/*
 * Holds a response whose data carries a title, content text and a URL, all strings.
 */
package com.welnetec.major.model;

public class UserUploadProEntry {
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

    /**
     * data is null when the response omits it, so getData needs a check before its getters are
     * used.
     */
    public static class DataBean {
        private String title;
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
