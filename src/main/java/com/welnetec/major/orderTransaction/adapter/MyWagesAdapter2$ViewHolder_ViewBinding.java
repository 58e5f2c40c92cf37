/*
 * Binds the nine views of MyWagesAdapter2.ViewHolder from a row's root view and releases them on
 * unbind. Each lookup goes through ButterKnife's required-view helper, which checks both that the
 * id exists and the view's type, so content must be a RelativeLayout while the other eight must be
 * TextViews. The label views tv1, tv2 and tv3 are looked up the same way as the value views; the
 * adapter decides which ones get text.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MyWagesAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private MyWagesAdapter2.ViewHolder target;

  @UiThread
  public MyWagesAdapter2$ViewHolder_ViewBinding(MyWagesAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWagesAdapter2.ViewHolder target = this.target;
    // Fails fast on a second unbind instead of quietly nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even an unbind that stops partway cannot be repeated.
    this.target = null;

    target.tvStatusName = null;
    target.tvMoney = null;
    target.tv1 = null;
    target.tvOrderNo = null;
    target.tv2 = null;
    target.tvWorkName = null;
    target.tv3 = null;
    target.tvDate = null;
    target.content = null;
  }
}
