/*
 * Connects UserCraftListActivity to its layout. It looks up each required view by id and assigns
 * it to the matching field, then sends clicks on the back area and on the right title text to
 * onViewClicked. unbind releases all of these references and may only be called once.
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

public class UserCraftListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private UserCraftListActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View contentBackView;

  private View titleRightNameView;

  /**
   * Each lookup is a required one, so a layout that lacks any of these ids fails here instead of
   * leaving a null field.
   */
  @UiThread
  public UserCraftListActivity_ViewBinding(final UserCraftListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // Clicks pass through a debouncing listener, which drops a rapid second click before it
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The right title text is both assigned to a field and wired to the click handler, so its
    // lookup is done once and reused for the cast.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    titleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Calling this a second time throws IllegalStateException, because target was already set to
   * null on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserCraftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Clearing the listeners stops these views from keeping references to the activity after
    // unbinding.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
