/*
 * Binds MarginCommitActivity's two back controls, centre title, a second back button, a
 * customer-service phone text and the containers content6 and content. Every one of these except
 * the title gets a debounced listener forwarding to onViewClicked. Each clickable view is stored
 * in the activity's typed field and again in a private View field here. unbind uses the private
 * field only to detach the listener after the typed field is cleared. unbind nulls the seven
 * target fields, then removes the six listeners, and throws if called again.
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

public class MarginCommitActivity_ViewBinding implements Unbinder {
  private MarginCommitActivity target;

  private View viewBtnBack;

  private View viewContentBack;

  private View viewBtnBack2;

  /**
   * Holds the phone text view so unbind can remove its listener; the matching field on target is
   * tvCustomerServicePhone.
   */
  private View viewCustomerServicePhone;

  private View viewContent6;

  private View viewContent;

  @UiThread
  public MarginCommitActivity_ViewBinding(final MarginCommitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack2' and method 'onViewClicked'");
    target.btnBack2 = Utils.castView(view, R.id.btn_back2, "field 'btnBack2'", Button.class);
    viewBtnBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone text reports taps through the same onViewClicked as the buttons, so what a tap
    // does is decided there from the passed view.
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone' and method 'onViewClicked'");
    target.tvCustomerServicePhone = Utils.castView(view, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    viewCustomerServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // content6 and content are RelativeLayout containers made clickable by the listeners here;
    // castView throws if either id resolves to another class.
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    viewContent6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the content id is bound as clickable, while MarginActivity binds the same id without a
    // listener; each binding follows its own activity's fields.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", RelativeLayout.class);
    viewContent = view;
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
    MarginCommitActivity target = this.target;
    // Throws on a repeated unbind, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.btnBack2 = null;
    target.tvCustomerServicePhone = null;
    target.content6 = null;
    target.content = null;

    // Detaching the listeners releases their captured target, so these views no longer keep the
    // activity reachable.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewBtnBack2.setOnClickListener(null);
    viewBtnBack2 = null;
    viewCustomerServicePhone.setOnClickListener(null);
    viewCustomerServicePhone = null;
    viewContent6.setOnClickListener(null);
    viewContent6 = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
