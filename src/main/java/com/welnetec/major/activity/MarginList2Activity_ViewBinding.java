/*
 * Connects a MarginList2Activity to its layout. The title texts, list, empty-state layout, refresh
 * layout, next button and tips texts go into the activity's fields. Four views send clicks to
 * onViewClicked: the right title text, next button, back button and back area. The back button and
 * back area are bound for clicks only and have no activity field. unbind clears the nine fields
 * and four listeners, and may be called only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.welnetec.major.R;

public class MarginList2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose null check on it rejects a second call.
   */
  private MarginList2Activity target;

  /**
   * One view is saved per listener. For the back button and back area, these are the only
   * references the binding has.
   */
  private View tvTitleRightNameView;
  private View btnNextView;
  private View viewBtnBack;
  private View viewContentBack;

  @UiThread
  public MarginList2Activity_ViewBinding(final MarginList2Activity target, View source) {
    this.target = target;

    View view;
    // Any missing or wrongly typed view throws IllegalStateException quoting the description, so
    // binding stops at the first mismatch.
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    // The listener captures target. The debouncing base drops a click that arrives before the
    // previous click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    // The layout must hold a SmartRefreshLayout, or a subclass of it, under refreshLayout;
    // otherwise the typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    // Only the method is named in the description because btn_back is bound for clicks and never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    viewContentBack = view;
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
    // Held in a local so the fields below can still be cleared after this.target is nulled.
    MarginList2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.recyclerView = null;
    target.contentNoData = null;
    target.refreshLayout = null;
    target.btnNext = null;
    target.content = null;
    target.tvTips = null;
    target.tvTipsContent = null;

    // Removing the four listeners drops the references these views hold to the activity.
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
