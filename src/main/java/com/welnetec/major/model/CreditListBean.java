/*
 * Holds a status code, a message and a list of credit types, each with an imageUrl, a
 * creditTypeName and a creditType string; getData returns the stored list itself, not a copy.
 */
package com.welnetec.major.model;

import java.util.List;

public class CreditListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;
        private String creditTypeName;
        private String creditType;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreditTypeName() {
            return creditTypeName;
        }

        public String getCreditType() {
            return creditType;
        }
    }
}
