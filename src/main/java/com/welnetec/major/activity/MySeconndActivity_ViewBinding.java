/*
 * Binds MySeconndActivity's title bar, form fields, list and send button to the activity's fields.
 * It sends clicks on three views (back area, right title text and send button) to one
 * onViewClicked on the activity, which has to branch on the clicked view's id. The constructor
 * runs once on the UI thread and fills every field before returning, unless a lookup throws.
 * unbind nulls those fields, then strips the three listeners so the views stop referencing the
 * activity.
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

public class MySeconndActivity_ViewBinding implements Unbinder {
  private MySeconndActivity target;

  private View contentBackView;
  /**
   * Holds the right-title view only so unbind can clear its listener. The activity's own field for
   * this view is spelled tvTltleRightName.
   */
  private View tvTitleRightNameView;
  private View btnSendView;

  @UiThread
  public MySeconndActivity_ViewBinding(final MySeconndActivity target, View source) {
    this.target = target;

    View view;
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
    // The right title text is both stored and clickable. It goes through findRequiredView and then
    // castView, so the listener can be set on the raw view before the typed cast result is stored.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout's btn_send view is stored in the activity field mButton, and clicks on it also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.btn_send, "field 'mButton'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If any earlier required view is missing, this field is never
    // assigned because the constructor has already thrown.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySeconndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.tvTltleRightName = null;
    target.tvAddress = null;
    target.etName = null;
    target.etPrice = null;
    target.recyclerView = null;
    target.mButton = null;
    target.etFeedback = null;

    // Listener removal is what breaks the link from the views to the activity. Nulling the fields
    // alone would leave each view's listener holding target.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
