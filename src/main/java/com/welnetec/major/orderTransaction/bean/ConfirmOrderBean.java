/*
 * Collects the inputs of one order in a mutable bean: date and work time strings, address fields,
 * a category name, a child name with count and unit, a second child name with its own count and
 * unit, a start and end price, a money total, content text, an image list and a list of string
 * maps. Each setter stores its argument as given, with no checks and no copying, and each getter
 * returns the stored value. Unset strings and lists read as null, and unset doubles read as 0.0.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;
import java.util.Map;

public class ConfirmOrderBean {

    private String date;
    private String address;
    private String addressName;
    private String categoryName;
    private String childrenName;
    /**
     * Count and unit are strings, so any text is accepted; code that needs a number has to parse
     * it and handle a failed parse.
     */
    private String count;
    private String unit;
    /**
     * The two prices are stored separately; nothing here keeps startPrice at or below endPrice.
     */
    private double startPrice;
    private double endPrice;
    private String childrenMoreName;
    /**
     * The More fields mirror childrenName, count and unit for a second selection, and they are
     * just as unchecked.
     */
    private String countMore;
    private String unitMore;
    private String content;
    /**
     * A double, so sums of decimal amounts carry rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double money;
    /**
     * Held by reference: setImageList keeps the caller's list, so later changes to that list show
     * through getImageList.
     */
    private List<String> imageList;
    private String rootId;
    private String categoryId;
    private String adCode;
    private String name;
    private String phone;
    private String addressDetail;
    /**
     * Start and end times are free strings; neither their order nor their format is checked.
     */
    private String workEndTime;
    private String workStartTime;
    /**
     * Each element is a String-to-String map; this class does not fix the keys.
     */
    private List<Map<String, String>> mapList;

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public String getCount() {
        return count;
    }

    public String getUnit() {
        return unit;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public double getEndPrice() {
        return endPrice;
    }

    public String getChildrenMoreName() {
        return childrenMoreName;
    }

    public String getCountMore() {
        return countMore;
    }

    public String getUnitMore() {
        return unitMore;
    }

    public String getContent() {
        return content;
    }

    public double getMoney() {
        return money;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getRootId() {
        return rootId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public List<Map<String, String>> getMapList() {
        return mapList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setEndPrice(double endPrice) {
        this.endPrice = endPrice;
    }

    public void setChildrenMoreName(String childrenMoreName) {
        this.childrenMoreName = childrenMoreName;
    }

    public void setCountMore(String countMore) {
        this.countMore = countMore;
    }

    public void setUnitMore(String unitMore) {
        this.unitMore = unitMore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setMapList(List<Map<String, String>> mapList) {
        this.mapList = mapList;
    }
}
