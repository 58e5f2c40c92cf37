/*
 * Binds the worker-modification screen: title bar, two list views, a divider, a commit button and
 * a content container. Clicks on the back icon, the back area and the commit button go to the
 * activity's onViewClicked. The constructor binds everything up front. unbind clears the fields
 * and the three listeners, and may be called only once.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.welnetec.major.R;

public class ModifyWorkerActivity_ViewBinding implements Unbinder {
  private ModifyWorkerActivity target;

  /**
   * These keep the clickable views so their listeners can still be removed after the activity
   * fields are nulled.
   */
  private View btnBackView;
  private View contentBackView;
  private View btnCommitView;

  /**
   * source must contain every id below. A missing view or a view of an incompatible class makes
   * construction throw IllegalStateException.
   */
  @UiThread
  public ModifyWorkerActivity_ViewBinding(final ModifyWorkerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The left and right lists are bound only as fields. Their adapters and item clicks are not
    // set up here.
    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", ListView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ListView.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Casting to plain View accepts any widget, so this lookup can fail only when the id is
    // absent.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    // The commit button is handled by the same onViewClicked as the back controls. The handler has
    // to check which view it received.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWorkerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting the fields stops the activity from holding the lists and other views after unbind.
    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.lvLeft = null;
    target.lvRight = null;
    target.contentBack = null;
    target.viewLine = null;
    target.btnCommit = null;
    target.tvTitile = null;
    target.content = null;

    // The anonymous listeners hold the activity. Detaching all three releases it from the view
    // tree.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
