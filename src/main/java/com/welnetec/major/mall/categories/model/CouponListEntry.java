/*
 * Response whose data is a list of entries directly rather than an object wrapping a list. Each
 * entry pairs an id and a numeric money value with a nested mallCoupon, which holds the coupon's
 * name, amounts, validity dates and use scope as strings.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class CouponListEntry {

    private int code;
    private String message;
    /**
     * A List, so an empty response gives an empty or null list rather than a data object.
     */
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
        private MallCouponBean mallCoupon;
        /**
         * A double here, while MallCouponBean.money is a string; the two are separate fields and
         * neither is converted into the other.
         */
        private double money;

        public String getId() {
            return id;
        }

        public MallCouponBean getMallCoupon() {
            return mallCoupon;
        }

        public double getMoney() {
            return money;
        }

        public static class MallCouponBean {

            private String endTime;
            private String fullMoney;
            private String money;
            private String name;
            private String startTime;
            private String useScope;

            public String getEndTime() {
                return endTime;
            }

            public String getFullMoney() {
                return fullMoney;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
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
