/*
 * Connects OrderProgressActivity to its layout and implements Butter Knife's Unbinder. The
 * constructor looks up 24 views by id and stores them in the activity's fields. It also routes
 * clicks on the two back controls to onViewClicked through debounced listeners. unbind sets each
 * of those fields to null, detaches both listeners, and refuses a second call.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.button.MaterialButton;

public class OrderProgressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state is what makes unbind fail if it
   * is called twice.
   */
  private OrderProgressActivity target;

  /**
   * btnBack and contentBack are kept only so that unbind can remove the click listeners added in
   * the constructor.
   */
  private View btnBack;

  private View contentBack;

  @UiThread
  public OrderProgressActivity_ViewBinding(OrderProgressActivity target) {
    // Uses the decor view as the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderProgressActivity_ViewBinding(final OrderProgressActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type. A binding problem therefore shows up as soon as the constructor
    // runs.
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.checkboxWxNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_wx_normal, "field 'checkboxWxNormal'", ImageView.class);
    target.wxPay = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'wxPay'", RelativeLayout.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.checkboxAliPayNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_ali_pay_normal, "field 'checkboxAliPayNormal'", ImageView.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
    // btn_next is only stored here and gets no listener. The activity attaches its own click
    // handler in setData once the payment detail has arrived.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", MaterialButton.class);
    target.content_detail = Utils.findRequiredViewAsType(source, R.id.content_detail, "field 'content_detail'", LinearLayout.class);
    target.content_pay = Utils.findRequiredViewAsType(source, R.id.content_pay, "field 'content_pay'", LinearLayout.class);
    target.content_btn = Utils.findRequiredViewAsType(source, R.id.content_btn, "field 'content_btn'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_pay_channel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tv_pay_channel'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tv_partial_amount = Utils.findRequiredViewAsType(source, R.id.tv_partial_amount, "field 'tv_partial_amount'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tips_money = Utils.findRequiredViewAsType(source, R.id.tv_tips_money, "field 'tv_tips_money'", TextView.class);
    target.tv_tips_text = Utils.findRequiredViewAsType(source, R.id.tv_tips_text, "field 'tv_tips_text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBack = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled. Both back views send the clicked view to the same method, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBack = view;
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
    OrderProgressActivity target = this.target;
    // Called on an already cleared binder, this throws instead of clearing twice. Nulling target
    // first makes that state visible to any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null drops the activity's references to the layout. After this,
    // code that touches these fields in the activity meets null.
    target.tvTitleCenterName = null;
    target.ivBg = null;
    target.tvTime = null;
    target.tvNote = null;
    target.recyclerView = null;
    target.tvPayMoney = null;
    target.checkboxWxNormal = null;
    target.wxPay = null;
    target.ivAliPay = null;
    target.checkboxAliPayNormal = null;
    target.aliPay = null;
    target.btn_next = null;
    target.content_detail = null;
    target.content_pay = null;
    target.content_btn = null;
    target.tv_money = null;
    target.tv_pay_channel = null;
    target.tv_pay_time = null;
    target.content = null;
    target.tv_partial_amount = null;
    target.tv = null;
    target.tv_tips = null;
    target.tv_tips_money = null;
    target.tv_tips_text = null;

    // The listeners are detached before the references are dropped, so a tap after unbinding no
    // longer reaches onViewClicked.
    btnBack.setOnClickListener(null);
    btnBack = null;
    contentBack.setOnClickListener(null);
    contentBack = null;
  }
}
