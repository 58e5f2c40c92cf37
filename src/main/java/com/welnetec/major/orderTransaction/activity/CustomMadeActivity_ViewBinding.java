/*
 * Binds the custom-order form: name, phone and content editors, a count label, two city controls,
 * a commit button and one more clickable view. Five views are read into activity fields, and four
 * views send clicks to the shared onViewClicked handler through debouncing listeners. unbind may
 * be called once. It nulls the fields and detaches the four stored listeners.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.welnetec.major.R;

public class CustomMadeActivity_ViewBinding implements Unbinder {
  private CustomMadeActivity target;

  /**
   * These keep the clickable views so their listeners can be detached in unbind. The last one has
   * no matching field on the activity at all.
   */
  private View tvCityView;
  private View tvSelectCityView;
  private View btnCommitView;
  private View view2131297248View;

  /**
   * Every lookup is required, so construction fails with IllegalStateException if the layout lacks
   * any id or holds a view of another class.
   */
  @UiThread
  public CustomMadeActivity_ViewBinding(final CustomMadeActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Both city views are clickable and send their clicks to the same handler, which receives the
    // tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Clicks on the commit button are debounced, so a fast second tap while the first is being
    // handled is ignored.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up by a literal numeric id instead of an R.id constant. It gets no
    // activity field, and only the reference kept below lets unbind remove its listener.
    view = Utils.findRequiredView(source, 2131297248, "method 'onViewClicked'");
    view2131297248View = view;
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
    CustomMadeActivity target = this.target;
    // Reaching here a second time throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset so the activity no longer refers to the form's
    // views.
    target.etName = null;
    target.etPhone = null;
    target.tvCity = null;
    target.tvSelectCity = null;
    target.etContent = null;
    target.tvCount = null;
    target.btnCommit = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    // This listener must be detached too. It captures the activity, and the view it sits on is
    // otherwise unreachable from this class.
    view2131297248View.setOnClickListener(null);
    view2131297248View = null;
  }
}
