/*
 * Callbacks for a logistics entry: a tap on the entry and a tap on its copy control, each with
 * view, entry and position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.MallOrderLogisticsEntry;

public interface OnMallLogisticeClickLinstener {
    void onItemClick(View v, MallOrderLogisticsEntry.DataBean data, int position);

    void onItemCopyClick(View v, MallOrderLogisticsEntry.DataBean data, int position);

}
