/*
 * Carries noReadNum as an int and noRead as a boolean inside its data block, under a code and
 * message.
 */
package com.welnetec.major.model;

public class NoticeReadEntry {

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

        private int noReadNum;
        /**
         * Nothing here ties noRead to noReadNum, so the flag and the count can disagree.
         */
        private boolean noRead;

        public int getNoReadNum() {
            return noReadNum;
        }

        public boolean isNoRead() {
            return noRead;
        }
    }
}
