package com.welnetec.major.config2;

/**
 * These are compile-time constants, so classes using them must be rebuilt after a change.
 */
public class Constants {
    /**
     * 商城商品列表每页条数，与 GoodsListActivity 判断最后一页用的 ImageConfig.pageSize 相同
     */
    public static final int DEFAULT_PAGE_NUMBER = 15;
}
