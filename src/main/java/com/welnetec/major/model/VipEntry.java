/*
 * Holds a response whose data gives a back money amount, a recharge serial, an expiry time and a
 * list of levels. Each level holds a list of detail entries with id, price, original price, type
 * name, rate, recommend text, and give number and unit. Callers reach a priced option through
 * data, then a level, then one detail, and any of these may be null when absent.
 */
package com.welnetec.major.model;

import java.util.List;

public class VipEntry {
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
        private double backMoney;
        private String rechargeSn;
        private String vipExpireTime;
        private List<VipLevelListBean> vipLevelList;

        public double getBackMoney() {
            return backMoney;
        }

        public String getRechargeSn() {
            return rechargeSn;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public List<VipLevelListBean> getVipLevelList() {
            return vipLevelList;
        }

        public static class VipLevelListBean {
            /**
             * Levels wrap their options in this inner list, so one level can offer several
             * details.
             */
            private List<DetailsBean> details;

            public List<DetailsBean> getDetails() {
                return details;
            }

            public static class DetailsBean {
                private String id;
                /**
                 * price is a double while originalPrice is a String, so comparing them means
                 * parsing originalPrice first; a missing price reads 0.0.
                 */
                private double price;
                private String originalPrice;
                private String levelTypeName;
                private String rate;
                private String recommend;
                private String giveNum;
                private String giveUnit;

                public String getId() {
                    return id;
                }

                public double getPrice() {
                    return price;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public String getLevelTypeName() {
                    return levelTypeName;
                }

                public String getRate() {
                    return rate;
                }

                public String getRecommend() {
                    return recommend;
                }

                public String getGiveNum() {
                    return giveNum;
                }

                public String getGiveUnit() {
                    return giveUnit;
                }
            }
        }
    }
}
