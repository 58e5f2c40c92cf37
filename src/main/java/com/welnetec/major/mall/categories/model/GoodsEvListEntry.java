/*
 * Carries purchased-item rows as a bare list under data, with no paging wrapper; each row has ids,
 * brand, name, image, spec and a commentId. num and price arrive as Strings, so arithmetic needs
 * parsing first: "2" and "19.90" become 2 and 19.9 through Integer.parseInt and
 * Double.parseDouble.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsEvListEntry {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list itself or null; an empty list and a missing one are separate cases to
     * check.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String brand;
        private String commentId;
        private String id;
        private String imageUrl;
        private String name;
        private String num;
        private String price;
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

        public String getSpecModel() {
            return specModel;
        }
    }
}
