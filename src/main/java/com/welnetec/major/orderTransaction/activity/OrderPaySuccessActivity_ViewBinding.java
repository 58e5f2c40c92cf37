/*
 * Connects OrderPaySuccessActivity to its view tree and implements Butter Knife's Unbinder. The
 * constructor fills the activity's tvPayMoney field and gives four clickable views a debounced
 * listener. Each listener forwards the clicked view to onViewClicked. unbind reverses this, and it
 * can succeed only once.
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

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OrderPaySuccessActivity target;

  /**
   * References to the clicked views are kept only so that unbind can detach their listeners later.
   */
  private View btnBack;

  private View contentBack;

  private View btnNextOrder;

  private View btnNextMain;

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
    this.target = target;

    // The quoted description appears in the exception thrown if the id is missing from the layout
    // or has another type.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBack = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // which stops one press from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_order, "method 'onViewClicked'");
    btnNextOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_main, "method 'onViewClicked'");
    btnNextMain = view;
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
    OrderPaySuccessActivity target = this.target;
    // A second call throws instead of running again. Clearing target first means later code cannot
    // reach the activity through this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;

    btnBack.setOnClickListener(null);
    btnBack = null;
    contentBack.setOnClickListener(null);
    contentBack = null;
    btnNextOrder.setOnClickListener(null);
    btnNextOrder = null;
    btnNextMain.setOnClickListener(null);
    btnNextMain = null;
  }
}
