/*
 * Connects OrderSettingActivity to its layout. The constructor fills five view fields and sends
 * clicks on four views to the activity's onViewClicked: two back controls and the distance and
 * category rows. The activity receives the clicked view and must branch on it. unbind clears every
 * field and listener exactly once, and throws if called again.
 */
package com.welnetec.major.biller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the labels of OrderSettingActivity and wires the back, distance and category rows to onViewClicked.
 */
public class OrderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which sets it to null to mark the bindings cleared.
   */
  private OrderSettingActivity target;

  /**
   * These views are stored only so unbind can remove their listeners, because none of them is an
   * activity field.
   */
  private View viewContentBack;

  private View viewBtnBack;

  private View viewContentDistance;

  private View viewContentCategory;

  /**
   * Every lookup is required, so an absent id or a wrong view type fails here with the quoted
   * description.
   */
  @UiThread
  public OrderSettingActivity_ViewBinding(final OrderSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    // iv and iv2 are only bound as ImageViews and get no click handling here.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    // Both back views route to the same handler, so which one was pressed is known only from the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    viewContentBack = view;
    // Debouncing drops a click that arrives before clicks are re-enabled on the main thread, so a
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The distance and category rows are clickable, while the TextViews bound above are separate
    // fields that the activity can update after handling a click.
    view = Utils.findRequiredView(source, R.id.content_distance, "method 'onViewClicked'");
    viewContentDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_category, "method 'onViewClicked'");
    viewContentCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettingActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields read null after this, so activity code must not touch them once unbind has run.
    target.tvTitleCenterName = null;
    target.tvDistance = null;
    target.tvUserStatus = null;
    target.iv = null;
    target.iv2 = null;

    // Each listener captures target, so removing them drops the views' references to the activity.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentDistance.setOnClickListener(null);
    viewContentDistance = null;
    viewContentCategory.setOnClickListener(null);
    viewContentCategory = null;
  }
}
