/*
 * Holds one page of after-sale service records as a response: a code and message, then data with a
 * hasNextPage flag and a list of entries. Each entry carries an id, an order number, type fields,
 * a status text and an order-detail block describing the product. Every field is private with a
 * getter only, so values are read-only once the object is filled. All values in the entries are
 * strings, including price and quantity.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class AfterSaleServiceEntry {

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
         * Paging flag: true means another page follows this list.
         */
        private boolean hasNextPage;
        /**
         * May be null if the response has no list, so callers should check before iterating.
         */
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /**
             * The product of the record: brand, image URL, name, quantity, price and spec model.
             */
            private OrderDetailBean orderDetail;
            private String orderNo;
            private String saleType;
            private String saleTypeDetailName;
            private String statusStr;

            public String getId() {
                return id;
            }

            public OrderDetailBean getOrderDetail() {
                return orderDetail;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getSaleType() {
                return saleType;
            }

            public String getSaleTypeDetailName() {
                return saleTypeDetailName;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public static class OrderDetailBean {

                private String brand;
                private String imageUrl;
                private String name;
                /**
                 * num and price are strings, so they must be parsed before any arithmetic.
                 */
                private String num;
                private String price;
                private String specModel;

                public String getBrand() {
                    return brand;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }

                public String getPrice() {
                    return price;
                }

                public String getSpecModel() {
                    return specModel;
                }
            }
        }
    }
}
