/*
 * Holds a list reply with a status code and a message. Each entry has a needs id, a needs number,
 * a category name, a creation-time string and a money amount.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CashListBean {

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

        /**
         * The only field with a setter. As a primitive it defaults to false, so entries read as
         * unselected until setSelected is called.
         */
        private boolean selected;
        private String needsId;
        private double money;
        private String categoryName;
        private String needsNo;
        private String createTime;

        public boolean isSelected() {
            return selected;
        }

        public String getNeedsId() {
            return needsId;
        }

        public double getMoney() {
            return money;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
