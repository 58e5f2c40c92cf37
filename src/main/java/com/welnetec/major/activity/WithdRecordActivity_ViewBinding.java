/*
 * Wires WithdRecordActivity's layout to its fields. The constructor looks up six views under
 * source and fails fast if a required one is absent. It also hooks the content_back container to
 * the activity's no-argument onViewClicked through a debouncing listener. unbind reverses this: it
 * nulls the six fields and detaches the click listener. A second call throws, because target is
 * cleared on the first.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.welnetec.major.R;

public class WithdRecordActivity_ViewBinding implements Unbinder {
  private WithdRecordActivity target;

  /**
   * Kept only so unbind can remove the listener it set on the content_back view.
   */
  private View contentBackView;

  @UiThread
  public WithdRecordActivity_ViewBinding(final WithdRecordActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // One lookup serves both the field and the click hook, so the listener lands on the same view
    // that contentBack holds.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdRecordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.listview = null;
    target.contentNoData = null;
    target.refreshLayout = null;

    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
