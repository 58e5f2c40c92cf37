/*
 * Models a list of product cards under data.list, each with id, brand, name, a text price and
 * imageUrl; there is no paging flag, so the list is taken whole.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class RecommendGoodsEntry {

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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String brand;
            private String name;
            /**
             * Text, so it can be shown as given, but sorting it as text puts "100" before "20";
             * parse it to sort by value.
             */
            private String price;
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getBrand() {
                return brand;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
