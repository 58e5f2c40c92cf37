/*
 * Callback for a click on a category entry, with its view, data and position.
 */
package com.welnetec.major.listener;

import android.view.View;

import com.welnetec.major.orderTransaction.bean.SelectCategoryBean;

public interface CategoryClickListener {
    void onCategoryClick(View view, SelectCategoryBean.DataBean bean, int position);
}
