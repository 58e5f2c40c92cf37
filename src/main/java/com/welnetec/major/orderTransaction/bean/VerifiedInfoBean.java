/*
 * Read-only response model whose data holds identity strings, an id, and a list of image entries
 * that each wrap one url.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class VerifiedInfoBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Null when absent, and returned by reference, so changes a caller makes to it change this
         * bean.
         */
        private List<TechImagesArrBean> techImagesArr;
        private String realName;
        private String idcardNo;
        private String mobile;
        /**
         * A single string, while techImagesArr is a list of url holders, so the two image sources
         * are read in different ways.
         */
        private String idcardImages;
        private String id;

        public List<TechImagesArrBean> getTechImagesArr() {
            return techImagesArr;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdcardImages() {
            return idcardImages;
        }

        public String getId() {
            return id;
        }

        public static class TechImagesArrBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
