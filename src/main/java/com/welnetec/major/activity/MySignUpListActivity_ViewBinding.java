/*
 * Binds MySignUpListActivity's annotated fields to views found in the source view and sends
 * back-area clicks to its onViewClicked. ButterKnife's Utils throws when a required id is missing
 * or has the wrong type, and the field names passed to it go into that message. unbind clears the
 * target reference, nulls every bound field and removes the click listener; a second call throws
 * IllegalStateException.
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

public class MySignUpListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, which makes a second unbind detectable.
   */
  private MySignUpListActivity target;

  private View contentBackView;

  @UiThread
  public MySignUpListActivity_ViewBinding(final MySignUpListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // DebouncingOnClickListener ignores a click that closely follows another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignUpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener is removed through the kept view reference, since the target's fields are
    // already null.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
