/*
 * Models one page of order-line rows plus hasNextPage; each row has id, productSkuId, commentId,
 * brand, name, image, spec and text num and price. The row fields match GoodsEvListEntry plus
 * productSkuId, but here they sit in a paged DataBean instead of a bare list.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class MallCommentEntry {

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
            private String commentId;
            private String id;
            private String imageUrl;
            private String name;
            /**
             * num and price are Strings; a line total needs both parsed, e.g.
             * Integer.parseInt("2") * Double.parseDouble("9.5") = 19.0, and a null in either
             * throws before the multiply.
             */
            private String num;
            private String price;
            private String productSkuId;
            private String specModel;

            public String getBrand() {
                return brand;
            }

            public String getCommentId() {
                return commentId;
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

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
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
