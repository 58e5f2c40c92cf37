/*
 * Holds one page of shop orders under a code and message. The page is a DataBean with an order
 * list and a next-page flag. Each order has its own list of line details. Nothing here assigns
 * fields, so lists and strings may be null and numbers 0.
 */
package com.welnetec.major.model;

import java.util.List;

public class MallGoodOrderListEntry {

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

        private List<ListBean> list;
        /**
         * Defaults to false when absent, which reads as no further pages.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * One order. totalNum and money are primitives, so missing values read as 0 and 0.0.
         */
        public static class ListBean {

            private String id;
            private String status;
            private String orderNo;
            /**
             * Stored independently of details. This class does not compute it from the num values
             * of the lines.
             */
            private int totalNum;
            private double money;
            private String addressId;
            /**
             * May be null or empty. getDetails returns the stored list, not a copy.
             */
            private List<DetailsBean> details;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public double getMoney() {
                return money;
            }

            public String getAddressId() {
                return addressId;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            /**
             * One order line. price is text while num is an int, so a line amount needs parsing
             * first; for example, price "12.50" with num 2 gives 25.0.
             */
            public static class DetailsBean {

                private String id;
                private String imageUrl;
                private String name;
                private String brand;
                private String specModel;
                /**
                 * productSkuId and id are distinct strings, and this class does not relate them.
                 */
                private String productSkuId;
                private int num;
                private String price;
                private String categoryId;

                public String getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public String getBrand() {
                    return brand;
                }

                public String getSpecModel() {
                    return specModel;
                }

                public String getProductSkuId() {
                    return productSkuId;
                }

                public int getNum() {
                    return num;
                }

                public String getPrice() {
                    return price;
                }

                public String getCategoryId() {
                    return categoryId;
                }
            }
        }
    }
}
