/*
 * Looks up the views of MyScoresActivity's layout inside source and stores them in the activity's
 * fields. It also routes clicks on content_back and btn_back to the activity's single
 * onViewClicked, which must tell the two apart by view id. The constructor does all binding at
 * once on the UI thread. unbind reverses it: it clears the activity's fields and detaches both
 * listeners so the binding no longer reaches the activity.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.welnetec.major.R;

public class MyScoresActivity_ViewBinding implements Unbinder {
  private MyScoresActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. The anonymous listeners
   * capture target, so while they stay attached they keep the activity reachable from the view
   * tree.
   */
  private View contentBackView;
  private View btnBackView;

  @UiThread
  public MyScoresActivity_ViewBinding(final MyScoresActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent.
    // Binding therefore stops at the first missing view, and the fields after it stay unset.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives in the same frame, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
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
    MyScoresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;
    target.smartRefresh = null;
    target.recyclerView = null;
    target.contentNoData = null;
    target.btnBack = null;

    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
