/*
 * Lists orders under a code and a message; each entry pairs a needsId and a needsNo with a
 * category name and a double money amount.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class OrderInfoListBean {

    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * needsId and needsNo are separate strings; this class does not derive one from the other.
         */
        private String needsId;
        private String categoryName;
        private String needsNo;
        private double money;

        public String getNeedsId() {
            return needsId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public double getMoney() {
            return money;
        }
    }
}
