package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds SettledApplyActivity's view fields by resource ID from a root view and attaches debounced
 * click listeners that all forward to target.onViewClicked. The constructor must run before the
 * activity reads those fields. unbind later nulls every field and detaches each listener, and it
 * may be called only once. Views with a click handler are also kept in the *Click fields so unbind
 * can reach them.
 */
public class SettledApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses a null value to detect a second call.
   */
  private SettledApplyActivity target;

  /**
   * Views that received a click listener, held only so unbind can remove it.
   */
  private View tvUserNameClick;
  private View tvUserIdCardClick;
  private View userCardImageClick;
  private View tvUserYearClick;
  private View tvUserEducationClick;
  private View btnCommitClick;
  private View ivCloseTipsClick;
  private View ivBackClick;
  private View tvSettledClick;

  @UiThread
  public SettledApplyActivity_ViewBinding(SettledApplyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required IDs are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettledApplyActivity_ViewBinding(final SettledApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it and fails with the
    // same description otherwise.
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onViewClicked once. Every bound view routes to that same method, which must tell the views
    // apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_idCard, "field 'tvUserIdCard' and method 'onViewClicked'");
    target.tvUserIdCard = Utils.castView(view, R.id.tv_user_idCard, "field 'tvUserIdCard'", TextView.class);
    tvUserIdCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_card_image, "field 'userCardImage' and method 'onViewClicked'");
    target.userCardImage = Utils.castView(view, R.id.user_card_image, "field 'userCardImage'", ImageView.class);
    userCardImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here through etUserCall only get a field, with no listener, so they have no
    // *Click entry.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.contentStatus = Utils.findRequiredViewAsType(source, R.id.content_status, "field 'contentStatus'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.tvTipsImage = Utils.findRequiredViewAsType(source, R.id.tv_tips_image, "field 'tvTipsImage'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.etUserCall = Utils.findRequiredViewAsType(source, R.id.et_user_call, "field 'etUserCall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_year, "field 'tvUserYear' and method 'onViewClicked'");
    target.tvUserYear = Utils.castView(view, R.id.tv_user_year, "field 'tvUserYear'", TextView.class);
    tvUserYearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_education, "field 'tvUserEducation' and method 'onViewClicked'");
    target.tvUserEducation = Utils.castView(view, R.id.tv_user_education, "field 'tvUserEducation'", TextView.class);
    tvUserEducationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rad_group_check, "field 'radioGroup'", RadioGroup.class);
    target.content_certificate = Utils.findRequiredViewAsType(source, R.id.content_certificate, "field 'content_certificate'", LinearLayout.class);
    target.content_tips = Utils.findRequiredViewAsType(source, R.id.content_tips, "field 'content_tips'", RelativeLayout.class);
    target.tv_status_tips = Utils.findRequiredViewAsType(source, R.id.tv_status_tips, "field 'tv_status_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tips, "field 'iv_close_tips' and method 'onViewClicked'");
    target.iv_close_tips = Utils.castView(view, R.id.iv_close_tips, "field 'iv_close_tips'", ImageView.class);
    ivCloseTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back and tv_settled take a click listener only. No target field is set for them, so
    // unbind only has their listeners to clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settled, "method 'onViewClicked'");
    tvSettledClick = view;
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
    SettledApplyActivity target = this.target;
    // A second call throws IllegalStateException instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use after this point
    // gets null.
    target.tvUserName = null;
    target.tvUserIdCard = null;
    target.userCardImage = null;
    target.tvStatus = null;
    target.contentStatus = null;
    target.content = null;
    target.tvTipsImage = null;
    target.iv = null;
    target.etUserCall = null;
    target.tvUserYear = null;
    target.tvUserEducation = null;
    target.rbYes = null;
    target.rbNo = null;
    target.recyclerView = null;
    target.btnCommit = null;
    target.radioGroup = null;
    target.content_certificate = null;
    target.content_tips = null;
    target.tv_status_tips = null;
    target.iv_close_tips = null;

    // Each listener is removed before its view reference is dropped, since the listener objects
    // capture target.
    tvUserNameClick.setOnClickListener(null);
    tvUserNameClick = null;
    tvUserIdCardClick.setOnClickListener(null);
    tvUserIdCardClick = null;
    userCardImageClick.setOnClickListener(null);
    userCardImageClick = null;
    tvUserYearClick.setOnClickListener(null);
    tvUserYearClick = null;
    tvUserEducationClick.setOnClickListener(null);
    tvUserEducationClick = null;
    btnCommitClick.setOnClickListener(null);
    btnCommitClick = null;
    ivCloseTipsClick.setOnClickListener(null);
    ivCloseTipsClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSettledClick.setOnClickListener(null);
    tvSettledClick = null;
  }
}
