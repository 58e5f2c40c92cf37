/*
 * Carries four int counters under a code and message, each read through its own getter.
 */
package com.welnetec.major.model;

public class NeedsNumBean {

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
         * All four counts read 0 when unset, and the class neither totals them nor checks that
         * they are non-negative.
         */
        private int waitingAcceptNum;
        private int abnormalNum;
        private int waitingConfirmNum;
        private int waitingWorkNum;

        public int getWaitingAcceptNum() {
            return waitingAcceptNum;
        }

        public int getAbnormalNum() {
            return abnormalNum;
        }

        public int getWaitingConfirmNum() {
            return waitingConfirmNum;
        }

        public int getWaitingWorkNum() {
            return waitingWorkNum;
        }
    }
}
