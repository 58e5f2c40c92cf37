/*
 * Read-only response model whose data object holds a person's profile fields as strings, plus a
 * list of certificate entries that each wrap one url string. Only getters exist, and any field
 * never set stays null, with code at 0.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class SupervisorDetailBean {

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
         * Null when absent; each element exposes just its url, so callers collect urls by walking
         * this list.
         */
        private List<CertUrlsArrBean> certUrlsArr;
        private String status;
        private String note;
        private String realName;
        private String idcardNo;
        private String mobile;
        private String idcardPicture;
        /**
         * Kept as a string, not a number, so any arithmetic on it needs parsing and a guard
         * against null or non-numeric text.
         */
        private String fromYear;
        private String highestEducationName;
        private String existCertificate;

        public List<CertUrlsArrBean> getCertUrlsArr() {
            return certUrlsArr;
        }

        public String getStatus() {
            return status;
        }

        public String getNote() {
            return note;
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

        public String getIdcardPicture() {
            return idcardPicture;
        }

        public String getFromYear() {
            return fromYear;
        }

        public String getHighestEducationName() {
            return highestEducationName;
        }

        public String getExistCertificate() {
            return existCertificate;
        }

        public static class CertUrlsArrBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
