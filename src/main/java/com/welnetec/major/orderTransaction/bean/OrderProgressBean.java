/*
 * Holds one response carrying a single order money record: a code, a message, a timestamp, an
 * untyped errors value and a DataBean with the record's amounts, identifiers, times, status and
 * images. Amounts are primitive doubles, while identifiers, times and codes are Strings. The
 * images come both as one imageUrl string and as a list of ImageUrlArrBean entries. The classes
 * only store values: nothing here checks them, converts between them or keeps related fields such
 * as status and statusStr in step.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class OrderProgressBean {

    /**
     * Primitive int, so it reads 0 until something sets it; a caller cannot tell an unset code
     * from a code of 0.
     */
    private int code;
    private DataBean data;
    /**
     * Declared as Object, so whatever was stored keeps its own runtime type and callers must check
     * it before casting.
     */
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

    /**
     * Record payload. getData returns null until setData is called, so callers must check it
     * before reading any field.
     */
    public static class DataBean {

        /**
         * Times such as accountTime, createTime, payTime and updateTime are plain Strings; the
         * bean does not parse or order them.
         */
        private String accountTime;
        /**
         * Amounts here are primitive doubles. An unset amount reads 0.0, which looks the same as a
         * real zero. Binary rounding applies, so 0.1 + 0.2 gives 0.30000000000000004, and sums
         * should be rounded before display or comparison.
         */
        private double acceptMoney;
        private String appealId;
        private double batchMoney;
        private String batchTradeNo;
        private String categoryName;
        private String channel;
        private double couponMoney;
        private String couponUserId;
        private String createTime;
        private String discountId;
        private String flowType;
        private String id;
        /**
         * A single image string kept next to imageUrlArr. Setting one does not change the other,
         * so a reader must choose which to use.
         */
        private String imageUrl;
        /**
         * Holds ImageUrlArrBean entries, each with a code, a name and a url. The list stays null
         * when nothing sets it, so iterate only after a null check.
         */
        private List<ImageUrlArrBean> imageUrlArr;
        private double money;
        /**
         * moneyType and moneyTypeStr are independent fields. setMoneyType leaves moneyTypeStr as
         * it was, so whoever fills the bean must set both.
         */
        private String moneyType;
        private String moneyTypeStr;
        private String needsId;
        private String needsNo;
        private String needsRefundId;
        /**
         * Separate from tradeNo and batchTradeNo; the three are stored as given with no link
         * between them.
         */
        private String originalTradeNo;
        private String payMessage;
        /**
         * No relation between the amounts is kept; for example, nothing makes payMoney equal money
         * minus couponMoney.
         */
        private double payMoney;
        private String payTime;
        private String payType;
        private String remark;
        private String serial;
        /**
         * serviceMoney is a double but serviceScale below is a String, so arithmetic with the
         * scale needs parsing. For example, Double.parseDouble("0.05") gives 0.05, and a null or
         * non-numeric value throws.
         */
        private double serviceMoney;
        private String serviceScale;
        /**
         * status and statusStr are set separately, like moneyType and moneyTypeStr. Checks should
         * compare status, whose values the bean does not restrict.
         */
        private String status;
        private String statusStr;
        private String tradeNo;
        private String updateTime;

        public String getAccountTime() {
            return accountTime;
        }

        public double getAcceptMoney() {
            return acceptMoney;
        }

        public String getAppealId() {
            return appealId;
        }

        public double getBatchMoney() {
            return batchMoney;
        }

        public String getBatchTradeNo() {
            return batchTradeNo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getChannel() {
            return channel;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public String getCouponUserId() {
            return couponUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiscountId() {
            return discountId;
        }

        public String getFlowType() {
            return flowType;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public double getMoney() {
            return money;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public String getMoneyTypeStr() {
            return moneyTypeStr;
        }

        public String getNeedsId() {
            return needsId;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public String getNeedsRefundId() {
            return needsRefundId;
        }

        public String getOriginalTradeNo() {
            return originalTradeNo;
        }

        public String getPayMessage() {
            return payMessage;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getRemark() {
            return remark;
        }

        public String getSerial() {
            return serial;
        }

        public double getServiceMoney() {
            return serviceMoney;
        }

        public String getServiceScale() {
            return serviceScale;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAccountTime(String accountTime) {
            this.accountTime = accountTime;
        }

        public void setAcceptMoney(double acceptMoney) {
            this.acceptMoney = acceptMoney;
        }

        public void setAppealId(String appealId) {
            this.appealId = appealId;
        }

        public void setBatchMoney(double batchMoney) {
            this.batchMoney = batchMoney;
        }

        public void setBatchTradeNo(String batchTradeNo) {
            this.batchTradeNo = batchTradeNo;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setCouponUserId(String couponUserId) {
            this.couponUserId = couponUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageUrlArr(List<ImageUrlArrBean> imageUrlArr) {
            this.imageUrlArr = imageUrlArr;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public void setMoneyTypeStr(String moneyTypeStr) {
            this.moneyTypeStr = moneyTypeStr;
        }

        public void setNeedsId(String needsId) {
            this.needsId = needsId;
        }

        public void setNeedsNo(String needsNo) {
            this.needsNo = needsNo;
        }

        public void setNeedsRefundId(String needsRefundId) {
            this.needsRefundId = needsRefundId;
        }

        public void setOriginalTradeNo(String originalTradeNo) {
            this.originalTradeNo = originalTradeNo;
        }

        public void setPayMessage(String payMessage) {
            this.payMessage = payMessage;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setServiceMoney(double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public void setServiceScale(String serviceScale) {
            this.serviceScale = serviceScale;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * One image entry of imageUrlArr: three String fields with no checks or defaults.
         */
        public static class ImageUrlArrBean {
            private String code;
            private String name;
            private String url;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
