/*
 * Binds the views of MyWorkerActivity's layout to the activity's fields and routes clicks on three
 * of them to its onViewClicked, then undoes that in unbind. Lookups fail fast on a missing or
 * mistyped id, and the three clickable views are kept here only so unbind can detach their
 * listeners.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class MyWorkerActivity_ViewBinding implements Unbinder {
  private MyWorkerActivity target;

  private View btnBackView;
  private View contentBackView;
  private View contentInfoView;

  /**
   * Must run on the main thread; each required lookup throws IllegalStateException naming the
   * field when the id is absent under source or the view has another type.
   */
  @UiThread
  public MyWorkerActivity_ViewBinding(final MyWorkerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tips_content = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tv_tips_content'", TextView.class);
    target.tv_margin_money = Utils.findRequiredViewAsType(source, R.id.tv_margin_money, "field 'tv_margin_money'", TextView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTltleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MaxRecyclerView.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
    // content_info gets no field; it is looked up only for its click handler, which passes the
    // view so onViewClicked can branch on its id.
    view = Utils.findRequiredView(source, R.id.content_info, "method 'onViewClicked'");
    contentInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkerActivity target = this.target;
    // A second unbind throws, because this.target is cleared next; the local copy lets the
    // remaining lines still null the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tv_tips_content = null;
    target.tv_margin_money = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.recyclerView = null;
    target.content_noData = null;

    // Removing listeners drops the captured activity reference from views that may outlive the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    contentInfoView.setOnClickListener(null);
    contentInfoView = null;
  }
}
