/*
 * Has the same response shape as DateInfoBean: code, message, timestamp and a DataBean list with
 * nested PartnerListBean entries. None of its classes implement Serializable, so it cannot go
 * through Java serialization. Its typing also differs: DataBean.countMonth and
 * PartnerListBean.countYear are Object, while their counterparts stay String.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class DateSelectBean {

    private int code;
    private String message;
    private String timestamp;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Object rather than String, so code reading it must check its runtime type before
         * treating it as text. A plain cast to String fails with ClassCastException if something
         * else was stored.
         */
        private Object countMonth;
        private String countYear;
        private List<PartnerListBean> partnerList;

        public Object getCountMonth() {
            return countMonth;
        }

        public String getCountYear() {
            return countYear;
        }

        public List<PartnerListBean> getPartnerList() {
            return partnerList;
        }

        public void setCountMonth(Object countMonth) {
            this.countMonth = countMonth;
        }

        public void setCountYear(String countYear) {
            this.countYear = countYear;
        }

        public void setPartnerList(List<PartnerListBean> partnerList) {
            this.partnerList = partnerList;
        }

        public static class PartnerListBean {

            private String countMonth;
            /**
             * Object here while DataBean.countYear is String, so the same name has different types
             * at the two levels.
             */
            private Object countYear;
            /**
             * Untyped like countYear above; nothing below this level is declared.
             */
            private Object partnerList;

            public String getCountMonth() {
                return countMonth;
            }

            public Object getCountYear() {
                return countYear;
            }

            public Object getPartnerList() {
                return partnerList;
            }

            public void setCountMonth(String countMonth) {
                this.countMonth = countMonth;
            }

            public void setCountYear(Object countYear) {
                this.countYear = countYear;
            }

            public void setPartnerList(Object partnerList) {
                this.partnerList = partnerList;
            }
        }
    }
}
