/*
 * Read-only response model whose data holds a single list of strings.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class WithdrawTypeBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Null if absent; the elements are plain strings with no further structure.
         */
        private List<String> accountTypeArr;

        public List<String> getAccountTypeArr() {
            return accountTypeArr;
        }
    }
}
