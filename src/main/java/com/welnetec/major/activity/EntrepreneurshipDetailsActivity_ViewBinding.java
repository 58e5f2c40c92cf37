/*
 * Connects an EntrepreneurshipDetailsActivity to the views of its layout. The constructor looks up
 * each required view under source, stores it in the activity's fields, and hooks the add and back
 * buttons to the activity's single onViewClicked handler. unbind undoes this: it clears the
 * activity's view fields and detaches both click listeners. The constructor must run after the
 * layout is in place under source, and unbind may be called only once per instance.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.TextIndicatorView;

public class EntrepreneurshipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. The first unbind call sets it to null, which
   * is how a second call is detected.
   */
  private EntrepreneurshipDetailsActivity target;

  /**
   * The add and back views are kept here because unbind must remove their listeners. Each listener
   * holds the activity, so leaving it attached keeps the activity reachable through the view.
   */
  private View btnAddView;
  private View btnBackView;

  @UiThread
  public EntrepreneurshipDetailsActivity_ViewBinding(final EntrepreneurshipDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description string, if the id is
    // absent under source or the view has a different type. A layout change therefore fails here
    // at bind time rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHzsm = Utils.findRequiredViewAsType(source, R.id.tv_hzsm, "field 'tvHzsm'", TextIndicatorView.class);
    target.tvGsjj = Utils.findRequiredViewAsType(source, R.id.tv_gsjj, "field 'tvGsjj'", TextIndicatorView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // For clickable views, lookup and cast are split so the untyped View can be kept for listener
    // removal while the field gets the typed Button.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // Both buttons call the same onViewClicked with the clicked view, so the activity tells them
    // apart from that argument. The debouncing listener drops a click that arrives before an
    // earlier one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrepreneurshipDetailsActivity target = this.target;
    // A second unbind on the same binding lands here, because the first call already nulled the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvHzsm = null;
    target.tvGsjj = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.btnAdd = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
