/*
 * Binds twenty-two views of a CategoryMoneyActivity layout into the activity's fields by resource
 * id. Four of them (back icon, back area, right title text, next button) also forward clicks to
 * onViewClicked(View). The other eighteen, including the RecyclerView and the CheckBox, are only
 * assigned. The constructor must run on the UI thread with the layout already inflated under
 * source. unbind, allowed once, nulls all twenty-two fields and detaches the four listeners.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.button.MaterialButton;

public class CategoryMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; every listener below holds this same activity through
   * the final parameter.
   */
  private CategoryMoneyActivity target;

  /**
   * The four View fields mirror the clickable views so their listeners can be removed after the
   * target's fields are nulled.
   */
  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  private View btnNextView;

  @UiThread
  public CategoryMoneyActivity_ViewBinding(final CategoryMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A missing btn_back throws with this description, and castView throws if the view is not an
    // ImageView. Either failure aborts the constructor, leaving the views bound before it assigned
    // and their listeners attached.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The clicked View is forwarded unchanged, so one handler covers all four clickable views. The
    // debouncing base drops clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here until btn_next, each lookup is a plain typed binding. Order matters only in that
    // the first missing or mistyped id stops binding at that point.
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.contentNoPay = Utils.findRequiredViewAsType(source, R.id.content_no_pay, "field 'contentNoPay'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMarginMoney = Utils.findRequiredViewAsType(source, R.id.tv_margin_money, "field 'tvMarginMoney'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.contentMyMargin = Utils.findRequiredViewAsType(source, R.id.content_my_margin, "field 'contentMyMargin'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The CheckBox is bound as a plain field; this class attaches no listener to it.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvBzjXy = Utils.findRequiredViewAsType(source, R.id.tv_bzj_xy, "field 'tvBzjXy'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tvBzjXy2 = Utils.findRequiredViewAsType(source, R.id.tv_bzj_xy2, "field 'tvBzjXy2'", TextView.class);
    // tv_count is cast to TextView here; any layout widget of that type or a subclass passes the
    // cast.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // btn_next must be a MaterialButton, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    btnNextView = view;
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
    CategoryMoneyActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling fields in the activity lets the views be collected once the activity no longer holds
    // them.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.tvTipsContent = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.contentNoPay = null;
    target.tv = null;
    target.tvUnit = null;
    target.tvMarginMoney = null;
    target.tv2 = null;
    target.contentMyMargin = null;
    target.recyclerView = null;
    target.check = null;
    target.tv5 = null;
    target.tvBzjXy = null;
    target.tv8 = null;
    target.tvBzjXy2 = null;
    target.tvCount = null;
    target.content = null;
    target.btnNext = null;

    // Listeners are removed through the binding's own View fields because the matching activity
    // fields are already null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
