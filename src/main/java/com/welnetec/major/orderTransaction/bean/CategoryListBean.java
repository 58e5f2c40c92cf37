package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryListBean {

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

        private Object categoryName;
        private Object id;
        private Object imageUrl;
        private Object isOpen;

        public Object getCategoryName() {
            return categoryName;
        }

        public Object getId() {
            return id;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public Object getIsOpen() {
            return isOpen;
        }
    }
}
