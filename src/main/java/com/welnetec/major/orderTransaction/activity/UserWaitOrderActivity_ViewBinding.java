/*
 * Connects a UserWaitOrderActivity to its layout. The constructor looks up each required view
 * under the given root and stores it in the activity's field. For the back button, the title and
 * the order button, it also installs a click listener that forwards to the activity's single
 * onViewClicked(View). unbind() undoes this: it clears the activity's view fields and detaches the
 * three listeners, and it can run only once per binding. After unbind() the activity's bound
 * fields are null.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.welnetec.major.R;
import com.welnetec.major.view.MyLinearLayout;

public class UserWaitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(). A null value here is how unbind() detects a
   * second call.
   */
  private UserWaitOrderActivity target;

  /**
   * Kept only so unbind() can detach the listeners installed on these three views. The
   * display-only views get no listener and need no reference here.
   */
  private View btnBackView;
  private View tvTitleView;
  private View btnOrderView;

  /**
   * Must run on the main thread. Each lookup below throws if its id is absent from source, and
   * typed lookups also throw if the view is of another class. The quoted string names the field in
   * that error.
   */
  @UiThread
  public UserWaitOrderActivity_ViewBinding(final UserWaitOrderActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once, untyped, and the same view is cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled. onViewClicked receives the clicked view and must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The title text is clickable too and shares the same handler, so onViewClicked sees
    // R.id.btn_back, R.id.tv_title or R.id.btn_order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_num_unit, "field 'tvNumUnit'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvHjMoney = Utils.findRequiredViewAsType(source, R.id.tv_hj_money, "field 'tvHjMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", MaterialButton.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The code copies target to a local and nulls the field before clearing anything. A second
    // unbind() call then fails fast with IllegalStateException instead of touching cleared views.
    UserWaitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views.
    target.btnBack = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tv = null;
    target.tvMoney = null;
    target.tvNumUnit = null;
    target.tvOrderNo = null;
    target.tvWorkDate = null;
    target.tvWorkType = null;
    target.tvWorkAddress = null;
    target.tvNote = null;
    target.tvHjMoney = null;
    target.btnOrder = null;
    target.tvDate = null;
    target.tvService = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it. These three fields are non-null here because the constructor assigned all of them.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
