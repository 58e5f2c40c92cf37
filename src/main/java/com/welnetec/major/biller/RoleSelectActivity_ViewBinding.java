package com.welnetec.major.biller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Wires the three role choices of RoleSelectActivity to onViewClicked.
 */
public class RoleSelectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(); a second unbind() sees null and throws.
   */
  private RoleSelectActivity target;

  private View viewContentFd;

  private View viewContentQy;

  private View viewContentSf;

  @UiThread
  public RoleSelectActivity_ViewBinding(final RoleSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so all three role views must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.content_fd, "method 'onViewClicked'");
    viewContentFd = view;
    // The debouncing listener ignores repeat clicks that arrive before the next main-thread pass,
    // so a quick double tap picks one role.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three choices share this handler; the tapped view passed along is the only thing
        // that tells them apart.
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
    RoleSelectActivity target = this.target;
    // Binding is one-shot: unbinding twice is a programming error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners hold the target, so dropping them lets the activity be collected.
    viewContentFd.setOnClickListener(null);
    viewContentFd = null;
    viewContentQy.setOnClickListener(null);
    viewContentQy = null;
    viewContentSf.setOnClickListener(null);
    viewContentSf = null;
  }
}
