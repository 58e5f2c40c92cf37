/*
 * Callback passing a tapped view, the CategoryLeftBean data entry behind it and its position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.orderTransaction.bean.CategoryLeftBean;

public interface OnClickListener {
    void onItemClick(View v, CategoryLeftBean.DataBean data, int position);

}
