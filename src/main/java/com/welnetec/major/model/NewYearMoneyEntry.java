/*
 * Holds one result with a money amount, a redpackType string, and a nested mallCoupon that has its
 * own money and fullMoney amounts.
 */
package com.welnetec.major.model;

public class NewYearMoneyEntry {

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

        private double money;
        private String redpackType;
        /**
         * Null when no coupon was set, so getMallCoupon().getMoney() must be guarded.
         */
        private MallCouponBean mallCoupon;

        public double getMoney() {
            return money;
        }

        public String getRedpackType() {
            return redpackType;
        }

        public MallCouponBean getMallCoupon() {
            return mallCoupon;
        }

        public static class MallCouponBean {

            /**
             * This money is separate from DataBean.money; the two share a name but live in
             * different objects.
             */
            private double money;
            private double fullMoney;

            public double getMoney() {
                return money;
            }

            public double getFullMoney() {
                return fullMoney;
            }
        }
    }
}
