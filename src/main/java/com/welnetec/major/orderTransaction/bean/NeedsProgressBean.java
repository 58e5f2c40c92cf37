/*
 * Holds a status envelope (code, errors, message, timestamp) whose payload is a list of entries,
 * each with its own nested record of person and location details. Every class is a plain mutable
 * holder with one getter and one setter per field and no other logic, so no field is checked or
 * derived from another. A caller walks the list and, for each entry, reads the entry's fields and
 * then its nested needsPush record, checking for null at each step.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

/**
 * Has the same envelope fields as NeedsOrderBean, but its payload is a list instead of a single
 * object; the two classes share no type.
 */
public class NeedsProgressBean {

    private int code;
    private Object errors;
    private String message;
    private String timestamp;
    /**
     * Null until setData is called, so a reader should treat null and an empty list as separate
     * cases before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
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

    /**
     * Returns the stored list itself, so changes made through the result change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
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
     * Stores the caller's list reference with no copy, so the caller and this bean share one list
     * from then on.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A single list entry; being a static nested class, it can be built without any
     * NeedsProgressBean instance.
     */
    public static class DataBean {

        private String id;
        private String needsId;
        /**
         * targetType and targetId are two plain strings; nothing here checks that they match each
         * other.
         */
        private String targetType;
        private String targetId;
        private String content;
        private String remark;
        /**
         * status and statusStr are set separately, so they stay consistent only if a caller writes
         * both.
         */
        private String status;
        private String statusStr;
        private String createTime;
        private String updateTime;
        /**
         * Null when not set; readers must check it before calling any getter on the nested record.
         */
        private NeedsPushBean needsPush;

        public String getId() {
            return id;
        }

        public String getNeedsId() {
            return needsId;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public NeedsPushBean getNeedsPush() {
            return needsPush;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNeedsId(String needsId) {
            this.needsId = needsId;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setNeedsPush(NeedsPushBean needsPush) {
            this.needsPush = needsPush;
        }

        /**
         * Nested record of one entry, holding identity, contact, location and acceptance values.
         */
        public static class NeedsPushBean {

            private String id;
            private String needsId;
            private String uid;
            private String avatarUrl;
            private String realName;
            private String mobile;
            private String sex;
            /**
             * Age is kept as a String, so any numeric use needs parsing, for example
             * Integer.parseInt("30") gives 30, and text that is not a number throws
             * NumberFormatException.
             */
            private String age;
            /**
             * Primitive doubles that default to 0.0 when unset, which looks the same as a real
             * zero coordinate.
             */
            private double lon;
            private double lat;
            private String address;
            /**
             * Stored and returned as plain text with no masking or format check.
             */
            private String idcardNo;
            private String acceptNote;
            private String acceptConfirm;
            private String acceptFinishTime;
            private String acceptFinishImages;
            private String status;
            private String createTime;
            private String updateTime;
            private String deleteFlag;
            private String idcardVerify;
            private String synCraft;
            private String vipLevel;
            private String terminal;
            private String isEmploy;
            private String operation;
            /**
             * A String here, while MajorNeedsBean keeps distance as a double, so moving a value
             * between them needs a conversion such as Double.parseDouble.
             */
            private String distance;
            /**
             * Untyped: whatever object was stored comes back as Object and must be checked with
             * instanceof before casting.
             */
            private Object userInfo;

            public String getId() {
                return id;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getUid() {
                return uid;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public double getLon() {
                return lon;
            }

            public double getLat() {
                return lat;
            }

            public String getAddress() {
                return address;
            }

            public String getIdcardNo() {
                return idcardNo;
            }

            public String getAcceptNote() {
                return acceptNote;
            }

            public String getAcceptConfirm() {
                return acceptConfirm;
            }

            public String getAcceptFinishTime() {
                return acceptFinishTime;
            }

            public String getAcceptFinishImages() {
                return acceptFinishImages;
            }

            public String getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public String getIdcardVerify() {
                return idcardVerify;
            }

            public String getSynCraft() {
                return synCraft;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public String getTerminal() {
                return terminal;
            }

            public String getIsEmploy() {
                return isEmploy;
            }

            public String getOperation() {
                return operation;
            }

            public String getDistance() {
                return distance;
            }

            public Object getUserInfo() {
                return userInfo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNeedsId(String needsId) {
                this.needsId = needsId;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setIdcardNo(String idcardNo) {
                this.idcardNo = idcardNo;
            }

            public void setAcceptNote(String acceptNote) {
                this.acceptNote = acceptNote;
            }

            public void setAcceptConfirm(String acceptConfirm) {
                this.acceptConfirm = acceptConfirm;
            }

            public void setAcceptFinishTime(String acceptFinishTime) {
                this.acceptFinishTime = acceptFinishTime;
            }

            public void setAcceptFinishImages(String acceptFinishImages) {
                this.acceptFinishImages = acceptFinishImages;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public void setIdcardVerify(String idcardVerify) {
                this.idcardVerify = idcardVerify;
            }

            public void setSynCraft(String synCraft) {
                this.synCraft = synCraft;
            }

            public void setVipLevel(String vipLevel) {
                this.vipLevel = vipLevel;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }

            public void setIsEmploy(String isEmploy) {
                this.isEmploy = isEmploy;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setUserInfo(Object userInfo) {
                this.userInfo = userInfo;
            }
        }
    }
}
