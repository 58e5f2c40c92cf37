package com.welnetec.major.event;

import java.util.List;

/**
 * The goods row whose coupon is being chosen, posted sticky to MallAvailableCouponActivity.
 */
public class CouponEntry {
    private String couponid;
    private String productSkuId;
    private String productId;
    private String categoryId;
    /**
     * A double cannot hold amounts like 0.1 exactly; round before showing or comparing.
     */
    private double money;
    /**
     * Coupons already used by the other rows of the order, so they are not offered again.
     */
    private List<Object> couponUserIds;

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public List<Object> getCouponUserIds() {
        return couponUserIds;
    }

    public void setCouponUserIds(List<Object> couponUserIds) {
        this.couponUserIds = couponUserIds;
    }
}
