/*
 * Holds one response with an integer status code, a message text and a single record of title,
 * creation time and content. There are no setters or constructors, so each field keeps its Java
 * default (0 or null) unless something fills it reflectively.
 */
package com.welnetec.major.model;

public class HeadDetailsEntry {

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
     * Record body. createTime stays raw text here, so any date handling has to parse it first.
     */
    public static class DataBean {
        private String title;
        private String createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
