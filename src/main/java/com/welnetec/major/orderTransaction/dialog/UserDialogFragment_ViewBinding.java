/*
 * Binds nine views of UserDialogFragment's layout to fields of matching type (ImageView,
 * ShapeableImageView or TextView) and forwards clicks on three of them, iv_close, tv_call_phone
 * and tv_call_phone_order. All three clicks reach onViewClicked(View) with the tapped view, so the
 * fragment tells them apart by that view. unbind first guards against a repeat call. It then nulls
 * the nine fields and after that detaches the three listeners.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of UserDialogFragment onto its fields and its clicks onto its methods.
 */
public class UserDialogFragment_ViewBinding implements Unbinder {
  private UserDialogFragment target;

  private View view_iv_close;
  private View view_tv_call_phone;
  private View view_tv_call_phone_order;

  @UiThread
  public UserDialogFragment_ViewBinding(final UserDialogFragment target, View source) {
    this.target = target;

    View view;
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // iv2 must be a ShapeableImageView in the layout; a plain ImageView at that id fails the type
    // check and the constructor throws.
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ShapeableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_user_call = Utils.findRequiredViewAsType(source, R.id.tv_user_call, "field 'tv_user_call'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvNameOrder = Utils.findRequiredViewAsType(source, R.id.tv_name_order, "field 'tvNameOrder'", TextView.class);
    target.tvPhoneOrder = Utils.findRequiredViewAsType(source, R.id.tv_phone_order, "field 'tvPhoneOrder'", TextView.class);
    target.tvCallPhoneOrder = Utils.findRequiredViewAsType(source, R.id.tv_call_phone_order, "field 'tvCallPhoneOrder'", TextView.class);
    // iv_close, tv_call_phone and tv_call_phone_order are each looked up a second time here. Each
    // result is the same view as the field above, kept as a plain View so unbind can still remove
    // its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onViewClicked'");
    view_tv_call_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone_order, "method 'onViewClicked'");
    view_tv_call_phone_order = view;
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
    UserDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.iv = null;
    target.iv2 = null;
    target.tvName = null;
    target.tv_user_call = null;
    target.tvCallPhone = null;
    target.tvNameOrder = null;
    target.tvPhoneOrder = null;
    target.tvCallPhoneOrder = null;

    // Each anonymous listener holds the final target parameter, so a view that outlives the dialog
    // would keep the fragment reachable if its listener stayed attached.
    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
    view_tv_call_phone.setOnClickListener(null);
    view_tv_call_phone = null;
    view_tv_call_phone_order.setOnClickListener(null);
    view_tv_call_phone_order = null;
  }
}
