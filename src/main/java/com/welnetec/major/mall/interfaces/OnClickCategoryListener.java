/*
 * Callback for a tap on a view, passing the category child entry it shows and its list position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.model.CategorySelectBean;

public interface OnClickCategoryListener {
    void onItemClick(View v, CategorySelectBean.DataBean.ChildrenBean data, int position);

}
