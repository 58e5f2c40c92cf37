/*
 * Binds the same three view fields and two buttons as the ProtocolDialog2Fragment binding, here
 * for ProtocolDialogFragment. rl, scrollView and tvContent are looked up by id and cast. btn and
 * btn2 both call onViewClicked(View) with the view that was tapped. The two stored button views,
 * btn2View and btnView, are what unbind later needs to detach the listeners.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class ProtocolDialogFragment_ViewBinding implements Unbinder {
  private ProtocolDialogFragment target;

  private View btn2View;
  private View btnView;

  @UiThread
  public ProtocolDialogFragment_ViewBinding(final ProtocolDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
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
    ProtocolDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above, while the local
    // copy is still used to clear the fragment's fields.
    this.target = null;

    target.rl = null;
    target.scrollView = null;
    target.tvContent = null;

    btn2View.setOnClickListener(null);
    btn2View = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
