/*
 * Callbacks for a GoodsEvListEntry data entry: one for a tap and one for its right-hand button,
 * each with view, entry and position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.GoodsEvListEntry;

public interface OnMallEvaClickLinstener {

    void onItemClick(View v, GoodsEvListEntry.DataBean data, int position);

    void onItemBtnRightClick(View v, GoodsEvListEntry.DataBean data, int position);

}
