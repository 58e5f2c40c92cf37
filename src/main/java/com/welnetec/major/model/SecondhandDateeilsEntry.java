/*
 * Holds a detail response for one item. DataBean holds identity and contact fields, a title, an
 * address, a price, content, a publish time and a list of image wrappers. Every reference field is
 * null when the payload omits it, and price reads 0.0.
 */
package com.welnetec.major.model;

import java.util.List;

public class SecondhandDateeilsEntry {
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
        private String id;
        private String avatarUrl;
        private String realName;
        private String mobile;
        private String title;
        private String address;
        /**
         * price is a double here, while SecondhandEntry keeps price as a String, so values from
         * the two types must be converted differently before comparing.
         */
        private double price;
        private String content;
        /**
         * publishTime is unparsed text.
         */
        private String publishTime;
        private List<ImageUrlArrBean> imageUrlArr;

        public String getId() {
            return id;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public double getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public List<ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        /**
         * Each wrapper holds one url, and the surrounding list may be null when unset.
         */
        public static class ImageUrlArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
