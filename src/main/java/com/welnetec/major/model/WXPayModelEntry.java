/*
 * Holds a response whose data carries payment-request parameters as strings: app, partner and
 * prepay ids, a nonce, a timestamp, a sign and a package value.
 */
package com.welnetec.major.model;

import com.google.gson.annotations.SerializedName;

public class WXPayModelEntry {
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
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * package is a reserved word in Java, so the field takes another name, and this annotation
         * maps the JSON key package onto it during both reading and writing.
         */
        @SerializedName("package")
        private String packageX;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
