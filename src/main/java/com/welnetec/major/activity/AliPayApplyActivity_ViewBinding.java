/*
 * Looks up the views of an activity's layout under a root view, stores each in a field of the
 * activity, and sends clicks on eight of them to the activity's single onViewClicked method. The
 * constructor does all the binding at once, and every lookup is required, so it fails if an id is
 * absent. unbind undoes this by clearing the activity's view fields and detaching the eight click
 * listeners, and it may be called only once per binding.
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
 * Holds the bound activity plus one View field per clickable view; those per-view fields exist
 * only so unbind can detach the listener it set.
 */
public class AliPayApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released, which the guard in unbind relies on.
   */
  private AliPayApplyActivity target;

  /**
   * Each of the eight View fields keeps a clickable view reachable after binding, because unbind
   * nulls the activity's own field for that view first and still has to remove the listener
   * afterwards.
   */
  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  private View btnWithMoneyView;

  private View btnCommitWithView;

  private View tvCustomerServicePhoneView;

  private View content3View;

  private View content6View;

  @UiThread
  public AliPayApplyActivity_ViewBinding(AliPayApplyActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in sequence, so a missing id stops binding partway: fields before it stay set,
    // and no later field or listener gets bound.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. The first click
    // clears the flag and posts a reset to the view, so a second click on any of these views
    // before that post runs is dropped instead of reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so onViewClicked must tell them apart by
        // v's id. The anonymous class captures the constructor's target parameter, not the field,
        // which is why unbind must remove the listener for the activity to be released.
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
    // Views with no click handler are found and cast in one step and get no View field, since
    // unbind has nothing to detach from them.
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
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvWithMoney = Utils.findRequiredViewAsType(source, R.id.tv_with_money, "field 'tvWithMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_with_money, "field 'btnWithMoney' and method 'onViewClicked'");
    target.btnWithMoney = Utils.castView(view, R.id.btn_with_money, "field 'btnWithMoney'", TextView.class);
    btnWithMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_with, "field 'btnCommitWith' and method 'onViewClicked'");
    target.btnCommitWith = Utils.castView(view, R.id.btn_commit_with, "field 'btnCommitWith'", Button.class);
    btnCommitWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips22 = Utils.findRequiredViewAsType(source, R.id.tv_tips22, "field 'tvTips22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone' and method 'onViewClicked'");
    target.tvCustomerServicePhone = Utils.castView(view, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    tvCustomerServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content3, "field 'content3' and method 'onViewClicked'");
    target.content3 = Utils.castView(view, R.id.content3, "field 'content3'", RelativeLayout.class);
    content3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'tvTips3'", TextView.class);
    target.tv_tips11 = Utils.findRequiredViewAsType(source, R.id.tv_tips11, "field 'tv_tips11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing makes a second call fail
    // the null check and throw. @CallSuper requires any subclass that overrides this method to
    // call it.
    AliPayApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity holds no view
    // references after unbinding, and any code that touches these fields later must expect null.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;
    target.imageTltleRight = null;
    target.toolbar = null;
    target.tv = null;
    target.etAccount = null;
    target.tv2 = null;
    target.etName = null;
    target.tvTips = null;
    target.tvWithMoney = null;
    target.etMoney = null;
    target.btnWithMoney = null;
    target.btnCommitWith = null;
    target.tvTips22 = null;
    target.tvCustomerServicePhone = null;
    target.content3 = null;
    target.content6 = null;
    target.tvTips2 = null;
    target.tvTips3 = null;
    target.tv_tips11 = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. The View field is then nulled so this binding holds no views either.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnWithMoneyView.setOnClickListener(null);
    btnWithMoneyView = null;
    btnCommitWithView.setOnClickListener(null);
    btnCommitWithView = null;
    tvCustomerServicePhoneView.setOnClickListener(null);
    tvCustomerServicePhoneView = null;
    content3View.setOnClickListener(null);
    content3View = null;
    content6View.setOnClickListener(null);
    content6View = null;
  }
}
