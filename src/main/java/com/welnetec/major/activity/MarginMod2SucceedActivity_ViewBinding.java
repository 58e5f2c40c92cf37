/*
 * Binds MarginMod2SucceedActivity's layout. The constructor resolves thirteen views from source
 * into activity fields and routes clicks on six of them to the activity's onViewClicked; unbind
 * undoes both steps. Six private view fields keep the clickable views so their listeners can still
 * be removed after the activity's fields are nulled. Every listed id must be present in source
 * with the cast type, or binding throws. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.welnetec.major.R;

public class MarginMod2SucceedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private MarginMod2SucceedActivity target;

  /**
   * References to the six clickable views. unbind needs them to clear the listeners, because the
   * matching activity fields are nulled first.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvCustomerServicePhoneView;
  private View content6View;
  private View btnJhView;
  private View btnBzjView;

  @UiThread
  public MarginMod2SucceedActivity_ViewBinding(final MarginMod2SucceedActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message thrown when R.id.btn_back is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Each listener captures the final target parameter, not this.target. It therefore keeps
    // calling the activity even after unbind nulls the field, and only removing the listener in
    // unbind stops it.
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
    // Title views and the toolbar are only looked up and cast. findRequiredViewAsType does the
    // lookup and the type check in one call.
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    target.imageTitleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone' and method 'onViewClicked'");
    target.tvCustomerServicePhone = Utils.castView(view, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    tvCustomerServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag flow view comes from R.id.flowLayout_category. The field name and the id differ, so
    // searching the layout for the field name will not find this view.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_category, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Both buttons share the one onViewClicked entry point with the other four clickable views.
    view = Utils.findRequiredView(source, R.id.btn_jh, "field 'btnJh' and method 'onViewClicked'");
    target.btnJh = Utils.castView(view, R.id.btn_jh, "field 'btnJh'", Button.class);
    btnJhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bzj, "field 'btnBzj' and method 'onViewClicked'");
    target.btnBzj = Utils.castView(view, R.id.btn_bzj, "field 'btnBzj'", Button.class);
    btnBzjView = view;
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
    MarginMod2SucceedActivity target = this.target;
    // Throws on a second call, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity fails with NullPointerException instead
    // of touching a detached view.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.imageTitleRight = null;
    target.tvCustomerServicePhone = null;
    target.tvTitleRightName2 = null;
    target.toolbar = null;
    target.content6 = null;
    target.mTagFlowLayout = null;
    target.tvTips = null;
    target.btnJh = null;
    target.btnBzj = null;

    // Each listener is removed before its reference is dropped. Dropping the reference first would
    // lose the only handle to that view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvCustomerServicePhoneView.setOnClickListener(null);
    tvCustomerServicePhoneView = null;
    content6View.setOnClickListener(null);
    content6View = null;
    btnJhView.setOnClickListener(null);
    btnJhView = null;
    btnBzjView.setOnClickListener(null);
    btnBzjView = null;
  }
}
