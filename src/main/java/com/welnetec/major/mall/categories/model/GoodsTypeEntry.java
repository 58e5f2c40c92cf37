/*
 * A flat list of id and name pairs directly under data, with no paging flag; code that shows a
 * name and acts on its id reads both from the same DataBean.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsTypeEntry {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Can be null when data was never written; check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
