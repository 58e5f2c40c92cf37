/*
 * Binds eight views of a CategorySelectWorkActivity layout into the activity's fields by resource
 * id. Clicks on the back icon, back area and the first right title text go to onViewClicked(View).
 * The second right title text, the empty-state layout, the RecyclerView and the tips text are
 * bound as plain fields with no listener. The constructor runs on the UI thread against an
 * inflated root. unbind, allowed once, nulls the eight fields and detaches the three listeners.
 */
package com.welnetec.major.activity;

import android.view.View;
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

public class CategorySelectWorkActivity_ViewBinding implements Unbinder {
  private CategorySelectWorkActivity target;

  private View btnBackView;

  private View contentBackView;

  /**
   * Pairs with target.tvTltleRightName despite the spelling difference; it exists so unbind can
   * reach that view's listener.
   */
  private View tvTitleRightNameView;

  @UiThread
  public CategorySelectWorkActivity_ViewBinding(final CategorySelectWorkActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if btn_back is missing, or if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The same forwarding pattern is used for all three clickable views, so onViewClicked receives
    // the view and can tell them apart by it.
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
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // tv_title_right_name2 is bound without a listener, unlike tv_title_right_name just below.
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySelectWorkActivity target = this.target;
    // target becomes null right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.tvTltleRightName = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.tvTips = null;

    // Listeners are cleared through the binding's own fields because the activity's matching
    // fields were nulled above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
  }
}
