/*
 * Wraps a response whose DataBean describes one coupon: a couponStatus, a money amount held as a
 * double, a name, an endTime and a categoryId.
 */
package com.welnetec.major.model;

public class ScanCouponBean {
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
        private String couponStatus;
        private double money;
        private String name;
        /**
         * endTime is unparsed text, so comparing it with the current time needs a parse step
         * first.
         */
        private String endTime;
        private String categoryId;

        public String getCouponStatus() {
            return couponStatus;
        }

        public double getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCategoryId() {
            return categoryId;
        }
    }
}
