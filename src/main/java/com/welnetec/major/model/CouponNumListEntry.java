/*
 * Holds a status code and message plus one page of coupon entries. The page bundles a hasNextPage
 * flag with a list in which each entry pairs a couponId with a nested coupon description. Unlike
 * CheckCouponBean, the money amounts here are strings.
 */
package com.welnetec.major.model;

import java.util.List;

public class CouponNumListEntry {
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
         * hasNextPage is a primitive boolean, so an absent flag reads as false, the same as an
         * explicit false.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String couponId;
            private MallCouponBean mallCoupon;

            public String getCouponId() {
                return couponId;
            }

            public MallCouponBean getMallCoupon() {
                return mallCoupon;
            }

            public static class MallCouponBean {
                private String name;
                private String useScope;
                /**
                 * money and fullMoney are strings here, so they need parsing before comparison,
                 * and startTime and endTime are raw strings with no date type.
                 */
                private String money;
                private String fullMoney;
                private String startTime;
                private String endTime;

                public String getName() {
                    return name;
                }

                public String getUseScope() {
                    return useScope;
                }

                public String getMoney() {
                    return money;
                }

                public String getFullMoney() {
                    return fullMoney;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }
            }
        }
    }
}
