/*
 * Connects MallProductReviewActivity's fields to views found under a given root and sends taps on
 * three of them to the activity's onViewClicked. The constructor must run after the layout is
 * inflated. Every lookup is required and throws with the quoted field name if its id is missing or
 * the view has another type. unbind undoes both halves, clearing the fields and detaching the
 * listeners, and may be called only once.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of MallProductReviewActivity onto its fields and its clicks onto its methods.
 */
public class MallProductReviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the binding as spent, which is how a second unbind
   * is detected.
   */
  private MallProductReviewActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so that unbind can still detach
   * their listeners after the fields are nulled.
   */
  private View view_content_back;
  private View view_btn_commit;
  private View view_btn_back;

  @UiThread
  public MallProductReviewActivity_ViewBinding(final MallProductReviewActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // content_back is bound to a field here and looked up again below for its click; in the same
    // root both lookups return the same view.
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ShapeableImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    // The wrapper drops a tap that follows another too closely and passes the tapped view on, so
    // the one shared handler can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view_btn_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallProductReviewActivity target = this.target;
    // A second call throws here instead of reaching listener views that the first call already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.tvStatus = null;
    target.contentBack = null;
    target.ratingBar = null;
    target.goodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.recyclerView = null;
    target.etContent = null;
    target.btnCommit = null;

    // Removing the listeners stops views that outlive the activity from calling back into it after
    // release.
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
  }
}
