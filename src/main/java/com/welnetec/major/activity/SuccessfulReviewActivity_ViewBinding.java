/*
 * Puts the SuccessfulReviewActivity header, content6 row, phone and link views into the activity's
 * fields. Taps on the back area, content6 and the link go to its onViewClicked(View). The binder
 * also keeps the three tappable views in its own fields, so unbind can detach their listeners
 * after nulling the activity's fields. unbind can run only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class SuccessfulReviewActivity_ViewBinding implements Unbinder {
  private SuccessfulReviewActivity target;

  private View contentBackView;

  private View content6View;

  private View tvUrlView;

  /**
   * Must run on the main thread. Each lookup fails with an error quoting its description string
   * when the id is missing or the view has another class.
   */
  @UiThread
  public SuccessfulReviewActivity_ViewBinding(SuccessfulReviewActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
    // Each listener passes the tapped view on, so onViewClicked tells the three sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    tvUrlView = view;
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
    SuccessfulReviewActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.content6 = null;
    target.tvPhone = null;
    target.tvUrl = null;

    // Detached through the binder's own references, because the activity's fields above are
    // already null.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    content6View.setOnClickListener(null);
    content6View = null;
    tvUrlView.setOnClickListener(null);
    tvUrlView = null;
  }
}
