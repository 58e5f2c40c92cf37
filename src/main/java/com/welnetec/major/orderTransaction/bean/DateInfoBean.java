/*
 * Holds a response made of an int code, a message, a timestamp and a list of DataBean records.
 * Each record has month and year counts as strings and a list of nested entries. The nested
 * PartnerListBean repeats those three names but types partnerList as Object, so the nesting stops
 * at two levels and anything below arrives untyped. Every class here implements Serializable, so
 * the whole tree can be written with Java serialization, for example into a Bundle.
 */
package com.welnetec.major.orderTransaction.bean;

import java.io.Serializable;
import java.util.List;

public class DateInfoBean  implements Serializable {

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

    /**
     * Must stay Serializable: serializing the outer bean walks into these list elements, and a
     * non-serializable element type would make it throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String countMonth;
        private String countYear;
        private List<PartnerListBean> partnerList;

        public String getCountMonth() {
            return countMonth;
        }

        public String getCountYear() {
            return countYear;
        }

        public List<PartnerListBean> getPartnerList() {
            return partnerList;
        }

        public void setCountMonth(String countMonth) {
            this.countMonth = countMonth;
        }

        public void setCountYear(String countYear) {
            this.countYear = countYear;
        }

        public void setPartnerList(List<PartnerListBean> partnerList) {
            this.partnerList = partnerList;
        }

        public static class PartnerListBean implements Serializable {

            private String countMonth;
            private String countYear;
            /**
             * Typed as Object, so callers must check and cast whatever value it holds.
             */
            private Object partnerList;

            public String getCountMonth() {
                return countMonth;
            }

            public String getCountYear() {
                return countYear;
            }

            public Object getPartnerList() {
                return partnerList;
            }

            public void setCountMonth(String countMonth) {
                this.countMonth = countMonth;
            }

            public void setCountYear(String countYear) {
                this.countYear = countYear;
            }

            public void setPartnerList(Object partnerList) {
                this.partnerList = partnerList;
            }
        }
    }
}
