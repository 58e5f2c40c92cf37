/*
 * Binds MySignUpActivity's read-only profile fields, a logo image, and three clickable views: back
 * area, commit button and protocol text. All three clicks go to the activity's one onViewClicked,
 * so that method must dispatch on view id. Each required lookup throws if its id is missing or has
 * the wrong class, so a successful constructor leaves every field non-null. unbind clears the ten
 * fields and detaches the three listeners, and may be called only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.welnetec.major.R;

public class MySignUpActivity_ViewBinding implements Unbinder {
  private MySignUpActivity target;

  private View contentBackView;
  private View btnCommitView;
  /**
   * One holder per clickable view lets unbind detach exactly the listeners the constructor
   * attached.
   */
  private View tvProtocolView;

  @UiThread
  public MySignUpActivity_ViewBinding(final MySignUpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display views are only read or written by the activity and get no listener, so
    // findRequiredViewAsType finds and type-checks each one in a single call.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    // The layout view at image_logo must be a ShapeableImageView or a subclass, or the type check
    // throws.
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ShapeableImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protocol text is clickable, so it gets the same debounced forwarding to onViewClicked as
    // the commit button.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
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
    MySignUpActivity target = this.target;
    // This guard makes unbind one-shot, so a repeated call fails loudly rather than silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.tvPhone = null;
    target.tvCard = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvIdentification = null;
    target.imageLogo = null;
    target.btnCommit = null;
    target.tvProtocol = null;

    // Clearing each listener drops the captured target reference that the views would otherwise
    // keep.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
