/*
 * Binds MyPublishedNearActivity's layout. The constructor copies six views from source into
 * activity fields and routes clicks on the back area and the add button to onViewClicked. unbind
 * nulls those fields and detaches both listeners. Each id must exist in source with the cast type,
 * or construction throws. unbind works once; a later call throws.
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

public class MyPublishedNearActivity_ViewBinding implements Unbinder {
  private MyPublishedNearActivity target;

  /**
   * Two handles, one for each view that has a listener. They are used by unbind after the
   * activity's copies are nulled.
   */
  private View contentBackView;
  private View btnAddView;

  @UiThread
  public MyPublishedNearActivity_ViewBinding(final MyPublishedNearActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming this field and method, if R.id.content_back is absent
    // from source.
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
    // btnAdd shares onViewClicked with the back area, and the clicked view is passed as the
    // argument.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are looked up and type-checked without listeners, so unbind only nulls
    // them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishedNearActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.btnAdd = null;
    target.recyclerView = null;
    target.contentNoData = null;
    target.refreshLayout = null;

    // Removing each listener before dropping its handle lets a view that outlives the activity
    // stop referencing it.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
