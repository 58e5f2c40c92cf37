/*
 * Callback for a tap on a view, passing the category data entry it shows and its list position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.orderTransaction.bean.AllCateGoryBean;

public interface OnClickItemListener {
    void onItemClick(View v, AllCateGoryBean.DataBean data, int position);

}
