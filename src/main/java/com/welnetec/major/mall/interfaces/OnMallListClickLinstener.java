/*
 * Callbacks for an order-detail line: a general tap and two right-side button taps, told apart
 * only by method name. Each passes the view, the line entry and its position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.MallOrderDeatilsEntry;

public interface OnMallListClickLinstener {
    void onItemClick(View v, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position);

    void onItemBtnRightClick(View v, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position);

    void onItemBtnRightClick2(View v, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position);

}
