/*
 * Copies a CumulativeEvaluationFragment2's RecyclerView, no-data RelativeLayout and
 * SmartRefreshLayout out of the inflated view, and nulls those three fields again in unbind, which
 * may run only once.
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

public class CumulativeEvaluationFragment2_ViewBinding implements Unbinder {
  private CumulativeEvaluationFragment2 target;

  @UiThread
  public CumulativeEvaluationFragment2_ViewBinding(final CumulativeEvaluationFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the id and checks the class. Either failure throws
    // IllegalStateException quoting the field, so the fragment never sees a half-typed view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CumulativeEvaluationFragment2 target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.content_noData = null;
    target.smartRefresh = null;
  }
}
