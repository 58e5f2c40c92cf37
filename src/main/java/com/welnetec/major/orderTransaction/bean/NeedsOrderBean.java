/*
 * Holds one nested record in three levels: an outer envelope with a numeric code, a payload, an
 * untyped errors value, a message and a timestamp; a payload with a result code and message; and a
 * detailed record with a list of line items. Every class is a plain mutable holder with one getter
 * and one setter per field and no other logic, so nothing is validated, derived or kept in step
 * between fields. Callers fill the levels from the outside in and read them back the same way,
 * checking each level for null.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

/**
 * Top level of the record; nothing is set by a constructor, so every reference field stays null
 * and code stays 0 until its setter is called.
 */
public class NeedsOrderBean {

    /**
     * An int rather than an Integer, so an unset code reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int code;
    private DataBean data;
    /**
     * Typed as Object, so any value may be stored here and a reader has to check its type with
     * instanceof before casting it.
     */
    private Object errors;
    private String message;
    /**
     * Kept as raw text with no parsing or format check, so comparing two timestamps means parsing
     * them first.
     */
    private String timestamp;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, or null if setData was never called, so a caller should
     * check for null before reaching into the payload.
     */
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
     * A static nested class, so it holds no hidden reference to an enclosing NeedsOrderBean and
     * can be created and reused on its own.
     */
    public static class DataBean {

        /**
         * A String that is separate from the outer int code; no method here relates the two
         * values, so each has to be read on its own.
         */
        private String resultCode;
        private MajorNeedsBean majorNeeds;
        /**
         * Untyped like errors: a caller must check what kind of object was stored before using it.
         */
        private Object needsPushArr;
        /**
         * Not tied to the field of the same name in MajorNeedsBean; the two are stored separately
         * and may hold different values.
         */
        private Object majorNeedsMoney;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public MajorNeedsBean getMajorNeeds() {
            return majorNeeds;
        }

        public Object getNeedsPushArr() {
            return needsPushArr;
        }

        public Object getMajorNeedsMoney() {
            return majorNeedsMoney;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setMajorNeeds(MajorNeedsBean majorNeeds) {
            this.majorNeeds = majorNeeds;
        }

        public void setNeedsPushArr(Object needsPushArr) {
            this.needsPushArr = needsPushArr;
        }

        public void setMajorNeedsMoney(Object majorNeedsMoney) {
            this.majorNeedsMoney = majorNeedsMoney;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        /**
         * The main record of the payload, holding contact, location, scheduling, money and status
         * values together with a list of line items.
         */
        public static class MajorNeedsBean {

            private String id;
            private String needsNo;
            /**
             * The single-string form of the images is stored apart from workImagesArr, and neither
             * setter updates the other, so a caller that changes one has to change the other
             * itself.
             */
            private String workImages;
            private String uid;
            private String contactName;
            private String contactMobile;
            private String address;
            private String needsType;
            /**
             * status and statusStr are independent fields; setting status does not refresh
             * statusStr, so the two can disagree if only one is written.
             */
            private String status;
            private String confirmUid;
            private String receiveAddress;
            private String addressName;
            private String categoryId;
            private String categoryName;
            /**
             * lon and lat are primitive doubles that default to 0.0, so an unset position reads as
             * the coordinate 0.0, 0.0 and cannot be told apart from a real point there.
             */
            private double lon;
            private double lat;
            private String cityId;
            private String areaId;
            /**
             * workStartTime and workStartTimeStr are stored separately with no conversion between
             * them, so each must be set explicitly.
             */
            private String workStartTime;
            private String workStartTimeStr;
            /**
             * Held as a binary double, so decimal amounts are not exact: 0.1 plus 0.2 gives
             * 0.30000000000000004, and sums of several amounts should be rounded before display or
             * comparison.
             */
            private double money;
            private Object majorNeedsMoney;
            private String note;
            private String confirmFlag;
            private String createTime;
            private String updateTime;
            private String confirmFinishTime;
            private String deleteFlag;
            private String organizationId;
            private String pushStatus;
            private String pushTime;
            private String vipLevel;
            /**
             * A double here, whereas NeedsPushBean keeps its distance as a String, so code that
             * moves a value between the two types must convert it.
             */
            private double distance;
            private String organizationName;
            private String commentId;
            /**
             * Null until setDetailsArr is called; an unset list and an empty list are different
             * states, and a loop over it must check for null first.
             */
            private List<DetailsArrBean> detailsArr;
            /**
             * The wildcard type means that readers get each element only as Object and cannot add
             * anything except null through this reference.
             */
            private List<?> workImagesArr;
            private String imageUrl;
            private String statusStr;
            private String workEndTime;
            private String continueFlag;
            private String voiceUrl;
            private String terminal;

            public String getId() {
                return id;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getWorkImages() {
                return workImages;
            }

            public String getUid() {
                return uid;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getAddress() {
                return address;
            }

            public String getNeedsType() {
                return needsType;
            }

            public String getStatus() {
                return status;
            }

            public String getConfirmUid() {
                return confirmUid;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getAddressName() {
                return addressName;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public double getLon() {
                return lon;
            }

            public double getLat() {
                return lat;
            }

            public String getCityId() {
                return cityId;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getWorkStartTime() {
                return workStartTime;
            }

            public double getMoney() {
                return money;
            }

            public String getNote() {
                return note;
            }

            public String getConfirmFlag() {
                return confirmFlag;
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

            public String getOrganizationId() {
                return organizationId;
            }

            public String getPushStatus() {
                return pushStatus;
            }

            public String getPushTime() {
                return pushTime;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public double getDistance() {
                return distance;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            /**
             * Hands back the stored list itself, so adding or removing items through the returned
             * list changes this record directly.
             */
            public List<DetailsArrBean> getDetailsArr() {
                return detailsArr;
            }

            public List<?> getWorkImagesArr() {
                return workImagesArr;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNeedsNo(String needsNo) {
                this.needsNo = needsNo;
            }

            public void setWorkImages(String workImages) {
                this.workImages = workImages;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setNeedsType(String needsType) {
                this.needsType = needsType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setConfirmUid(String confirmUid) {
                this.confirmUid = confirmUid;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setWorkStartTime(String workStartTime) {
                this.workStartTime = workStartTime;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setConfirmFlag(String confirmFlag) {
                this.confirmFlag = confirmFlag;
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

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public void setPushStatus(String pushStatus) {
                this.pushStatus = pushStatus;
            }

            public void setPushTime(String pushTime) {
                this.pushTime = pushTime;
            }

            public void setVipLevel(String vipLevel) {
                this.vipLevel = vipLevel;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            /**
             * Keeps the caller's list reference without copying it, so later changes the caller
             * makes to that list show up in this record.
             */
            public void setDetailsArr(List<DetailsArrBean> detailsArr) {
                this.detailsArr = detailsArr;
            }

            /**
             * Accepts a list of any element type, and the list is stored as given with no copy.
             */
            public void setWorkImagesArr(List<?> workImagesArr) {
                this.workImagesArr = workImagesArr;
            }

            public String getWorkStartTimeStr() {
                return workStartTimeStr;
            }

            public void setWorkStartTimeStr(String workStartTimeStr) {
                this.workStartTimeStr = workStartTimeStr;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            /**
             * Reads this record's own majorNeedsMoney, not the field of the same name on DataBean.
             */
            public Object getMajorNeedsMoney() {
                return majorNeedsMoney;
            }

            public void setMajorNeedsMoney(Object majorNeedsMoney) {
                this.majorNeedsMoney = majorNeedsMoney;
            }

            public String getConfirmFinishTime() {
                return confirmFinishTime;
            }

            public void setConfirmFinishTime(String confirmFinishTime) {
                this.confirmFinishTime = confirmFinishTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public String getWorkEndTime() {
                return workEndTime;
            }

            public void setWorkEndTime(String workEndTime) {
                this.workEndTime = workEndTime;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getContinueFlag() {
                return continueFlag;
            }

            public void setContinueFlag(String continueFlag) {
                this.continueFlag = continueFlag;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }

            public String getTerminal() {
                return terminal;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }

            /**
             * One line item in detailsArr; like the other levels it is static and has no tie to
             * its containing record.
             */
            public static class DetailsArrBean {

                private String id;
                private String needsId;
                private String subCategoryId;
                private String subCategoryName;
                private String unitId;
                private String unitName;
                /**
                 * price, workCount and subMoney are stored independently; no method multiplies
                 * price by workCount, so a price of 12.5 with a workCount of 2 does not by itself
                 * make subMoney 25.0.
                 */
                private double price;
                private double workCount;
                private double subMoney;

                public String getId() {
                    return id;
                }

                public String getNeedsId() {
                    return needsId;
                }

                public String getSubCategoryId() {
                    return subCategoryId;
                }

                public String getSubCategoryName() {
                    return subCategoryName;
                }

                public String getUnitId() {
                    return unitId;
                }

                public String getUnitName() {
                    return unitName;
                }

                public double getPrice() {
                    return price;
                }

                public double getWorkCount() {
                    return workCount;
                }

                public double getSubMoney() {
                    return subMoney;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNeedsId(String needsId) {
                    this.needsId = needsId;
                }

                public void setSubCategoryId(String subCategoryId) {
                    this.subCategoryId = subCategoryId;
                }

                public void setSubCategoryName(String subCategoryName) {
                    this.subCategoryName = subCategoryName;
                }

                public void setUnitId(String unitId) {
                    this.unitId = unitId;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setWorkCount(double workCount) {
                    this.workCount = workCount;
                }

                /**
                 * Stores the value as given; nothing recomputes it when price or workCount change
                 * later.
                 */
                public void setSubMoney(double subMoney) {
                    this.subMoney = subMoney;
                }
            }
        }
    }
}
