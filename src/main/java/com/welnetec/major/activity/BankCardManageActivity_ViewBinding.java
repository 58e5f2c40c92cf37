/*
 * Binds six views, including a RecyclerView and a SmartRefreshLayout, into an activity, and wires
 * clicks on the back area and the add button to onViewClicked. The constructor throws if a
 * required id is missing or of the wrong class. unbind may run only once; it clears the six fields
 * and removes both listeners.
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

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BankCardManageActivity_ViewBinding implements Unbinder {
  private BankCardManageActivity target;

  private View contentBackView;

  private View btnAddView;

  @UiThread
  public BankCardManageActivity_ViewBinding(BankCardManageActivity target, View source) {
    this.target = target;

    View view;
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
    // This layout uses the camelCase ids recyclerView and refreshLayout, unlike the underscore
    // style of the other ids here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field mNoData is bound from the content_noData id, so renaming either side means
    // updating this pairing.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing anything makes a repeat unbind throw instead of clearing
    // twice.
    BankCardManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnAdd = null;
    target.mNoData = null;

    // Both listeners capture the activity, so they are detached before the View fields are
    // dropped.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
