/*
 * Holds one partner list response: code, message, timestamp, an untyped errors value and a
 * DataBean with overall totals plus a list of ListBean rows. PartnerAdapter and PartnerListAdapter
 * both take a List of ListBean and read createTime, mobile, money and status from each row.
 * PartnerAdapter also reads partnerRealName and partnerMobile. Other ListBean fields are only
 * stored here.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class PartnerListBean {

    private int code;
    /**
     * Null until setData is called. Callers reach the rows through getData().getList(), so both
     * links need null checks.
     */
    private DataBean data;
    private Object errors;
    private String message;
    private String timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean {

        /**
         * needsMoney is a double and the counts are ints. None is computed from list, so needsNum
         * and partnerNum need not equal list.size().
         */
        private double needsMoney;
        private int needsNum;
        private int partnerNum;
        /**
         * getList returns the stored reference itself, so changes made through the returned list
         * change this bean's list.
         */
        private List<ListBean> list;

        public double getNeedsMoney() {
            return needsMoney;
        }

        public int getNeedsNum() {
            return needsNum;
        }

        public int getPartnerNum() {
            return partnerNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setNeedsMoney(double needsMoney) {
            this.needsMoney = needsMoney;
        }

        public void setNeedsNum(int needsNum) {
            this.needsNum = needsNum;
        }

        public void setPartnerNum(int partnerNum) {
            this.partnerNum = partnerNum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list; the adapters read it field by field in convert.
         */
        public static class ListBean {

            private String categoryName;
            /**
             * countMonth and countYear are Strings here, as in the nested beans of DateInfoBean.
             */
            private String countMonth;
            private String countYear;
            private String createTime;
            private String id;
            private String imageUrl;
            /**
             * The row's own mobile, shown by both adapters. It is distinct from partnerMobile,
             * which PartnerAdapter shows only when partnerRealName is null or empty.
             */
            private String mobile;
            /**
             * Both adapters pass it to NavigationUtils.formatDecimal before display. As a
             * primitive double it reads 0.0 if never set.
             */
            private double money;
            private String needsNo;
            private String parentPartnerUid;
            private String partnerId;
            /**
             * Object, so any stored value keeps its runtime type; the adapters never read it.
             */
            private Object partnerList;
            private String partnerMobile;
            /**
             * PartnerAdapter shows this name and falls back to partnerMobile only when it is null
             * or empty. The realName field below is not used by the adapters.
             */
            private String partnerRealName;
            private String realName;
            /**
             * The adapters compare it with "1" to pick the "可提现" label coloured #28B2CE. Null or
             * any other value gets the grey "预计收入" label.
             */
            private String status;
            private String uid;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCountMonth() {
                return countMonth;
            }

            public String getCountYear() {
                return countYear;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMobile() {
                return mobile;
            }

            public double getMoney() {
                return money;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getParentPartnerUid() {
                return parentPartnerUid;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public Object getPartnerList() {
                return partnerList;
            }

            public String getPartnerMobile() {
                return partnerMobile;
            }

            public String getPartnerRealName() {
                return partnerRealName;
            }

            public String getRealName() {
                return realName;
            }

            public String getStatus() {
                return status;
            }

            public String getUid() {
                return uid;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCountMonth(String countMonth) {
                this.countMonth = countMonth;
            }

            public void setCountYear(String countYear) {
                this.countYear = countYear;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setNeedsNo(String needsNo) {
                this.needsNo = needsNo;
            }

            public void setParentPartnerUid(String parentPartnerUid) {
                this.parentPartnerUid = parentPartnerUid;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public void setPartnerList(Object partnerList) {
                this.partnerList = partnerList;
            }

            public void setPartnerMobile(String partnerMobile) {
                this.partnerMobile = partnerMobile;
            }

            public void setPartnerRealName(String partnerRealName) {
                this.partnerRealName = partnerRealName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
