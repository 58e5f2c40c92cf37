/*
 * Holds one result as plain mutable state: an int code, a DataBean payload, an untyped errors
 * value, and message and timestamp strings. DataBean carries the record's own fields and points to
 * two further holders, so a truck value is reached as entry, then getData(), then
 * getCategoryTruck() or getTruckPrice(). No method checks, converts or derives anything, and each
 * getter returns exactly what its paired setter last stored. Every class relies on its implicit
 * no-argument constructor, so fields start at null, 0, 0.0 or false until set.
 */
package com.welnetec.major.model;

/**
 * Neither this class nor its nested types implements Serializable, so writing an instance to an
 * ObjectOutputStream throws NotSerializableException; OrderEntry, by contrast, does implement it.
 * No equals, hashCode or toString is defined, so two entries holding equal values compare unequal
 * and print as an identity string.
 */
public class OrderDetailsEntry {

    /**
     * Primitive, so an entry whose setCode was never called reports 0, and a caller cannot tell an
     * unset code from a real 0.
     */
    private int code;
    /**
     * Null until setData runs: on a fresh entry, getData().getId() throws NullPointerException, so
     * code that chains into the payload needs a null check first.
     */
    private DataBean data;
    /**
     * Typed as Object, so any value, whether a list, map, string or null, can be stored; callers
     * must test the runtime type with instanceof before casting.
     */
    private Object errors;
    private String message;
    /**
     * Kept as raw text with no parsing or format check, so any string, including an empty one, is
     * accepted and returned unchanged.
     */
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

    /**
     * Accepts any int, negatives included; no range is enforced.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as given, with no copy and null allowed, so later changes made through
     * that DataBean show through this entry too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Replaces the previous value outright; passing null clears it.
     */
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
     * Static nested, so it can be built alone as new OrderDetailsEntry.DataBean() with no
     * enclosing entry. Almost every field is a String, including lat, lon, money and the count
     * fields, so numeric use needs a parse such as Double.parseDouble(getMoney()), which throws
     * NumberFormatException on an empty string and NullPointerException on null.
     */
    public static class DataBean {

        private String address;
        private String areaId;
        private String areaName;
        private String avatarUrl;
        private String categoryId;
        private String categoryName;
        /**
         * Null unless set, so getCategoryTruck().getName() throws NullPointerException on a
         * payload without one.
         */
        private CategoryTruckBean categoryTruck;
        private String cityId;
        private String cityName;
        private String commentFlag;
        private String confirmUid;
        private String contactMobile;
        private String contactName;
        private String continueFlag;
        private String createTime;
        private String deleteFlag;
        /**
         * One of three non-String fields here: a primitive double that defaults to 0.0, so an
         * unset distance reads the same as a real zero. OrderEntry.DataBean keeps a field of the
         * same name as a String, so moving a value between the two needs String.valueOf one way
         * and Double.parseDouble the other.
         */
        private double distance;
        private String id;
        private String joinCount;
        private String lastShortAddress;
        /**
         * lat and lon are separate strings with no range check and no link between them; each must
         * be parsed on its own before numeric use, and one can be set while the other stays null.
         */
        private String lat;
        private String lon;
        private String memberCount;
        private String mobile;
        /**
         * Independent of TruckPriceBean.money: setting one never updates the other, so the two can
         * disagree.
         */
        private String money;
        private String needsId;
        private String needsType;
        private String needsTypeName;
        private String note;
        private String organizationId;
        private String organizationName;
        private String parentCategoryName;
        private String priceType;
        private String pushCount;
        private String pushId;
        private String pushStatus;
        private String pushTime;
        private String pushTimeStr;
        private String realName;
        private String receiveAddress;
        private String status;
        private String statusStr;
        private String subTags;
        private String terminal;
        private String totalCount;
        /**
         * Primitive boolean defaulting to false, and no code ties it to categoryTruck or
         * truckPrice; it can be true while both are null, or false while both are set.
         */
        private boolean truckFlag;
        /**
         * Null unless set; getTruckPrice().getMoney() throws NullPointerException when no price
         * object was stored.
         */
        private TruckPriceBean truckPrice;
        private String uid;
        private String unit;
        private String updateTime;
        private String voiceUrl;
        private String workCount;
        private String workEndTimeStr;
        private String workTime;
        private String workTimeStr;
        private String workType;

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCommentFlag() {
            return commentFlag;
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

        public String getContinueFlag() {
            return continueFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public double getDistance() {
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

        public String getNeedsTypeName() {
            return needsTypeName;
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

        public String getParentCategoryName() {
            return parentCategoryName;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getPushCount() {
            return pushCount;
        }

        public String getPushId() {
            return pushId;
        }

        public String getPushStatus() {
            return pushStatus;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getPushTimeStr() {
            return pushTimeStr;
        }

        public String getRealName() {
            return realName;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getSubTags() {
            return subTags;
        }

        public String getTerminal() {
            return terminal;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public TruckPriceBean getTruckPrice() {
            return truckPrice;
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

        public String getWorkEndTimeStr() {
            return workEndTimeStr;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        public String getWorkType() {
            return workType;
        }

        /**
         * Uses the is prefix, as the JavaBeans naming rule allows for a boolean, so tools
         * following that rule see a property named truckFlag.
         */
        public boolean isTruckFlag() {
            return truckFlag;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryTruck(CategoryTruckBean categoryTruck) {
            this.categoryTruck = categoryTruck;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCommentFlag(String commentFlag) {
            this.commentFlag = commentFlag;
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

        public void setContinueFlag(String continueFlag) {
            this.continueFlag = continueFlag;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        /**
         * Accepts any double, including negatives, NaN and infinities, with no check.
         */
        public void setDistance(double distance) {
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

        public void setNeedsTypeName(String needsTypeName) {
            this.needsTypeName = needsTypeName;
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

        public void setParentCategoryName(String parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public void setPushCount(String pushCount) {
            this.pushCount = pushCount;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public void setPushStatus(String pushStatus) {
            this.pushStatus = pushStatus;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public void setPushTimeStr(String pushTimeStr) {
            this.pushTimeStr = pushTimeStr;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setSubTags(String subTags) {
            this.subTags = subTags;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTruckFlag(boolean truckFlag) {
            this.truckFlag = truckFlag;
        }

        /**
         * Stores the reference as given; changes made later through that TruckPriceBean show
         * through this payload.
         */
        public void setTruckPrice(TruckPriceBean truckPrice) {
            this.truckPrice = truckPrice;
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

        public void setWorkEndTimeStr(String workEndTimeStr) {
            this.workEndTimeStr = workEndTimeStr;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public void setWorkTimeStr(String workTimeStr) {
            this.workTimeStr = workTimeStr;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        /**
         * Flat string holder reached through DataBean.getCategoryTruck(). It shares field names
         * such as id, initKm, initPrice, perPrice, createTime and updateTime with TruckPriceBean,
         * but these are separate fields on separate objects, and nothing here copies or compares
         * them.
         */
        public static class CategoryTruckBean {

            private String cartFee;
            private String createTime;
            private String doubleSeat;
            /**
             * length and volume have their own unit fields, lengthUnit and volumeUnit, stored
             * apart from the number; height and width have none here, so a reader pairs each value
             * with its unit itself.
             */
            private String height;
            private String id;
            private String imageUrl;
            private String initKm;
            private String initPrice;
            private String length;
            private String lengthUnit;
            private String loads;
            private String name;
            private String overWait;
            private String perPrice;
            private String remark;
            private String returnFee;
            /**
             * Kept as a String, so sorting beans with String.compareTo on it is lexical: "10"
             * comes before "9". Integer.parseInt gives numeric order, but throws
             * NumberFormatException on non-digit text.
             */
            private String sort;
            private String status;
            private String updateTime;
            private String volume;
            private String volumeUnit;
            private String waitTime;
            private String width;

            public String getCartFee() {
                return cartFee;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDoubleSeat() {
                return doubleSeat;
            }

            public String getHeight() {
                return height;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getInitKm() {
                return initKm;
            }

            public String getInitPrice() {
                return initPrice;
            }

            public String getLength() {
                return length;
            }

            public String getLengthUnit() {
                return lengthUnit;
            }

            public String getLoads() {
                return loads;
            }

            public String getName() {
                return name;
            }

            public String getOverWait() {
                return overWait;
            }

            public String getPerPrice() {
                return perPrice;
            }

            public String getRemark() {
                return remark;
            }

            public String getReturnFee() {
                return returnFee;
            }

            public String getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getVolume() {
                return volume;
            }

            public String getVolumeUnit() {
                return volumeUnit;
            }

            public String getWaitTime() {
                return waitTime;
            }

            public String getWidth() {
                return width;
            }

            public void setCartFee(String cartFee) {
                this.cartFee = cartFee;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDoubleSeat(String doubleSeat) {
                this.doubleSeat = doubleSeat;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setInitKm(String initKm) {
                this.initKm = initKm;
            }

            public void setInitPrice(String initPrice) {
                this.initPrice = initPrice;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public void setLengthUnit(String lengthUnit) {
                this.lengthUnit = lengthUnit;
            }

            public void setLoads(String loads) {
                this.loads = loads;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOverWait(String overWait) {
                this.overWait = overWait;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturnFee(String returnFee) {
                this.returnFee = returnFee;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setVolumeUnit(String volumeUnit) {
                this.volumeUnit = volumeUnit;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * Another flat string holder, reached through DataBean.getTruckPrice(). No method relates
         * its fields: money is never computed from initPrice, exceedPrice, perPrice or otherPrice,
         * so whatever was stored is returned even if the parts do not add up.
         */
        public static class TruckPriceBean {

            private String createTime;
            /**
             * initKm, exceedKm and totalKm are independent strings; totalKm is not derived from
             * the other two, and none is checked to be numeric.
             */
            private String exceedKm;
            private String exceedPrice;
            private String id;
            private String initKm;
            private String initPrice;
            private String money;
            /**
             * Separate from DataBean.needsId; nothing checks that the two values match.
             */
            private String needsId;
            private String otherPrice;
            private String perPrice;
            private String totalKm;
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getExceedKm() {
                return exceedKm;
            }

            public String getExceedPrice() {
                return exceedPrice;
            }

            public String getId() {
                return id;
            }

            public String getInitKm() {
                return initKm;
            }

            public String getInitPrice() {
                return initPrice;
            }

            public String getMoney() {
                return money;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getOtherPrice() {
                return otherPrice;
            }

            public String getPerPrice() {
                return perPrice;
            }

            public String getTotalKm() {
                return totalKm;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setExceedKm(String exceedKm) {
                this.exceedKm = exceedKm;
            }

            public void setExceedPrice(String exceedPrice) {
                this.exceedPrice = exceedPrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInitKm(String initKm) {
                this.initKm = initKm;
            }

            public void setInitPrice(String initPrice) {
                this.initPrice = initPrice;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setNeedsId(String needsId) {
                this.needsId = needsId;
            }

            public void setOtherPrice(String otherPrice) {
                this.otherPrice = otherPrice;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public void setTotalKm(String totalKm) {
                this.totalKm = totalKm;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
