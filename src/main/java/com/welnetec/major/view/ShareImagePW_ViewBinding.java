/*
 * Wires a ShareImagePW to the views found under source. The constructor fetches six views by id
 * into the popup's fields and attaches, to five of them, a listener that forwards the clicked view
 * to onViewClicked, where the share, cancel and dismiss logic lives. unbind may run only once: it
 * clears the popup's view fields, removes the five listeners and drops its own references.
 */
package com.welnetec.major.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class ShareImagePW_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag: set here, nulled at the start of unbind, and checked there so
   * a repeated unbind throws instead of touching null views.
   */
  private ShareImagePW target;

  /**
   * Kept apart from the popup's fields because unbind nulls those before it removes the listeners
   * through these.
   */
  private View viewShareWx;

  private View viewSharePyq;

  private View viewShareQq;

  private View viewCancelTV;

  private View viewRlClick;

  @UiThread
  public ShareImagePW_ViewBinding(final ShareImagePW target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming mShareWx and onViewClicked, so a layout without
    // share_wx fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'mShareWx' and method 'onViewClicked'");
    target.mShareWx = Utils.castView(view, R.id.share_wx, "field 'mShareWx'", LinearLayout.class);
    viewShareWx = view;
    // Ignores a second click that arrives before the main thread has handled the first, so one
    // rapid double tap cannot start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'mSharePyq' and method 'onViewClicked'");
    target.mSharePyq = Utils.castView(view, R.id.share_pyq, "field 'mSharePyq'", LinearLayout.class);
    viewSharePyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'mShareQq' and method 'onViewClicked'");
    target.mShareQq = Utils.castView(view, R.id.share_qq, "field 'mShareQq'", LinearLayout.class);
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTV, "field 'mCancelTV' and method 'onViewClicked'");
    target.mCancelTV = Utils.castView(view, R.id.cancelTV, "field 'mCancelTV'", TextView.class);
    viewCancelTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // top gets no click handling, hence no stored view; it is still required, so its absence also
    // throws.
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_click, "field 'mRlClick' and method 'onViewClicked'");
    target.mRlClick = Utils.castView(view, R.id.rl_click, "field 'mRlClick'", RelativeLayout.class);
    viewRlClick = view;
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
    ShareImagePW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareWx = null;
    target.mSharePyq = null;
    target.mShareQq = null;
    target.mCancelTV = null;
    target.mTop = null;
    target.mRlClick = null;

    // Each listener captures the popup; clearing them breaks the link from the view tree back to
    // it.
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewSharePyq.setOnClickListener(null);
    viewSharePyq = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewCancelTV.setOnClickListener(null);
    viewCancelTV = null;
    viewRlClick.setOnClickListener(null);
    viewRlClick = null;
  }
}
