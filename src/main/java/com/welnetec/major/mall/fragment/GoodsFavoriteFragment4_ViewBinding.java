/*
 * Looks up three views in a GoodsFavoriteFragment4's layout (an empty-state RelativeLayout, a
 * RecyclerView and a SmartRefreshLayout) and assigns them to the fragment's fields. unbind clears
 * those fields and detaches the binding from the fragment, and it may run once.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsFavoriteFragment4_ViewBinding implements Unbinder {
  private GoodsFavoriteFragment4 target;

  @UiThread
  public GoodsFavoriteFragment4_ViewBinding(GoodsFavoriteFragment4 target, View source) {
    this.target = target;

    // A view that is missing or of the wrong class makes construction fail with an exception that
    // names the field.
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFavoriteFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a second unbind reaches the null check above and throws.
    this.target = null;

    target.contentNoData = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
