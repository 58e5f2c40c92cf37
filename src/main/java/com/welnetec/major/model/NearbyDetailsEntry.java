/*
 * Models a single detail record rather than a page. The data block holds the poster's uid, name,
 * avatar and mobile, a nested credit model with two scores, distance, address, introduc text, an
 * image list, update time and a pledge flag. Getters return each stored value as is, including
 * nested objects and the list, so callers reach scores through getData().getCreditUserModel().
 */
package com.welnetec.major.model;

import java.util.List;

public class NearbyDetailsEntry {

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

        private String uid;
        private String avatarUrl;
        private String realName;
        private String mobile;
        /**
         * Null when absent, in which case a chained call to read a score throws
         * NullPointerException.
         */
        private CreditUserModelBean creditUserModel;
        private String distance;
        private String address;
        private String introduc;
        private List<ImageUrlArrBean> imageUrlArr;
        private String updateTime;
        private boolean pledgeMoney;

        public String getUid() {
            return uid;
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

        public CreditUserModelBean getCreditUserModel() {
            return creditUserModel;
        }

        public String getDistance() {
            return distance;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduc() {
            return introduc;
        }

        public List<ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isPledgeMoney() {
            return pledgeMoney;
        }

        public static class CreditUserModelBean {

            /**
             * creditScore is a double while starScore is a float, so comparing or combining them
             * widens the float to double.
             */
            private double creditScore;
            private float starScore;

            public double getCreditScore() {
                return creditScore;
            }

            public float getStarScore() {
                return starScore;
            }
        }

        /**
         * Declared separately from the same-named nested type in NearWorksEntry, so the two are
         * different types even though both hold one url field.
         */
        public static class ImageUrlArrBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
