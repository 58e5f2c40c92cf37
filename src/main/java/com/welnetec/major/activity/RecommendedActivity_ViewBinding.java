/*
 * Binds RecommendedActivity's views from a layout root: eleven views are stored in activity
 * fields, and ten views get a debounced click listener that passes the clicked view to
 * onViewClicked(View). Some views, such as the share buttons, get only a listener and no field.
 * unbind() nulls the eleven fields and removes all ten listeners, so both lists must stay in step
 * with the constructor. A second unbind() throws.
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

import com.welnetec.major.R;

public class RecommendedActivity_ViewBinding implements Unbinder {
  private RecommendedActivity target;

  /**
   * Each of these ten references exists only so unbind() can detach the listener installed on that
   * view; none is exposed to the activity.
   */
  private View contentBackView;
  private View tvTltleRightNameView;
  private View mButtonWithdrawView;
  private View btn_personal_agentView;
  private View viewShareWx;
  private View viewSharePyq;
  private View viewShareQq;
  private View viewShareCode;
  private View viewTvGuize;
  private View viewTv;

  /**
   * Only the two-argument form exists here, so the caller must supply the root view to search.
   */
  @UiThread
  public RecommendedActivity_ViewBinding(final RecommendedActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are split so one lookup serves both the field and the listener; a
    // missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked(View), and each click is identified only
        // by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    // tv_title_right_name gets a field and a listener, while tv_title_right_name2 above is only a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTltleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyNo = Utils.findRequiredViewAsType(source, R.id.tv_money_no, "field 'tvMoneyNo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvTixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tixian_money, "field 'tvTixianMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mButtonWithdraw' and method 'onViewClicked'");
    target.mButtonWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mButtonWithdraw'", Button.class);
    mButtonWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_personal_agent, "field 'btn_personal_agent' and method 'onViewClicked'");
    target.btn_personal_agent = Utils.castView(view, R.id.btn_personal_agent, "field 'btn_personal_agent'", Button.class);
    btn_personal_agentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share, rules and tv views are looked up only for their clicks; a missing id still throws
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'onViewClicked'");
    viewShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "method 'onViewClicked'");
    viewSharePyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_code, "method 'onViewClicked'");
    viewShareCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onViewClicked'");
    viewTvGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv, "method 'onViewClicked'");
    viewTv = view;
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
    RecommendedActivity target = this.target;
    // Guards against a second unbind(); target is cleared before the fields below are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven fields set in the constructor are nulled; the ten listener views are handled
    // below.
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.tvTitleRightName2 = null;
    target.tvTltleRightName = null;
    target.tvMoneyNo = null;
    target.tvMoney = null;
    target.tvMoney3 = null;
    target.tvTixianMoney = null;
    target.mButtonWithdraw = null;
    target.btn_personal_agent = null;

    // Removing each listener drops the anonymous class that captures the activity, then the
    // reference itself is cleared.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTltleRightNameView.setOnClickListener(null);
    tvTltleRightNameView = null;
    mButtonWithdrawView.setOnClickListener(null);
    mButtonWithdrawView = null;
    btn_personal_agentView.setOnClickListener(null);
    btn_personal_agentView = null;
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewSharePyq.setOnClickListener(null);
    viewSharePyq = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareCode.setOnClickListener(null);
    viewShareCode = null;
    viewTvGuize.setOnClickListener(null);
    viewTvGuize = null;
    viewTv.setOnClickListener(null);
    viewTv = null;
  }
}
