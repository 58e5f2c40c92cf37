/*
 * Connects a FailureReviewActivity to its layout, filling its commit button, title text, back area
 * and content6 fields. Clicks on the three clickable views are sent to onViewClicked. A
 * one-argument constructor binds against the activity window's decor view. unbind reverses
 * everything and may run only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class FailureReviewActivity_ViewBinding implements Unbinder {
  private FailureReviewActivity target;

  private View btnCommitView;
  private View content6View;
  private View contentBackView;

  @UiThread
  public FailureReviewActivity_ViewBinding(FailureReviewActivity target) {
    // Searches the whole window, so the activity's content view must already be set. Otherwise the
    // first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailureReviewActivity_ViewBinding(final FailureReviewActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException quoting this description if btn_commit is absent,
    // and castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Every listener forwards the clicked view to the same onViewClicked. The debouncing listener
    // discards a click that arrives before the prior one was processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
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
    FailureReviewActivity target = this.target;
    // Guards against unbinding twice, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.content6 = null;

    // Each clickable view's listener captures the activity, so it is removed to stop the view
    // keeping the activity alive.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    content6View.setOnClickListener(null);
    content6View = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
