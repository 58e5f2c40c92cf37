/*
 * Holds a code, a message and a DataBean with one sign string; getData returns null until the data
 * field has been filled.
 */
package com.welnetec.major.model;

public class AliPayEntry {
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
        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
