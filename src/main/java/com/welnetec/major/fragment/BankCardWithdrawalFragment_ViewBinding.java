package com.welnetec.major.fragment;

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

import com.welnetec.major.R;

/**
 * Binds the views of BankCardWithdrawalFragment onto its fields and sends the clicks of five of
 * them to its single onViewClicked(View). That method must tell the views apart by their id.
 */
public class BankCardWithdrawalFragment_ViewBinding implements Unbinder {
  private BankCardWithdrawalFragment target;

  /**
   * The click views are kept here as well as on the target, because unbind clears the target's
   * fields before it detaches the listeners.
   */
  private View btnWithMoneyView;
  private View addContentView;
  private View btnCommitWithView;
  private View content6View;
  private View bankContentView;

  @UiThread
  public BankCardWithdrawalFragment_ViewBinding(final BankCardWithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvWithMoney = Utils.findRequiredViewAsType(source, R.id.tv_with_money, "field 'tvWithMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_with_money, "field 'btnWithMoney' and method 'onViewClicked'");
    target.btnWithMoney = Utils.castView(view, R.id.btn_with_money, "field 'btnWithMoney'", TextView.class);
    btnWithMoneyView = view;
    // The debouncing listener drops further taps, on this or any other debounced view, until a
    // re-enable step posted after the first tap has run. The listener captures the target, so this
    // view keeps the fragment reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addTvBankName = Utils.findRequiredViewAsType(source, R.id.add_tv_bank_name, "field 'addTvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_content, "field 'addContent' and method 'onViewClicked'");
    target.addContent = Utils.castView(view, R.id.add_content, "field 'addContent'", RelativeLayout.class);
    addContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_with, "field 'btnCommitWith' and method 'onViewClicked'");
    target.btnCommitWith = Utils.castView(view, R.id.btn_commit_with, "field 'btnCommitWith'", Button.class);
    btnCommitWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_content, "field 'bankContent' and method 'onViewClicked'");
    target.bankContent = Utils.castView(view, R.id.bank_content, "field 'bankContent'", RelativeLayout.class);
    bankContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'tvTips3'", TextView.class);
    target.tv_tips11 = Utils.findRequiredViewAsType(source, R.id.tv_tips11, "field 'tv_tips11'", TextView.class);
    target.addBankLogo = Utils.findRequiredViewAsType(source, R.id.add_bank_logo, "field 'addBankLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardWithdrawalFragment target = this.target;
    // Calling unbind a second time fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvWithMoney = null;
    target.btnWithMoney = null;
    target.addTvBankName = null;
    target.addContent = null;
    target.etMoney = null;
    target.btnCommitWith = null;
    target.content6 = null;
    target.ivBankLogo = null;
    target.tvBankNumber = null;
    target.tvBankName = null;
    target.tvTips2 = null;
    target.bankContent = null;
    target.tvTips3 = null;
    target.tv_tips11 = null;
    target.addBankLogo = null;

    // Removing each listener drops the fragment reference it captured. All five fields are
    // non-null, because the constructor set every one of them or threw.
    btnWithMoneyView.setOnClickListener(null);
    btnWithMoneyView = null;
    addContentView.setOnClickListener(null);
    addContentView = null;
    btnCommitWithView.setOnClickListener(null);
    btnCommitWithView = null;
    content6View.setOnClickListener(null);
    content6View = null;
    bankContentView.setOnClickListener(null);
    bankContentView = null;
  }
}
