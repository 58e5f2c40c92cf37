/*
 * Callbacks for a CashListBean entry: a general tap, a withdraw tap and a check tap, each given
 * the view, entry and position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.orderTransaction.bean.CashListBean;

public interface onItemClickListener {
    void onItemClick(View v, CashListBean.DataBean data, int position);

    void onItemWithdrawClick(View v, CashListBean.DataBean data, int position);

    void onItemCheckClick(View v, CashListBean.DataBean data, int position);
}
