/*
 * Wraps a code and a message around one data object that holds a list of coupon entries, a
 * hasNextPage flag and an int total. Each entry keeps a category id, name, use scope, end time and
 * tag status as strings, plus two double amounts, money and fullMoney.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class MyCouponBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * A primitive boolean, so it reads false when unset, the same as an explicit false.
         */
        private boolean hasNextPage;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String categoryId;
            private double money;
            private double fullMoney;
            private String name;
            private String useScope;
            private String endTime;
            /**
             * A String, compared with equals; its possible values are not defined here.
             */
            private String tagStatus;

            public String getCategoryId() {
                return categoryId;
            }

            public double getMoney() {
                return money;
            }

            public double getFullMoney() {
                return fullMoney;
            }

            public String getName() {
                return name;
            }

            public String getUseScope() {
                return useScope;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getTagStatus() {
                return tagStatus;
            }
        }
    }
}
