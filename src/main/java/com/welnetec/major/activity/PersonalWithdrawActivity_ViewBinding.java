/*
 * Binds a PersonalWithdrawActivity layout: the constructor finds, casts and stores each required
 * view on the activity. It gives five of them listeners that all call the activity's
 * onViewClicked(View). unbind() later nulls the ten activity fields and removes those listeners.
 * unbind throws if it is called again after the bindings have been cleared.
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

public class PersonalWithdrawActivity_ViewBinding implements Unbinder {
  private PersonalWithdrawActivity target;

  /**
   * These are kept so unbind can remove listeners after the matching activity fields have already
   * been nulled.
   */
  private View btnBackView;
  private View contentBackView;
  private View btnWithdrawalsRecordView;
  private View btnAllView;
  private View btnCommitView;

  /**
   * Each id must exist under source with the expected widget class, or construction throws
   * IllegalStateException naming the field; this runs on the UI thread.
   */
  @UiThread
  public PersonalWithdrawActivity_ViewBinding(final PersonalWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Captures target and forwards the clicked view, so onViewClicked must work out from its
    // argument which of the five views fired; rapid repeat clicks are debounced.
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
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLeiJiMoney = Utils.findRequiredViewAsType(source, R.id.tv_leiJi_money, "field 'tvLeiJiMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawals_record, "field 'btnWithdrawalsRecord' and method 'onViewClicked'");
    target.btnWithdrawalsRecord = Utils.castView(view, R.id.btn_withdrawals_record, "field 'btnWithdrawalsRecord'", Button.class);
    btnWithdrawalsRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The amount field and the views that only display values get no listener; they are only
    // fetched, cast and later nulled.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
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
   * Nulls this.target first, so a second call sees null and throws instead of touching the views
   * again; subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvMoney = null;
    target.tvLeiJiMoney = null;
    target.btnWithdrawalsRecord = null;
    target.etMoney = null;
    target.btnAll = null;
    target.tvTips = null;
    target.btnCommit = null;

    // Removing listeners breaks the view-to-listener-to-activity chain that could otherwise keep
    // the activity alive.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnWithdrawalsRecordView.setOnClickListener(null);
    btnWithdrawalsRecordView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
