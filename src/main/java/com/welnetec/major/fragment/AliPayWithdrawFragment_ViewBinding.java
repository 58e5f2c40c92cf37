package com.welnetec.major.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import com.welnetec.major.R;

public class AliPayWithdrawFragment_ViewBinding implements Unbinder {
  private AliPayWithdrawFragment target;

  private View contentView;
  private View btnWithdrawView;

  @UiThread
  public AliPayWithdrawFragment_ViewBinding(final AliPayWithdrawFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    // This view is both a field and a click target, so it is cast and listened to.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // content and the withdraw button share this handler and are told apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", MaterialButton.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayWithdrawFragment target = this.target;
    // Binding is one-shot; a second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after its view is destroyed.
    target.tvCustomerServicePhone = null;
    target.content = null;
    target.tvMoney = null;
    target.tv = null;
    target.etAccount = null;
    target.tv1 = null;
    target.etName = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvTips = null;
    target.content6 = null;
    target.btnWithdraw = null;
    target.tips = null;

    // Dropping the listeners removes their reference to the fragment.
    contentView.setOnClickListener(null);
    contentView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
