/*
 * Binds SupervisionActivity's annotated views and click handlers: the constructor looks up the
 * three fields by id and routes clicks on the back and consult views to onViewClicked, and unbind
 * undoes this. The one-argument constructor uses the activity window's decor view as the search
 * root. The two clickable views are kept only so unbind can remove their listeners.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 专业监督
 */
public class SupervisionActivity_ViewBinding implements Unbinder {
  private SupervisionActivity target;

  private View ivBackView;

  private View ivConsultView;

  @UiThread
  public SupervisionActivity_ViewBinding(SupervisionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisionActivity_ViewBinding(final SupervisionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, naming the field or
    // method in the message.
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_consult, "method 'onViewClicked'");
    ivConsultView = view;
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
    SupervisionActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivConsultView.setOnClickListener(null);
    ivConsultView = null;
  }
}
