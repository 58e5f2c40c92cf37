/*
 * Connects a ShareGoodsPW to the views inside a given root. The constructor looks up six views by
 * id, stores them in the target's fields, and gives five of them a click listener that calls the
 * target's onViewClicked with the clicked view. unbind reverses this exactly once: it nulls the
 * target's fields and detaches those listeners. The private view fields exist only so unbind can
 * still reach the views after the target's references are cleared.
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

public class ShareGoodsPW_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it first, so a second unbind hits the
   * null check and throws.
   */
  private ShareGoodsPW target;

  /**
   * Kept so unbind can remove this view's click listener, which holds a reference to the target.
   */
  private View viewShareWx;

  private View viewSharePyq;

  private View viewShareQq;

  private View viewCancelTV;

  private View viewRlClick;

  @UiThread
  public ShareGoodsPW_ViewBinding(final ShareGoodsPW target, View source) {
    this.target = target;

    View view;
    // Throws when share_wx is missing from source; the string names the field and method so the
    // error says which binding failed.
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'mShareWx' and method 'onViewClicked'");
    target.mShareWx = Utils.castView(view, R.id.share_wx, "field 'mShareWx'", LinearLayout.class);
    viewShareWx = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a double tap calls onViewClicked once.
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
    // mTop is looked up and cast in one step; it has no listener, so no view field is kept for it.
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
    ShareGoodsPW target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareWx = null;
    target.mSharePyq = null;
    target.mShareQq = null;
    target.mCancelTV = null;
    target.mTop = null;
    target.mRlClick = null;

    // Listeners are removed after the fields are nulled; each anonymous listener captures target,
    // so detaching them lets the target be released even if the views outlive it.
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
