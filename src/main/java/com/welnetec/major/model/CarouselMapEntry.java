/*
 * Exposes a code, a message and one DataBean with a list of ListBean entries. Each entry holds six
 * strings: a title, an image URL, target and targetUrl, its own code and a description. Entries
 * keep the order they were filled in.
 */
package com.welnetec.major.model;

import java.util.List;

public class CarouselMapEntry {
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
         * Null, not empty, when nothing filled it.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String imageUrl;
            private String target;
            private String targetUrl;
            /**
             * A String code inside each entry, separate from the outer int code.
             */
            private String code;
            private String description;

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTarget() {
                return target;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
