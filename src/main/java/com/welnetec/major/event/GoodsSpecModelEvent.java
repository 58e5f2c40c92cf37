/*
 * Mutable holder bundling a product SKU list with a goods count, a type, a coupon id and a first
 * id, each exposed through plain accessors.
 */
package com.welnetec.major.event;

import com.welnetec.major.mall.categories.model.GoodsDetailsEntry;

import java.util.List;

public class GoodsSpecModelEvent {

    /**
     * The list reference is stored as given, so later changes by the caller show through
     * getGoodsSpecMode.
     */
    private List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> goodsSpecMode;

    /**
     * Capitalized field written by setGoodsNum; as a primitive it reads 0 until set, while the
     * String fields read null.
     */
    private int GoodsNum;

    private String type;

    private String couponId;

    private String firstId;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public int getGoodsNum() {
        return GoodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        GoodsNum = goodsNum;
    }

    public List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> getGoodsSpecMode() {
        return goodsSpecMode;
    }

    public void setGoodsSpecMode(List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> goodsSpecMode) {
        this.goodsSpecMode = goodsSpecMode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
