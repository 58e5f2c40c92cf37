package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class VerifiedInfoBean {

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

        private List<TechImagesArrBean> techImagesArr;
        private Object realName;
        private Object idcardNo;
        private Object mobile;
        private Object idcardImages;
        private Object id;

        public List<TechImagesArrBean> getTechImagesArr() {
            return techImagesArr;
        }

        public Object getRealName() {
            return realName;
        }

        public Object getIdcardNo() {
            return idcardNo;
        }

        public Object getMobile() {
            return mobile;
        }

        public Object getIdcardImages() {
            return idcardImages;
        }

        public Object getId() {
            return id;
        }

        public static class TechImagesArrBean {

            private Object url;

            public Object getUrl() {
                return url;
            }
        }
    }
}
