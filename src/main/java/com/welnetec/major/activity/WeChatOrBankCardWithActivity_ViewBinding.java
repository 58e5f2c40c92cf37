/*
 * Binds WeChatOrBankCardWithActivity's title bar, sliding tab layout and ViewPager to their layout
 * ids through Butter Knife. Three title-bar views (back button, back area and right title text)
 * forward clicks to the activity's onViewClicked and are saved here. unbind nulls the six activity
 * fields and removes the three listeners, and it can succeed only once.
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

public class WeChatOrBankCardWithActivity_ViewBinding implements Unbinder {
  private WeChatOrBankCardWithActivity target;

  private View btnBackView;
  private View contentBackView;
  private View tvTitleRightName2View;

  /**
   * Takes the root view from the caller. Any id missing under it makes the constructor throw, with
   * the field named in the message.
   */
  @UiThread
  public WeChatOrBankCardWithActivity_ViewBinding(final WeChatOrBankCardWithActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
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
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The tab layout and the ViewPager are only bound here and are not linked to each other in
    // this code.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The right title text is bound after the pager, as tvTitleRightName2, and is saved as
    // tvTitleRightName2View.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    tvTitleRightName2View = view;
    // Shares onViewClicked with both back views, so that method must tell them apart by the view
    // it receives.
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
    WeChatOrBankCardWithActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
    target.tvTitleRightName2 = null;

    // The saved views still reference the clickable views after the fields are nulled, which is
    // what lets the listeners be detached here.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightName2View.setOnClickListener(null);
    tvTitleRightName2View = null;
  }
}
