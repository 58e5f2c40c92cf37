/*
 * Binds thirteen views of an activity's layout from a root view into the activity's fields. Clicks
 * on four of them (the back icon, the back area, the right title text and the commit button) go to
 * the activity's onViewClicked. Every lookup in the constructor is required, so a missing id or a
 * view of the wrong class throws at bind time. unbind may run once; it nulls the thirteen activity
 * fields and detaches the four listeners.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.EditText;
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
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * 申诉
 */
public class AppealActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private AppealActivity target;

  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  /**
   * Kept only so unbind can remove the commit button's listener after the activity's btnCommit
   * field has been cleared.
   */
  private View btnCommitView;

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the clicked view to the same onViewClicked, so the activity
        // dispatches on v's id. The debouncing base drops a repeat click that arrives before its
        // posted reset runs.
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
    // tvTitleRightName2 has no click handler and so no View field, unlike tvTitleRightName bound
    // just after it.
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The cast here is to MaxRecyclerView but to plain RecyclerView for recyclerViewImage, so the
    // layout's views must be of those classes or subclasses, or the cast inside
    // findRequiredViewAsType throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MaxRecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of running on cleared fields.
    AppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.tvTitleRightName = null;
    target.imageTltleRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.etContent = null;
    target.recyclerViewImage = null;
    target.tvTips = null;
    target.btnCommit = null;
    target.tv_count = null;

    // The listeners reach the activity through the constructor parameter, so they must be removed
    // for the activity to be collected while these views live on.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
