/*
 * Binds NeedsComplaintActivity's views: a back button and area, a right title image and a commit
 * button all call onViewClicked, while a title, two lists, a text input and two labels are only
 * stored. The four clickable views are held in this binding so unbind can detach their listeners
 * after nulling every activity field. The activity reference is dropped first, so unbind works
 * only once.
 */
package com.welnetec.major.orderTransaction.activity;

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

import com.google.android.material.button.MaterialButton;
import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class NeedsComplaintActivity_ViewBinding implements Unbinder {
  private NeedsComplaintActivity target;

  private View btnBackView;
  private View contentBackView;
  /**
   * All four are set by the constructor or it throws, which is what lets unbind call
   * setOnClickListener on them directly.
   */
  private View imageTitleRightView;
  private View btnCommitView;

  @UiThread
  public NeedsComplaintActivity_ViewBinding(final NeedsComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Main thread only; each lookup throws IllegalStateException naming the field when the id is
    // missing or the view cannot be cast to the requested type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The right title image is both stored and clickable, so it uses findRequiredView then
    // castView instead of findRequiredViewAsType, keeping the untyped view for unbind.
    view = Utils.findRequiredView(source, R.id.image_title_right, "field 'imageTltleRight' and method 'onViewClicked'");
    target.imageTltleRight = Utils.castView(view, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    imageTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycler_view is bound as MaxRecyclerView and recycler_view_image as a plain RecyclerView;
    // the layout must declare matching types or the cast fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MaxRecyclerView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_count and tvTips have no listener, so no view is kept for them.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedsComplaintActivity target = this.target;
    // A second unbind throws; the local copy keeps the activity available for nulling its ten
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.recyclerView = null;
    target.recyclerViewImage = null;
    target.etContent = null;
    target.btnCommit = null;
    target.tv_count = null;
    target.tvTips = null;

    // Listeners are cleared after the fields; each one held the activity through its captured
    // target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    imageTitleRightView.setOnClickListener(null);
    imageTitleRightView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
