/*
 * Binds twenty views of an activity's layout from a root view and stores each in an activity
 * field. Eight of them get debounced click listeners that all call the activity's onViewClicked,
 * which has to branch on the clicked view's id. The constructor fails with IllegalStateException
 * on a missing id or a view of the wrong class. unbind clears the twenty activity fields and the
 * eight listeners, and throws if called a second time.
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

import com.welnetec.major.R;

/**
 * Keeps one View field per clicked view, eight in all, so unbind can detach the listeners after
 * the activity's own fields are gone.
 */
public class BankCashApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind depends on this.
   */
  private BankCashApplyActivity target;

  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  private View bankContentView;

  private View addContentView;

  private View btnWithMoneyView;

  private View btnCommitWithView;

  private View content6View;

  @UiThread
  public BankCashApplyActivity_ViewBinding(BankCashApplyActivity target, View source) {
    this.target = target;

    View view;
    // If this or any later lookup throws, the fields and listeners bound before it stay set, and
    // since the constructor never returns, no binding exists to unbind them.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing base shares one flag across all its listeners, so a second click on any of
    // the eight views before the posted reset runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and need no View field.
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    // bankContent and addContent both forward to onViewClicked, so the activity decides by id
    // which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.bank_content, "field 'bankContent' and method 'onViewClicked'");
    target.bankContent = Utils.castView(view, R.id.bank_content, "field 'bankContent'", RelativeLayout.class);
    bankContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addBankLogo = Utils.findRequiredViewAsType(source, R.id.add_bank_logo, "field 'addBankLogo'", ImageView.class);
    target.addTvBankName = Utils.findRequiredViewAsType(source, R.id.add_tv_bank_name, "field 'addTvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_content, "field 'addContent' and method 'onViewClicked'");
    target.addContent = Utils.castView(view, R.id.add_content, "field 'addContent'", RelativeLayout.class);
    addContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvWithMoney = Utils.findRequiredViewAsType(source, R.id.tv_with_money, "field 'tvWithMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_with_money, "field 'btnWithMoney' and method 'onViewClicked'");
    // btnWithMoney is cast as TextView, not Button, so the layout may use any TextView subclass
    // for it.
    target.btnWithMoney = Utils.castView(view, R.id.btn_with_money, "field 'btnWithMoney'", TextView.class);
    btnWithMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'tvTips3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_with, "field 'btnCommitWith' and method 'onViewClicked'");
    target.btnCommitWith = Utils.castView(view, R.id.btn_commit_with, "field 'btnCommitWith'", Button.class);
    btnCommitWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tips11 = Utils.findRequiredViewAsType(source, R.id.tv_tips11, "field 'tv_tips11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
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
    // Nulling the field before any clearing makes a second unbind throw IllegalStateException.
    BankCashApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and code the activity runs later must not
    // touch them.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.bankContent = null;
    target.addBankLogo = null;
    target.addTvBankName = null;
    target.addContent = null;
    target.tvTips = null;
    target.tvWithMoney = null;
    target.etMoney = null;
    target.btnWithMoney = null;
    target.tvTips2 = null;
    target.tvTips3 = null;
    target.btnCommitWith = null;
    target.tv_tips11 = null;
    target.content6 = null;

    // The listeners reach the activity through the constructor parameter, so clearing them lets
    // the activity be collected even if a view outlives it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    bankContentView.setOnClickListener(null);
    bankContentView = null;
    addContentView.setOnClickListener(null);
    addContentView = null;
    btnWithMoneyView.setOnClickListener(null);
    btnWithMoneyView = null;
    btnCommitWithView.setOnClickListener(null);
    btnCommitWithView = null;
    content6View.setOnClickListener(null);
    content6View = null;
  }
}
