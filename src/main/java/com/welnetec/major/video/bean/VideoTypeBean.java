package com.welnetec.major.video.bean;

import java.util.List;

public class VideoTypeBean {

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

        private Object categoryId;
        private Object categoryName;

        public Object getCategoryId() {
            return categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }
    }
}
