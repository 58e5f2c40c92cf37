/*
 * Binds NeedsCommentActivity's back controls, rating bar, review text, radio choice and tag flow
 * layout into the activity's fields. The btn_back image and the content_back area both forward
 * clicks to the same onViewClicked, so either tap reaches identical handling unless that method
 * checks the id. The constructor assigns each field in layout lookup order and throws at the first
 * missing or mistyped view. unbind clears every field, detaches both listeners, and refuses a
 * second call.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NeedsCommentActivity_ViewBinding implements Unbinder {
  private NeedsCommentActivity target;

  /**
   * Two separate back controls each keep their own holder, because each carries its own listener
   * that unbind must remove.
   */
  private View btnBackView;
  private View contentBackView;

  @UiThread
  public NeedsCommentActivity_ViewBinding(final NeedsCommentActivity target, View source) {
    this.target = target;

    View view;
    // The back image is bound first. If btn_back is absent, the constructor throws before any
    // other field is set.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // checkSy and radCheck are bound separately. The RadioButton is one option inside the
    // RadioGroup, stored so the activity can address it directly.
    target.checkSy = Utils.findRequiredViewAsType(source, R.id.check_sy, "field 'checkSy'", RadioButton.class);
    target.radCheck = Utils.findRequiredViewAsType(source, R.id.rad_check, "field 'radCheck'", RadioGroup.class);
    // The tag container must be the library's TagFlowLayout; the type check rejects any other
    // class at this id.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedsCommentActivity target = this.target;
    // Guards against double unbinding, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.ratingBar = null;
    target.tv_start = null;
    target.tvContent = null;
    target.tvDate = null;
    target.checkSy = null;
    target.radCheck = null;
    target.flowLayout = null;
    target.tv_tips = null;

    // The listeners are removed after the fields are cleared. Both steps are needed to fully drop
    // the references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
