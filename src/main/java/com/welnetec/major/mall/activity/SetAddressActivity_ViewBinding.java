/*
 * Connects SetAddressActivity to its address form. The constructor finds ten views and stores them
 * in activity fields. Five of them (btn_back, rl_set_address_commit, content_back, tv_address,
 * btn_get_address) also get a debounced click listener that passes the clicked view to
 * target.onViewClicked, so that method must branch on the view's id. The one-argument constructor
 * binds against the activity window's decor view, so it must run after the content view has been
 * set. unbind clears the activity reference, every field and every listener, and throws if it is
 * called twice.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the address form's fields and routes back, region and submit clicks to onViewClicked.
 */
public class SetAddressActivity_ViewBinding implements Unbinder {
  private SetAddressActivity target;

  private View btnBackView;

  private View rlSetAddressCommitView;

  private View contentBackView;

  private View tvAddressView;

  private View btnGetAddressView;

  @UiThread
  public SetAddressActivity_ViewBinding(SetAddressActivity target) {
    // The decor view is the root of the whole window, so lookups reach everything placed there by
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAddressActivity_ViewBinding(final SetAddressActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click. findRequiredView fails if the id is absent,
    // and castView then fails if the view is not an ImageView; each error names the quoted field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Stored apart from target.btnBack because unbind nulls the activity field first and only then
    // uses this reference to detach the listener.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_address_commit, "field 'rlSetAddressCommit' and method 'onViewClicked'");
    target.rlSetAddressCommit = Utils.castView(view, R.id.rl_set_address_commit, "field 'rlSetAddressCommit'", RelativeLayout.class);
    rlSetAddressCommitView = view;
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
    // Views with no click handler use the combined find-and-cast call, so they need no extra
    // reference kept in this binding.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddressContent = Utils.findRequiredViewAsType(source, R.id.et_address_content, "field 'etAddressContent'", EditText.class);
    // The region text view is clickable as well as displayed, so a tap on it also lands in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_address, "field 'btnGetAddress' and method 'onViewClicked'");
    target.btnGetAddress = Utils.castView(view, R.id.btn_get_address, "field 'btnGetAddress'", Button.class);
    btnGetAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkDeduction is bound as a field only; this binding attaches no listener to it.
    target.checkDeduction = Utils.findRequiredViewAsType(source, R.id.check_deduction, "field 'checkDeduction'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAddressActivity target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.rlSetAddressCommit = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddressContent = null;
    target.tvAddress = null;
    target.btnGetAddress = null;
    target.checkDeduction = null;

    // Each listener holds the activity through the captured target, so every listener is removed
    // before the view reference is dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlSetAddressCommitView.setOnClickListener(null);
    rlSetAddressCommitView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnGetAddressView.setOnClickListener(null);
    btnGetAddressView = null;
  }
}
