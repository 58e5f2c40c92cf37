/*
 * Binds CustomerServiceActivity's view fields and click handlers from a source view, and clears
 * them again. The constructor looks up each required id, casts the view to the field's type and
 * stores it on the target. For the four clickable ids it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls the target's fields,
 * removes those four listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a later unbind call detects that the bindings are already
   * cleared.
   */
  private CustomerServiceActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View viewContentBack;

  private View viewLlCustomerService;

  private View viewLlFeedback;

  private View viewContent6;

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is missing from source. The
    // layout must therefore contain every bound id.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    viewContentBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable fields need no kept view or listener, so lookup and cast happen in one call.
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'mLlCustomerService' and method 'onViewClicked'");
    target.mLlCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'mLlCustomerService'", LinearLayout.class);
    viewLlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
    target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content6, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = Utils.castView(view, R.id.content6, "field 'mPhone'", RelativeLayout.class);
    viewContent6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_service_read = Utils.findRequiredViewAsType(source, R.id.tv_service_read, "field 'tv_service_read'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mRecyclerview = null;
    target.mLlCustomerService = null;
    target.mLlFeedback = null;
    target.mPhone = null;
    target.tv_service_read = null;

    // Listeners are removed through the saved views because the target's fields were already set
    // to null above.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewLlCustomerService.setOnClickListener(null);
    viewLlCustomerService = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewContent6.setOnClickListener(null);
    viewContent6 = null;
  }
}
