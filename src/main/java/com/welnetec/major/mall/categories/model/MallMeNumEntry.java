/*
 * Holds one response envelope as plain mutable fields: a status code, a message, timestamp text,
 * an untyped errors value and a nested DataBean with the payload, each reached only through its
 * getter and setter pair. No method checks or converts anything, so whatever a caller or a mapper
 * sets is returned unchanged. Unset fields keep Java defaults: null for references, 0 for numbers
 * and false for the boolean.
 */
package com.welnetec.major.mall.categories.model;

public class MallMeNumEntry {

    /**
     * Null until setData is called, so callers must check it before reading any DataBean value.
     */
    private DataBean data;
    private int code;
    private String message;
    private String timestamp;
    /**
     * Typed as Object, so its shape is not fixed here and a reader has to test and cast it.
     */
    private Object errors;
    public void setData(DataBean data) {
        this.data = data;
    }
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    public String getTimestamp() {
        return timestamp;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }
    public Object getErrors() {
        return errors;
    }

    /**
     * Static nested class, so it can be created without an outer MallMeNumEntry instance. It
     * groups counts held as long, money amounts held as double, a date held as a string and one
     * boolean flag, all with plain accessors.
     */
    public static class DataBean {

        /**
         * Kept as a String; no date parsing or format check happens in this class.
         */
        private String applyDate;
        private double auditingRebateMoney;
        private long browseRecordNum;
        private double canRebateMoney;
        private long collectionNum;
        private long commentCount;
        private long couponNum;
        private long deliverCount;
        private double finishRebateMoney;
        /**
         * The boolean field already starts with "is", so its accessors are setIsRebateActivity and
         * isIsRebateActivity, and any code that reads or writes it by name has to use those exact
         * forms.
         */
        private boolean isRebateActivity;
        private long payCount;
        private double waitingRebateMoney;
        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }
        public String getApplyDate() {
            return applyDate;
        }

        public void setAuditingRebateMoney(double auditingRebateMoney) {
            this.auditingRebateMoney = auditingRebateMoney;
        }
        public double getAuditingRebateMoney() {
            return auditingRebateMoney;
        }

        public void setBrowseRecordNum(long browseRecordNum) {
            this.browseRecordNum = browseRecordNum;
        }
        public long getBrowseRecordNum() {
            return browseRecordNum;
        }

        public void setCanRebateMoney(double canRebateMoney) {
            this.canRebateMoney = canRebateMoney;
        }
        public double getCanRebateMoney() {
            return canRebateMoney;
        }

        public void setCollectionNum(long collectionNum) {
            this.collectionNum = collectionNum;
        }
        public long getCollectionNum() {
            return collectionNum;
        }

        public void setCommentCount(long commentCount) {
            this.commentCount = commentCount;
        }
        public long getCommentCount() {
            return commentCount;
        }

        public void setCouponNum(long couponNum) {
            this.couponNum = couponNum;
        }
        public long getCouponNum() {
            return couponNum;
        }

        public void setDeliverCount(long deliverCount) {
            this.deliverCount = deliverCount;
        }
        public long getDeliverCount() {
            return deliverCount;
        }

        public void setFinishRebateMoney(double finishRebateMoney) {
            this.finishRebateMoney = finishRebateMoney;
        }
        public double getFinishRebateMoney() {
            return finishRebateMoney;
        }

        public void setIsRebateActivity(boolean isRebateActivity) {
            this.isRebateActivity = isRebateActivity;
        }
        public boolean isIsRebateActivity() {
            return isRebateActivity;
        }

        public void setPayCount(long payCount) {
            this.payCount = payCount;
        }
        public long getPayCount() {
            return payCount;
        }

        public void setWaitingRebateMoney(double waitingRebateMoney) {
            this.waitingRebateMoney = waitingRebateMoney;
        }
        public double getWaitingRebateMoney() {
            return waitingRebateMoney;
        }

    }
}
