/*
 * Holds one result with resultCode and resultMsg beneath the outer code and message, plus a
 * companyId, a delayTime and a delayImageUrl.
 */
package com.welnetec.major.model;

public class OrderSuccessfulEntry {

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

        private String resultCode;
        private String resultMsg;
        private String companyId;
        /**
         * delayTime is a long with no unit stated here; it reads 0 when unset.
         */
        private long delayTime;
        private String delayImageUrl;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public String getCompanyId() {
            return companyId;
        }

        public long getDelayTime() {
            return delayTime;
        }

        public String getDelayImageUrl() {
            return delayImageUrl;
        }
    }
}
