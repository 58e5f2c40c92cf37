/*
 * Binds seventeen fields of an activity to views found under source, and routes clicks from four
 * views to its single onViewClicked method. Two of the clickable views, btn_next and
 * content_search_address, have no field in the activity and are held only here. Each clickable
 * view is saved so that unbind can remove its listener after the activity's fields are cleared.
 * unbind may run only once per binding.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.EditText;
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

public class AddressMapViewActivity_ViewBinding implements Unbinder {
  private AddressMapViewActivity target;

  private View shopSearchCloseIvView;
  private View iconLocationView;
  private View btnNextView;
  private View contentSearchAddressView;

  /**
   * Meant for the UI thread, as annotated. Any id missing from source, or a view of the wrong
   * class, throws IllegalStateException naming the field from the description string, so the
   * layout must contain every id used below.
   */
  @UiThread
  public AddressMapViewActivity_ViewBinding(final AddressMapViewActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // because no raw View reference needs to be kept.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_search_close_iv, "field 'shopSearchCloseIv' and method 'onViewClicked'");
    target.shopSearchCloseIv = Utils.castView(view, R.id.shop_search_close_iv, "field 'shopSearchCloseIv'", ImageView.class);
    shopSearchCloseIvView = view;
    // All four listeners call the same onViewClicked, so the activity must tell the views apart by
    // the id of the View it receives; the debouncing drops a repeat click that comes before
    // clicking is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopSearchSearchOrCancelTv = Utils.findRequiredViewAsType(source, R.id.shop_search_search_or_cancel_tv, "field 'shopSearchSearchOrCancelTv'", TextView.class);
    target.shopSearchRl = Utils.findRequiredViewAsType(source, R.id.shop_search_rl, "field 'shopSearchRl'", RelativeLayout.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.contentSearch = Utils.findRequiredViewAsType(source, R.id.content_search, "field 'contentSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_location, "field 'iconLocation' and method 'onViewClicked'");
    target.iconLocation = Utils.castView(view, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    iconLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.contentPhone = Utils.findRequiredViewAsType(source, R.id.content_phone, "field 'contentPhone'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.contentArrow = Utils.findRequiredViewAsType(source, R.id.content_arrow, "field 'contentArrow'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // btn_next is bound only for its click, so it is found as a plain View with no cast and stored
    // just for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like btn_next, content_search_address has only a click binding and no activity field.
    view = Utils.findRequiredView(source, R.id.content_search_address, "method 'onViewClicked'");
    contentSearchAddressView = view;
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
    AddressMapViewActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity stop holding views after unbinding; any later use of
    // these fields in the activity sees null.
    target.tv_search = null;
    target.shopSearchCloseIv = null;
    target.shopSearchSearchOrCancelTv = null;
    target.shopSearchRl = null;
    target.tvAddressName = null;
    target.tvAddressInfo = null;
    target.contentSearch = null;
    target.iconLocation = null;
    target.etAddress = null;
    target.contentPhone = null;
    target.etName = null;
    target.etPhone = null;
    target.contentArrow = null;
    target.iv1 = null;
    target.tvName = null;
    target.tv = null;
    target.tvPhone = null;

    // Each listener is removed before its reference is dropped, including the two views without
    // activity fields, so none of them keeps the activity reachable.
    shopSearchCloseIvView.setOnClickListener(null);
    shopSearchCloseIvView = null;
    iconLocationView.setOnClickListener(null);
    iconLocationView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    contentSearchAddressView.setOnClickListener(null);
    contentSearchAddressView = null;
  }
}
