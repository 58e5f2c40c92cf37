/*
 * Binds the guarantee screen's title bar, two images and a web view into the activity's fields.
 * Clicks on the back icon and the back area go to the activity's onViewClicked. The constructor
 * does all lookups at once and fails if any id is missing. unbind releases the fields and both
 * listeners once.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.NoScrollWebView;

public class GuaranteeActivity_ViewBinding implements Unbinder {
  private GuaranteeActivity target;

  /**
   * These keep the two clickable views so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View btnBackView;
  private View contentBackView;

  /**
   * source must already contain all six ids. findRequiredView and castView throw
   * IllegalStateException otherwise.
   */
  @UiThread
  public GuaranteeActivity_ViewBinding(final GuaranteeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debounced so a double tap on back is handled as one click. The tapped view is forwarded so
    // the handler can tell the back icon from the back area.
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
    target.ivBzk = Utils.findRequiredViewAsType(source, R.id.iv_bzk, "field 'ivBzk'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // The web view is bound only as a field. Loading its content is left to the activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaranteeActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting these lets the web view and images be released along with the activity's layout.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.ivBzk = null;
    target.iv_bg = null;
    target.webView = null;

    // The listeners capture the activity, so they are removed to cut the reference from the views
    // back to it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
