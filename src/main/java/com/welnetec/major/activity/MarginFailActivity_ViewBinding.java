/*
 * Makes six views in MarginFailActivity's layout forward clicks to onViewClicked, while tv_count
 * is the only view stored as a field on the activity. No field receives the clickable views, so
 * their lookups use plain findRequiredView with a description naming only the method. The private
 * View fields here are their only references. unbind nulls tv_count, detaches all six listeners
 * and throws on a second call.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MarginFailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it before anything else.
   */
  private MarginFailActivity target;

  private View viewBtnBack;

  private View viewContentBack;

  private View viewBtnBacks;

  private View viewBtnMargin;

  private View viewCustomerServicePhone;

  private View viewContent6;

  @UiThread
  public MarginFailActivity_ViewBinding(final MarginFailActivity target, View source) {
    this.target = target;

    View view;
    // tv_count is bound first, so a layout lacking it fails before any listener is attached.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // No castView follows, so btn_back may be any View class here; only its presence under source
    // is required.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_backs and btn_margin are ids separate from btn_back; each needs its own view in the
    // layout or this lookup throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_backs, "method 'onViewClicked'");
    viewBtnBacks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_margin, "method 'onViewClicked'");
    viewBtnMargin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "method 'onViewClicked'");
    viewCustomerServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content6, "method 'onViewClicked'");
    viewContent6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginFailActivity target = this.target;
    // A second unbind throws here, because this.target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;

    // Removing the listeners is the only cleanup for these six views, since the activity holds no
    // field for them.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewBtnBacks.setOnClickListener(null);
    viewBtnBacks = null;
    viewBtnMargin.setOnClickListener(null);
    viewBtnMargin = null;
    viewCustomerServicePhone.setOnClickListener(null);
    viewCustomerServicePhone = null;
    viewContent6.setOnClickListener(null);
    viewContent6 = null;
  }
}
