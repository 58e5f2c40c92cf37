/*
 * Copies three views from an inflated layout into a CompletionCaseFragment2's fields: the
 * RecyclerView, the SmartRefreshLayout and the no-data RelativeLayout. The constructor fills them,
 * and unbind sets them back to null.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.R;

public class CompletionCaseFragment2_ViewBinding implements Unbinder {
  private CompletionCaseFragment2 target;

  @UiThread
  public CompletionCaseFragment2_ViewBinding(final CompletionCaseFragment2 target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException with the quoted field
    // name, so binding fails here rather than leaving a null field to fail later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionCaseFragment2 target = this.target;
    // The target field doubles as the bound flag. Once it is nulled, a second unbind throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.contentNoData = null;
  }
}
