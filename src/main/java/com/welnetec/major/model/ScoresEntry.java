/*
 * Wraps a response whose DataBean holds only a list of ListBean items, with no paging flag. Each
 * item carries an id, a name, a note, a statusName and a list of ImageUrlArrBean wrappers.
 */
package com.welnetec.major.model;

import java.util.List;

public class ScoresEntry {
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
            private String name;
            private String note;
            private String statusName;
            /**
             * Each image is a wrapper object with one url field, and both the list and each url
             * may be null when unset.
             */
            private List<ImageUrlArrBean> imageUrlArr;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNote() {
                return note;
            }

            public String getStatusName() {
                return statusName;
            }

            public List<ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            /**
             * Has the same shape as the image wrappers in other responses but is a separate nested
             * type, so instances cannot be exchanged between them.
             */
            public static class ImageUrlArrBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
