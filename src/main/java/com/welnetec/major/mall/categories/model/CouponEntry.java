/*
 * Holds a list of coupons as a response. Each coupon has an id, a name, an amount, a threshold
 * amount, validity start and end, a use scope and a receive status, all stored as strings. Unlike
 * the paged list responses here, data carries no hasNextPage flag.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class CouponEntry {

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

        /**
         * The only member of data; a response without it yields null here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String endTime;
            private String fullMoney;
            private String id;
            private String money;
            private String name;
            /**
             * receiveStatus is a string, so any check on it compares text rather than numbers.
             */
            private String receiveStatus;
            private String startTime;
            private String useScope;

            public String getEndTime() {
                return endTime;
            }

            public String getFullMoney() {
                return fullMoney;
            }

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getReceiveStatus() {
                return receiveStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getUseScope() {
                return useScope;
            }
        }
    }
}
