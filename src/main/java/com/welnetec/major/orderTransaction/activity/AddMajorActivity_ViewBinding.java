/*
 * Binds AddMajorActivity's views. The constructor looks up five views by id and assigns the two
 * TextView fields on the target. Each of the five gets a debouncing click listener that calls
 * onViewClicked. unbind clears the fields and listeners, and it may run only once.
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

public class AddMajorActivity_ViewBinding implements Unbinder {
  private AddMajorActivity target;

  /**
   * The view references are kept so that unbind can detach their listeners.
   */
  private View viewAddMaster;

  private View viewCallPhone;

  private View viewBack;

  private View viewAddSupervision;

  private View viewBusiness;

  @UiThread
  public AddMajorActivity_ViewBinding(AddMajorActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMajorActivity_ViewBinding(final AddMajorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_add_master, "field 'tvAddMaster' and method 'onViewClicked'");
    target.tvAddMaster = Utils.castView(view, R.id.tv_add_master, "field 'tvAddMaster'", TextView.class);
    viewAddMaster = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, tv_add_supervision and tv_business get listeners only, since the activity declares
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_supervision, "method 'onViewClicked'");
    viewAddSupervision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "method 'onViewClicked'");
    viewBusiness = view;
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
    AddMajorActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddMaster = null;
    target.tvCallPhone = null;

    // Detaching the listeners drops the anonymous classes that hold the target activity.
    viewAddMaster.setOnClickListener(null);
    viewAddMaster = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddSupervision.setOnClickListener(null);
    viewAddSupervision = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
  }
}
