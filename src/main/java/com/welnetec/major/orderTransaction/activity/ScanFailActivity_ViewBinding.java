/*
 * Binds the title and message texts of a ScanFailActivity and routes clicks on the back image and
 * back container to onViewClicked. It keeps both back views so unbind can detach their listeners,
 * and unbind fails on any second call.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class ScanFailActivity_ViewBinding implements Unbinder {
  private ScanFailActivity target;

  private View view0;

  private View view1;

  @UiThread
  public ScanFailActivity_ViewBinding(ScanFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanFailActivity_ViewBinding(final ScanFailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    // Both text views are required; a layout lacking either id throws IllegalStateException naming
    // the field before any listener is attached.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view shares onViewClicked with the back image, so the handler gets the same call for
    // either control and can tell them apart only by v.getId().
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tv_content = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
