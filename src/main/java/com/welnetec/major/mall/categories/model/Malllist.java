/*
 * Pairs a product SKU id string with an int quantity in a mutable holder; num defaults to 0 and
 * the id to null.
 */
package com.welnetec.major.mall.categories.model;

public class Malllist {
    private int num;
    private String productSkuId;

    public int getNum() {
        return num;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }
}
