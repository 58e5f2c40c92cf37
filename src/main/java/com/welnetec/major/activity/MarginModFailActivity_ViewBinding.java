/*
 * Connects MarginModFailActivity's layout to the activity. Only the tag flow view is copied into
 * an activity field; six other views are looked up just to route their clicks to onViewClicked.
 * unbind nulls that one field and removes all six listeners. unbind may run only once, since it
 * clears the target and a repeated call throws.
 */
package com.welnetec.major.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.welnetec.major.R;

public class MarginModFailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here makes a repeated unbind throw IllegalStateException.
   */
  private MarginModFailActivity target;

  /**
   * These six fields are the only references to the click-only views, because the activity has no
   * fields for them. unbind needs them to detach the listeners.
   */
  private View viewContentBack;
  private View viewBtnBack;
  private View viewBtnMargin;
  private View viewBtnBacks;
  private View viewTvCustomerServicePhone;
  private View viewContent6;

  @UiThread
  public MarginModFailActivity_ViewBinding(final MarginModFailActivity target, View source) {
    this.target = target;

    View view;
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_category, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // The description names only the method, so a missing R.id.content_back is reported as a view
    // required for onViewClicked.
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    viewContentBack = view;
    // Debounced listener that passes the clicked view on. The same handler serves all six views
    // bound in this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_margin, "method 'onViewClicked'");
    viewBtnMargin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backs, "method 'onViewClicked'");
    viewBtnBacks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "method 'onViewClicked'");
    viewTvCustomerServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content6, "method 'onViewClicked'");
    viewContent6 = view;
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
    MarginModFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only activity field bound for this layout, so it is the only field cleared.
    target.mTagFlowLayout = null;

    // Each listener holds the final target from the constructor. Removing it is what stops clicks
    // reaching the activity after unbind.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMargin.setOnClickListener(null);
    viewBtnMargin = null;
    viewBtnBacks.setOnClickListener(null);
    viewBtnBacks = null;
    viewTvCustomerServicePhone.setOnClickListener(null);
    viewTvCustomerServicePhone = null;
    viewContent6.setOnClickListener(null);
    viewContent6 = null;
  }
}
