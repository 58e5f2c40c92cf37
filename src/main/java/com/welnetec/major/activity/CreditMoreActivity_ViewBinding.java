/*
 * Binds the back button, back area, title text and recycler of a CreditMoreActivity and forwards
 * clicks on both back controls to its onViewClicked. A lookup fails at once with
 * IllegalStateException when a required id is missing or holds the wrong view type. unbind nulls
 * the target's four fields, then detaches the two listeners it kept references to. It throws if
 * the binding was already cleared.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class CreditMoreActivity_ViewBinding implements Unbinder {
  private CreditMoreActivity target;

  private View btnBackView;
  private View contentBackView;

  @UiThread
  public CreditMoreActivity_ViewBinding(final CreditMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound between the two clickable views. Each lookup is independent, so this
    // order does not change the result.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.recyclerView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
