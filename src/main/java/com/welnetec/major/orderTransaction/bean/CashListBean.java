package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CashListBean {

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

        private boolean selected;
        private Object needsId;
        private Object money;
        private Object categoryName;
        private Object needsNo;
        private Object createTime;

        public boolean isSelected() {
            return selected;
        }

        public Object getNeedsId() {
            return needsId;
        }

        public Object getMoney() {
            return money;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public Object getNeedsNo() {
            return needsNo;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
