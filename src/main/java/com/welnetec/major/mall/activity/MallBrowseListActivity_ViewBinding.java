/*
 * Binds the activity's views: title bar, empty-state area, list, pull-to-refresh layout and
 * floating action button are looked up by id and assigned to the activity's fields. Three views
 * (back icon, back area and right title text) share one click path into the activity's
 * onViewClicked, which receives the clicked view. Every lookup must succeed when the constructor
 * runs, and unbind must follow it exactly once.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallBrowseListActivity_ViewBinding implements Unbinder {
  private MallBrowseListActivity target;

  private View btnBackView;

  private View contentBackView;

  /**
   * Holds the right title view only so unbind can detach its listener, because the activity's own
   * reference is nulled first.
   */
  private View tvTitleRightNameView;

  @UiThread
  public MallBrowseListActivity_ViewBinding(MallBrowseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallBrowseListActivity_ViewBinding(final MallBrowseListActivity target, View source) {
    // Stored so unbind can reach the activity; the anonymous listeners below capture the final
    // parameter, not this field.
    this.target = target;

    View view;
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
    // Found and cast in two steps instead of findRequiredViewAsType, because the untyped view is
    // also kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallBrowseListActivity target = this.target;
    // Throws when called a second time, since the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eight fields the constructor set; a view added to one list must be added to
    // the other.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.mFloatingActionButton = null;

    // Listeners are removed because each still holds the activity through its captured parameter,
    // even after this.target is cleared.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
  }
}
