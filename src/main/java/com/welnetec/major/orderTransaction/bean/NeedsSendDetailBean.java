/*
 * Holds the nested data of a needs-order detail reply as a tree of plain holders. The top-level
 * object carries a numeric code, message, timestamp and an untyped errors value around a DataBean.
 * The DataBean groups a category record, the needs record, a payment record, and lists of
 * contacts, push records, other-money entries and refund entries, plus its own result code and
 * message. Setters store the given reference and getters return it, with no validation, copying or
 * derived values, so whoever fills the tree and whoever reads it share the same objects. All
 * fifteen classes implement Serializable and none declares serialVersionUID.
 */
package com.welnetec.major.orderTransaction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 需求订单详情    实体类
 */
public class NeedsSendDetailBean implements Serializable {

    /**
     * Primitive int, so a reply that never had its code set reads back as 0 rather than null.
     * Callers cannot tell "unset" from a real 0. It is also a different type from
     * DataBean.resultCode, which is a String, so comparing the two needs a conversion such as
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private int code;
    /**
     * Stays null until setData is called, so a chain such as getData().getMajorNeeds().getId()
     * throws NullPointerException on a reply without a data part. Check each level before reading
     * down the tree.
     */
    private DataBean data;
    /**
     * Declared as Object, so it can hold a value of any runtime type and the caller must test with
     * instanceof before casting. Java serialization of the enclosing object throws
     * NotSerializableException if the stored runtime object is not itself Serializable.
     */
    private Object errors;
    private String message;
    /**
     * Kept as raw text. Nothing in this class parses or checks its format, so turning it into a
     * time value is left to the reader.
     */
    private String timestamp;

    /**
     * This getter and the ones below hand back the stored field itself. For object fields that
     * means the caller receives the same instance the bean holds.
     */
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
     * This setter and the ones below assign without checks, so out-of-range or null values are
     * accepted and stored as given. The last call wins.
     */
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
     * Groups the body of the reply. It is static, so an instance holds no hidden reference to an
     * outer NeedsSendDetailBean and can be created, stored or serialized on its own. Like every
     * class here it gets only the implicit no-argument constructor, and it uses identity equality
     * because equals and hashCode are not overridden.
     */
    public static class DataBean implements Serializable{

        /**
         * The three single-record fields below start as null. The caller that fills the DataBean
         * decides which of them are present, and readers should null-check each one.
         */
        private MajorCategory majorCategory;
        private MajorNeedsBean majorNeeds;
        private MajorNeedsMoney majorNeedsMoney;
        /**
         * The four list fields can be null, empty or populated, and those are distinct states. A
         * loop over getNeedsContactArr() throws NullPointerException on null but simply does
         * nothing on an empty list. For Java serialization the concrete list class stored here
         * must be Serializable, because the List interface does not require it.
         */
        private List<NeedsContactArrBean> needsContactArr;
        private List<NeedsPushArrBean> needsPushArr;
        private List<OtherMoneyList> otherMoneyList;
        private List<RefundMoneyList> refundMoneyList;

        /**
         * A second result code and message sit inside the body, separate from the outer code and
         * message. Nothing in this class links or reconciles the two pairs. Unlike the outer int
         * code, this one is a String, so an unset value reads as null.
         */
        private String resultMsg;
        private String resultCode;

        /**
         * Returns the category record or null. The record is shared, not copied, so edits through
         * the returned object change what this DataBean holds.
         */
        public MajorCategory getMajorCategory() {
            return majorCategory;
        }

        public MajorNeedsBean getMajorNeeds() {
            return majorNeeds;
        }

        public MajorNeedsMoney getMajorNeedsMoney() {
            return majorNeedsMoney;
        }

        public List<NeedsContactArrBean> getNeedsContactArr() {
            return needsContactArr;
        }

        public List<NeedsPushArrBean> getNeedsPushArr() {
            return needsPushArr;
        }

        public List<OtherMoneyList> getOtherMoneyList() {
            return otherMoneyList;
        }

        public List<RefundMoneyList> getRefundMoneyList() {
            return refundMoneyList;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setMajorCategory(MajorCategory majorCategory) {
            this.majorCategory = majorCategory;
        }

        public void setMajorNeeds(MajorNeedsBean majorNeeds) {
            this.majorNeeds = majorNeeds;
        }

        public void setMajorNeedsMoney(MajorNeedsMoney majorNeedsMoney) {
            this.majorNeedsMoney = majorNeedsMoney;
        }

        /**
         * Keeps the caller's list object itself. Adding or removing elements on that list
         * afterwards is visible through getNeedsContactArr, and the same holds for the other list
         * setters below.
         */
        public void setNeedsContactArr(List<NeedsContactArrBean> needsContactArr) {
            this.needsContactArr = needsContactArr;
        }

        public void setNeedsPushArr(List<NeedsPushArrBean> needsPushArr) {
            this.needsPushArr = needsPushArr;
        }

        public void setOtherMoneyList(List<OtherMoneyList> otherMoneyList) {
            this.otherMoneyList = otherMoneyList;
        }

        public void setRefundMoneyList(List<RefundMoneyList> refundMoneyList) {
            this.refundMoneyList = refundMoneyList;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }



        /**
         * Seven String fields with no behaviour of their own. Because every field is an object
         * reference, an unset one reads as null, never as an empty string, so display code must
         * handle null itself.
         */
        public static class MajorCategory implements Serializable{

            private String categoryName;
            private String categoryType;
            private String content;
            /**
             * The two image address fields are plain Strings. Nothing here checks that they form a
             * valid address, and they are kept independently of content and title.
             */
            private String contentImageUrl;
            private String remark;
            private String secondImageUrl;
            private String title;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCategoryType() {
                return categoryType;
            }

            public String getContent() {
                return content;
            }

            public String getContentImageUrl() {
                return contentImageUrl;
            }

            public String getRemark() {
                return remark;
            }

            public String getSecondImageUrl() {
                return secondImageUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCategoryType(String categoryType) {
                this.categoryType = categoryType;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentImageUrl(String contentImageUrl) {
                this.contentImageUrl = contentImageUrl;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSecondImageUrl(String secondImageUrl) {
                this.secondImageUrl = secondImageUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The largest record in the tree: a flat set of text, numeric and boolean fields plus two
         * nested lists and one nested refund object. No method derives one field from another, so
         * values such as totalMoney, money and acceptMoney hold only what was set. Keeping them
         * consistent is the filler's job.
         */
        public static class MajorNeedsBean implements Serializable{

            /**
             * The three amounts acceptMoney, money and totalMoney are primitive doubles, so an
             * unset amount reads as 0.0. totalMoney is not computed from money or from the
             * detailsArr entries; setting money to 50.0 leaves totalMoney at whatever it was, 0.0
             * by default.
             */
            private double acceptMoney;
            private String address;
            private String addressName;
            private String appealId;
            /**
             * Primitive boolean defaulting to false; its accessor uses the is prefix
             * (isApplyScene), which gives the JavaBeans property name applyScene.
             */
            private boolean applyScene;
            private String areaId;
            private String avatarUrl;
            private String categoryId;
            private String categoryName;
            private String cityId;
            /**
             * Status-like values here, such as commentStatus, complaintStatus, status and
             * pushStatus, are free Strings with no enumeration. Any text is accepted, and
             * comparisons should use equals rather than ==, since two equal strings need not be
             * the same instance.
             */
            private String commentStatus;
            private String complaintStatus;
            /**
             * confirmCode and finishCode are stored as text, so leading zeros are kept; "0123"
             * stays "0123" instead of becoming 123 as it would if it were parsed.
             */
            private String confirmCode;
            private String confirmFinishTime;
            private String confirmFlag;
            private String confirmUid;
            private String contactMobile;
            private String contactName;
            private String contentCategoryId;
            private String contentUnitId;
            private String continueFlag;
            private String createTime;
            private String deleteFlag;
            /**
             * Here distance is a double, while NeedsPushArrBean.distance is a String. Code that
             * moves a value between the two must format or parse it. For example,
             * Double.parseDouble("1.5") gives 1.5, and a null String makes parseDouble throw
             * NullPointerException.
             */
            private double distance;
            /**
             * A long, so it can hold values beyond the int range. An unset value reads as 0, which
             * cannot be told apart from a real count of zero.
             */
            private long downSeconds;
            private String finishCode;
            private String id;
            private String imageUrl;
            /**
             * lat and lon are primitive doubles defaulting to 0.0. A record whose coordinates were
             * never set reads as the point 0.0, 0.0, the same as a real position there, so
             * position use needs another signal that a location was supplied.
             */
            private double lat;
            private double lon;
            /**
             * Typed as Object, unlike DataBean.majorNeedsMoney, which is a MajorNeedsMoney. These
             * are two separate fields with no link between them; filling one does not fill the
             * other, and this one needs an instanceof check before any cast.
             */
            private Object majorNeedsMoney;
            /**
             * The only nested single object inside this record; null until set. Reading
             * getMajorNeedsRefund().getStatus() without a null check throws NullPointerException
             * when no refund object is present.
             */
            private MajorNeedsRefund majorNeedsRefund;
            /**
             * mobile and contactMobile are separate fields, and each getter returns only its own
             * value; setting one leaves the other untouched.
             */
            private String mobile;
            private double money;
            private String needsNo;
            private String needsType;
            private String note;
            private String organizationId;
            private String organizationName;
            private String pushStatus;
            private String pushTime;
            private String realName;
            private String receiveAddress;
            private String serviceCardStatus;
            private String status;
            private String statusStr;
            private String statusTwoStr;
            private String terminal;
            private double totalMoney;
            private String uid;
            private String updateTime;
            /**
             * Defaults to false. The flag is only stored; getMobile and getContactMobile return
             * the stored numbers whatever this flag holds, so any masking based on it must happen
             * in the code that reads it.
             */
            private boolean hideMobile;

            private String vipLevel;
            private String voiceUrl;
            private String workEndTime;
            /**
             * workImages is a single String, while workImagesArr is a typed list. Both are stored
             * independently and nothing here keeps them in step, so updating one leaves the other
             * unchanged.
             */
            private String workImages;
            private String workStartTime;
            /**
             * workStartTime and workStartTimeStr are two separate Strings. Neither is derived from
             * the other, so both must be set if both are read.
             */
            private String workStartTimeStr;

            /**
             * The two lists below hold DetailsArrBean and WorkImagesArrBean elements and can be
             * null, empty or populated.
             */
            private List<DetailsArrBean> detailsArr;
            private List<WorkImagesArrBean> workImagesArr;

            /**
             * This accessor pair appears before the field it uses; Java resolves field names
             * across the whole class body, so the declaration order does not matter to the
             * compiler.
             */
            public String getNeedsPushId() {
                return needsPushId;
            }

            public void setNeedsPushId(String needsPushId) {
                this.needsPushId = needsPushId;
            }

            /**
             * Null until set. Its accessors behave like the others: no checks, no copying.
             */
            private String needsPushId;

            /**
             * Boolean getter with the is prefix; together with setHideMobile it forms the
             * JavaBeans property hideMobile.
             */
            public boolean isHideMobile() {
                return hideMobile;
            }

            public void setHideMobile(boolean hideMobile) {
                this.hideMobile = hideMobile;
            }

            public double getAcceptMoney() {
                return acceptMoney;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressName() {
                return addressName;
            }

            public String getAppealId() {
                return appealId;
            }

            public boolean isApplyScene() {
                return applyScene;
            }

            public String getAreaId() {
                return areaId;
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

            public String getCityId() {
                return cityId;
            }

            public String getCommentStatus() {
                return commentStatus;
            }

            public String getComplaintStatus() {
                return complaintStatus;
            }

            public String getConfirmCode() {
                return confirmCode;
            }

            public String getConfirmFinishTime() {
                return confirmFinishTime;
            }

            public String getConfirmFlag() {
                return confirmFlag;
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

            public String getContentCategoryId() {
                return contentCategoryId;
            }

            public String getContentUnitId() {
                return contentUnitId;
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

            /**
             * Returns the stored long unchanged. Nothing here counts it down or ties it to a
             * clock, so the value stays as set until setDownSeconds is called again.
             */
            public long getDownSeconds() {
                return downSeconds;
            }

            public String getFinishCode() {
                return finishCode;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            /**
             * Returns the raw Object. A caller expecting a MajorNeedsMoney must check the type
             * first, because a direct cast of some other stored type throws ClassCastException.
             */
            public Object getMajorNeedsMoney() {
                return majorNeedsMoney;
            }

            public MajorNeedsRefund getMajorNeedsRefund() {
                return majorNeedsRefund;
            }

            public String getMobile() {
                return mobile;
            }

            /**
             * Returns the primitive amount. An unset value gives 0.0, and the result is not
             * related to getTotalMoney by any computation here.
             */
            public double getMoney() {
                return money;
            }

            public String getNeedsNo() {
                return needsNo;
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

            public String getPushStatus() {
                return pushStatus;
            }

            public String getPushTime() {
                return pushTime;
            }

            public String getRealName() {
                return realName;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getServiceCardStatus() {
                return serviceCardStatus;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getStatusTwoStr() {
                return statusTwoStr;
            }

            public String getTerminal() {
                return terminal;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public String getWorkEndTime() {
                return workEndTime;
            }

            public String getWorkImages() {
                return workImages;
            }

            public String getWorkStartTime() {
                return workStartTime;
            }

            public String getWorkStartTimeStr() {
                return workStartTimeStr;
            }

            /**
             * May return null when setDetailsArr was never called. The list returned is the one
             * stored, so changes made through it reach this bean.
             */
            public List<DetailsArrBean> getDetailsArr() {
                return detailsArr;
            }

            public List<WorkImagesArrBean> getWorkImagesArr() {
                return workImagesArr;
            }

            public void setAcceptMoney(double acceptMoney) {
                this.acceptMoney = acceptMoney;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public void setAppealId(String appealId) {
                this.appealId = appealId;
            }

            public void setApplyScene(boolean applyScene) {
                this.applyScene = applyScene;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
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

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCommentStatus(String commentStatus) {
                this.commentStatus = commentStatus;
            }

            public void setComplaintStatus(String complaintStatus) {
                this.complaintStatus = complaintStatus;
            }

            public void setConfirmCode(String confirmCode) {
                this.confirmCode = confirmCode;
            }

            public void setConfirmFinishTime(String confirmFinishTime) {
                this.confirmFinishTime = confirmFinishTime;
            }

            public void setConfirmFlag(String confirmFlag) {
                this.confirmFlag = confirmFlag;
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

            public void setContentCategoryId(String contentCategoryId) {
                this.contentCategoryId = contentCategoryId;
            }

            public void setContentUnitId(String contentUnitId) {
                this.contentUnitId = contentUnitId;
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

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public void setDownSeconds(long downSeconds) {
                this.downSeconds = downSeconds;
            }

            public void setFinishCode(String finishCode) {
                this.finishCode = finishCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            /**
             * Accepts any Object, including null or a value of any class. The stored object must
             * be Serializable for Java serialization of this record to succeed.
             */
            public void setMajorNeedsMoney(Object majorNeedsMoney) {
                this.majorNeedsMoney = majorNeedsMoney;
            }

            public void setMajorNeedsRefund(MajorNeedsRefund majorNeedsRefund) {
                this.majorNeedsRefund = majorNeedsRefund;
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

            public void setPushStatus(String pushStatus) {
                this.pushStatus = pushStatus;
            }

            public void setPushTime(String pushTime) {
                this.pushTime = pushTime;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public void setServiceCardStatus(String serviceCardStatus) {
                this.serviceCardStatus = serviceCardStatus;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public void setStatusTwoStr(String statusTwoStr) {
                this.statusTwoStr = statusTwoStr;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVipLevel(String vipLevel) {
                this.vipLevel = vipLevel;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }

            public void setWorkEndTime(String workEndTime) {
                this.workEndTime = workEndTime;
            }

            public void setWorkImages(String workImages) {
                this.workImages = workImages;
            }

            public void setWorkStartTime(String workStartTime) {
                this.workStartTime = workStartTime;
            }

            public void setWorkStartTimeStr(String workStartTimeStr) {
                this.workStartTimeStr = workStartTimeStr;
            }

            /**
             * Stores the list reference given. Passing null clears the field, and passing the same
             * list to two beans makes them share it.
             */
            public void setDetailsArr(List<DetailsArrBean> detailsArr) {
                this.detailsArr = detailsArr;
            }

            public void setWorkImagesArr(List<WorkImagesArrBean> workImagesArr) {
                this.workImagesArr = workImagesArr;
            }

            /**
             * Twenty fields, all of type String, including the amount-like ones. An unset field
             * reads as null and a numeric one must be parsed before arithmetic. It is static and
             * Serializable like its enclosing class, so it can be serialized on its own as well as
             * within a MajorNeedsBean.
             */
            public static class MajorNeedsRefund implements Serializable {

                private String acceptConfirm;
                private String acceptConfirmTime;
                private String createTime;
                private String emptyRun;
                /**
                 * emptyRunMoney, money and refundMoney are text here, whereas MajorNeedsBean.money
                 * is a double. To compute with them, parse first: Double.parseDouble("20.00")
                 * gives 20.0, and an empty string throws NumberFormatException.
                 */
                private String emptyRunMoney;
                private String id;
                private String money;
                /**
                 * Holds its own needsId, which is not compared with the enclosing
                 * MajorNeedsBean.getId(). The nesting is the only link this code keeps between a
                 * refund and its needs record.
                 */
                private String needsId;
                private String noPassReason;
                private String refundChannel;
                private String refundMoney;
                private String refundReason;
                /**
                 * refundReasonType and refundReasonTypeStr are separate Strings, and statusStr
                 * likewise stands apart from status. Setting one does not update its counterpart.
                 */
                private String refundReasonType;
                private String refundReasonTypeStr;
                private String refundType;
                private String remark;
                private String status;
                private String statusStr;
                private String uid;
                private String updateTime;

                /**
                 * Getters in this class return the stored Strings directly, null included.
                 */
                public String getAcceptConfirm() {
                    return acceptConfirm;
                }

                public String getAcceptConfirmTime() {
                    return acceptConfirmTime;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getEmptyRun() {
                    return emptyRun;
                }

                public String getEmptyRunMoney() {
                    return emptyRunMoney;
                }

                public String getId() {
                    return id;
                }

                public String getMoney() {
                    return money;
                }

                public String getNeedsId() {
                    return needsId;
                }

                public String getNoPassReason() {
                    return noPassReason;
                }

                public String getRefundChannel() {
                    return refundChannel;
                }

                public String getRefundMoney() {
                    return refundMoney;
                }

                public String getRefundReason() {
                    return refundReason;
                }

                public String getRefundReasonType() {
                    return refundReasonType;
                }

                public String getRefundReasonTypeStr() {
                    return refundReasonTypeStr;
                }

                public String getRefundType() {
                    return refundType;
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

                public String getUid() {
                    return uid;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                /**
                 * Setters in this class accept any String, null or empty, without trimming or
                 * checks.
                 */
                public void setAcceptConfirm(String acceptConfirm) {
                    this.acceptConfirm = acceptConfirm;
                }

                public void setAcceptConfirmTime(String acceptConfirmTime) {
                    this.acceptConfirmTime = acceptConfirmTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setEmptyRun(String emptyRun) {
                    this.emptyRun = emptyRun;
                }

                public void setEmptyRunMoney(String emptyRunMoney) {
                    this.emptyRunMoney = emptyRunMoney;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public void setNeedsId(String needsId) {
                    this.needsId = needsId;
                }

                public void setNoPassReason(String noPassReason) {
                    this.noPassReason = noPassReason;
                }

                public void setRefundChannel(String refundChannel) {
                    this.refundChannel = refundChannel;
                }

                public void setRefundMoney(String refundMoney) {
                    this.refundMoney = refundMoney;
                }

                public void setRefundReason(String refundReason) {
                    this.refundReason = refundReason;
                }

                public void setRefundReasonType(String refundReasonType) {
                    this.refundReasonType = refundReasonType;
                }

                public void setRefundReasonTypeStr(String refundReasonTypeStr) {
                    this.refundReasonTypeStr = refundReasonTypeStr;
                }

                public void setRefundType(String refundType) {
                    this.refundType = refundType;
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

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * One detail line of a needs record, with doubles for acceptMoney, price, subMoney and
             * workCount. subMoney is stored, not computed. With price 30.0 and workCount 2.0,
             * getSubMoney() still returns whatever was set, 0.0 by default, not 60.0.
             */
            public static class DetailsArrBean implements Serializable {

                private double acceptMoney;
                private String contentCategoryId;
                private String id;
                private String needsId;
                private double price;
                private String subCategoryId;
                private String subCategoryName;
                private String subImageUrl;
                private double subMoney;
                private String unitId;
                private String unitName;
                /**
                 * A double, so fractional quantities such as 1.5 are representable. An unset count
                 * reads as 0.0.
                 */
                private double workCount;

                public double getAcceptMoney() {
                    return acceptMoney;
                }

                public String getContentCategoryId() {
                    return contentCategoryId;
                }

                public String getId() {
                    return id;
                }

                public String getNeedsId() {
                    return needsId;
                }

                public double getPrice() {
                    return price;
                }

                public String getSubCategoryId() {
                    return subCategoryId;
                }

                public String getSubCategoryName() {
                    return subCategoryName;
                }

                public String getSubImageUrl() {
                    return subImageUrl;
                }

                public double getSubMoney() {
                    return subMoney;
                }

                public String getUnitId() {
                    return unitId;
                }

                public String getUnitName() {
                    return unitName;
                }

                /**
                 * Returns the stored count without rounding. A value set as 2.5 reads back as 2.5.
                 */
                public double getWorkCount() {
                    return workCount;
                }

                public void setAcceptMoney(double acceptMoney) {
                    this.acceptMoney = acceptMoney;
                }

                public void setContentCategoryId(String contentCategoryId) {
                    this.contentCategoryId = contentCategoryId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNeedsId(String needsId) {
                    this.needsId = needsId;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setSubCategoryId(String subCategoryId) {
                    this.subCategoryId = subCategoryId;
                }

                public void setSubCategoryName(String subCategoryName) {
                    this.subCategoryName = subCategoryName;
                }

                public void setSubImageUrl(String subImageUrl) {
                    this.subImageUrl = subImageUrl;
                }

                public void setSubMoney(double subMoney) {
                    this.subMoney = subMoney;
                }

                public void setUnitId(String unitId) {
                    this.unitId = unitId;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                public void setWorkCount(double workCount) {
                    this.workCount = workCount;
                }
            }

            /**
             * Three Strings: code, name and url. AcceptFinishImageArrBean has the same three
             * fields but is a distinct type, so an element of one list cannot be assigned to the
             * other; moving data between them means copying the fields.
             */
            public static class WorkImagesArrBean implements Serializable {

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

        /**
         * A single payment record with eighteen fields. money and payMoney are doubles, while
         * serviceMoney and the ids and times are Strings. Nothing here relates money to payMoney;
         * each holds its own set value, and unset ones read as 0.0.
         */
        public static class MajorNeedsMoney implements Serializable {

            private String id;
            private String needsId;
            private String needsRefundId;
            private String status;
            private String moneyType;
            private double money;
            private String flowType;
            private String tradeNo;
            private String serial;
            private double payMoney;
            private String payTime;
            private String channel;
            /**
             * A String here, whereas RefundMoneyList.serviceMoney is a double. Code that totals
             * service amounts across the two types must parse this one first.
             */
            private String serviceMoney;
            /**
             * tradeNo and originalTradeNo are independent Strings, so one can be set without the
             * other.
             */
            private String originalTradeNo;
            private String accountTime;
            private String remark;
            private String createTime;
            private String updateTime;

            public String getId() {
                return id;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getNeedsRefundId() {
                return needsRefundId;
            }

            public String getStatus() {
                return status;
            }

            public String getMoneyType() {
                return moneyType;
            }

            /**
             * Returns the primitive amount; 0.0 when never set.
             */
            public double getMoney() {
                return money;
            }

            public String getFlowType() {
                return flowType;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public String getSerial() {
                return serial;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getChannel() {
                return channel;
            }

            public String getServiceMoney() {
                return serviceMoney;
            }

            public String getOriginalTradeNo() {
                return originalTradeNo;
            }

            public String getAccountTime() {
                return accountTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNeedsId(String needsId) {
                this.needsId = needsId;
            }

            public void setNeedsRefundId(String needsRefundId) {
                this.needsRefundId = needsRefundId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setFlowType(String flowType) {
                this.flowType = flowType;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public void setSerial(String serial) {
                this.serial = serial;
            }

            public void setPayMoney(double payMoney) {
                this.payMoney = payMoney;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setServiceMoney(String serviceMoney) {
                this.serviceMoney = serviceMoney;
            }

            public void setOriginalTradeNo(String originalTradeNo) {
                this.originalTradeNo = originalTradeNo;
            }

            public void setAccountTime(String accountTime) {
                this.accountTime = accountTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }


        /**
         * Despite its name, this class is a single entry; DataBean holds a List of them. It has
         * twenty fields that overlap most of MajorNeedsMoney's, adding acceptMoney and
         * moneyTypeStr. The two classes share no supertype, so code handling both must address
         * each class separately.
         */
        public static class OtherMoneyList implements Serializable {

            /**
             * acceptMoney, money and payMoney are doubles defaulting to 0.0. serviceMoney below is
             * a String, so summing it with these needs a parse step first.
             */
            private double acceptMoney;
            private String accountTime;
            private String channel;
            private String createTime;
            private String flowType;
            private String id;
            private double money;
            private String moneyType;
            /**
             * moneyTypeStr is stored next to moneyType and is not derived from it. Both must be
             * set by the filler if both are shown.
             */
            private String moneyTypeStr;
            private String needsId;
            private String needsRefundId;
            private String originalTradeNo;
            private double payMoney;
            private String payTime;
            private String remark;
            private String serial;
            private String serviceMoney;
            private String status;
            private String tradeNo;
            private String updateTime;

            public double getAcceptMoney() {
                return acceptMoney;
            }

            public String getAccountTime() {
                return accountTime;
            }

            public String getChannel() {
                return channel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFlowType() {
                return flowType;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the stored amount. An entry built without setMoney reads 0.0.
             */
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

            public String getNeedsRefundId() {
                return needsRefundId;
            }

            public String getOriginalTradeNo() {
                return originalTradeNo;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getSerial() {
                return serial;
            }

            public String getServiceMoney() {
                return serviceMoney;
            }

            public String getStatus() {
                return status;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAcceptMoney(double acceptMoney) {
                this.acceptMoney = acceptMoney;
            }

            public void setAccountTime(String accountTime) {
                this.accountTime = accountTime;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFlowType(String flowType) {
                this.flowType = flowType;
            }

            public void setId(String id) {
                this.id = id;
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

            public void setNeedsRefundId(String needsRefundId) {
                this.needsRefundId = needsRefundId;
            }

            public void setOriginalTradeNo(String originalTradeNo) {
                this.originalTradeNo = originalTradeNo;
            }

            public void setPayMoney(double payMoney) {
                this.payMoney = payMoney;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSerial(String serial) {
                this.serial = serial;
            }

            public void setServiceMoney(String serviceMoney) {
                this.serviceMoney = serviceMoney;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * A single refund or money entry; DataBean holds a List of them. It has thirty fields and,
         * unlike the neighbouring payment classes, includes couponMoney, batch fields,
         * categoryName, needsNo and a statusStr. Amount fields are mixed: acceptMoney,
         * couponMoney, money, payMoney and serviceMoney are doubles, while batchMoney is a String.
         */
        public static class RefundMoneyList implements Serializable {

            private double acceptMoney;
            private String accountTime;
            private String appealId;
            /**
             * batchMoney is a String while the other amounts in this class are doubles. Parse it
             * before arithmetic; Double.parseDouble("5") gives 5.0.
             */
            private String batchMoney;
            private String batchTradeNo;
            private String categoryName;
            private String channel;
            /**
             * Primitive double defaulting to 0.0. Nothing here subtracts it from or adds it to
             * money or payMoney.
             */
            private double couponMoney;
            private String couponUserId;
            private String discountId;
            private String flowType;
            private String id;
            private double money;
            private String moneyType;
            private String moneyTypeStr;
            private String needsId;
            private String needsNo;
            private String needsRefundId;
            private String originalTradeNo;
            private String payMessage;
            private double payMoney;
            private String payTime;
            private String remark;
            private String serial;
            /**
             * A double in this class, unlike the String fields of the same name in MajorNeedsMoney
             * and OtherMoneyList. A getter of that name therefore returns different types
             * depending on the class.
             */
            private double serviceMoney;
            /**
             * Stored as text; it is not applied to any amount in this class, so any figure based
             * on it must be computed by the reader.
             */
            private String serviceScale;
            private String status;
            private String statusStr;
            private String tradeNo;
            private String updateTime;

            public double getAcceptMoney() {
                return acceptMoney;
            }

            public String getAccountTime() {
                return accountTime;
            }

            public String getAppealId() {
                return appealId;
            }

            public String getBatchMoney() {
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

            public String getDiscountId() {
                return discountId;
            }

            public String getFlowType() {
                return flowType;
            }

            public String getId() {
                return id;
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

            public String getRemark() {
                return remark;
            }

            public String getSerial() {
                return serial;
            }

            /**
             * Returns a double here, so it can be used in arithmetic directly, unlike the
             * String-returning getters of the same name elsewhere in this tree.
             */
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

            public void setAcceptMoney(double acceptMoney) {
                this.acceptMoney = acceptMoney;
            }

            public void setAccountTime(String accountTime) {
                this.accountTime = accountTime;
            }

            public void setAppealId(String appealId) {
                this.appealId = appealId;
            }

            public void setBatchMoney(String batchMoney) {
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

            public void setDiscountId(String discountId) {
                this.discountId = discountId;
            }

            public void setFlowType(String flowType) {
                this.flowType = flowType;
            }

            public void setId(String id) {
                this.id = id;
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
        }

        /**
         * Three Strings per contact entry. contactType is free text, so comparisons should use
         * equals, and an unset field reads as null.
         */
        public static class NeedsContactArrBean implements Serializable {

            private String contactType;
            private String mobile;
            private String realName;

            public String getContactType() {
                return contactType;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }

            public void setContactType(String contactType) {
                this.contactType = contactType;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }

        /**
         * One push entry with twenty-nine fields, including a nested UserInfoBean and a list of
         * AcceptFinishImageArrBean. It repeats several names from MajorNeedsBean (mobile,
         * realName, status, vipLevel, terminal) as its own independent values.
         */
        public static class NeedsPushArrBean implements Serializable {

            private String acceptConfirm;
            /**
             * acceptFinishImages is a single String while acceptFinishImageArr is a typed list.
             * The two are stored separately and are not synchronised.
             */
            private String acceptFinishImages;
            private String acceptFinishTime;
            private String acceptNote;
            private String address;
            /**
             * age is kept as a String, so ordering or arithmetic needs Integer.parseInt, which
             * throws NumberFormatException on text such as an empty string.
             */
            private String age;
            private String avatarUrl;
            private String createTime;
            private String deleteFlag;
            /**
             * A String here, whereas MajorNeedsBean.distance is a double. "2.3" and 2.3 are
             * different types and cannot be compared without conversion.
             */
            private String distance;
            private String id;
            private String idcardNo;
            private String idcardVerify;
            private String isEmploy;
            /**
             * Primitive doubles defaulting to 0.0, so an entry without coordinates reads as the
             * point 0.0, 0.0, exactly as in MajorNeedsBean.
             */
            private double lat;
            private double lon;
            private String mobile;
            /**
             * needsId is a free String that is not checked against the needs record held in the
             * same DataBean.
             */
            private String needsId;
            private String operation;
            private String realName;
            private String sex;
            private String status;
            private String synCraft;
            private String terminal;
            private String uid;
            private String updateTime;
            /**
             * Null until set. A chain like getUserInfo().getCommentModel().getGoodRate() needs a
             * null check at both nested levels.
             */
            private UserInfoBean userInfo;
            private String vipLevel;
            /**
             * The list may be null, empty or populated; its elements carry code, name and url
             * Strings.
             */
            private List<AcceptFinishImageArrBean> acceptFinishImageArr;

            public String getAcceptConfirm() {
                return acceptConfirm;
            }

            public String getAcceptFinishImages() {
                return acceptFinishImages;
            }

            public String getAcceptFinishTime() {
                return acceptFinishTime;
            }

            public String getAcceptNote() {
                return acceptNote;
            }

            public String getAddress() {
                return address;
            }

            public String getAge() {
                return age;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            /**
             * Returns the distance as text exactly as stored; no unit or format is enforced here.
             */
            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getIdcardNo() {
                return idcardNo;
            }

            public String getIdcardVerify() {
                return idcardVerify;
            }

            public String getIsEmploy() {
                return isEmploy;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getOperation() {
                return operation;
            }

            public String getRealName() {
                return realName;
            }

            public String getSex() {
                return sex;
            }

            public String getStatus() {
                return status;
            }

            public String getSynCraft() {
                return synCraft;
            }

            public String getTerminal() {
                return terminal;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Returns the shared UserInfoBean instance, so edits through it change this push
             * entry.
             */
            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public List<AcceptFinishImageArrBean> getAcceptFinishImageArr() {
                return acceptFinishImageArr;
            }

            public void setAcceptConfirm(String acceptConfirm) {
                this.acceptConfirm = acceptConfirm;
            }

            public void setAcceptFinishImages(String acceptFinishImages) {
                this.acceptFinishImages = acceptFinishImages;
            }

            public void setAcceptFinishTime(String acceptFinishTime) {
                this.acceptFinishTime = acceptFinishTime;
            }

            public void setAcceptNote(String acceptNote) {
                this.acceptNote = acceptNote;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIdcardNo(String idcardNo) {
                this.idcardNo = idcardNo;
            }

            public void setIdcardVerify(String idcardVerify) {
                this.idcardVerify = idcardVerify;
            }

            public void setIsEmploy(String isEmploy) {
                this.isEmploy = isEmploy;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNeedsId(String needsId) {
                this.needsId = needsId;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSynCraft(String synCraft) {
                this.synCraft = synCraft;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public void setVipLevel(String vipLevel) {
                this.vipLevel = vipLevel;
            }

            public void setAcceptFinishImageArr(List<AcceptFinishImageArrBean> acceptFinishImageArr) {
                this.acceptFinishImageArr = acceptFinishImageArr;
            }

            /**
             * Two fields: a nested comment summary and a boolean. It is static and Serializable,
             * so it can be serialized apart from any push entry.
             */
            public static class UserInfoBean implements Serializable {

                private CommentModelBean commentModel;
                /**
                 * Primitive boolean defaulting to false; exposed through isPledgeMoney, so its
                 * JavaBeans property name is pledgeMoney.
                 */
                private boolean pledgeMoney;

                public CommentModelBean getCommentModel() {
                    return commentModel;
                }

                public boolean isPledgeMoney() {
                    return pledgeMoney;
                }

                public void setCommentModel(CommentModelBean commentModel) {
                    this.commentModel = commentModel;
                }

                public void setPledgeMoney(boolean pledgeMoney) {
                    this.pledgeMoney = pledgeMoney;
                }

                /**
                 * goodNum and totalNum are Strings, goodRate is a double and totalScore is a
                 * float. goodRate is not computed from the counts: with goodNum "8" and totalNum
                 * "10" it stays at whatever was set, 0.0 by default, not 0.8.
                 */
                public static class CommentModelBean implements Serializable {

                    private String goodNum;
                    /**
                     * Primitive double. An unset rate reads as 0.0, which cannot be told from a
                     * real zero rate.
                     */
                    private double goodRate;
                    private String totalNum;
                    /**
                     * A float, so it holds about seven significant decimal digits. Widening to
                     * double shows the binary value; 4.85f becomes 4.849999904632568, which
                     * matters when it is compared with a double.
                     */
                    private float totalScore;

                    public String getGoodNum() {
                        return goodNum;
                    }

                    public double getGoodRate() {
                        return goodRate;
                    }

                    public String getTotalNum() {
                        return totalNum;
                    }

                    /**
                     * Returns the float unchanged. Assigning it to a double widens it and exposes
                     * the float's binary approximation.
                     */
                    public float getTotalScore() {
                        return totalScore;
                    }

                    public void setGoodNum(String goodNum) {
                        this.goodNum = goodNum;
                    }

                    public void setGoodRate(double goodRate) {
                        this.goodRate = goodRate;
                    }

                    public void setTotalNum(String totalNum) {
                        this.totalNum = totalNum;
                    }

                    public void setTotalScore(float totalScore) {
                        this.totalScore = totalScore;
                    }
                }
            }

            /**
             * Same three String fields as WorkImagesArrBean but a separate class. Lists of one
             * cannot be passed where lists of the other are expected.
             */
            public static class AcceptFinishImageArrBean implements Serializable {

                private String code;
                private String name;
                private String url;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Returns the stored address text as is; nothing checks that it is reachable or
                 * well-formed.
                 */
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
}
