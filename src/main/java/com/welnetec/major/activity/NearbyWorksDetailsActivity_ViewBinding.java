/*
 * Binds NearbyWorksDetailsActivity's header, poster details, rating, two MaxRecyclerView lists and
 * the message box to its fields. Clicks on the back area and on the send icon iv_fasong go to the
 * activity's onViewClicked, which dispatches by view id. Binding happens entirely in the
 * constructor on the UI thread, with each lookup failing fast if the layout lacks the id or
 * declares a different view class. unbind nulls all twenty fields and removes the two click
 * listeners, in that order, and throws if called again.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class NearbyWorksDetailsActivity_ViewBinding implements Unbinder {
  private NearbyWorksDetailsActivity target;

  /**
   * Only these two views receive click listeners. Others such as iv_call_phone are bound here but
   * given no listener by this class.
   */
  private View contentBackView;
  private View ivFasongView;

  @UiThread
  public NearbyWorksDetailsActivity_ViewBinding(final NearbyWorksDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The activity field ivBzj is bound to the layout id R.id.iv; the field name and the id
    // differ.
    target.ivBzj = Utils.findRequiredViewAsType(source, R.id.iv, "field 'ivBzj'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // toolbar and content_head are both typed as RelativeLayout. The cast check throws if the
    // layout uses another container class for either id.
    target.content_head = Utils.findRequiredViewAsType(source, R.id.content_head, "field 'content_head'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    // The RatingBar is only bound here. Any rating value or change listener is set by the activity
    // itself.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Both list fields require the layout to declare MaxRecyclerView or a subclass. A plain
    // RecyclerView at these ids would fail the type check.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", MaxRecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // The send icon is clickable, so it is looked up raw, cast, stored for unbind, and given a
    // debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_fasong, "field 'ivFasong' and method 'onViewClicked'");
    target.ivFasong = Utils.castView(view, R.id.iv_fasong, "field 'ivFasong'", ImageView.class);
    ivFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    // iv_call_phone gets no listener here, so any tap handling for it must be attached by the
    // activity after binding.
    target.iv_call_phone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'iv_call_phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyWorksDetailsActivity target = this.target;
    // target is set to null on the next line, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTltleCenterName = null;
    target.ivBzj = null;
    target.toolbar = null;
    target.content_head = null;
    target.contentBack = null;
    target.tv_credit = null;
    target.userImage = null;
    target.tvUserName = null;
    target.mTvDistance = null;
    target.tvPingfen = null;
    target.ratingBar = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.recyclerView2 = null;
    target.tvDate = null;
    target.tvLikeNumber = null;
    target.etMessage = null;
    target.ivFasong = null;
    target.recyclerView = null;
    target.iv_call_phone = null;

    // Removing the two listeners releases the final-captured target that each anonymous listener
    // holds.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    ivFasongView.setOnClickListener(null);
    ivFasongView = null;
  }
}
