/*
 * Models a category-list response whose data is a plain list of id/name pairs rather than a paged
 * object. Only getters exist, so fields are filled by reflection-based parsing.
 */
package com.welnetec.major.video.bean;

import java.util.List;

public class VideoTypeBean {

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

        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
