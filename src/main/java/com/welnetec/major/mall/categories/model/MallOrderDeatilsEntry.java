/*
 * Models one order's full record in three parts under data: a MallOrderBean header with contact,
 * money and time fields, a list of DetailsBean groups that each name a product and list its
 * OrderDetailListBean lines, and a list of OrderLogisticsListBean code and name pairs. Callers
 * reach a line through getData().getDetails().get(i).getOrderDetailList().get(j), and any step can
 * be null. Header amounts and line prices are doubles while logisticsFee and totalNum are Strings,
 * so mixed sums need parsing first. Every time field is plain text.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class MallOrderDeatilsEntry {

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
         * Lines are grouped, so details.size() counts groups; counting all lines means summing the
         * size of every inner orderDetailList.
         */
        private List<DetailsBean> details;
        private MallOrderBean mallOrder;
        /**
         * Null when nothing was written; an empty list and a null one both mean no pairs.
         */
        private List<OrderLogisticsListBean> orderLogisticsList;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public MallOrderBean getMallOrder() {
            return mallOrder;
        }

        public List<OrderLogisticsListBean> getOrderLogisticsList() {
            return orderLogisticsList;
        }

        public static class MallOrderBean {

            private String addressId;
            private String contactAddress;
            private String contactMobile;
            private String contactName;
            /**
             * couponMoney, discountMoney and money are doubles, so subtraction picks up binary
             * error, e.g. 0.3 - 0.1 gives 0.19999999999999998; round before display.
             */
            private double couponMoney;
            private String createTime;
            private String deliveryTime;
            private double discountMoney;
            /**
             * A long, unlike the other numeric fields; it defaults to 0 when unset, so a zero here
             * cannot be told from an unset value.
             */
            private long downSeconds;
            /**
             * Like createTime, deliveryTime and payTime, held as text and null when unset.
             */
            private String finshTime;
            private String id;
            /**
             * A String while money is a double, so adding them needs
             * Double.parseDouble(logisticsFee), which throws NullPointerException on null.
             */
            private String logisticsFee;
            private double money;
            private String orderNo;
            private String payTime;
            private String remark;
            /**
             * Text status; compare with equals, since == tests reference identity.
             */
            private String status;
            /**
             * A String, while each line's num is an int; a parsed totalNum and a sum of num values
             * are separate figures the class never checks against each other.
             */
            private String totalNum;

            public String getAddressId() {
                return addressId;
            }

            public String getContactAddress() {
                return contactAddress;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getContactName() {
                return contactName;
            }

            public double getCouponMoney() {
                return couponMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public double getDiscountMoney() {
                return discountMoney;
            }

            public long getDownSeconds() {
                return downSeconds;
            }

            public String getFinshTime() {
                return finshTime;
            }

            public String getId() {
                return id;
            }

            public String getLogisticsFee() {
                return logisticsFee;
            }

            public double getMoney() {
                return money;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalNum() {
                return totalNum;
            }
        }

        public static class OrderLogisticsListBean {

            /**
             * A String field of each pair, separate from the int code that carries the reply
             * status at the top.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class DetailsBean {

            private MallProductBean mallProduct;
            private List<OrderDetailListBean> orderDetailList;

            public MallProductBean getMallProduct() {
                return mallProduct;
            }

            public List<OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            /**
             * Holds only the name of a group's product.
             */
            public static class MallProductBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class OrderDetailListBean {

                /**
                 * Defaults to false, so a line whose flag was never written reads as not allowed.
                 */
                private boolean allowSale;
                private String brand;
                private String categoryId;
                private String id;
                private String imageUrl;
                private String name;
                /**
                 * num is an int and price a double, so a line total such as 3 * 0.1 yields
                 * 0.30000000000000004 and needs rounding before display.
                 */
                private int num;
                private double price;
                private String productSkuId;
                private String saleId;
                private String specModel;

                public boolean isAllowSale() {
                    return allowSale;
                }

                public String getBrand() {
                    return brand;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public String getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public double getPrice() {
                    return price;
                }

                public String getProductSkuId() {
                    return productSkuId;
                }

                public String getSaleId() {
                    return saleId;
                }

                public String getSpecModel() {
                    return specModel;
                }
            }
        }
    }
}
