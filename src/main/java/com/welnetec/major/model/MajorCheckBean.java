/*
 * Holds a code, a message and a record with two step values, applyStep and selectStep. Unfilled
 * fields stay null or 0.
 */
package com.welnetec.major.model;

public class MajorCheckBean {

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
         * Steps are strings, so comparisons must use equals; == compares references.
         */
        private String applyStep;
        private String selectStep;

        public String getApplyStep() {
            return applyStep;
        }

        public String getSelectStep() {
            return selectStep;
        }
    }
}
