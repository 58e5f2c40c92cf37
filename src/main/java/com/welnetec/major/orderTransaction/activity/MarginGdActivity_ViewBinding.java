/*
 * Binds the margin-payment screen: tips, payment-method rows and icons, an agreement checkbox,
 * amount labels and several clickable controls. Twenty-two views get activity fields. Five views
 * send debounced clicks to onViewClicked, and three of those have no field at all, only a stored
 * reference for cleanup. The constructor binds everything in one pass. unbind runs once to null
 * the fields and detach the five listeners.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MarginGdActivity_ViewBinding implements Unbinder {
  private MarginGdActivity target;

  /**
   * The first two keep views that also have activity fields. The last three are the only
   * references to the back icon, commit button and right title, which are bound for clicks alone.
   */
  private View tvBzjXyView;
  private View tvBzjXy2View;
  private View viewIvBack;
  private View viewBtnCommit;
  private View viewTvRightTitle;

  /**
   * Every id must exist under source with a compatible class. Otherwise construction throws
   * IllegalStateException before the activity can use any field.
   */
  @UiThread
  public MarginGdActivity_ViewBinding(final MarginGdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The WeChat and Alipay checkmarks are cast to ImageView, not CheckBox, so the views at these
    // ids must be ImageView or a subclass.
    target.checkboxWxNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_wx_normal, "field 'checkboxWxNormal'", ImageView.class);
    target.ivWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'ivWxPay'", ImageView.class);
    target.wxPay = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'wxPay'", RelativeLayout.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.checkboxAliPayNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_ali_pay_normal, "field 'checkboxAliPayNormal'", ImageView.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
    // Both agreement texts are clickable and share the handler, which receives the tapped view to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_bzj_xy, "field 'tvBzjXy' and method 'onViewClicked'");
    target.tvBzjXy = Utils.castView(view, R.id.tv_bzj_xy, "field 'tvBzjXy'", TextView.class);
    tvBzjXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentNoPay = Utils.findRequiredViewAsType(source, R.id.content_no_pay, "field 'contentNoPay'", RelativeLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bzj_xy2, "field 'tvBzjXy2' and method 'onViewClicked'");
    target.tvBzjXy2 = Utils.castView(view, R.id.tv_bzj_xy2, "field 'tvBzjXy2'", TextView.class);
    tvBzjXy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only real CheckBox on the screen. It is bound as a field, without a listener.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.contentMyMargin = Utils.findRequiredViewAsType(source, R.id.content_my_margin, "field 'contentMyMargin'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMarginMoney = Utils.findRequiredViewAsType(source, R.id.tv_margin_money, "field 'tvMarginMoney'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // Bound only for its click. Without a field on the activity, the handler can recognise this
    // view solely by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is wired the same way. Debouncing keeps a fast second tap from triggering
    // the handler again while the first is in progress.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onViewClicked'");
    viewTvRightTitle = view;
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
    MarginGdActivity target = this.target;
    // A repeated unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields are reset. The three click-only views need no reset because the
    // activity never held them.
    target.tv_tips = null;
    target.tv_tips2 = null;
    target.tv_content = null;
    target.checkboxWxNormal = null;
    target.ivWxPay = null;
    target.wxPay = null;
    target.ivAliPay = null;
    target.checkboxAliPayNormal = null;
    target.aliPay = null;
    target.tvBzjXy = null;
    target.contentNoPay = null;
    target.tvPayMoney = null;
    target.tvBzjXy2 = null;
    target.check = null;
    target.contentMyMargin = null;
    target.content = null;
    target.tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvUnit = null;
    target.tvMarginMoney = null;
    target.tv3 = null;

    // Each of the five listeners captures the activity, so all of them are removed. The stored
    // references are the only way to reach the three click-only views.
    tvBzjXyView.setOnClickListener(null);
    tvBzjXyView = null;
    tvBzjXy2View.setOnClickListener(null);
    tvBzjXy2View = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewTvRightTitle.setOnClickListener(null);
    viewTvRightTitle = null;
  }
}
