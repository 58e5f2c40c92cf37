/*
 * Holds a check result with a sectionRedpack flag and an optional moneyRedpack, which may in turn
 * carry a mallCoupon with its own money and fullMoney amounts. Each nested object is null when
 * absent, so callers go from data to moneyRedpack to mallCoupon with a null check at each step.
 */
package com.welnetec.major.model;

public class UserCheckMoneyEntry {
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
        private boolean sectionRedpack;
        private MoneyRedpackBean moneyRedpack;

        public boolean isSectionRedpack() {
            return sectionRedpack;
        }

        public MoneyRedpackBean getMoneyRedpack() {
            return moneyRedpack;
        }

        public static class MoneyRedpackBean {
            /**
             * Amounts are doubles, so a missing money reads 0.0, and a value like 0.1 is stored as
             * a binary approximation that should be formatted before display.
             */
            private double money;
            private String status;
            private String redpackType;
            private MallCouponBean mallCoupon;

            public double getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getRedpackType() {
                return redpackType;
            }

            public MallCouponBean getMallCoupon() {
                return mallCoupon;
            }

            public static class MallCouponBean {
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
}
