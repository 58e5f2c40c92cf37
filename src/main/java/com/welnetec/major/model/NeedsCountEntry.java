/*
 * Carries two int counters, waitCount and receiveCount, under a code and message.
 */
package com.welnetec.major.model;

public class NeedsCountEntry {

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
         * Both counts read 0 when unset; a missing data block shows up only as getData() returning
         * null.
         */
        private int waitCount;
        private int receiveCount;

        public int getWaitCount() {
            return waitCount;
        }

        public int getReceiveCount() {
            return receiveCount;
        }
    }
}
