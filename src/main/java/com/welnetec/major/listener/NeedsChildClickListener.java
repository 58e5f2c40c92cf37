/*
 * Callback for a click on a child needs entry, with its view, data and position.
 */
package com.welnetec.major.listener;

import android.view.View;

import com.welnetec.major.orderTransaction.bean.NeedsDetailsBean;

public interface NeedsChildClickListener {
    void onNeedsChildClick(View view, NeedsDetailsBean.DataBean.ChildrenBean bean, int position);
}
