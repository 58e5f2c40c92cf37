/*
 * Binds ProtocolWebViewActivity's header back view, title text and WebView from a source view, and
 * routes debounced clicks on the back view to onViewClicked. unbind clears those fields and the
 * listener. A second unbind throws IllegalStateException because the target is already null.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class ProtocolWebViewActivity_ViewBinding implements Unbinder {
  private ProtocolWebViewActivity target;

  private View viewContentBack;

  @UiThread
  public ProtocolWebViewActivity_ViewBinding(final ProtocolWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    // The back view is kept so that unbind can remove its click listener.
    viewContentBack = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.webView = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
