/*
 * Carries a non-paged list of records, each with an id, category name, status text, a work start
 * time string and an image URL string.
 */
package com.welnetec.major.model;

import java.util.List;

public class NeedsRecListBean {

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

        private String id;
        private String categoryName;
        private String statusStr;
        /**
         * The time is kept as text and the image as a URL string; this class neither parses the
         * one nor loads the other.
         */
        private String workStartTimeStr;
        private String rootImageUrl;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getWorkStartTimeStr() {
            return workStartTimeStr;
        }

        public String getRootImageUrl() {
            return rootImageUrl;
        }
    }
}
