package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class SupervisorDetailBean {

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

        private List<CertUrlsArrBean> certUrlsArr;
        private Object status;
        private Object note;
        private Object realName;
        private Object idcardNo;
        private Object mobile;
        private Object idcardPicture;
        private Object fromYear;
        private Object highestEducationName;
        private Object existCertificate;

        public List<CertUrlsArrBean> getCertUrlsArr() {
            return certUrlsArr;
        }

        public Object getStatus() {
            return status;
        }

        public Object getNote() {
            return note;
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

        public Object getIdcardPicture() {
            return idcardPicture;
        }

        public Object getFromYear() {
            return fromYear;
        }

        public Object getHighestEducationName() {
            return highestEducationName;
        }

        public Object getExistCertificate() {
            return existCertificate;
        }

        public static class CertUrlsArrBean {

            private Object url;

            public Object getUrl() {
                return url;
            }
        }
    }
}
