/*
 * Binds a ProjectRegistrationActivity layout. The constructor finds, casts and stores 14 required
 * views on the activity and gives three of them listeners that call onViewClicked(View) with the
 * clicked view. unbind() nulls those fields and removes the listeners, and it throws if called a
 * second time. If any id is missing or has the wrong class, construction fails.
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

import com.welnetec.major.R;

public class ProjectRegistrationActivity_ViewBinding implements Unbinder {
  private ProjectRegistrationActivity target;

  /**
   * Only the three clickable views are kept here, because unbind needs them to remove listeners
   * after the activity fields are cleared.
   */
  private View contentBackView;
  private View tvProtocolView;
  private View btnCommitView;

  /**
   * Runs on the UI thread; every lookup is required, so an absent id or a view of another class
   * throws IllegalStateException quoting the field text.
   */
  @UiThread
  public ProjectRegistrationActivity_ViewBinding(final ProjectRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // These ten TextViews come in label and value pairs, and all of them are display-only: they
    // get no listener and need no private reference.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.identification = Utils.findRequiredViewAsType(source, R.id.identification, "field 'identification'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    // tv_protocol is a TextView but still clickable; its clicks reach the same onViewClicked as
    // the back area and commit button.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The local copy of target lets this.target be reset first, so repeat calls throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.name = null;
    target.tvName = null;
    target.card = null;
    target.tvCard = null;
    target.phone = null;
    target.tvPhone = null;
    target.address = null;
    target.tvAddress = null;
    target.identification = null;
    target.tvIdentification = null;
    target.tvProtocol = null;
    target.btnCommit = null;

    // Clearing the listeners drops each one's captured reference to the activity.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
