/*
 * Binds a PublishedNearbyActivity layout, including a RecyclerView, to the activity's fields.
 * Three of the views get debounced listeners that pass the clicked view to onViewClicked(View).
 * unbind() nulls all nine fields and removes those three listeners, and it throws if it is called
 * after a previous unbind.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class PublishedNearbyActivity_ViewBinding implements Unbinder {
  private PublishedNearbyActivity target;

  private View contentBackView;
  private View btnCommitView;
  private View tvUploadView;

  /**
   * Must run on the UI thread; every id is required, and each view must be of its declared class
   * or construction throws.
   */
  @UiThread
  public PublishedNearbyActivity_ViewBinding(final PublishedNearbyActivity target, View source) {
    this.target = target;

    View view;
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_upload is a clickable TextView whose clicks go to the same handler as the commit button,
    // so onViewClicked must tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onViewClicked'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The view must be an androidx RecyclerView, not merely any View, because castView checks the
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * this.target is nulled before anything else, so calling unbind twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishedNearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.etContent = null;
    target.tvAddress = null;
    target.btnCommit = null;
    target.tv_upload = null;
    target.tv_date = null;
    target.tv_status = null;
    target.recyclerView = null;

    // Goes through the private references, since the activity fields were nulled just above.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
