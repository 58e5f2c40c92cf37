/*
 * Callback for a click on a child category, passing the view, child data and position.
 */
package com.welnetec.major.listener;

import android.view.View;

import com.welnetec.major.orderTransaction.bean.SelectCategoryBean;

public interface CategoryChildClickListener {
    void onCategoryChildClick(View view, SelectCategoryBean.DataBean.ChildrenBean bean, int position);
}
