/*
 * Models one page of product rows, each with id, productSkuId, brand, category, name, image,
 * stock, status, a text price, a double downPrice and an optional coupon. Callers keep loading
 * while isHasNextPage() is true. The flag is false by default, so an unwritten flag ends paging.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsFavoriteEntry {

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

        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String brand;
            private String categoryId;
            /**
             * downPrice is a double while price is a String, so comparing them first needs
             * Double.parseDouble(price), e.g. "59.9" becomes 59.9 before it is set against 49.9.
             */
            private double downPrice;
            private String id;
            private String imageUrl;
            /**
             * Defaults to 0 when unset, which reads the same as a real zero count.
             */
            private int inventoryNum;
            /**
             * Null when no coupon object was written; guard before calling getMoney(), whose
             * String result also needs parsing for arithmetic.
             */
            private MallCouponBean mallCoupon;
            private String name;
            private String price;
            private String productSkuId;
            /**
             * skuStatus is text; compare it with equals, since == tests whether two String
             * references are the same object.
             */
            private String skuStatus;

            public String getBrand() {
                return brand;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public double getDownPrice() {
                return downPrice;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getInventoryNum() {
                return inventoryNum;
            }

            public MallCouponBean getMallCoupon() {
                return mallCoupon;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            public String getSkuStatus() {
                return skuStatus;
            }

            public static class MallCouponBean {

                private String money;

                public String getMoney() {
                    return money;
                }
            }
        }
    }
}
