/*
 * Binds WithdrawListActivity's ten views to fields and three of them to click handling. All fields
 * are filled first, each by a required lookup under source. Then btn_back, content_back and
 * btn_commit are looked up again and given debouncing listeners that forward the tapped view to
 * onViewClicked. unbind clears target, nulls every field and then detaches the three listeners, so
 * the views stop calling into the activity; a repeated unbind throws IllegalStateException.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of WithdrawListActivity onto its fields and its clicks onto its methods.
 */
public class WithdrawListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; non-null means the bindings are live.
   */
  private WithdrawListActivity target;

  /**
   * References to the clickable views, owned by this binding and used only to detach their
   * listeners in unbind.
   */
  private View view_btn_back;
  private View view_content_back;
  private View view_btn_commit;

  @UiThread
  public WithdrawListActivity_ViewBinding(final WithdrawListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. A layout change therefore surfaces at bind time rather than as a null field
    // later.
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.contentAll = Utils.findRequiredViewAsType(source, R.id.content_all, "field 'contentAll'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.btn_select_all, "field 'btnSelectAll'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentPay = Utils.findRequiredViewAsType(source, R.id.content_pay, "field 'contentPay'", RelativeLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
    // This second lookup of btn_back returns the same view already stored in btnBack. Its
    // description names only the method, because here the lookup serves the listener, not a field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view_btn_commit = view;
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
    WithdrawListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.contentAll = null;
    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.btnSelectAll = null;
    target.recyclerView = null;
    target.contentPay = null;
    target.btnCommit = null;
    target.refreshLayout = null;
    target.content_noData = null;

    // Listeners are removed after the fields are nulled; that order works because these references
    // belong to the binding, not to the activity.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
  }
}
