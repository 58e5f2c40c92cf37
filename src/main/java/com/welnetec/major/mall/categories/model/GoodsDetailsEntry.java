/*
 * Models one product-detail reply as a read-only tree: an int code and a String message at the
 * top, then a DataBean with the chosen sku's fields, its image URLs, one CommentBean and a list of
 * sibling skus. There are no constructors, and setCollectFlag is the only setter, so every other
 * field keeps its Java default (null, 0, 0.0 or false) until something writes it directly. Callers
 * read from the top down: check code and message, then getData(), which can be null, before
 * touching any nested list.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsDetailsEntry {

    /**
     * Stays 0 when never written, so a 0 alone does not show that a value arrived.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when no data object was written; guard before any nested call such as
     * getData().getImages().
     */
    public DataBean getData() {
        return data;
    }

    /**
     * 一个规格（sku）的商品详情；mallProductSkuList 是同一商品的全部规格，comment 是最新一条评价
     */
    public static class DataBean {

        private String id;
        private String productId;
        private String categoryId;
        private String name;
        private String brand;
        /**
         * price is a double, so sums pick up binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; round or format before showing a total.
         */
        private double price;
        private String specModel;
        /**
         * Defaults to 0 when unset, which reads the same as a real zero, so the two cases cannot
         * be told apart here.
         */
        private int inventoryNum;
        private String status;
        private String freight;
        private String content;
        private String videoUrl;
        private boolean collectFlag;
        private int commentNum;
        /**
         * goodRate is text, not a number; comparing or averaging it needs parsing first, and
         * Double.parseDouble(null) throws NullPointerException.
         */
        private String goodRate;
        private List<String> images;
        private CommentBean comment;
        private List<MallProductSkuListBean> mallProductSkuList;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getBrand() {
            return brand;
        }

        public double getPrice() {
            return price;
        }

        public String getSpecModel() {
            return specModel;
        }

        public int getInventoryNum() {
            return inventoryNum;
        }

        public String getStatus() {
            return status;
        }

        public String getFreight() {
            return freight;
        }

        public String getContent() {
            return content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isCollectFlag() {
            return collectFlag;
        }

        /**
         * Lets the local copy be flipped in place, e.g. setCollectFlag(!isCollectFlag()), without
         * replacing the whole entry.
         */
        public void setCollectFlag(boolean collectFlag) {
            this.collectFlag = collectFlag;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getGoodRate() {
            return goodRate;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes this entry; it is null if never filled.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * Null when no comment object was written, so check it before reading the avatar, name or
         * star.
         */
        public CommentBean getComment() {
            return comment;
        }

        public List<MallProductSkuListBean> getMallProductSkuList() {
            return mallProductSkuList;
        }

        /**
         * Its price and inventoryNum are separate fields from the outer DataBean's and may hold
         * different values, so read a selected sku's values from this bean.
         */
        public static class MallProductSkuListBean {

            private String id;
            private String specModel;
            private double price;
            private String imageUrl;
            private int inventoryNum;

            public String getId() {
                return id;
            }

            public String getSpecModel() {
                return specModel;
            }

            public double getPrice() {
                return price;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getInventoryNum() {
                return inventoryNum;
            }
        }

        public static class CommentBean {

            private String avatarUrl;
            private String realName;
            /**
             * star is a float here, while GoodsEvaListEntry stores star as an int; a value like
             * 4.5 fits here but not there.
             */
            private float star;
            private String content;
            private List<String> images;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getRealName() {
                return realName;
            }

            public float getStar() {
                return star;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
