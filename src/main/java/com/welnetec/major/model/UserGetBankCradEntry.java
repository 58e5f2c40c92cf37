/*
 * Holds a response whose data carries one card record with a bank name, card number and image URL,
 * all strings, and data is null when absent.
 */
package com.welnetec.major.model;

public class UserGetBankCradEntry {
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
     * cardNo is a String, so leading zeros and long digit runs are kept exactly as sent.
     */
    public static class DataBean {
        private String bankName;
        private String cardNo;
        private String imageUrl;

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
