/*
 * Binds the ComplaintDetailsActivity layout. The back button and back area are each looked up
 * once, stored as activity fields and given debounced listeners that call the activity's
 * onViewClicked. The remaining text views, containers and two MaxRecyclerView lists are stored as
 * fields only. The constructor runs on the UI thread once the layout exists. unbind may be called
 * at most once, and it reverses the binding by clearing all fields and detaching both listeners.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class ComplaintDetailsActivity_ViewBinding implements Unbinder {
  private ComplaintDetailsActivity target;

  /**
   * Retained so the listeners can be detached in unbind even though the matching activity fields
   * are cleared first.
   */
  private View btnBackView;
  private View contentBackView;

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(final ComplaintDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description if the id is
    // missing, and castView throws if the found view is not an ImageView, so a layout mismatch
    // stops binding here.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debounced listener drops a repeat click that arrives before clicks are re-enabled on the
    // next main-thread pass, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tvNeedsON = Utils.findRequiredViewAsType(source, R.id.tv_needsON, "field 'tvNeedsON'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    target.tvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tvTitleStatus'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_money, "field 'tvSfMoney'", TextView.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    target.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tv_image'", TextView.class);
    // Both lists are bound as MaxRecyclerView, so the layout must declare that class for these ids
    // or the type check fails.
    target.recyclerViewProgress = Utils.findRequiredViewAsType(source, R.id.recycler_view_progress, "field 'recyclerViewProgress'", MaxRecyclerView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", MaxRecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.contentNote = Utils.findRequiredViewAsType(source, R.id.content_note, "field 'contentNote'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailsActivity target = this.target;
    // target is read into a local and the field is nulled before clearing, so a repeated call
    // fails fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.content = null;
    target.tvNeedsON = null;
    target.tvComplaint = null;
    target.tvTitleStatus = null;
    target.tvStatusContent = null;
    target.tvNo = null;
    target.tvSfMoney = null;
    target.tvTkyy = null;
    target.tv_image = null;
    target.recyclerViewProgress = null;
    target.recyclerViewImage = null;
    target.tv = null;
    target.tvNote = null;
    target.contentNote = null;

    // Removing the listeners stops clicks from reaching the activity after unbind and drops the
    // activity reference that each listener captured.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
