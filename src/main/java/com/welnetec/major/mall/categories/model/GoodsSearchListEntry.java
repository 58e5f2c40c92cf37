/*
 * Reply with an int code, a String message and a DataBean wrapping a list of ListBean rows. The
 * list can be null or empty, and getList() returns the stored list itself, so changes to it show
 * in this entry.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsSearchListEntry {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
