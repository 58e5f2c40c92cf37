/*
 * Connects PersonalFragment's annotated fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each id in source, casts the view to the field's type
 * and stores it on the fragment. For each of the thirteen clickable ids it also keeps the view in
 * a private field and installs a listener that forwards to onViewClicked. unbind reverses both
 * steps, clearing the fragment's fields and detaching every listener, and may run only once per
 * binding.
 */
package com.welnetec.major.orderTransaction.fragment;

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
import com.google.android.material.imageview.ShapeableImageView;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings have
   * already been removed.
   */
  private PersonalFragment target;

  /**
   * These click views are kept only so unbind can detach their listeners. tvMp is both a bound
   * field and a click target.
   */
  private View tvMpClick;
  private View contentCreditClick;
  private View userImageClick;
  private View contentAboutClick;
  private View contentMyMoneyClick;
  private View contentMarginClick;
  private View contentXyjfClick;
  private View contentYjhdClick;
  private View contentJdszClick;
  private View contentSzClick;
  private View contentKfClick;
  private View contentSharePyClick;
  private View contentSwhzClick;

  /**
   * Must run on the main thread. findRequiredView fails with an exception when the layout lacks an
   * id, so the layout must contain every id listed here.
   */
  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_mp, "field 'tvMp' and method 'onViewClicked'");
    target.tvMp = Utils.castView(view, R.id.tv_mp, "field 'tvMp'", TextView.class);
    tvMpClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentLogout = Utils.findRequiredViewAsType(source, R.id.content_Logout, "field 'contentLogout'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCreditScale = Utils.findRequiredViewAsType(source, R.id.tv_creditScale, "field 'tvCreditScale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_credit, "field 'contentCredit' and method 'onViewClicked'");
    target.contentCredit = Utils.castView(view, R.id.content_credit, "field 'contentCredit'", RelativeLayout.class);
    contentCreditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_collection_num, "field 'tvGoodsCollectionNum'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.productCollection = Utils.findRequiredViewAsType(source, R.id.product_collection, "field 'productCollection'", LinearLayout.class);
    target.tvBrowseRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord_num, "field 'tvBrowseRecordNum'", TextView.class);
    target.tvBrowseRecord = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord, "field 'tvBrowseRecord'", TextView.class);
    target.buyOften = Utils.findRequiredViewAsType(source, R.id.buy_often, "field 'buyOften'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.contentCoupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'contentCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_image, "field 'userImage' and method 'onViewClicked'");
    target.userImage = Utils.castView(view, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    userImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_money, "field 'tvMyMoney'", TextView.class);
    target.tvMarginMoney = Utils.findRequiredViewAsType(source, R.id.tv_margin_money, "field 'tvMarginMoney'", TextView.class);
    // tv, tv2, tvServiceCount and ivGif are bound as fields but get no click listener.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.content_user = Utils.findRequiredViewAsType(source, R.id.content_user, "field 'content_user'", RelativeLayout.class);
    target.content_num = Utils.findRequiredViewAsType(source, R.id.content_num, "field 'content_num'", LinearLayout.class);
    // From here on, the ids are click targets only: no fragment field is set for them, only the
    // private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.content_about, "method 'onViewClicked'");
    contentAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_my_money, "method 'onViewClicked'");
    contentMyMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_margin, "method 'onViewClicked'");
    contentMarginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_xyjf, "method 'onViewClicked'");
    contentXyjfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_yjhd, "method 'onViewClicked'");
    contentYjhdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_jdsz, "method 'onViewClicked'");
    contentJdszClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_sz, "method 'onViewClicked'");
    contentSzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_kf, "method 'onViewClicked'");
    contentKfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_share_py, "method 'onViewClicked'");
    contentSharePyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_swhz, "method 'onViewClicked'");
    contentSwhzClick = view;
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
    // Copies target locally before clearing this.target, so a second call throws instead of
    // touching the fragment again.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields go back to null, so any fragment code that touches a view after
    // unbind throws NullPointerException.
    target.tvMp = null;
    target.contentLogout = null;
    target.tvUserName = null;
    target.tvCreditScale = null;
    target.contentCredit = null;
    target.tvGoodsCollectionNum = null;
    target.tvCollection = null;
    target.productCollection = null;
    target.tvBrowseRecordNum = null;
    target.tvBrowseRecord = null;
    target.buyOften = null;
    target.tvCouponNum = null;
    target.tvCoupon = null;
    target.contentCoupon = null;
    target.userImage = null;
    target.tvMyMoney = null;
    target.tvMarginMoney = null;
    target.tv = null;
    target.tv2 = null;
    target.tvServiceCount = null;
    target.ivGif = null;
    target.content_user = null;
    target.content_num = null;

    // Removes each listener so the views no longer call into the fragment, then drops the
    // reference to the view.
    tvMpClick.setOnClickListener(null);
    tvMpClick = null;
    contentCreditClick.setOnClickListener(null);
    contentCreditClick = null;
    userImageClick.setOnClickListener(null);
    userImageClick = null;
    contentAboutClick.setOnClickListener(null);
    contentAboutClick = null;
    contentMyMoneyClick.setOnClickListener(null);
    contentMyMoneyClick = null;
    contentMarginClick.setOnClickListener(null);
    contentMarginClick = null;
    contentXyjfClick.setOnClickListener(null);
    contentXyjfClick = null;
    contentYjhdClick.setOnClickListener(null);
    contentYjhdClick = null;
    contentJdszClick.setOnClickListener(null);
    contentJdszClick = null;
    contentSzClick.setOnClickListener(null);
    contentSzClick = null;
    contentKfClick.setOnClickListener(null);
    contentKfClick = null;
    contentSharePyClick.setOnClickListener(null);
    contentSharePyClick = null;
    contentSwhzClick.setOnClickListener(null);
    contentSwhzClick = null;
  }
}
