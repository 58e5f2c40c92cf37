/*
 * Binds nine display views of a CategoryRefundActivity layout into the activity's fields. It also
 * wires the back icon, back area and next button to onViewClicked(View) without giving the
 * activity any field for those three views. The constructor runs on the UI thread against an
 * inflated root. unbind, allowed once, nulls the nine fields and detaches the three listeners.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class CategoryRefundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private CategoryRefundActivity target;

  /**
   * For these three clickable views, the binding's own fields are the only stored references, so
   * unbind relies on them to reach the listeners.
   */
  private View btnBackView;

  private View contentBackView;

  private View btnNextView;

  @UiThread
  public CategoryRefundActivity_ViewBinding(final CategoryRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view is not of the requested
    // class.
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvCategoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_category_money, "field 'tvCategoryMoney'", TextView.class);
    target.tvContentTips = Utils.findRequiredViewAsType(source, R.id.tv_content_tips, "field 'tvContentTips'", TextView.class);
    // recycler_view must be a MaxRecyclerView or a subclass of it for the cast to succeed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MaxRecyclerView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tv_noData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tv_noData'", TextView.class);
    target.tv_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
    // The description names only the method because no activity field receives this view; the view
    // is kept solely for its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // The clicked View is forwarded so one onViewClicked handles all three buttons. The debouncing
    // base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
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
    CategoryRefundActivity target = this.target;
    // Throws on a second call, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvCategoryMoney = null;
    target.tvContentTips = null;
    target.recyclerView = null;
    target.tv3 = null;
    target.tvCount = null;
    target.content = null;
    target.tv_noData = null;
    target.tv_refund_money = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
