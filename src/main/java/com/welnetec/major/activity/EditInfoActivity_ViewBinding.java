/*
 * Binds EditInfoActivity's annotated fields to views found under the source view and routes clicks
 * on the back area and the submit button to onViewClicked; unbind undoes all of this. The
 * constructor needs the layout already inflated, because findRequiredView throws when an id is
 * missing. Each binding can be unbound once, and a second call throws IllegalStateException.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Kept only so unbind can still reach the view and detach its click listener after the target's
   * field is cleared.
   */
  private View viewContentBack;

  private View viewEditSubmit;

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    viewContentBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    target.mEtEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'mEtEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_submit, "field 'mEditSubmit' and method 'onViewClicked'");
    target.mEditSubmit = Utils.castView(view, R.id.edit_submit, "field 'mEditSubmit'", Button.class);
    viewEditSubmit = view;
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
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above instead of nulling fields
    // a second time.
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mEtEdit = null;
    target.mEditSubmit = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewEditSubmit.setOnClickListener(null);
    viewEditSubmit = null;
  }
}
