package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class NeedsNearListBean {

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

        private Object realName;
        private Object categoryName;

        public Object getRealName() {
            return realName;
        }

        public Object getCategoryName() {
            return categoryName;
        }
    }
}
