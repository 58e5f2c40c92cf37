/*
 * Binds WagesDescriptionActivity's back button, empty-state panel, title text, back area and
 * expandable list to its fields. Clicks on the back button and the back area go to the activity's
 * onViewClicked(View). unbind() clears those fields and removes both listeners, and it throws if
 * called again.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class WagesDescriptionActivity_ViewBinding implements Unbinder {
  private WagesDescriptionActivity target;

  private View btnBackView;
  private View contentBackView;

  /**
   * Convenience form that searches the activity's whole window, using its decor view as the root.
   * The window content must already be set, or the required lookups throw.
   */
  @UiThread
  public WagesDescriptionActivity_ViewBinding(WagesDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WagesDescriptionActivity_ViewBinding(final WagesDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Both clickable views share one handler, so onViewClicked has to branch on R.id.btn_back
    // versus R.id.content_back. Repeat clicks are dropped by the debouncing listener until the
    // previous click is handled.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field doubles as a bound flag. Nulling it first makes a repeat unbind() throw
    // rather than run again.
    WagesDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentNoData = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.mExpandableListView = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners capture.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
