/*
 * Connects SecondhandDetailsActivity to its layout through Butter Knife. The constructor looks up
 * each required view under source by id, casts it, and stores it in the matching activity field.
 * It also hooks three views (content_back, iv_call_phone and iv_fasong) to the activity's single
 * onViewClicked through debouncing listeners. Those three views are kept in this object as well,
 * so that unbind can detach their listeners once the bindings are no longer wanted.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class SecondhandDetailsActivity_ViewBinding implements Unbinder {
  private SecondhandDetailsActivity target;

  /**
   * Kept only so that unbind can reach these clickable views after the activity fields have been
   * nulled.
   */
  private View contentBackView;
  private View ivCallPhoneView;
  private View ivFasongView;

  /**
   * There is no one-argument form, so the caller must supply the root view. A missing id, or a
   * view of another type, makes the lookup throw, and the quoted description names the field in
   * the error message.
   */
  @UiThread
  public SecondhandDetailsActivity_ViewBinding(final SecondhandDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // mRecyclerView is bound to recyclerView2 and recyclerView is bound to recyclerView. Swapping
    // the ids would swap which list each field drives.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView'", MaxRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.tv_title_content = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tv_title_content'", TextView.class);
    target.tvUnti = Utils.findRequiredViewAsType(source, R.id.tv_unti, "field 'tvUnti'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // A clickable view is looked up untyped first, so that the same View can be cast into the
    // activity field and also saved for listener removal.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // All three listeners forward the clicked view to one onViewClicked, which must tell the
    // sources apart by that view. The debouncing base drops further clicks that arrive before its
    // posted re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fasong, "field 'ivFasong' and method 'onViewClicked'");
    target.ivFasong = Utils.castView(view, R.id.iv_fasong, "field 'ivFasong'", ImageView.class);
    ivFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDate is looked up last, but as a required view it still fails the whole constructor if it
    // is absent.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondhandDetailsActivity target = this.target;
    // Moving target into a local and nulling the field first makes a second unbind throw, instead
    // of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.tvUser = null;
    target.tvDistance = null;
    target.tvPrice = null;
    target.mRecyclerView = null;
    target.recyclerView = null;
    target.tv_title_content = null;
    target.tvUnti = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.etMessage = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.ivCallPhone = null;
    target.ivFasong = null;
    target.tvDate = null;

    // Listeners are removed through the saved views, because the activity fields pointing at the
    // same views were nulled just above.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
    ivFasongView.setOnClickListener(null);
    ivFasongView = null;
  }
}
