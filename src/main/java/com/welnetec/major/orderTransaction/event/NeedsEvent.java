package com.welnetec.major.orderTransaction.event;

/**
 * The order being placed, handed from SendNeedsDetailsActivity to ConfirmNeedsPayActivity.
 */
public class NeedsEvent {
    /**
     * Every string starts null and every number at 0.0, so an unset price, count or minQty reads
     * the same as a zero that was sent.
     */
    private String address;
    private String addressName;
    private String addressDetail;
    private String adCode;
    private String userName;
    private String userPhone;
    /**
     * date, workStartTime and workEndTime are stored as given, with no parsing or ordering check.
     */
    private String date;
    private String workStartTime;
    private String workEndTime;
    private String needsId;
    private String rootId;
    private String categoryName;
    private String imageUrl;
    /**
     * price, count and minQty are doubles, so products carry binary rounding: for example 0.1 * 3
     * gives 0.30000000000000004. Round before showing or sending an amount.
     */
    private double price;
    private String unitId;
    private String unitName;
    /**
     * Nothing here keeps count at or above minQty, so any such check has to happen where count is
     * set.
     */
    private double count;
    private double minQty;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public String getNeedsId() {
        return needsId;
    }

    public void setNeedsId(String needsId) {
        this.needsId = needsId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getMinQty() {
        return minQty;
    }

    public void setMinQty(double minQty) {
        this.minQty = minQty;
    }
}
