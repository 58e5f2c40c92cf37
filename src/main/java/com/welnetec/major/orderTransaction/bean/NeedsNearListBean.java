/*
 * Wraps a code and a message around a list of entries with a realName and a categoryName string
 * each; getData returns that list as stored, or null when unset.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class NeedsNearListBean {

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

        private String realName;
        private String categoryName;

        public String getRealName() {
            return realName;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
