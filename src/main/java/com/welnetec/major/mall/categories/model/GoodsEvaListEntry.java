/*
 * Models one page of product reviews: data carries hasNextPage and a list of ListBean, each
 * holding reviewer name and avatar, text, createTime, an int star, image-URL wrappers and the
 * ordered item's brand, name and image. Paging code reads isHasNextPage() to decide whether to ask
 * for another page. The flag defaults to false, so a page whose flag was never written reads as
 * the last one.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsEvaListEntry {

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

        /**
         * Null as well as empty are possible; both mean no rows to show.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String avatarUrl;
            private String content;
            /**
             * Kept as text; sorting by it compares characters, which matches time order only if
             * every value shares one fixed-width format.
             */
            private String createTime;
            private String id;
            /**
             * Each image is wrapped in an ImageUrlArrBean rather than held as a bare String, so a
             * List<String> for display means mapping every element through getUrl().
             */
            private List<ImageUrlArrBean> imageUrlArr;
            private OrderDetailBean orderDetail;
            private String realName;
            /**
             * An int, so only whole scores fit; GoodsDetailsEntry.CommentBean stores star as a
             * float instead.
             */
            private int star;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public List<ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            /**
             * Null when no order detail was written; check it before reading brand, name or image.
             */
            public OrderDetailBean getOrderDetail() {
                return orderDetail;
            }

            public String getRealName() {
                return realName;
            }

            public int getStar() {
                return star;
            }

            public static class ImageUrlArrBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class OrderDetailBean {

                private String brand;
                private String imageUrl;
                private String name;

                public String getBrand() {
                    return brand;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
