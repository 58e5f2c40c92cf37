/*
 * Binds WaitingOrderActivity's title bar, tip text, list, empty-state layout and refresh layout to
 * their layout ids through Butter Knife. Three views (back area, right title text and the
 * find-someone button) forward clicks to the activity's onViewClicked and are also saved here.
 * unbind nulls every bound activity field and detaches those three listeners; a second call
 * throws.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.R;

public class WaitingOrderActivity_ViewBinding implements Unbinder {
  private WaitingOrderActivity target;

  /**
   * Saved views used only by unbind to remove their listeners.
   */
  private View contentBackView;
  private View tvTitleRightNameView;
  private View btnFindSomeoneView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must be set before this
   * runs.
   */
  @UiThread
  public WaitingOrderActivity_ViewBinding(WaitingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingOrderActivity_ViewBinding(final WaitingOrderActivity target, View source) {
    this.target = target;

    View view;
    // content_back is bound first. As with every required lookup, a missing view throws and names
    // the field in the message.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The field is tvTitleRightName2, while the saved view is tvTitleRightNameView; both refer to
    // tv_title_right_name.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    tvTitleRightNameView = view;
    // All three listeners share onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The find-someone button is cast to Button, so the layout must declare it as a Button or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.btn_find_someone, "field 'btnFindSomeone' and method 'onViewClicked'");
    target.btnFindSomeone = Utils.castView(view, R.id.btn_find_someone, "field 'btnFindSomeone'", Button.class);
    btnFindSomeoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // contentNoData and refreshLayout get no listener, so unbind only nulls them.
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingOrderActivity target = this.target;
    // Clearing target first makes any repeat call fail fast rather than null the activity's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.tvTips = null;
    target.btnFindSomeone = null;
    target.recyclerView = null;
    target.contentNoData = null;
    target.refreshLayout = null;

    // The saved views still hold the same objects as the nulled fields, so listener removal works
    // after the fields are cleared.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnFindSomeoneView.setOnClickListener(null);
    btnFindSomeoneView = null;
  }
}
