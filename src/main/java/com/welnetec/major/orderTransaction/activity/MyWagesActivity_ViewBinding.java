/*
 * Binds the wages screen's title bar and two recycler views into the activity's fields. Clicks on
 * the back icon and the back area go to the activity's onViewClicked. An extra constructor binds
 * against the activity's own window. unbind undoes the binding exactly once.
 */
package com.welnetec.major.orderTransaction.activity;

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

public class MyWagesActivity_ViewBinding implements Unbinder {
  private MyWagesActivity target;

  /**
   * These hold the two clickable views so unbind can remove their listeners.
   */
  private View btnBackView;
  private View contentBackView;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be set,
   * or the required lookups throw.
   */
  @UiThread
  public MyWagesActivity_ViewBinding(MyWagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required. A missing view or one of the wrong class throws IllegalStateException
   * here.
   */
  @UiThread
  public MyWagesActivity_ViewBinding(final MyWagesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debounced so one tap runs the handler once. Both back controls pass their own view to the
    // same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The right title gets a field but no click listener on this screen.
    target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The two recycler views are separate ids and separate fields. Adapters and layout managers
    // are not set here.
    target.recyclerView_account = Utils.findRequiredViewAsType(source, R.id.recyclerView_account, "field 'recyclerView_account'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWagesActivity target = this.target;
    // Calling unbind again throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting the fields drops the activity's references to the bound views.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;
    target.recyclerView = null;
    target.recyclerView_account = null;

    // The listeners capture the activity, so removing them ends the views' hold on it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
