/*
 * Describes an order before it is placed. data holds a delivery address, an order summary and a
 * list of detail groups; each group names a product and lists its order lines. The summary carries
 * money, coupon money, logistics fee and total count. Order lines carry brand, category, coupon id
 * and price, image, initial sale number, quantity, price, product and SKU ids, and spec model.
 * Most fields are read-only, but each order line's coupon id, coupon price and quantity have
 * setters, so those three can be changed on the returned object and read back.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsConfirmEntry {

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
         * Grouped by product: each DetailsBeanX holds one product and its own list of order lines.
         */
        private List<DetailsBeanX> details;
        private MallAddressBean mallAddress;
        private MallOrderBean mallOrder;

        public List<DetailsBeanX> getDetails() {
            return details;
        }

        public MallAddressBean getMallAddress() {
            return mallAddress;
        }

        public MallOrderBean getMallOrder() {
            return mallOrder;
        }

        public static class MallAddressBean {

            /**
             * Address parts are stored separately (province, city, area and street address), so
             * showing a full address means joining them.
             */
            private String address;
            private String area;
            private String city;
            private String id;
            private String mobile;
            private String name;
            private String province;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }
        }

        public static class MallOrderBean {

            /**
             * couponMoney and money are doubles while logisticsFee and totalNum are strings, so
             * combining them requires parsing the strings first.
             */
            private double couponMoney;
            private String logisticsFee;
            private double money;
            private String totalNum;

            public double getCouponMoney() {
                return couponMoney;
            }

            public String getLogisticsFee() {
                return logisticsFee;
            }

            public double getMoney() {
                return money;
            }

            public String getTotalNum() {
                return totalNum;
            }
        }

        public static class DetailsBeanX {

            private MallProductBean mallProduct;
            private List<OrderDetailListBean> orderDetailList;

            public MallProductBean getMallProduct() {
                return mallProduct;
            }

            public List<OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            public static class MallProductBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class OrderDetailListBean {

                private String brand;
                private String categoryId;
                private String couponId;
                private double couponPrice;
                private String imageUrl;
                /**
                 * initSaleNum and num are ints; setNum accepts any int, including zero or a
                 * negative value, without checks.
                 */
                private int initSaleNum;
                private int num;
                private double price;
                private String productId;
                private String productSkuId;
                private String specModel;

                public String getBrand() {
                    return brand;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public String getCouponId() {
                    return couponId;
                }

                /**
                 * Stores the value as given, with no check; passing null leaves the line with no
                 * coupon id.
                 */
                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                public double getCouponPrice() {
                    return couponPrice;
                }

                /**
                 * Only this field changes; nothing here recomputes price or the order summary when
                 * it does.
                 */
                public void setCouponPrice(double couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getInitSaleNum() {
                    return initSaleNum;
                }

                public int getNum() {
                    return num;
                }

                /**
                 * Updates this line's quantity only; the summary's totalNum string is not changed
                 * by this call.
                 */
                public void setNum(int num) {
                    this.num = num;
                }

                public double getPrice() {
                    return price;
                }

                public String getProductId() {
                    return productId;
                }

                public String getProductSkuId() {
                    return productSkuId;
                }

                public String getSpecModel() {
                    return specModel;
                }
            }
        }
    }
}
