package com.welnetec.major.mall.categories.model;

import java.util.List;

/**
 * Response for one page of goods in a category: data carries a hasNextPage flag and a list of
 * goods with brand, id, image URL, name and price, all as strings.
 */
public class GoodsCategoryListEntry {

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
         * True when another page of goods can be requested after this one.
         */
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
            private String id;
            private String imageUrl;
            private String name;
            private String price;

            public String getBrand() {
                return brand;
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

            /**
             * Kept as text, so any formatting such as a currency sign is added by whoever displays
             * it.
             */
            public String getPrice() {
                return price;
            }
        }
    }
}
