/*
 * Connects an EstimatedChargeActivity to its layout. The constructor resolves the title bar and
 * the fee and count text views into the activity's fields, and routes clicks on the back area,
 * back button and right-hand title text to the activity's onViewClicked. unbind clears every one
 * of those fields and removes the three listeners, so the activity is no longer referenced through
 * its views. Binding must happen after the layout exists under source, and unbind is valid only
 * once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class EstimatedChargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind relies on this to reject repeat
   * calls.
   */
  private EstimatedChargeActivity target;

  /**
   * Only the three clickable views are kept, since they are the ones whose listeners unbind has to
   * remove.
   */
  private View contentBackView;
  private View btnBackView;
  private View tvTitleRightNameView;

  @UiThread
  public EstimatedChargeActivity_ViewBinding(final EstimatedChargeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a mismatched type throws IllegalStateException with the quoted
    // description, so binding stops at the first bad id.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // The anonymous listener captures target, so the view holds the activity until unbind clears
    // it. The debouncing base ignores a repeat click delivered before the previous one finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand title text is clickable too and shares onViewClicked with the two back
    // controls, so the handler must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only. Each is stored in its field but gets no listener and
    // no saved reference here.
    target.tvCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_count_number, "field 'tvCountNumber'", TextView.class);
    target.qibuPrice = Utils.findRequiredViewAsType(source, R.id.qibu_price, "field 'qibuPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mileageFee = Utils.findRequiredViewAsType(source, R.id.mileage_fee, "field 'mileageFee'", TextView.class);
    target.tvMileageFee = Utils.findRequiredViewAsType(source, R.id.tv_mileage_fee, "field 'tvMileageFee'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvExpectedMoney = Utils.findRequiredViewAsType(source, R.id.tv_expected_money, "field 'tvExpectedMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local before the field is nulled, so the clears below still reach
    // the activity.
    EstimatedChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.btnBack = null;
    target.tvTltleRightName = null;
    target.tvCountNumber = null;
    target.qibuPrice = null;
    target.tvPrice = null;
    target.mileageFee = null;
    target.tvMileageFee = null;
    target.tvMoney = null;
    target.tvTips = null;
    target.tvCount = null;
    target.tvExpectedMoney = null;

    // Listeners are removed after the fields are cleared. The saved views are still usable here
    // because they are held apart from the nulled activity fields.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
  }
}
