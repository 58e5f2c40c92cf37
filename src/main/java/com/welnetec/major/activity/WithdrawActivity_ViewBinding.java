/*
 * Connects WithdrawActivity's title bar, tab strip and pager to its fields, and routes three
 * clicks to one handler. The constructor finds each view under source and stores btn_back,
 * tv_title_right_name and content_back both in the activity and in this binding. Each of the three
 * gets a debouncing listener that calls onViewClicked with the tapped view, so the activity tells
 * them apart by that argument. unbind nulls the activity fields first, then clears the three
 * listeners through the binding's own references; calling it twice throws.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ibd.tablayout.SlidingTabLayout;

import com.welnetec.major.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The click views are held here rather than read back from the activity, because unbind has
   * already nulled the activity's fields by the time it detaches the listeners.
   */
  private View btnBackView;
  private View tvTitleRightNameView;
  private View contentBackView;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it
    // re-enables itself, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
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
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;
    target.contentBack = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
