/*
 * Holds a status code, a message and a list of coupon records, each with an id, a name, money and
 * fullMoney amounts, a scope, an end time and a category id.
 */
package com.welnetec.major.model;

import java.util.List;

public class CheckCouponBean {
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
        private String name;
        /**
         * money and fullMoney are primitive doubles, so a missing value reads as 0.0 rather than
         * null and cannot be told apart from a real zero.
         */
        private double money;
        private double fullMoney;
        private String useScope;
        private String endTime;
        private String categoryId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public double getFullMoney() {
            return fullMoney;
        }

        public String getUseScope() {
            return useScope;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCategoryId() {
            return categoryId;
        }
    }
}
