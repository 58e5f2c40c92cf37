package com.welnetec.major.orderTransaction.bean;

public class WithdrawTypeBean {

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

        private Object accountTypeArr;

        public Object getAccountTypeArr() {
            return accountTypeArr;
        }
    }
}
