/*
 * Holds a code, a message and a list of notice rows, each pairing a real name with a category
 * name; data is the list itself and is null when unfilled.
 */
package com.welnetec.major.model;

import java.util.List;

public class HomeNeedsNoticeEntry {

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
