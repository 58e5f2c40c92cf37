/*
 * Callback pair for a comment list entry: one for a tap on the entry and one for its right-hand
 * button, each given the view, entry and position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.MallCommentEntry;

public interface OnCommentClickLinstener {
    void onItemClick(View v, MallCommentEntry.DataBean.ListBean data, int position);

    void onItemBtnRightClick(View v, MallCommentEntry.DataBean.ListBean data, int position);
}
