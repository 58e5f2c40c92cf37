/*
 * Holds a personal-center record as plain mutable beans: an outer envelope with an integer code, a
 * message and a timestamp string wraps one DataBean of user profile fields, and that DataBean may
 * wrap one CreditUserModelBean of two scores. Fields are private and reached through getters and
 * setters that store and return values as given, with no validation, conversion or defaults beyond
 * Java's own. Unset strings and objects therefore read back as null and unset numbers as zero or
 * false. No state is shared between instances and no call order is required, except that the
 * nested beans must be set before they can be read.
 */
package com.welnetec.major.model;

/**
 * Describe:个人中心实体
 */

public class PersonCenterEntry {

    /**
     * Integer status of the envelope; it stays 0 when never set, so a 0 read back cannot tell an
     * explicit zero from a missing value.
     */
    private int code;
    /**
     * The single payload object; it is null until setData is called, so any reader must check
     * getData() before reaching for a profile field.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as raw text with no parsing, so ordering or time arithmetic on it needs the caller to
     * parse it first, and an empty or malformed value only fails at that point.
     */
    private String timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference itself, so edits made through the returned object
     * change this envelope's payload too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested so it can be created and filled on its own, without an outer PersonCenterEntry
     * instance. Almost every field is a String, even ones whose values may be numeric; the
     * exceptions are buyMember (int), lat, lon, backMoney and moneyFinish (double), pledgeMoney
     * (boolean) and creditUserModel (an object).
     */
    public static class DataBean {

        /**
         * Identifier held as text, so two ids must be compared with equals rather than ==.
         */
        private String id;
        private String userName;
        private String avatarId;
        private String banNote;
        private String banTime;
        private String company;
        private String nickName;
        private String introduction;
        private String realName;
        private String createTime;
        /**
         * Text form of a status kept beside the separate status field below; the two setters are
         * independent, so nothing keeps them consistent with each other.
         */
        private String statusStr;
        private String sex;
        private String updateTime;
        private String avatarUrl;
        private String status;
        private String mpOpenid;
        private String mobile;
        /**
         * The only int among the membership-related fields, while sellMember, buyLevel and
         * vipLevel are strings, so comparing buyer and seller membership needs a conversion on one
         * side.
         */
        private int buyMember;
        /**
         * Latitude and longitude both default to 0.0 when unset, and 0.0, 0.0 is also a real
         * coordinate, so a missing location cannot be told apart from one at that point.
         */
        private double lat;
        private double lon;
        private String identifyTime;
        private String deleteFlag;
        private String idcardNo;
        private String idcardPicture;
        /**
         * Distance kept as text, so numeric use needs a parse that throws NumberFormatException on
         * empty or non-numeric content, for example "" or "5km".
         */
        private String acceptDistance;
        private String age;
        private String areaName;
        private String backFinish;
        private String backLock;
        /**
         * A double, while the neighbouring backFinish and backLock are strings, so arithmetic
         * across the three needs conversion; summing doubles can also show binary rounding, e.g.
         * 0.1 + 0.2 yields 0.30000000000000004.
         */
        private double backMoney;
        private String buyLevel;
        private String buyStar;
        private String cityName;
        /**
         * Credit as one string, separate from the creditScore and starScore doubles held in
         * creditUserModel; setting either one does not update the other.
         */
        private String credit;
        /**
         * Nested score object that stays null until set, so a chained read such as
         * getCreditUserModel().getCreditScore() throws NullPointerException without a null check
         * first.
         */
        private CreditUserModelBean creditUserModel;
        private String errorTimes;
        /**
         * The first, last and reg prefixes repeat the same group of area, address and city-area
         * fields; each group is stored on its own and none is derived from another, so updating
         * the last address leaves the first and registration values unchanged.
         */
        private String firstAcArea;
        private String firstAddress;
        private String firstCityArea;
        private String idcardVerify;
        private String identifyAuditTime;
        private String imei;
        private String lastAcArea;
        private String lastAddress;
        private String lastCityArea;
        private String lastLoginIp;
        private String lastLoginTime;
        private String lastShortAddress;
        private String lastTerminal;
        private String lockTime;
        /**
         * A count held as text, so incrementing it means parsing the string, adding one and
         * storing the result back as a string; a null value has to be handled before the parse.
         */
        private String loginTimes;
        private String loginToken;
        private String mobileValidate;
        /**
         * Text, unlike moneyFinish below, which is a double, so totals that mix available, locked
         * and finished amounts need moneyAvailable and moneyLock parsed first.
         */
        private String moneyAvailable;
        private double moneyFinish;
        private String moneyLock;
        private String note;
        private String organization;
        /**
         * Referral details are plain string copies with no reference to another DataBean, so they
         * do not change when the referring user's own record changes.
         */
        private String parentMobile;
        private String parentRealName;
        private String parentRecom;
        private String parentUid;
        private String password;
        /**
         * The only boolean field; it defaults to false when never set, and its getter is named
         * isPledgeMoney rather than getPledgeMoney, following the JavaBean convention for
         * booleans.
         */
        private boolean pledgeMoney;
        private String rcToken;
        private String recomMobile;
        private String recommend;
        private String recommender;
        private String regAcArea;
        private String regAddress;
        private String regCityArea;
        private String regIdAlias;
        private String regIp;
        private String regOs;
        private String regShortAddress;
        private String regShortOs;
        private String regTerminal;
        private String regTime;
        /**
         * Score as a string, separate from the numeric scores in creditUserModel; the two are not
         * kept in step.
         */
        private String score;
        private String sellLevel;
        private String sellMember;
        private String sellStar;
        /**
         * Expiry kept as text, so deciding whether membership has lapsed needs the caller to parse
         * it and compare against the current time.
         */
        private String vipExpireTime;
        private String vipLevel;
        private String vipLevelName;
        private String vipName;
        private String voice;
        private String wxOpenid;
        private String wxUnionid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarId() {
            return avatarId;
        }

        public void setAvatarId(String avatarId) {
            this.avatarId = avatarId;
        }

        public String getBanNote() {
            return banNote;
        }

        public void setBanNote(String banNote) {
            this.banNote = banNote;
        }

        public String getBanTime() {
            return banTime;
        }

        public void setBanTime(String banTime) {
            this.banTime = banTime;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMpOpenid() {
            return mpOpenid;
        }

        public void setMpOpenid(String mpOpenid) {
            this.mpOpenid = mpOpenid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns 0 when setBuyMember was never called, which cannot be told apart from an
         * explicit 0.
         */
        public int getBuyMember() {
            return buyMember;
        }

        public void setBuyMember(int buyMember) {
            this.buyMember = buyMember;
        }

        /**
         * Returns 0.0 for an unset latitude; see the note on lat and lon about telling that apart
         * from a real position.
         */
        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }


        /**
         * identifyTime and identifyAuditTime are stored independently, so setting one does not
         * fill or check the other.
         */
        public String getIdentifyTime() {
            return identifyTime;
        }

        public void setIdentifyTime(String identifyTime) {
            this.identifyTime = identifyTime;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getAcceptDistance() {
            return acceptDistance;
        }

        public void setAcceptDistance(String acceptDistance) {
            this.acceptDistance = acceptDistance;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getBackFinish() {
            return backFinish;
        }

        public void setBackFinish(String backFinish) {
            this.backFinish = backFinish;
        }

        public String getBackLock() {
            return backLock;
        }

        public void setBackLock(String backLock) {
            this.backLock = backLock;
        }

        /**
         * Returns the raw double as stored, with no rounding, so display code must format it, e.g.
         * to two decimal places.
         */
        public double getBackMoney() {
            return backMoney;
        }

        public void setBackMoney(double backMoney) {
            this.backMoney = backMoney;
        }

        public String getBuyLevel() {
            return buyLevel;
        }

        public void setBuyLevel(String buyLevel) {
            this.buyLevel = buyLevel;
        }

        public String getBuyStar() {
            return buyStar;
        }

        public void setBuyStar(String buyStar) {
            this.buyStar = buyStar;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        /**
         * Returns the stored nested object itself or null, so changes made through the result
         * affect this DataBean's scores directly.
         */
        public CreditUserModelBean getCreditUserModel() {
            return creditUserModel;
        }

        /**
         * Accepts null, which clears the nested scores; later chained reads through
         * getCreditUserModel then need a null check.
         */
        public void setCreditUserModel(CreditUserModelBean creditUserModel) {
            this.creditUserModel = creditUserModel;
        }

        public String getErrorTimes() {
            return errorTimes;
        }

        public void setErrorTimes(String errorTimes) {
            this.errorTimes = errorTimes;
        }

        public String getFirstAcArea() {
            return firstAcArea;
        }

        public void setFirstAcArea(String firstAcArea) {
            this.firstAcArea = firstAcArea;
        }

        public String getFirstAddress() {
            return firstAddress;
        }

        public void setFirstAddress(String firstAddress) {
            this.firstAddress = firstAddress;
        }

        public String getFirstCityArea() {
            return firstCityArea;
        }

        public void setFirstCityArea(String firstCityArea) {
            this.firstCityArea = firstCityArea;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getIdcardPicture() {
            return idcardPicture;
        }

        public void setIdcardPicture(String idcardPicture) {
            this.idcardPicture = idcardPicture;
        }

        public String getIdcardVerify() {
            return idcardVerify;
        }

        public void setIdcardVerify(String idcardVerify) {
            this.idcardVerify = idcardVerify;
        }

        public String getIdentifyAuditTime() {
            return identifyAuditTime;
        }

        public void setIdentifyAuditTime(String identifyAuditTime) {
            this.identifyAuditTime = identifyAuditTime;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getLastAcArea() {
            return lastAcArea;
        }

        public void setLastAcArea(String lastAcArea) {
            this.lastAcArea = lastAcArea;
        }

        public String getLastAddress() {
            return lastAddress;
        }

        public void setLastAddress(String lastAddress) {
            this.lastAddress = lastAddress;
        }

        public String getLastCityArea() {
            return lastCityArea;
        }

        public void setLastCityArea(String lastCityArea) {
            this.lastCityArea = lastCityArea;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getLastShortAddress() {
            return lastShortAddress;
        }

        public void setLastShortAddress(String lastShortAddress) {
            this.lastShortAddress = lastShortAddress;
        }

        public String getLastTerminal() {
            return lastTerminal;
        }

        public void setLastTerminal(String lastTerminal) {
            this.lastTerminal = lastTerminal;
        }

        public String getLockTime() {
            return lockTime;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public String getLoginTimes() {
            return loginTimes;
        }

        public void setLoginTimes(String loginTimes) {
            this.loginTimes = loginTimes;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }

        public String getMobileValidate() {
            return mobileValidate;
        }

        public void setMobileValidate(String mobileValidate) {
            this.mobileValidate = mobileValidate;
        }

        public String getMoneyAvailable() {
            return moneyAvailable;
        }

        public void setMoneyAvailable(String moneyAvailable) {
            this.moneyAvailable = moneyAvailable;
        }

        /**
         * Returns 0.0 when never set, so an unset finished amount and a real zero look the same.
         */
        public double getMoneyFinish() {
            return moneyFinish;
        }

        public void setMoneyFinish(double moneyFinish) {
            this.moneyFinish = moneyFinish;
        }

        public String getMoneyLock() {
            return moneyLock;
        }

        public void setMoneyLock(String moneyLock) {
            this.moneyLock = moneyLock;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getParentMobile() {
            return parentMobile;
        }

        public void setParentMobile(String parentMobile) {
            this.parentMobile = parentMobile;
        }

        public String getParentRealName() {
            return parentRealName;
        }

        public void setParentRealName(String parentRealName) {
            this.parentRealName = parentRealName;
        }

        public String getParentRecom() {
            return parentRecom;
        }

        public void setParentRecom(String parentRecom) {
            this.parentRecom = parentRecom;
        }

        public String getParentUid() {
            return parentUid;
        }

        public void setParentUid(String parentUid) {
            this.parentUid = parentUid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Returns false both when set to false and when never set.
         */
        public boolean isPledgeMoney() {
            return pledgeMoney;
        }

        public void setPledgeMoney(boolean pledgeMoney) {
            this.pledgeMoney = pledgeMoney;
        }

        public String getRcToken() {
            return rcToken;
        }

        public void setRcToken(String rcToken) {
            this.rcToken = rcToken;
        }

        public String getRecomMobile() {
            return recomMobile;
        }

        public void setRecomMobile(String recomMobile) {
            this.recomMobile = recomMobile;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getRecommender() {
            return recommender;
        }

        public void setRecommender(String recommender) {
            this.recommender = recommender;
        }

        public String getRegAcArea() {
            return regAcArea;
        }

        public void setRegAcArea(String regAcArea) {
            this.regAcArea = regAcArea;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public void setRegAddress(String regAddress) {
            this.regAddress = regAddress;
        }

        public String getRegCityArea() {
            return regCityArea;
        }

        public void setRegCityArea(String regCityArea) {
            this.regCityArea = regCityArea;
        }

        public String getRegIdAlias() {
            return regIdAlias;
        }

        public void setRegIdAlias(String regIdAlias) {
            this.regIdAlias = regIdAlias;
        }

        public String getRegIp() {
            return regIp;
        }

        public void setRegIp(String regIp) {
            this.regIp = regIp;
        }

        public String getRegOs() {
            return regOs;
        }

        public void setRegOs(String regOs) {
            this.regOs = regOs;
        }

        public String getRegShortAddress() {
            return regShortAddress;
        }

        public void setRegShortAddress(String regShortAddress) {
            this.regShortAddress = regShortAddress;
        }

        public String getRegShortOs() {
            return regShortOs;
        }

        public void setRegShortOs(String regShortOs) {
            this.regShortOs = regShortOs;
        }

        public String getRegTerminal() {
            return regTerminal;
        }

        public void setRegTerminal(String regTerminal) {
            this.regTerminal = regTerminal;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSellLevel() {
            return sellLevel;
        }

        public void setSellLevel(String sellLevel) {
            this.sellLevel = sellLevel;
        }

        public String getSellMember() {
            return sellMember;
        }

        public void setSellMember(String sellMember) {
            this.sellMember = sellMember;
        }

        public String getSellStar() {
            return sellStar;
        }

        public void setSellStar(String sellStar) {
            this.sellStar = sellStar;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getVipLevelName() {
            return vipLevelName;
        }

        public void setVipLevelName(String vipLevelName) {
            this.vipLevelName = vipLevelName;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getWxOpenid() {
            return wxOpenid;
        }

        public void setWxOpenid(String wxOpenid) {
            this.wxOpenid = wxOpenid;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }

        public void setWxUnionid(String wxUnionid) {
            this.wxUnionid = wxUnionid;
        }

        /**
         * Static nested inside DataBean and holding just two double scores, with no link back to
         * the DataBean that holds it; because setCreditUserModel stores the reference, one
         * instance given to several DataBeans is shared, and a change through one shows in all.
         */
        public static class CreditUserModelBean {

            /**
             * Both scores default to 0.0, so a newly created bean reports zero scores rather than
             * missing ones.
             */
            private double creditScore;
            private double starScore;

            /**
             * Returns the stored double unchanged, 0.0 if never set.
             */
            public double getCreditScore() {
                return creditScore;
            }

            public void setCreditScore(double creditScore) {
                this.creditScore = creditScore;
            }

            /**
             * Independent of creditScore; setting one leaves the other as it was.
             */
            public double getStarScore() {
                return starScore;
            }

            public void setStarScore(double starScore) {
                this.starScore = starScore;
            }
        }
    }
}
