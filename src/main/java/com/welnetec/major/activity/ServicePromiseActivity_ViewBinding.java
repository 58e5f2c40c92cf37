/*
 * Binds ServicePromiseActivity's title bar, commit button, tip texts and list to their layout ids
 * through Butter Knife. Four of the views (title right text, back button, commit button and back
 * area) send clicks to the activity's onViewClicked and are also saved here. unbind can later null
 * the activity fields and remove those listeners; it works only once per binding.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class ServicePromiseActivity_ViewBinding implements Unbinder {
  private ServicePromiseActivity target;

  /**
   * The four clickable views are held here for unbind; the activity fields that point at them are
   * nulled before the listeners are cleared.
   */
  private View btnBackView;
  private View contentBackView;
  private View btnCommitView;
  private View tvTitleRightNameView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set, or the required lookups fail.
   */
  @UiThread
  public ServicePromiseActivity_ViewBinding(ServicePromiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout without any of these ids makes this constructor throw,
   * naming the field in its message.
   */
  @UiThread
  public ServicePromiseActivity_ViewBinding(final ServicePromiseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The title's right-hand text is clickable here. Its field is tvTltleRightName, while its
    // saved view is tvTitleRightNameView; both are tv_title_right_name.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    // btn_back and content_back share onViewClicked with the commit and right-title actions, so
    // that method decides by the view it receives.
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
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    // These last three views are display-only and get no listener, so unbind only nulls their
    // fields.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePromiseActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.btnBack = null;
    target.btnCommit = null;
    target.contentBack = null;
    target.tvTips = null;
    target.tv_tips2 = null;
    target.recyclerView = null;

    // Listeners are cleared in a different order from binding, which does not matter since each
    // saved view is independent.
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
