/*
 * Binds four views of the CheckCouponActivity layout into its fields. It also attaches debounced
 * click listeners to the back area and the back button, neither of which is stored as a field, and
 * both clicks go to the activity's onViewClicked. unbind, which is allowed once, nulls the four
 * fields and detaches both listeners.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class CheckCouponActivity_ViewBinding implements Unbinder {
  private CheckCouponActivity target;

  /**
   * These two references are the only handle on the clickable views, since the activity has no
   * fields for them, and unbind needs them to remove the listeners.
   */
  private View contentBackView;
  private View btnBackView;

  @UiThread
  public CheckCouponActivity_ViewBinding(final CheckCouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Both listeners pass the clicked view to the same method, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    CheckCouponActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.recyclerView = null;
    target.content_noData = null;
    target.tv_tips = null;

    // Detaching stops further clicks from reaching the activity and releases the listeners'
    // captured reference to it.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
