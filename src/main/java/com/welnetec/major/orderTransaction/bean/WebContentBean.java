/*
 * Read-only response model whose data is a list of title and description string pairs.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class WebContentBean {

    private int code;
    /**
     * Null, not empty, when absent, so callers iterating it need a null check first.
     */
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

        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
