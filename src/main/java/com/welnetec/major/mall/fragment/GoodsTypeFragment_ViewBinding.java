/*
 * Binds a GoodsTypeFragment to its layout. The constructor looks up eight views by id into the
 * fragment's fields and gives three text views debounced click listeners. All three listeners call
 * the fragment's single onViewClicked, which must tell them apart by the clicked view. The binding
 * keeps its own references to those three views, so unbind can detach their listeners after
 * nulling the fragment's fields; unbind succeeds only once.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.mall.view.CustomHeightListView;
import com.welnetec.major.mall.view.MyGridView;
import com.ibd.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsTypeFragment_ViewBinding implements Unbinder {
  private GoodsTypeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the fragment's field has been
   * cleared.
   */
  private View tvShaixuanView;

  private View tvConfirmView;

  private View tvResetView;

  @UiThread
  public GoodsTypeFragment_ViewBinding(final GoodsTypeFragment target, View source) {
    this.target = target;

    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    // view is reused for each clickable lookup: findRequiredView fetches it untyped, castView
    // checks its type, and the listener is then set on that same object.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    tvShaixuanView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps on
    // the filter text reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Same pattern as tvShaixuan: the confirm view shares onViewClicked, so the handler
    // distinguishes it by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The reset view is the third one routed to onViewClicked; its View is kept in tvResetView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", CustomHeightListView.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.tvShaixuan = null;
    target.gridView = null;
    target.smartRefresh = null;
    target.tv_confirm = null;
    target.tv_reset = null;
    target.mListView = null;
    target.content_noData = null;

    // Listeners are removed through the binding's own view references because the fragment's
    // fields are already null. The anonymous listeners capture target, so leaving them attached
    // would keep the fragment reachable from the views.
    tvShaixuanView.setOnClickListener(null);
    tvShaixuanView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
