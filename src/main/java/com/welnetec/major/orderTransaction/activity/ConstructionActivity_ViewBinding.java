/*
 * Connects the views of ConstructionActivity's layout to the activity's fields and routes taps on
 * nine of them to its onViewClicked method, and can undo both. The constructor finds each required
 * id under a root view, checks its class and stores it in the activity. For clickable views it
 * also keeps its own reference and sets a debouncing listener. unbind nulls the activity's fields,
 * detaches the listeners through those saved references and drops the activity, so it must come
 * after construction and can run only once per binding.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the views must be let go; nothing here binds again after that.
 */
public class ConstructionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set from construction until unbind, and null
   * afterwards marks the binding as released.
   */
  private ConstructionActivity target;

  /**
   * This and the eight View fields after it point to the same objects as the matching activity
   * fields. They are kept here because unbind nulls the activity's fields before it removes
   * listeners and would otherwise have no way to reach the views.
   */
  private View btnBackView;

  private View tvRightTitleView;

  private View tvTitleView;

  private View tvCallPhoneView;

  private View tvServiceView;

  private View btnOrderLeftView;

  private View btnOrderRightView;

  private View contentAddressDateView;

  /**
   * Unlike the other eight, this view has no field on the activity, so the binding's reference is
   * the only handle for clearing its listener.
   */
  private View contentAboutView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content view must already be set, or the required lookups throw.
   */
  @UiThread
  public ConstructionActivity_ViewBinding(ConstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order. The first id that is missing from source, or whose view is not of the
   * expected class, aborts with an exception naming the field, after the earlier fields have
   * already been assigned.
   */
  @UiThread
  public ConstructionActivity_ViewBinding(final ConstructionActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: the found view goes into the activity's typed field and into
    // this binding's own field before its listener is attached.
    View view;
    // The description text is used only for the exception message when the id is absent, which is
    // why it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks the class against ImageView, so a layout that defines btn_back as another
    // widget fails here rather than at the first click.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // All nine listeners call the same onViewClicked with the tapped view, so the activity must
    // tell them apart by that view's id. DebouncingOnClickListener ignores a click that lands
    // before the main thread has processed the previous one, so a fast double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call. The binding keeps no
    // reference to them, since unbind only has to null the activity's field.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDistance = Utils.findRequiredViewAsType(source, R.id.tv_user_distance, "field 'tvUserDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentUserInfo = Utils.findRequiredViewAsType(source, R.id.content_user_info, "field 'contentUserInfo'", RelativeLayout.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvHjMoney = Utils.findRequiredViewAsType(source, R.id.tv_hj_money, "field 'tvHjMoney'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mMaxRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMaxRecyclerView'", MaxRecyclerView.class);
    target.contentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.content_address_date, "field 'content_address_date' and method 'onViewClicked'");
    target.content_address_date = Utils.castView(view, R.id.content_address_date, "field 'content_address_date'", LinearLayout.class);
    contentAddressDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.content_refund = Utils.findRequiredViewAsType(source, R.id.content_refund, "field 'content_refund'", RelativeLayout.class);
    // view_line and view_line2 are taken as plain View with no cast, so any widget with these ids
    // is accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.recycler_view_other = Utils.findRequiredViewAsType(source, R.id.recycler_view_other, "field 'recycler_view_other'", MaxRecyclerView.class);
    target.tv_work_money = Utils.findRequiredViewAsType(source, R.id.tv_work_money, "field 'tv_work_money'", TextView.class);
    target.content_date = Utils.findRequiredViewAsType(source, R.id.content_date, "field 'content_date'", RelativeLayout.class);
    target.tv_confirm_date = Utils.findRequiredViewAsType(source, R.id.tv_confirm_date, "field 'tv_confirm_date'", TextView.class);
    target.content_price = Utils.findRequiredViewAsType(source, R.id.content_price, "field 'content_price'", LinearLayout.class);
    target.content_info = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'content_info'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", MaxRecyclerView.class);
    target.tv_total_money2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money2, "field 'tv_total_money2'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.content_discount = Utils.findRequiredViewAsType(source, R.id.content_discount, "field 'content_discount'", RelativeLayout.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.btn_upgrade = Utils.findRequiredViewAsType(source, R.id.btn_upgrade, "field 'btn_upgrade'", MaterialButton.class);
    target.recycler_view_category = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'recycler_view_category'", MaxRecyclerView.class);
    target.recycler_view_detail = Utils.findRequiredViewAsType(source, R.id.recycler_view_detail, "field 'recycler_view_detail'", MaxRecyclerView.class);
    target.content_appeal = Utils.findRequiredViewAsType(source, R.id.content_appeal, "field 'content_appeal'", RelativeLayout.class);
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.tv_addressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tv_addressName'", TextView.class);
    target.content_refundMoney = Utils.findRequiredViewAsType(source, R.id.content_refundMoney, "field 'content_refundMoney'", LinearLayout.class);
    target.tv_refund_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_tips, "field 'tv_refund_money_tips'", TextView.class);
    target.recyclerView_refund = Utils.findRequiredViewAsType(source, R.id.recyclerView_refund, "field 'recyclerView_refund'", MaxRecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // content_about is bound for its click alone; a missing id still throws, with the message
    // naming just the method.
    view = Utils.findRequiredView(source, R.id.content_about, "method 'onViewClicked'");
    contentAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind has to call this version, or the
   * activity keeps its views and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstructionActivity target = this.target;
    // The reference is read and cleared before any other work, so a second call finds null here
    // and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned; activity code that reads these fields
    // after unbinding gets null.
    target.btnBack = null;
    target.tvRightTitle = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.userImage = null;
    target.tvUserName = null;
    target.tvUserDistance = null;
    target.tvCallPhone = null;
    target.contentUserInfo = null;
    target.tvWorkDate = null;
    target.tvWorkAddress = null;
    target.tvHjMoney = null;
    target.tvNote = null;
    target.tv = null;
    target.mMaxRecyclerView = null;
    target.contentImage = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvService = null;
    target.btn_order_left = null;
    target.btn_order_right = null;
    target.content_address_date = null;
    target.content = null;
    target.content_refund = null;
    target.view_line = null;
    target.recycler_view_other = null;
    target.tv_work_money = null;
    target.content_date = null;
    target.tv_confirm_date = null;
    target.content_price = null;
    target.content_info = null;
    target.recyclerView = null;
    target.tv_total_money2 = null;
    target.tv_discount_money = null;
    target.content_discount = null;
    target.tv_copy = null;
    target.btn_upgrade = null;
    target.recycler_view_category = null;
    target.recycler_view_detail = null;
    target.content_appeal = null;
    target.view_line2 = null;
    target.tv_addressName = null;
    target.content_refundMoney = null;
    target.tv_refund_money_tips = null;
    target.recyclerView_refund = null;
    target.tv_count = null;

    // Listeners are removed through the binding's saved views, since the activity's fields are
    // already null. Clearing them also releases the anonymous listeners, each of which holds the
    // activity as its captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    btnOrderLeftView.setOnClickListener(null);
    btnOrderLeftView = null;
    btnOrderRightView.setOnClickListener(null);
    btnOrderRightView = null;
    contentAddressDateView.setOnClickListener(null);
    contentAddressDateView = null;
    contentAboutView.setOnClickListener(null);
    contentAboutView = null;
  }
}
