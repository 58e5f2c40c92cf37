/*
 * Binds LogOutFailActivity's two back controls, its centre title and tip texts, and a second back
 * button, forwarding clicks on the three clickable ones to onViewClicked. Each required lookup
 * throws IllegalStateException if its id is missing under source or the view has another class, so
 * the layout must be inflated before this constructor runs. unbind reverses every field assignment
 * and listener and can be called only once.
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

public class LogOutFailActivity_ViewBinding implements Unbinder {
  private LogOutFailActivity target;

  private View viewBtnBack;

  private View viewContentBack;

  /**
   * Holds the btn_back2 view for unbind, which removes its listener after target.btnBack2 is
   * already null.
   */
  private View viewBtnBack2;

  @UiThread
  public LogOutFailActivity_ViewBinding(final LogOutFailActivity target, View source) {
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
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack2' and method 'onViewClicked'");
    // castView throws if the view under btn_back2 is not a Button, with field 'btnBack2' named in
    // the message.
    target.btnBack2 = Utils.castView(view, R.id.btn_back2, "field 'btnBack2'", Button.class);
    viewBtnBack2 = view;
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
    LogOutFailActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled private View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTips = null;
    target.btnBack2 = null;

    // Each listener captures target, so detaching it lets the activity be collected even if these
    // views live on.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewBtnBack2.setOnClickListener(null);
    viewBtnBack2 = null;
  }
}
