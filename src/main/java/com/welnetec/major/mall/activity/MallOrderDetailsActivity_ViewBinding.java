/*
 * Finds thirty-four views by id and assigns them to MallOrderDetailsActivity's fields. Six of
 * those views also get debounced listeners that call onViewClicked with the clicked view:
 * btn_back, content_back, content_schedule, tv_kf, tv_order_left and tv_order_right. Each of those
 * six is kept here so unbind can remove its listener. unbind first nulls every activity field and
 * throws if run twice.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welnetec.major.mall.view.MyRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of MallOrderDetailsActivity onto its fields and its clicks onto its methods.
 */
public class MallOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so null means the binding has been released.
   */
  private MallOrderDetailsActivity target;

  /**
   * Views that have listeners, kept only so unbind can clear those listeners.
   */
  private View view_btn_back;
  private View view_content_back;
  private View view_content_schedule;
  private View view_tv_kf;
  private View view_tv_order_left;
  private View view_tv_order_right;

  /**
   * Field assignments are direct, so each target field must not be private. Every lookup is
   * required and throws IllegalStateException naming the quoted field when the id is missing or
   * the class does not match.
   */
  @UiThread
  public MallOrderDetailsActivity_ViewBinding(final MallOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.tvScheduleDate = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date, "field 'tvScheduleDate'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.contentAddress = Utils.findRequiredViewAsType(source, R.id.content_address, "field 'contentAddress'", RelativeLayout.class);
    // The expected class is MyRecyclerView, so a view under R.id.recyclerView that is not a
    // MyRecyclerView or a subclass of it fails the type check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // Declared as EditText, so a plain TextView under et_note fails the type check even though
    // EditText extends TextView.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvMoneyAdnNum = Utils.findRequiredViewAsType(source, R.id.tv_money_adn_num, "field 'tvMoneyAdnNum'", TextView.class);
    target.tvGoodsOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_goods_orderNo, "field 'tvGoodsOrderNo'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvFkDate = Utils.findRequiredViewAsType(source, R.id.tv_fk_date, "field 'tvFkDate'", TextView.class);
    target.tvFhDate = Utils.findRequiredViewAsType(source, R.id.tv_fh_date, "field 'tvFhDate'", TextView.class);
    target.tvGoodsOver = Utils.findRequiredViewAsType(source, R.id.tv_goods_over, "field 'tvGoodsOver'", TextView.class);
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    target.tvOrderLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_left, "field 'tvOrderLeft'", TextView.class);
    target.tvOrderRight = Utils.findRequiredViewAsType(source, R.id.tv_order_right, "field 'tvOrderRight'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_coupon_pt = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pt, "field 'tv_coupon_pt'", TextView.class);
    target.tv_coupon_money_pt = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money_pt, "field 'tv_coupon_money_pt'", TextView.class);
    target.content_pt = Utils.findRequiredViewAsType(source, R.id.content_pt, "field 'content_pt'", RelativeLayout.class);
    // Here content_coupon must be a RelativeLayout, while MallAccountActivity's binding expects a
    // LinearLayout under the same id. Each check runs only against the source passed to that
    // binding.
    target.content_coupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'content_coupon'", RelativeLayout.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    // contentSchedule is bound here and again below as a click target, and both lookups return the
    // same view.
    target.contentSchedule = Utils.findRequiredViewAsType(source, R.id.content_schedule, "field 'contentSchedule'", RelativeLayout.class);
    // The six click bindings follow the field bindings and reuse the single view holder each time.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler for all six views, receiving the clicked view unchanged.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_schedule, "method 'onViewClicked'");
    view_content_schedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    view_tv_kf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_left, "method 'onViewClicked'");
    view_tv_order_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debouncing is shared across every DebouncingOnClickListener. If tv_order_left and
      // tv_order_right are tapped in quick succession, only the first tap is delivered until the
      // main thread runs the reset.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_right, "method 'onViewClicked'");
    view_tv_order_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Any overriding subclass must call this. It throws IllegalStateException on a second call
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field assignments, so a repeated call fails at the guard instead of
    // partly running again.
    this.target = null;

    // After this block the activity's thirty-four view fields are null, so activity code must not
    // read them after unbind.
    target.btnBack = null;
    target.tvTitle = null;
    target.contentBack = null;
    target.tvSchedule = null;
    target.tvScheduleDate = null;
    target.iv = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.contentAddress = null;
    target.recyclerView = null;
    target.iv3 = null;
    target.tv1 = null;
    target.tvFreight = null;
    target.tips = null;
    target.etNote = null;
    target.tv = null;
    target.tvMoneyAdnNum = null;
    target.tvGoodsOrderNo = null;
    target.tvCreateDate = null;
    target.tvFkDate = null;
    target.tvFhDate = null;
    target.tvGoodsOver = null;
    target.tvKf = null;
    target.tvOrderLeft = null;
    target.tvOrderRight = null;
    target.tv_copy = null;
    target.tv_coupon = null;
    target.tv_coupon_pt = null;
    target.tv_coupon_money_pt = null;
    target.content_pt = null;
    target.content_coupon = null;
    target.tv_coupon_money = null;
    target.contentSchedule = null;

    // Listeners are removed after the activity's fields are cleared. The views remain reachable
    // through these private fields until each one is nulled in turn.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_content_schedule.setOnClickListener(null);
    view_content_schedule = null;
    view_tv_kf.setOnClickListener(null);
    view_tv_kf = null;
    view_tv_order_left.setOnClickListener(null);
    view_tv_order_left = null;
    view_tv_order_right.setOnClickListener(null);
    view_tv_order_right = null;
  }
}
