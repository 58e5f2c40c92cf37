/*
 * Connects RealNameActivity's annotated fields to the views in its layout and routes clicks on
 * three of them to onViewClicked. The constructor looks up each id under the source view, casts it
 * to the field's type and assigns it on the target. The content_back, tv_xieyi and btn_commit
 * views are also kept here so that their listeners can be removed later. unbind clears every field
 * and detaches those listeners, and may run only once per binding.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RealNameActivity target;

  /**
   * This and the next two fields keep the clickable views so unbind can detach their listeners
   * after the target's own fields are cleared.
   */
  private View contentBackView;

  private View xieyiView;

  private View commitView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked, on top
    // of the activity's own isRepeatClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etProvincialCertificate = Utils.findRequiredViewAsType(source, R.id.et_provincial_certificate, "field 'etProvincialCertificate'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = Utils.castView(view, R.id.btn_commit, "field 'mCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content_gone, "field 'mRelativeLayout'", RelativeLayout.class);
    target.tvSucessName = Utils.findRequiredViewAsType(source, R.id.tv_sucess_name, "field 'tvSucessName'", TextView.class);
    target.tvSucessCrad = Utils.findRequiredViewAsType(source, R.id.tv_sucess_crad, "field 'tvSucessCrad'", TextView.class);
    target.mRelativeLayoutVisible = Utils.findRequiredViewAsType(source, R.id.content_visible, "field 'mRelativeLayoutVisible'", LinearLayout.class);
    target.mRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.content_gone2, "field 'mRelativeLayout2'", RelativeLayout.class);
    // The cast type must match the layout's widget; the activity declares this field as EditText,
    // so a TextView here would fail the cast.
    target.tvSucessName2 = Utils.findRequiredViewAsType(source, R.id.tv_sucess_name2, "field 'tvSucessName2'", EditText.class);
    target.tvSucessCrad2 = Utils.findRequiredViewAsType(source, R.id.tv_sucess_crad2, "field 'tvSucessCrad2'", EditText.class);
    target.mRelativeLayout3 = Utils.findRequiredViewAsType(source, R.id.content_gone3, "field 'mRelativeLayout3'", RelativeLayout.class);
    target.tvSucessName3 = Utils.findRequiredViewAsType(source, R.id.tv_sucess_name3, "field 'tvSucessName3'", TextView.class);
    target.tvSucessCrad3 = Utils.findRequiredViewAsType(source, R.id.tv_sucess_crad3, "field 'tvSucessCrad3'", TextView.class);
    // btn_commit2 is bound without a listener; the activity attaches one in initView when the
    // status is "3".
    target.mButton2 = Utils.findRequiredViewAsType(source, R.id.btn_commit2, "field 'mButton2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.etName = null;
    target.etProvincialCertificate = null;
    target.check = null;
    target.tvXieyi = null;
    target.mCommit = null;
    target.mRelativeLayout = null;
    target.tvSucessName = null;
    target.tvSucessCrad = null;
    target.mRelativeLayoutVisible = null;
    target.mRelativeLayout2 = null;
    target.tvSucessName2 = null;
    target.tvSucessCrad2 = null;
    target.mRelativeLayout3 = null;
    target.tvSucessName3 = null;
    target.tvSucessCrad3 = null;
    target.mButton2 = null;

    // The anonymous listeners capture the constructor's target, so removing them stops these views
    // from holding the activity.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
