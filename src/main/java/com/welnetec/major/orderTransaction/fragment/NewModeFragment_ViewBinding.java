/*
 * Binds a NewModeFragment's no-data panel, RecyclerView and SmartRefreshLayout from its layout by
 * id, throwing IllegalStateException on a missing or mistyped view. unbind clears those three
 * fields and forgets the target, so a second call throws.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewModeFragment_ViewBinding implements Unbinder {
  private NewModeFragment target;

  @UiThread
  public NewModeFragment_ViewBinding(NewModeFragment target, View source) {
    this.target = target;

    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refreshLayout id feeds the field mSmartRefreshLayout, so the layout must declare that
    // view as a SmartRefreshLayout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNoData = null;
    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
