/*
 * Models a non-paged list of posts with the same fields as NearWorksEntry.DataBean.ListBean.
 * Because data is a List directly, there is no next-page flag. Each entry exposes identity, update
 * time, address, introduc text, distance, counts, a pledge flag and image URL objects, through
 * getters only.
 */
package com.welnetec.major.model;

import java.util.List;

public class NearworkerTopEntry {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String avatarUrl;
        private String realName;
        private String mobile;
        private String updateTime;
        private String address;
        private String introduc;
        private String distance;
        private int read;
        private int commentNum;
        /**
         * pledgeMoney reads false when absent, the same as an explicit false.
         */
        private boolean pledgeMoney;
        /**
         * ImageUrlArrBean here is a separate nested type from the one in NearWorksEntry, so a list
         * of one cannot be assigned to the other despite identical fields.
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

        public String getUpdateTime() {
            return updateTime;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduc() {
            return introduc;
        }

        public String getDistance() {
            return distance;
        }

        public int getRead() {
            return read;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public boolean isPledgeMoney() {
            return pledgeMoney;
        }

        public List<ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public static class ImageUrlArrBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
