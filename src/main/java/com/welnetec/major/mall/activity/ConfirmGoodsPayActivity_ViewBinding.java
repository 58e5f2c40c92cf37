/*
 * Fills twenty-three view fields of ConfirmGoodsPayActivity and gives five of them listeners that
 * call its onViewClicked(View). unbind clears the fields first and the listeners after. The
 * activity-only constructor searches the whole decor view, so every id must exist somewhere in the
 * window; the two-argument form accepts any root. Both back controls and both address layouts
 * share one handler, so onViewClicked has to branch on the clicked view's id.
 */
package com.welnetec.major.mall.activity;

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
import com.welnetec.major.mall.view.MyRecyclerView;

/**
 * Binds the confirm-order screen's address, goods, money and note views, and routes back, address and submit clicks to onViewClicked.
 */
public class ConfirmGoodsPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as its guard against a second
   * call.
   */
  private ConfirmGoodsPayActivity target;

  /**
   * Each clickable view is held here, so unbind can remove its listener without going through the
   * activity's fields, which it has already cleared.
   */
  private View contentBackView;

  private View btnBackView;

  private View contentHaveAddressView;

  private View btnCommitView;

  private View contentSetAddressView;

  @UiThread
  public ConfirmGoodsPayActivity_ViewBinding(ConfirmGoodsPayActivity target) {
    // The decor view is the root of the activity's whole window, so the lookups below cover the
    // title bar as well as the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGoodsPayActivity_ViewBinding(final ConfirmGoodsPayActivity target, View source) {
    this.target = target;

    View view;
    // Field names are used exactly as the activity declares them, tvTltleCenterName included. The
    // quoted text is only what an error about a missing view prints.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // contentBack and btnBack are both wired to onViewClicked, so a tap on either reaches the same
    // method.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // The debouncing listener passes one click and ignores the rest until the main loop has run,
    // so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    // iv_back is only bound; unlike btnBack, it gets no click listener here.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // contentHaveAddress and contentSetAddress both route to onViewClicked, which has to tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.content_have_address, "field 'contentHaveAddress' and method 'onViewClicked'");
    target.contentHaveAddress = Utils.castView(view, R.id.content_have_address, "field 'contentHaveAddress'", RelativeLayout.class);
    contentHaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tvSetTips = Utils.findRequiredViewAsType(source, R.id.tv_set_tips, "field 'tvSetTips'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tv_money_adn_num = Utils.findRequiredViewAsType(source, R.id.tv_money_adn_num, "field 'tv_money_adn_num'", TextView.class);
    // The submit button gets the same debounced listener, so a quick double tap yields one
    // onViewClicked call.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_set_address, "field 'contentSetAddress' and method 'onViewClicked'");
    target.contentSetAddress = Utils.castView(view, R.id.content_set_address, "field 'contentSetAddress'", RelativeLayout.class);
    contentSetAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must use MyRecyclerView under this id; a plain RecyclerView would fail the type
    // check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmGoodsPayActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target is already null.
    target.tvTltleCenterName = null;
    target.content = null;
    target.contentBack = null;
    target.btnBack = null;
    target.iv = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.iv_back = null;
    target.contentHaveAddress = null;
    target.tips = null;
    target.et_note = null;
    target.tv1 = null;
    target.tv_freight = null;
    target.tv_coupon = null;
    target.tv_coupon_money = null;
    target.tvSetTips = null;
    target.tvTips = null;
    target.tvGoodsPrice = null;
    target.tv_money_adn_num = null;
    target.btnCommit = null;
    target.contentSetAddress = null;
    target.recyclerView = null;

    // Listeners are detached last. Each anonymous listener holds the activity, so a listener left
    // on a surviving view would keep the activity alive.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentHaveAddressView.setOnClickListener(null);
    contentHaveAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    contentSetAddressView.setOnClickListener(null);
    contentSetAddressView = null;
  }
}
