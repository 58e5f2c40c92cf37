/*
 * Fills the FeedbackActivity's title, list, text input and button fields from views under source,
 * and clears them again in unbind, which throws if called a second time.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the fields of FeedbackActivity and wires the submit and back buttons to onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, so a null value marks a binding that is already
   * cleared.
   */
  private FeedbackActivity target;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View viewBtnFeed;

  private View viewContentBack;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // under source or the view is not of the requested type.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // Clickable views are fetched untyped first, so the plain View can be saved for unbind before
    // it is cast into the field.
    view = Utils.findRequiredView(source, R.id.btn_feed, "field 'btnFeed' and method 'onViewClicked'");
    target.btnFeed = Utils.castView(view, R.id.btn_feed, "field 'btnFeed'", Button.class);
    viewBtnFeed = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // removes it. Rapid repeat clicks are dropped by the debouncing base.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTltleCenterName = null;
    target.recyclerView = null;
    target.etFeedback = null;
    target.btnFeed = null;
    target.contentBack = null;

    // Removing the listeners breaks the reference from each view to the activity that the
    // anonymous listeners created.
    viewBtnFeed.setOnClickListener(null);
    viewBtnFeed = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
