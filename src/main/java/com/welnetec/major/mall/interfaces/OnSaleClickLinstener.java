/*
 * Callbacks for an after-sale service list entry: a tap on the entry and a tap on its right
 * button, each with view, entry and position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.AfterSaleServiceEntry;

public interface OnSaleClickLinstener {
    void onItemClick(View v, AfterSaleServiceEntry.DataBean.ListBean data, int position);

    void onItemBtnRightClick(View v, AfterSaleServiceEntry.DataBean.ListBean data, int position);

}
