/*
 * Connects CreateNoteActivity's annotated fields and its onViewClicked handler to the inflated
 * views. Each id is resolved under the source view. Views that are only read, namely the center
 * title and the two edit fields, go straight into fields. The seven clickable views are also
 * remembered here and given a debouncing listener that passes the tapped view to onViewClicked.
 * unbind, allowed once, nulls the activity's fields and strips those listeners.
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

import com.welnetec.major.R;

public class CreateNoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what rejects a repeated unbind.
   */
  private CreateNoteActivity target;

  private View viewTvTitleRightName;

  private View viewTvSelectCity;

  private View viewTvSelectHouseType;

  private View viewTvSelectStyle;

  private View viewBtnBack;

  private View viewContentBack;

  private View viewBtnNext;

  @UiThread
  public CreateNoteActivity_ViewBinding(CreateNoteActivity target) {
    // The default root is the decor view, so the activity's content must be set first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNoteActivity_ViewBinding(final CreateNoteActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    viewTvTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The city, house type and style labels are both fields and click targets: one lookup serves
    // the typed field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    viewTvSelectCity = view;
    // The debounce ignores a second tap until the main thread has moved on, so a quick double tap
    // opens one picker dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_house_type, "field 'tvSelectHouseType' and method 'onViewClicked'");
    target.tvSelectHouseType = Utils.castView(view, R.id.tv_select_house_type, "field 'tvSelectHouseType'", TextView.class);
    viewTvSelectHouseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_style, "field 'tvSelectStyle' and method 'onViewClicked'");
    target.tvSelectStyle = Utils.castView(view, R.id.tv_select_style, "field 'tvSelectStyle'", TextView.class);
    viewTvSelectStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit fields are read-only bindings with no listener, so unbind only nulls them.
    target.etConstructionArea = Utils.findRequiredViewAsType(source, R.id.et_construction_area, "field 'etConstructionArea'", EditText.class);
    target.etSpend = Utils.findRequiredViewAsType(source, R.id.et_spend, "field 'etSpend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_next has no activity field; this reference exists so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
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
    CreateNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity lives on; any activity
    // code that uses them after unbind gets null.
    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.tvSelectCity = null;
    target.tvSelectHouseType = null;
    target.tvSelectStyle = null;
    target.etConstructionArea = null;
    target.etSpend = null;

    // Each saved view loses its listener and its reference, leaving nothing here that points back
    // at the activity.
    viewTvTitleRightName.setOnClickListener(null);
    viewTvTitleRightName = null;
    viewTvSelectCity.setOnClickListener(null);
    viewTvSelectCity = null;
    viewTvSelectHouseType.setOnClickListener(null);
    viewTvSelectHouseType = null;
    viewTvSelectStyle.setOnClickListener(null);
    viewTvSelectStyle = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
