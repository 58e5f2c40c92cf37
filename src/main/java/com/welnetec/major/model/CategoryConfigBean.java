/*
 * Holds a code, a message and a DataBean with a long value and a remark string; value defaults to
 * 0 when nothing fills it.
 */
package com.welnetec.major.model;

public class CategoryConfigBean {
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
        private long value;
        private String remark;

        public long getValue() {
            return value;
        }

        public String getRemark() {
            return remark;
        }
    }
}
