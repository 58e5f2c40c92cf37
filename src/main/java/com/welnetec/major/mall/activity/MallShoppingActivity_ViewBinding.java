/*
 * Connects the cart screen's views to MallShoppingActivity's fields and routes taps on five of
 * them to its onViewClicked. A view that is both a field and a tap target is fetched once with
 * findRequiredView and then type-checked with castView, so the field and the listener share one
 * lookup. Plain fields use findRequiredViewAsType instead. The single-argument constructor binds
 * against the activity's window decor view, so it works only after the content view has been set.
 * unbind clears all seventeen fields and the five listeners, and can be called once.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the cart screen's list, totals and buttons, and routes back, edit, select-all and checkout clicks to onViewClicked.
 */
public class MallShoppingActivity_ViewBinding implements Unbinder {
  private MallShoppingActivity target;

  /**
   * Raw click views kept for unbind; each is the same object as its matching field, but unbind
   * nulls the fields first and still needs these to clear the listeners.
   */
  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  private View contentView;

  private View btnCommitView;

  @UiThread
  public MallShoppingActivity_ViewBinding(MallShoppingActivity target) {
    // Uses the whole window as the search root, so ids are found anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallShoppingActivity_ViewBinding(final MallShoppingActivity target, View source) {
    this.target = target;

    View view;
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", RelativeLayout.class);
    // The description names both the field and the method, so a missing btn_back reports every
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws with the field name if the found view is not an ImageView, before any
    // listener is attached to it.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // All five listeners call the same method with the tapped view; the debouncing wrapper ignores
    // a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content is a LinearLayout; setting a listener on it makes the whole row tappable, and its
    // taps reach onViewClicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.btn_select_all, "field 'btnSelectAll'", ImageView.class);
    // btnDelete and btnSelectAll are bound as fields only; no listener is attached to them here.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_pay = Utils.findRequiredViewAsType(source, R.id.content_pay, "field 'content_pay'", RelativeLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.btn_check_goods = Utils.findRequiredViewAsType(source, R.id.btn_check_goods, "field 'btn_check_goods'", Button.class);
    target.content_login = Utils.findRequiredViewAsType(source, R.id.content_login, "field 'content_login'", RelativeLayout.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShoppingActivity target = this.target;
    // A second call throws, because the click views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content3 = null;
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.content = null;
    target.btnSelectAll = null;
    target.btnDelete = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tv_money = null;
    target.btnCommit = null;
    target.content_pay = null;
    target.btn_login = null;
    target.btn_check_goods = null;
    target.content_login = null;
    target.content_noData = null;

    // Detaching the listeners keeps views that outlive the activity from calling its
    // onViewClicked.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
