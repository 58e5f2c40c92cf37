/*
 * Assigns three views found under a root view to an AllOrdersFragment's fields and clears them
 * again on unbind. Unbind works once per binding and must follow the constructor.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of AllOrdersFragment onto its fields.
 */
public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  @UiThread
  public AllOrdersFragment_ViewBinding(final AllOrdersFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws IllegalStateException here with the field
    // named in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a second unbind call throw instead of nulling the
    // fields twice.
    this.target = null;

    target.recyclerView = null;
    target.contentNoData = null;
    target.smartRefresh = null;
  }
}
