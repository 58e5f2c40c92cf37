/*
 * Models a nested result: a code and a message, then a list in which each DataBean pairs one
 * MallProductBean with a list of ShoppingCartListBean items, each wrapping one MallProductSkuBean.
 * Most fields have only getters. Setters exist only for the selection flags, the positions,
 * mStatus and num, so these are the values callers can change after an object is built.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class ShoppingCartListEntry {

    private int code;
    private String message;
    /**
     * No code here assigns data, so getData() returns null rather than an empty list unless
     * something outside fills it.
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

    /**
     * Groups one MallProductBean with the ShoppingCartListBean entries listed under it.
     */
    public static class DataBean {

        private MallProductBean mallProduct;
        /**
         * Nothing here ties this list to mallProduct; each DataBean only holds both references.
         */
        private List<ShoppingCartListBean> shoppingCartList;

        public MallProductBean getMallProduct() {
            return mallProduct;
        }

        public List<ShoppingCartListBean> getShoppingCartList() {
            return shoppingCartList;
        }

        public static class MallProductBean {

            private String name;
            private int position;
            /**
             * shopIsSelected and each item's productIsSelected are independent booleans; these
             * classes never update one when the other changes.
             */
            private boolean shopIsSelected;

            public String getName() {
                return name;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public boolean isShopIsSelected() {
                return shopIsSelected;
            }

            public void setShopIsSelected(boolean shopIsSelected) {
                this.shopIsSelected = shopIsSelected;
            }
        }

        public static class ShoppingCartListBean {

            private String id;
            private MallProductSkuBean mallProductSku;
            /**
             * num is a long while inventoryNum and initSaleNum are ints, so comparing num with
             * them widens the int to long.
             */
            private long num;
            /**
             * productSkuId is stored apart from mallProductSku.getId(), and nothing here checks
             * that the two match.
             */
            private String productSkuId;

            public String getId() {
                return id;
            }

            public MallProductSkuBean getMallProductSku() {
                return mallProductSku;
            }

            public long getNum() {
                return num;
            }

            public void setNum(long num) {
                this.num = num;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            /**
             * Only fPosition, mStatus, position and productIsSelected can change after
             * construction; every other field has a getter only.
             */
            public static class MallProductSkuBean {

                private String brand;
                /**
                 * fPosition and position are both mutable ints, and no relation between them is
                 * enforced.
                 */
                private int fPosition;
                private String id;
                private String imageUrl;
                private int initSaleNum;
                private int inventoryNum;
                /**
                 * mStatus is an int with a setter, distinct from the getter-only String status
                 * below.
                 */
                private int mStatus;
                private String name;
                private int position;
                private double price;
                private boolean productIsSelected;
                private String specModel;
                private String status;

                public String getBrand() {
                    return brand;
                }

                public int getfPosition() {
                    return fPosition;
                }

                public void setfPosition(int fPosition) {
                    this.fPosition = fPosition;
                }

                public String getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getInitSaleNum() {
                    return initSaleNum;
                }

                public int getInventoryNum() {
                    return inventoryNum;
                }

                public int getmStatus() {
                    return mStatus;
                }

                public void setmStatus(int mStatus) {
                    this.mStatus = mStatus;
                }

                public String getName() {
                    return name;
                }

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public double getPrice() {
                    return price;
                }

                public boolean isProductIsSelected() {
                    return productIsSelected;
                }

                public void setProductIsSelected(boolean productIsSelected) {
                    this.productIsSelected = productIsSelected;
                }

                public String getSpecModel() {
                    return specModel;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
