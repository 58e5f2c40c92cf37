/*
 * Binds an OrderReceivedActivity to its layout with ButterKnife. The constructor finds each
 * required view by id, casts it to the type the activity field declares and stores it there. For
 * five views it also installs a debounced click listener that forwards to the activity's
 * onViewClicked. unbind reverses this by clearing every field it set and detaching those
 * listeners, whose views are held in the private View fields for that purpose. The activity's
 * content must be in place before construction, and unbind may run only once per binding.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

public class OrderReceivedActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind, whose null
   * check turns a second call into IllegalStateException.
   */
  private OrderReceivedActivity target;

  /**
   * These references to the clickable views are needed only by unbind. The listeners capture the
   * constructor's final target parameter rather than this field, so clearing target alone would
   * leave each view still pointing at the activity.
   */
  private View btnBackView;
  private View tvServiceView;
  private View btnOrderLeftView;
  private View btnOrderRightView;
  private View tvFinishTipsView;

  @UiThread
  public OrderReceivedActivity_ViewBinding(OrderReceivedActivity target) {
    // For an activity, the root is the window's decor view, so lookups cover everything the
    // activity placed in its window. Calling this before that content exists makes the first
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReceivedActivity_ViewBinding(final OrderReceivedActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first missing or mistyped view with
    // IllegalStateException. Fields and listeners set before that point stay set, and because the
    // constructor did not finish, no binding object exists to unbind them.
    View view;
    // The description string feeds the exception message, so a missing btn_back reports both the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debouncing ignores a click that arrives before the listener re-enables itself, so a rapid
    // double tap reaches onViewClicked once. p0 is the clicked view, which the shared handler uses
    // to tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are fetched and cast in one step with findRequiredViewAsType. A
    // view of the wrong class throws rather than being stored.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.contentAddress = Utils.findRequiredViewAsType(source, R.id.content_address, "field 'contentAddress'", RelativeLayout.class);
    target.ivYsm = Utils.findRequiredViewAsType(source, R.id.iv_ysm, "field 'ivYsm'", ImageView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", RelativeLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.ivBzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'ivBzj'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.contentCall = Utils.findRequiredViewAsType(source, R.id.content_call, "field 'contentCall'", TextView.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvHjMoney = Utils.findRequiredViewAsType(source, R.id.tv_hj_money, "field 'tvHjMoney'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The field name and the id differ here. The lookup uses R.id.image_view, while any failure
    // message names mMaxRecyclerView, so search the layout by id, not by field name.
    target.mMaxRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mMaxRecyclerView'", MaxRecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Clickable fields use findRequiredView and then castView on the same instance, so the stored
    // field and the view carrying the listener are one object.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left and right order buttons are declared as TextView, so the cast accepts any TextView
    // subclass in the layout. Both route to the same onViewClicked as the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_order_left, "field 'btn_order_left' and method 'onViewClicked'");
    target.btn_order_left = Utils.castView(view, R.id.btn_order_left, "field 'btn_order_left'", TextView.class);
    btnOrderLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_right, "field 'btn_order_right' and method 'onViewClicked'");
    target.btn_order_right = Utils.castView(view, R.id.btn_order_right, "field 'btn_order_right'", TextView.class);
    btnOrderRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_user_info = Utils.findRequiredViewAsType(source, R.id.content_user_info, "field 'content_user_info'", RelativeLayout.class);
    target.content_image = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'content_image'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Every recycler field is cast to MaxRecyclerView, so the layout must use that class or a
    // subclass of it for each of these ids, or the cast throws.
    target.recycler_view_other = Utils.findRequiredViewAsType(source, R.id.recycler_view_other, "field 'recycler_view_other'", MaxRecyclerView.class);
    target.tv_work_money = Utils.findRequiredViewAsType(source, R.id.tv_work_money, "field 'tv_work_money'", TextView.class);
    target.tv_confirm_date = Utils.findRequiredViewAsType(source, R.id.tv_confirm_date, "field 'tv_confirm_date'", TextView.class);
    target.content_date = Utils.findRequiredViewAsType(source, R.id.content_date, "field 'content_date'", RelativeLayout.class);
    target.content_info = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'content_info'", LinearLayout.class);
    target.recycler_view_category = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'recycler_view_category'", MaxRecyclerView.class);
    target.content_price = Utils.findRequiredViewAsType(source, R.id.content_price, "field 'content_price'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MaxRecyclerView.class);
    target.content_confirmCode = Utils.findRequiredViewAsType(source, R.id.content_confirmCode, "field 'content_confirmCode'", RelativeLayout.class);
    target.tv_confirmCode_tips = Utils.findRequiredViewAsType(source, R.id.tv_confirmCode_tips, "field 'tv_confirmCode_tips'", TextView.class);
    target.tv_confirmCode = Utils.findRequiredViewAsType(source, R.id.tv_confirmCode, "field 'tv_confirmCode'", TextView.class);
    target.tv_total_money2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money2, "field 'tv_total_money2'", TextView.class);
    target.tv_zbk_status = Utils.findRequiredViewAsType(source, R.id.tv_zbk_status, "field 'tv_zbk_status'", TextView.class);
    target.tv_zbk_status2 = Utils.findRequiredViewAsType(source, R.id.tv_zbk_status2, "field 'tv_zbk_status2'", TextView.class);
    target.content_zbk_info = Utils.findRequiredViewAsType(source, R.id.content_zbk_info, "field 'content_zbk_info'", RelativeLayout.class);
    target.content_zbk_info2 = Utils.findRequiredViewAsType(source, R.id.content_zbk_info2, "field 'content_zbk_info2'", RelativeLayout.class);
    target.content_all = Utils.findRequiredViewAsType(source, R.id.content_all, "field 'content_all'", LinearLayout.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.content_finish_code = Utils.findRequiredViewAsType(source, R.id.content_finish_code, "field 'content_finish_code'", RelativeLayout.class);
    target.tv_finish_code = Utils.findRequiredViewAsType(source, R.id.tv_finish_code, "field 'tv_finish_code'", TextView.class);
    target.recycler_view_image = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recycler_view_image'", MaxRecyclerView.class);
    target.content_iv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'content_iv'", RelativeLayout.class);
    target.tv_work_address_title = Utils.findRequiredViewAsType(source, R.id.tv_work_address_title, "field 'tv_work_address_title'", TextView.class);
    target.recycler_view_detail = Utils.findRequiredViewAsType(source, R.id.recycler_view_detail, "field 'recycler_view_detail'", MaxRecyclerView.class);
    target.content_user_order = Utils.findRequiredViewAsType(source, R.id.content_user_order, "field 'content_user_order'", LinearLayout.class);
    target.tv_order_user_name = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name, "field 'tv_order_user_name'", TextView.class);
    target.tv_order_user_call = Utils.findRequiredViewAsType(source, R.id.tv_order_user_call, "field 'tv_order_user_call'", TextView.class);
    target.tv_call_phone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tv_call_phone'", TextView.class);
    target.tv_copy_code = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tv_copy_code'", TextView.class);
    target.tv_copy_finish_code = Utils.findRequiredViewAsType(source, R.id.tv_copy_finish_code, "field 'tv_copy_finish_code'", TextView.class);
    target.content_refundMoney = Utils.findRequiredViewAsType(source, R.id.content_refundMoney, "field 'content_refundMoney'", LinearLayout.class);
    target.tv_refund_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_tips, "field 'tv_refund_money_tips'", TextView.class);
    target.recyclerView_refund = Utils.findRequiredViewAsType(source, R.id.recyclerView_refund, "field 'recyclerView_refund'", MaxRecyclerView.class);
    // tv_finish_tips is bound for clicks only. The activity has no field for it, so the message
    // names just the method, and the view is kept solely in tvFinishTipsView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish_tips, "method 'onViewClicked'");
    tvFinishTipsView = view;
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
    OrderReceivedActivity target = this.target;
    // Reading into a local and clearing this.target before any other work makes the method fail
    // fast on a second call instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be collected even if the activity instance
    // is kept; any later read of these fields sees null.
    target.btnBack = null;
    target.tvTitle = null;
    target.userImage = null;
    target.tvName = null;
    target.iv = null;
    target.tvAddress = null;
    target.contentAddress = null;
    target.ivYsm = null;
    target.content2 = null;
    target.ratingBar = null;
    target.tvStart = null;
    target.ivBzj = null;
    target.content = null;
    target.tvNum = null;
    target.contentCall = null;
    target.tvWorkDate = null;
    target.tvWorkAddress = null;
    target.tvHjMoney = null;
    target.tvNote = null;
    target.tv = null;
    target.mMaxRecyclerView = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvService = null;
    target.btn_order_left = null;
    target.btn_order_right = null;
    target.content_user_info = null;
    target.content_image = null;
    target.tv_tips = null;
    target.recycler_view_other = null;
    target.tv_work_money = null;
    target.tv_confirm_date = null;
    target.content_date = null;
    target.content_info = null;
    target.recycler_view_category = null;
    target.content_price = null;
    target.recycler_view = null;
    target.content_confirmCode = null;
    target.tv_confirmCode_tips = null;
    target.tv_confirmCode = null;
    target.tv_total_money2 = null;
    target.tv_zbk_status = null;
    target.tv_zbk_status2 = null;
    target.content_zbk_info = null;
    target.content_zbk_info2 = null;
    target.content_all = null;
    target.tv_copy = null;
    target.content_finish_code = null;
    target.tv_finish_code = null;
    target.recycler_view_image = null;
    target.content_iv = null;
    target.tv_work_address_title = null;
    target.recycler_view_detail = null;
    target.content_user_order = null;
    target.tv_order_user_name = null;
    target.tv_order_user_call = null;
    target.tv_call_phone = null;
    target.tv_copy_code = null;
    target.tv_copy_finish_code = null;
    target.content_refundMoney = null;
    target.tv_refund_money_tips = null;
    target.recyclerView_refund = null;

    // Detaching each listener breaks the link from view to activity that the listener holds, and
    // the View field is then cleared too. These calls rely on the constructor having completed,
    // since only then is every View field non-null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    btnOrderLeftView.setOnClickListener(null);
    btnOrderLeftView = null;
    btnOrderRightView.setOnClickListener(null);
    btnOrderRightView = null;
    // tvFinishTipsView has no matching activity field, so this is the only cleanup it receives.
    tvFinishTipsView.setOnClickListener(null);
    tvFinishTipsView = null;
  }
}
