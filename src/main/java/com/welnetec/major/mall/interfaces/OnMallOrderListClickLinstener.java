/*
 * Callbacks for a mall order list entry: a tap on the entry and taps on its left and right
 * buttons, each with view, entry and position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.model.MallGoodOrderListEntry;

public interface OnMallOrderListClickLinstener {
    void onItemClick(View v, MallGoodOrderListEntry.DataBean.ListBean data, int position);

    void onItemBtnRightClick(View v, MallGoodOrderListEntry.DataBean.ListBean data, int position);

    void onItemBtnLeftClick(View v, MallGoodOrderListEntry.DataBean.ListBean data, int position);

}
