/*
 * Connects MyCraftActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's field and gives the back, submit and explanation views debouncing click
 * listeners that forward to onViewClicked. The three clickable views are kept here so that unbind
 * can detach their listeners after it nulls the activity's fields. unbind may run only once.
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

public class MyCraftActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null as its already-cleared mark.
   */
  private MyCraftActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View contentBackView;

  private View titleRightView;

  private View btnFeedView;

  @UiThread
  public MyCraftActivity_ViewBinding(final MyCraftActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    contentBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another; the
    // activity adds its own isRepeatClick guard on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field binding are found and type-checked in one call, and get no
    // listener.
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    target.mEtCraft = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtCraft'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_feed, "field 'mBtnFeed' and method 'onViewClicked'");
    target.mBtnFeed = Utils.castView(view, R.id.btn_feed, "field 'mBtnFeed'", Button.class);
    btnFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCraftActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mEtCraft = null;
    target.mBtnFeed = null;
    target.tvTitleRightName2 = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling onViewClicked on an activity whose
    // fields are now null.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnFeedView.setOnClickListener(null);
    btnFeedView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
