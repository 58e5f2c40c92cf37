/*
 * Binds ModifyBusinessCardActivity's views. The constructor fills fourteen activity fields from
 * source and attaches debounced listeners to seven views, each calling onViewClicked with the
 * clicked view. content_idcardVerify is the one clickable view with no activity field, so it is
 * held only in contentIdcardVerifyView. unbind clears the target, nulls the fourteen fields, then
 * removes the seven listeners; a second call throws.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.welnetec.major.R;

public class ModifyBusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind nulls it, and a null value makes any further
   * unbind throw.
   */
  private ModifyBusinessCardActivity target;

  /**
   * Seven handles, one for each view given a listener. They are needed because unbind nulls the
   * activity's own fields first, and content_idcardVerify never had an activity field.
   */
  private View btnBackView;
  private View btnSaveView;
  private View contentWorkView;
  private View contentCommittedView;
  private View contentSettingView;
  private View contentBackView;
  private View contentIdcardVerifyView;

  @UiThread
  public ModifyBusinessCardActivity_ViewBinding(final ModifyBusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException if R.id.btn_back is missing, and the cast throws if
    // the view is not an ImageView. Binding never leaves a null field behind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debounced, so a quick double tap produces one onViewClicked call, which receives the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The avatar must be a Material ShapeableImageView in the layout; any other view type makes
    // castView throw here.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ShapeableImageView.class);
    target.tvUserLocAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_loc_address, "field 'tvUserLocAddress'", TextView.class);
    // The text field is only bound here. No text-change listener is attached in this class.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // btnSave shares onViewClicked with the other six clickable views.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvWorkCommitted = Utils.findRequiredViewAsType(source, R.id.tv_work_committed, "field 'tvWorkCommitted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_work, "field 'contentWork' and method 'onViewClicked'");
    target.contentWork = Utils.castView(view, R.id.content_work, "field 'contentWork'", RelativeLayout.class);
    contentWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_committed, "field 'contentCommitted' and method 'onViewClicked'");
    target.contentCommitted = Utils.castView(view, R.id.content_committed, "field 'contentCommitted'", RelativeLayout.class);
    contentCommittedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_setting, "field 'contentSetting' and method 'onViewClicked'");
    target.contentSetting = Utils.castView(view, R.id.content_setting, "field 'contentSetting'", RelativeLayout.class);
    contentSettingView = view;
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
    // Only a listener is bound here; the description names just the method, so a missing id is
    // reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.content_idcardVerify, "method 'onViewClicked'");
    contentIdcardVerifyView = view;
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
    ModifyBusinessCardActivity target = this.target;
    // Reading target and then clearing the field makes a repeated call throw instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fourteen fields are nulled; content_idcardVerify has none, so it appears only in the
    // listener cleanup below.
    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.userIcon = null;
    target.tvUserLocAddress = null;
    target.etContent = null;
    target.tvCount = null;
    target.btnSave = null;
    target.tvWork = null;
    target.tvWorkCommitted = null;
    target.contentWork = null;
    target.tvUserStatus = null;
    target.contentCommitted = null;
    target.contentSetting = null;
    target.contentBack = null;

    // Listeners are detached after the fields are nulled. The private handles still point at the
    // views at that point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    contentWorkView.setOnClickListener(null);
    contentWorkView = null;
    contentCommittedView.setOnClickListener(null);
    contentCommittedView = null;
    contentSettingView.setOnClickListener(null);
    contentSettingView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    // This view is reachable only through this handle, so clearing its listener here is the only
    // place that happens.
    contentIdcardVerifyView.setOnClickListener(null);
    contentIdcardVerifyView = null;
  }
}
