/*
 * Holds one page of records, each with id, avatar, real name, mobile, create time, address,
 * content, status name and a list of image URLs. hasNextPage decides whether another page is
 * fetched and reads false when the field is missing.
 */
package com.welnetec.major.model;

import java.util.List;

public class UserCraftListEntry {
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
            private String id;
            private String avatarUrl;
            private String realName;
            private String mobile;
            private String createTime;
            private String address;
            private String content;
            private String statusName;
            /**
             * Each image is wrapped in its own object holding one url field, so the response
             * carries an array of objects rather than plain strings; a row without images has null
             * here.
             */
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

            public String getCreateTime() {
                return createTime;
            }

            public String getAddress() {
                return address;
            }

            public String getContent() {
                return content;
            }

            public String getStatusName() {
                return statusName;
            }

            public List<ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            /**
             * Wrapping the URL in an object is what lets an array entry that is an object with a
             * url key bind; a List of String would not match that shape.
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
