/*
 * Binds UploadFinishInfoActivity to its views, either through the window's decor view or through a
 * given root. It wires four debounced click targets, commit, back, the back area and the right
 * title text, all to onViewClicked. Six more views are field-only, including a text input, a
 * checkbox, a list and a counter. unbind nulls all ten fields and detaches the four listeners, and
 * it may run only once.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class UploadFinishInfoActivity_ViewBinding implements Unbinder {
  private UploadFinishInfoActivity target;

  private View btnBackView;
  private View contentBackView;
  private View btnCommitView;
  private View tvTitleRightNameView;

  /**
   * The convenience form searches the whole window by using the decor view as the root, so the
   * content view must already be set when it runs.
   */
  @UiThread
  public UploadFinishInfoActivity_ViewBinding(UploadFinishInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails immediately if its id is missing or its view has the wrong class,
   * and the quoted string is used only to name the field in that error.
   */
  @UiThread
  public UploadFinishInfoActivity_ViewBinding(final UploadFinishInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.check_synCraft = Utils.findRequiredViewAsType(source, R.id.check_synCraft, "field 'check_synCraft'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The commit button is found once, stored in btnCommit, and kept as btnCommitView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    // Debouncing drops a second tap that immediately follows the first, so one quick double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The activity field here is named tv_title_right_name while the held reference is
    // tvTitleRightNameView; unbind clears both.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tv_title_right_name' and method 'onViewClicked'");
    target.tv_title_right_name = Utils.castView(view, R.id.tv_title_right_name, "field 'tv_title_right_name'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  /**
   * Clears every field in the order the constructor set them and then removes all four listeners;
   * subclasses that override must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadFinishInfoActivity target = this.target;
    // Repeating unbind fails because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.etContent = null;
    target.check_synCraft = null;
    target.recyclerView = null;
    target.btnCommit = null;
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tv_title_right_name = null;
    target.tvCount = null;

    // Each listener is detached before its reference is dropped, so the views stop calling the
    // activity's handler.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
  }
}
