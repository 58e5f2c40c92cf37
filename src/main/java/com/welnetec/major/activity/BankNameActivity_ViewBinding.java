/*
 * Connects BankNameActivity's annotated fields to views in its inflated layout and sends
 * back-button clicks to onViewClicked. The constructor looks up each id under source and throws if
 * a required view is missing or has the wrong type. unbind reverses this by clearing the fields
 * and the click listener, and it works only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BankNameActivity_ViewBinding implements Unbinder {
  private BankNameActivity target;

  /**
   * Kept so that unbind can remove the listener it set on the back view.
   */
  private View contentBackView;

  @UiThread
  public BankNameActivity_ViewBinding(final BankNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // The debouncing listener drops rapid repeat taps, so finish() is not triggered several times
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameActivity target = this.target;
    // A second unbind has no target left and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mNoData = null;

    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
