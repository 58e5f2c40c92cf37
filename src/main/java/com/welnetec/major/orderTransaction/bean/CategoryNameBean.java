package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryNameBean {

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

        private Object secondImageUrl;
        private Object categoryTypeName;
        private Object isOpen;
        private Object categoryName;
        private Object id;

        public Object getSecondImageUrl() {
            return secondImageUrl;
        }

        public Object getCategoryTypeName() {
            return categoryTypeName;
        }

        public Object getIsOpen() {
            return isOpen;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public Object getId() {
            return id;
        }
    }
}
