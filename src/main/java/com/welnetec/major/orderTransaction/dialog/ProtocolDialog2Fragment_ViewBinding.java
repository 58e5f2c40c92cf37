/*
 * Fills ProtocolDialog2Fragment's rl, scrollView and tvContent fields from its inflated view and
 * routes clicks on btn and btn2 to onViewClicked(View). The fields are set before any listener is
 * attached, so all three references are present by the time a click reaches the fragment. unbind
 * reverses both steps. It nulls the three fields, then removes the listeners, so the anonymous
 * listeners, which hold the fragment, no longer keep it reachable from the views.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of ProtocolDialog2Fragment onto its fields and its clicks onto its methods.
 */
public class ProtocolDialog2Fragment_ViewBinding implements Unbinder {
  private ProtocolDialog2Fragment target;

  private View view_btn2;
  private View view_btn;

  @UiThread
  public ProtocolDialog2Fragment_ViewBinding(final ProtocolDialog2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the named class;
    // the quoted text is used only in that error message.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    view_btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    view_btn = view;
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
    ProtocolDialog2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.scrollView = null;
    target.tvContent = null;

    view_btn2.setOnClickListener(null);
    view_btn2 = null;
    view_btn.setOnClickListener(null);
    view_btn = null;
  }
}
