/*
 * Binds EvaluationDialogFragment's image, content area and close icon, and sends close-icon clicks
 * to onViewClicked. The content area gets no listener here, because the fragment sets its own in
 * initView. unbind nulls the three fields, removes the close listener, and throws if called a
 * second time.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class EvaluationDialogFragment_ViewBinding implements Unbinder {
  private EvaluationDialogFragment target;

  private View viewIvCloseEvaluation;

  @UiThread
  public EvaluationDialogFragment_ViewBinding(final EvaluationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivHomeEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_home_evaluation, "field 'ivHomeEvaluation'", ImageView.class);
    target.contentEvaluation = Utils.findRequiredViewAsType(source, R.id.content_evaluation, "field 'contentEvaluation'", RelativeLayout.class);
    // The close icon is looked up once and serves as both a field and a click source, so the
    // description names both for the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.iv_close_evaluation, "field 'ivCloseEvaluation' and method 'onViewClicked'");
    // castView checks the type and fails with this description if the view is not an ImageView.
    target.ivCloseEvaluation = Utils.castView(view, R.id.iv_close_evaluation, "field 'ivCloseEvaluation'", ImageView.class);
    // Kept so unbind can remove the listener after it has cleared the fragment's fields.
    viewIvCloseEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDialogFragment target = this.target;
    // target is cleared on the first call, so any later call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeEvaluation = null;
    target.contentEvaluation = null;
    target.ivCloseEvaluation = null;

    // Removing the listener releases the anonymous class, which captures the fragment.
    viewIvCloseEvaluation.setOnClickListener(null);
    viewIvCloseEvaluation = null;
  }
}
