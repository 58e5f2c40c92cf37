/*
 * Wires CreateContentActivity's view fields and click handler to the views found under a source
 * view, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * assigns it to the matching activity field. For each of the five clickable views it also keeps
 * its own reference and installs a debouncing listener that forwards to the activity's single
 * onViewClicked. unbind may run once after construction; it clears the activity's fields and
 * detaches every listener it installed.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor;

public class CreateContentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CreateContentActivity target;

  /**
   * Kept only so unbind can remove the listener; where an activity field is bound to the same id,
   * it holds the same view object.
   */
  private View viewTvTitleRightName;

  private View viewContentCover;

  private View viewContentInsertImages;

  private View viewBtnBack;

  private View viewContentBack;

  @UiThread
  public CreateContentActivity_ViewBinding(CreateContentActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this binding is created or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateContentActivity_ViewBinding(final CreateContentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    // Looked up as a plain View first because the same object is needed twice: once cast for the
    // field and once kept for listener removal. The quoted text appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    viewTvTitleRightName = view;
    // Every listener here passes the clicked view to onViewClicked, which tells the sources apart
    // by id. The debouncing base class drops taps that arrive before the main thread has moved
    // past an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ShapeableImageView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_cover, "field 'contentCover' and method 'onViewClicked'");
    target.contentCover = Utils.castView(view, R.id.content_cover, "field 'contentCover'", FrameLayout.class);
    viewContentCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.hteContent = Utils.findRequiredViewAsType(source, R.id.hte_content, "field 'hteContent'", HyperTextEditor.class);
    view = Utils.findRequiredView(source, R.id.content_insertImages, "field 'content_insertImages' and method 'onViewClicked'");
    target.content_insertImages = Utils.castView(view, R.id.content_insertImages, "field 'content_insertImages'", RelativeLayout.class);
    viewContentInsertImages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_back and content_back have no activity field, so this binding is the only holder of
    // these views.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateContentActivity target = this.target;
    // A second call finds target already null and throws, instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.ivCover = null;
    target.tvCover = null;
    target.contentCover = null;
    target.etTitle = null;
    target.hteContent = null;
    target.content_insertImages = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer call into it.
    viewTvTitleRightName.setOnClickListener(null);
    viewTvTitleRightName = null;
    viewContentCover.setOnClickListener(null);
    viewContentCover = null;
    viewContentInsertImages.setOnClickListener(null);
    viewContentInsertImages = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
