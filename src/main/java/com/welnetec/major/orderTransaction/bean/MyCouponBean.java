package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class MyCouponBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private boolean hasNextPage;
        private Object total;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public Object getTotal() {
            return total;
        }

        public static class ListBean {

            private Object categoryId;
            private Object money;
            private Object fullMoney;
            private Object name;
            private Object useScope;
            private Object endTime;
            private Object tagStatus;

            public Object getCategoryId() {
                return categoryId;
            }

            public Object getMoney() {
                return money;
            }

            public Object getFullMoney() {
                return fullMoney;
            }

            public Object getName() {
                return name;
            }

            public Object getUseScope() {
                return useScope;
            }

            public Object getEndTime() {
                return endTime;
            }

            public Object getTagStatus() {
                return tagStatus;
            }
        }
    }
}
