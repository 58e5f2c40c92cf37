package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class OrderInfoListBean {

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

        private Object needsId;
        private Object categoryName;
        private Object needsNo;
        private Object money;

        public Object getNeedsId() {
            return needsId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public Object getNeedsNo() {
            return needsNo;
        }

        public Object getMoney() {
            return money;
        }
    }
}
