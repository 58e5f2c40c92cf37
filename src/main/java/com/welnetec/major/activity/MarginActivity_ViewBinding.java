/*
 * Binds MarginActivity's layout: back controls, a clickable right-hand title text, a block of
 * texts and containers around tvMarginMoney, a pay button and two tappable texts tv_bzj_xy and
 * tv_bzj_xy2. Six views get a debounced click listener forwarding to the one onViewClicked, and
 * each of their raw Views is kept in a matching private field. The other thirteen are only looked
 * up and cast. Binding is all or nothing in order: the first id missing from source, or a view of
 * the wrong class, throws IllegalStateException and leaves every later field unassigned. unbind
 * clears all nineteen target fields and the six listeners, once.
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

public class MarginActivity_ViewBinding implements Unbinder {
  private MarginActivity target;

  private View viewBtnBack;

  private View viewContentBack;

  /**
   * Holds the tv_title_right_name view, whose field on target is tvTltleRightName; search for both
   * names when renaming.
   */
  private View viewTitleRightName;

  private View viewBtnPay;

  private View viewBzjXy;

  private View viewBzjXy2;

  @UiThread
  public MarginActivity_ViewBinding(final MarginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // Unlike the centre title bound just above, the right-hand title text is clickable, so it
    // takes the find-then-cast path that keeps the View for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    viewTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here down to tvContent3 every view is bound only as a field, with no listener; a
    // missing id among them stops binding there with a message naming that field.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.contentNoPay = Utils.findRequiredViewAsType(source, R.id.content_no_pay, "field 'contentNoPay'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMarginMoney = Utils.findRequiredViewAsType(source, R.id.tv_margin_money, "field 'tvMarginMoney'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.contentMyMargin = Utils.findRequiredViewAsType(source, R.id.content_my_margin, "field 'contentMyMargin'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    // btnPay is cast to Button, so giving btn_pay another widget class in the layout makes
    // castView throw here.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    // tv_bzj_xy and tv_bzj_xy2 are TextViews made clickable by the listeners set below, sharing
    // onViewClicked with the buttons.
    view = Utils.findRequiredView(source, R.id.tv_bzj_xy, "field 'tv_bzj_xy' and method 'onViewClicked'");
    target.tv_bzj_xy = Utils.castView(view, R.id.tv_bzj_xy, "field 'tv_bzj_xy'", TextView.class);
    viewBzjXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bzj_xy2, "field 'tv_bzj_xy2' and method 'onViewClicked'");
    target.tv_bzj_xy2 = Utils.castView(view, R.id.tv_bzj_xy2, "field 'tv_bzj_xy2'", TextView.class);
    viewBzjXy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // content is looked up last, so it is assigned only if every earlier lookup succeeded.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginActivity target = this.target;
    // Nulling this.target next makes a second unbind throw here rather than fail on the cleared
    // View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the view tree, so the views are no
    // longer reachable through it after unbind.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.tvTips = null;
    target.contentNoPay = null;
    target.tv = null;
    target.tvUnit = null;
    target.tvMarginMoney = null;
    target.tv2 = null;
    target.contentMyMargin = null;
    target.tvContent = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.btnPay = null;
    target.tv_tips2 = null;
    target.tv_bzj_xy = null;
    target.tv_bzj_xy2 = null;
    target.content = null;

    // The six listeners removed here match the six private View fields set in the constructor; a
    // new clickable view has to be added in both places.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTitleRightName.setOnClickListener(null);
    viewTitleRightName = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBzjXy.setOnClickListener(null);
    viewBzjXy = null;
    viewBzjXy2.setOnClickListener(null);
    viewBzjXy2 = null;
  }
}
