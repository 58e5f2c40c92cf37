/*
 * Connects MallReturnsActivity's fourteen view fields to views under a given root and routes taps
 * on six of those views to the activity's single onViewClicked. The six are btn_back,
 * tv_title_right_name, btn_commit, content_tk, tv_type and content_back. Every lookup is required,
 * so a layout that lacks any of these ids, or gives one a different type, makes the constructor
 * throw with the quoted field name. unbind reverses this once: it nulls each field, then detaches
 * and forgets each click view.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of MallReturnsActivity onto its fields and its clicks onto its methods.
 */
public class MallReturnsActivity_ViewBinding implements Unbinder {
  private MallReturnsActivity target;

  /**
   * One reference per clickable view, kept so unbind can clear its listener; each of the six is
   * also the view behind one of the bound fields.
   */
  private View view_btn_back;
  private View view_tv_title_right_name;
  private View view_btn_commit;
  private View view_content_tk;
  private View view_tv_type;
  private View view_content_back;

  @UiThread
  public MallReturnsActivity_ViewBinding(final MallReturnsActivity target, View source) {
    this.target = target;

    View view;
    // Fields are filled first and click views looked up after, so a missing id fails before any
    // listener has been attached.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTltleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsPriceAndNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_and_num, "field 'tvGoodsPriceAndNum'", TextView.class);
    target.contentTk = Utils.findRequiredViewAsType(source, R.id.content_tk, "field 'contentTk'", RelativeLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ShapeableImageView.class);
    // btn_back is looked up a second time for its click; in the same root both lookups give the
    // same view, so the field and the listener refer to one widget.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    // Each listener passes the tapped view, because one handler receives all six sources and only
    // the view tells them apart; the debouncing wrapper also drops a tap that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "method 'onViewClicked'");
    view_tv_title_right_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view_btn_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_tk, "method 'onViewClicked'");
    view_content_tk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'onViewClicked'");
    view_tv_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MallReturnsActivity target = this.target;
    // A second call throws instead of touching listener views that the first call already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding already counts as unbound even if a
    // later step fails.
    this.target = null;

    target.btnBack = null;
    target.tvTltleRightName = null;
    target.tvTltleCenterName = null;
    target.tvType = null;
    target.recyclerView = null;
    target.btnCommit = null;
    target.contentBack = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsPriceAndNum = null;
    target.contentTk = null;
    target.tv_type_name = null;
    target.etContent = null;
    target.goodsImage = null;

    // Listeners are removed along with the references, so a view that outlives the activity no
    // longer calls onViewClicked on it.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_tv_title_right_name.setOnClickListener(null);
    view_tv_title_right_name = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
    view_content_tk.setOnClickListener(null);
    view_content_tk = null;
    view_tv_type.setOnClickListener(null);
    view_tv_type = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
  }
}
