/*
 * Binds the activity's title bar, list and empty-state views by id and routes clicks on the back
 * icon, back area and right title text to onViewClicked. The binding keeps the activity and those
 * three clickable views from construction until unbind. unbind nulls the activity's six bound
 * fields, removes the three listeners and refuses a second call.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MallCouponListActivity_ViewBinding implements Unbinder {
  private MallCouponListActivity target;

  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  @UiThread
  public MallCouponListActivity_ViewBinding(MallCouponListActivity target) {
    // Binds from the decor view, which contains every view in the window, so ids from the
    // activity's layout are found from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCouponListActivity_ViewBinding(final MallCouponListActivity target, View source) {
    this.target = target;

    View view;
    // A missing btn_back throws at once, before any later field is assigned, so a failed bind
    // leaves those fields unset.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound as a RelativeLayout; castView throws if the layout uses another view class under this
    // id.
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target does not stop the listeners, which captured the constructor's final
    // parameter.
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.recyclerView = null;
    target.content_noData = null;

    // Each listener is removed before its view field is nulled, or it could no longer be reached.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
  }
}
