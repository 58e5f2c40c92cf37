/*
 * Wires the views of SettingLoginNameActivity's inflated layout into its fields and sends clicks
 * on the back area and the save button to its onViewClicked method. The constructor must run on
 * the UI thread once the layout exists, since each lookup throws if its id is absent or the view
 * has the wrong type. unbind then clears the same fields and both listeners, and may be called
 * only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class SettingLoginNameActivity_ViewBinding implements Unbinder {
  private SettingLoginNameActivity target;

  /**
   * Kept alongside btnSaveView so unbind can detach the click listeners after the target's own
   * fields have been set to null.
   */
  private View contentBackView;

  private View btnSaveView;

  @UiThread
  public SettingLoginNameActivity_ViewBinding(final SettingLoginNameActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the id is missing or the
    // view cannot be cast.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content_gone2 = Utils.findRequiredViewAsType(source, R.id.content_gone2, "field 'content_gone2'", LinearLayout.class);
    target.content_gone = Utils.findRequiredViewAsType(source, R.id.content_gone, "field 'content_gone'", LinearLayout.class);
    target.tv_loging_name = Utils.findRequiredViewAsType(source, R.id.tv_loging_name, "field 'tv_loging_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLoginNameActivity target = this.target;
    // Nulling target right after this check makes a second unbind call throw instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.etLoginName = null;
    target.btnSave = null;
    target.content_gone2 = null;
    target.content_gone = null;
    target.tv_loging_name = null;

    // Listeners are cleared through the stored views because the target's fields were already
    // nulled above.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
