/*
 * Connects MyRoleSelectActivity to its layout. It fills the tv_role TextView field and sends
 * clicks on the back button and three content rows to the activity's onViewClicked. The activity
 * tells these four sources apart only by the view it receives. unbind reverses every binding
 * exactly once and throws if called again.
 */
package com.welnetec.major.biller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the role label of MyRoleSelectActivity and wires the back control and the three role choices.
 */
public class MyRoleSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which sets it to null to mark the bindings cleared.
   */
  private MyRoleSelectActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners, because none of them is
   * stored on the activity.
   */
  private View viewBtnBack;

  private View viewContentFd;

  private View viewContentQy;

  private View viewContentSf;

  @UiThread
  public MyRoleSelectActivity_ViewBinding(final MyRoleSelectActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so a layout without this id or with a non-TextView there fails here
    // with the quoted description.
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three rows share one handler with the back button, so a new row needs its own lookup
    // here and its own branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.content_fd, "method 'onViewClicked'");
    viewContentFd = view;
    // Debouncing drops a click that arrives before clicks are re-enabled on the main thread, so a
    // quick double tap on a row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_qy, "method 'onViewClicked'");
    viewContentQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_sf, "method 'onViewClicked'");
    viewContentSf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoleSelectActivity target = this.target;
    // A second call throws IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_role = null;

    // Each listener captures target, so clearing them stops the views from keeping the activity
    // reachable.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentFd.setOnClickListener(null);
    viewContentFd = null;
    viewContentQy.setOnClickListener(null);
    viewContentQy = null;
    viewContentSf.setOnClickListener(null);
    viewContentSf = null;
  }
}
