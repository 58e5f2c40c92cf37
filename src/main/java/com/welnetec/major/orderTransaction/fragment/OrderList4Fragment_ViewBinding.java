/*
 * Assigns an OrderList4Fragment's no-data panel, list, refresh layout and not-logged-in panel from
 * its layout on the main thread, throwing IllegalStateException for any missing id or wrong type.
 * unbind nulls these fields and the stored target, so a second call fails.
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

public class OrderList4Fragment_ViewBinding implements Unbinder {
  private OrderList4Fragment target;

  @UiThread
  public OrderList4Fragment_ViewBinding(OrderList4Fragment target, View source) {
    this.target = target;

    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The not-logged-in panel is a separate required RelativeLayout, distinct from the
    // content_noData panel bound above.
    target.content_no_login = Utils.findRequiredViewAsType(source, R.id.content_no_login, "field 'content_no_login'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderList4Fragment target = this.target;
    // Guards against a second unbind: the target is nulled on the first call, so this throws
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.content_no_login = null;
  }
}
