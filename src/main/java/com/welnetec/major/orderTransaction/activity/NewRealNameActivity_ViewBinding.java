/*
 * Connects a NewRealNameActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's fields. For five of those views it also
 * attaches a click listener that routes to the activity's single onViewClicked handler, and unbind
 * later undoes both steps. Construct it only after the activity's content is set, and call unbind
 * at most once.
 */
package com.welnetec.major.orderTransaction.activity;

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

import com.welnetec.major.R;
import com.google.android.material.button.MaterialButton;

public class NewRealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private NewRealNameActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Each listener holds the
   * activity captured as the constructor's final parameter, independent of this target field.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvTltleRightNameView;
  private View btnCommitView;
  private View contentBookView;

  @UiThread
  public NewRealNameActivity_ViewBinding(NewRealNameActivity target) {
    // Searches the whole window's decor view, so every id must already be in the hierarchy. A
    // missing id makes findRequiredView throw IllegalStateException, with the description string
    // naming the field and method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRealNameActivity_ViewBinding(final NewRealNameActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once and then cast, so the same
    // instance receives the listener. castView throws IllegalStateException if the view is not of
    // the declared type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a
    // double tap calls onViewClicked once. All five clickable views share this handler, which must
    // tell them apart by the view passed in.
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
    // Display-only views use findRequiredViewAsType, which looks up and casts in one step and
    // attaches no listener.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTltleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTipsUser = Utils.findRequiredViewAsType(source, R.id.tv_tips_user, "field 'tvTipsUser'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserIdCard = Utils.findRequiredViewAsType(source, R.id.tv_user_idCard, "field 'tvUserIdCard'", TextView.class);
    target.tvTipsCard = Utils.findRequiredViewAsType(source, R.id.tv_tips_card, "field 'tvTipsCard'", TextView.class);
    target.userCardImage = Utils.findRequiredViewAsType(source, R.id.user_card_image, "field 'userCardImage'", ImageView.class);
    target.tvTipsImage = Utils.findRequiredViewAsType(source, R.id.tv_tips_image, "field 'tvTipsImage'", TextView.class);
    target.tvTipsUpload = Utils.findRequiredViewAsType(source, R.id.tv_tips_upload, "field 'tvTipsUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_user_call = Utils.findRequiredViewAsType(source, R.id.et_user_call, "field 'et_user_call'", EditText.class);
    view = Utils.findRequiredView(source, R.id.content_book, "field 'content_book' and method 'onViewClicked'");
    target.content_book = Utils.castView(view, R.id.content_book, "field 'content_book'", RelativeLayout.class);
    contentBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_status = Utils.findRequiredViewAsType(source, R.id.content_status, "field 'content_status'", RelativeLayout.class);
    target.content_user = Utils.findRequiredViewAsType(source, R.id.content_user, "field 'content_user'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRealNameActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected even while the activity
    // object lives on.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.tvTipsUser = null;
    target.tvUserName = null;
    target.tvUserIdCard = null;
    target.tvTipsCard = null;
    target.userCardImage = null;
    target.tvTipsImage = null;
    target.tvTipsUpload = null;
    target.btnCommit = null;
    target.et_user_call = null;
    target.content_book = null;
    target.content_status = null;
    target.content_user = null;

    // Each anonymous listener holds the activity, so it is removed here. Otherwise a view that
    // outlived unbind would still call onViewClicked on it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTltleRightNameView.setOnClickListener(null);
    tvTltleRightNameView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    contentBookView.setOnClickListener(null);
    contentBookView = null;
  }
}
