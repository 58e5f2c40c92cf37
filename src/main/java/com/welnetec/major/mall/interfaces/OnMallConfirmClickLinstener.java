/*
 * Callbacks for one order-detail line of a goods-confirm entry: a general tap, the add and
 * subtract controls, and the coupon check control. Each method gets the tapped view, the line's
 * entry and its position, so an implementation can tell which line changed.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.GoodsConfirmEntry;

public interface OnMallConfirmClickLinstener {

    void onItemClick(View v, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);

    void onItemAddClick(View v, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);

    void onItemSubtractClick(View v, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);

    void onItemCouponCheckClick(View v, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);

}
