/*
 * Holds one result in the same shape as OrderDetailsEntry: an int code, a DataBean payload, an
 * untyped errors value, and message and timestamp strings. Both classes here implement
 * Serializable, so an instance can be written with Java object serialization. Its DataBean is a
 * flat record of strings with no nested holders, plus resultCode and resultMsg declared after its
 * accessors. Each getter returns what the matching setter last stored, with no checks or
 * conversions, and fields start at null or 0 until set.
 */
package com.welnetec.major.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to read
 * back with InvalidClassException. The two classes share no supertype with OrderDetailsEntry, so
 * neither can be assigned to the other.
 */
public class OrderEntry implements Serializable{


    /**
     * Separate from DataBean.resultCode, which is a String; nothing keeps the two in step.
     */
    private int code;
    private DataBean data;
    /**
     * Declared as Object, so the compiler cannot check that it is serializable: writing an entry
     * succeeds only if the value stored here at runtime is serializable or null, and otherwise
     * throws NotSerializableException.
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
     * Must implement Serializable itself because it is the runtime type of the outer data field;
     * without it, writing an OrderEntry with a non-null payload would throw
     * NotSerializableException. Static nested, so new OrderEntry.DataBean() needs no enclosing
     * entry.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String areaId;
        private String cityId;
        private String cityName;
        private String confirmUid;
        private String contactMobile;
        private String contactName;
        private String createTime;
        /**
         * A String here, unlike the double of the same name in OrderDetailsEntry.DataBean; its
         * default is null rather than 0.0, so an absent distance can be told apart from "0".
         */
        private String distance;
        private String id;
        private String joinCount;
        private String lastShortAddress;
        private String lat;
        private String lon;
        private String memberCount;
        private String mobile;
        private String money;
        private String needsId;
        private String needsType;
        private String note;
        private String organizationId;
        private String organizationName;
        private String priceType;
        private String pushCount;
        private String status;
        private String totalCount;
        private String uid;
        private String unit;
        private String updateTime;
        private String voiceUrl;
        private String workCount;
        /**
         * workTime and workTimeStr, like pushTime and pushTimeStr below, are separate fields;
         * setting one leaves the other unchanged, so the pair can disagree.
         */
        private String workTime;
        private String workType;
        private String needsTypeName;
        private String subTags;
        private String workTimeStr;
        private String workEndTimeStr;
        private String avatarUrl;
        private String realName;
        private String pushTimeStr;
        private String pushTime;
        private String statusStr;
        private String categoryId;
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getPushTimeStr() {
            return pushTimeStr;
        }

        public void setPushTimeStr(String pushTimeStr) {
            this.pushTimeStr = pushTimeStr;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }


        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }


        public String getWorkEndTimeStr() {
            return workEndTimeStr;
        }

        public void setWorkEndTimeStr(String workEndTimeStr) {
            this.workEndTimeStr = workEndTimeStr;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        public void setWorkTimeStr(String workTimeStr) {
            this.workTimeStr = workTimeStr;
        }

        public String getSubTags() {
            return subTags;
        }

        public void setSubTags(String subTags) {
            this.subTags = subTags;
        }

        public String getNeedsTypeName() {
            return needsTypeName;
        }

        public void setNeedsTypeName(String needsTypeName) {
            this.needsTypeName = needsTypeName;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getConfirmUid() {
            return confirmUid;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getContactName() {
            return contactName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the text as stored; Double.parseDouble on it throws NumberFormatException for ""
         * or "1.2km" and NullPointerException when unset.
         */
        public String getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }

        public String getJoinCount() {
            return joinCount;
        }

        public String getLastShortAddress() {
            return lastShortAddress;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public String getNeedsId() {
            return needsId;
        }

        public String getNeedsType() {
            return needsType;
        }

        public String getNote() {
            return note;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getPushCount() {
            return pushCount;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getUid() {
            return uid;
        }

        public String getUnit() {
            return unit;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getWorkCount() {
            return workCount;
        }

        public String getWorkType() {
            return workType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setConfirmUid(String confirmUid) {
            this.confirmUid = confirmUid;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoinCount(String joinCount) {
            this.joinCount = joinCount;
        }

        public void setLastShortAddress(String lastShortAddress) {
            this.lastShortAddress = lastShortAddress;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNeedsId(String needsId) {
            this.needsId = needsId;
        }

        public void setNeedsType(String needsType) {
            this.needsType = needsType;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setPushCount(String pushCount) {
            this.pushCount = pushCount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setWorkCount(String workCount) {
            this.workCount = workCount;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        /**
         * Declared after the methods, which Java allows; neither field has an initializer, so both
         * start null whatever their position.
         */
        private String resultCode;
        private String resultMsg;

        /**
         * Not tied to the outer code: an entry can report code 0 while its payload carries any
         * resultCode, including null.
         */
        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

    }
}
