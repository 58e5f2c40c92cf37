/*
 * Binds the credit screen's views into fields of a CreditActivity and routes clicks on nine views
 * to its single onViewClicked method, using the ButterKnife binder pattern. The constructor finds
 * each view in source by id and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field, so unbind can detach the listener later. unbind reverses both
 * steps and may run only once per binding.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.view.ArcSeekBar;

import com.welnetec.major.R;

public class CreditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as a sign of a second call.
   */
  private CreditActivity target;

  /**
   * The *View fields hold each clickable view. unbind nulls the target's fields before it clears
   * listeners, so it needs its own references to those views.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvTitleRightNameView;
  private View contentFsView;
  private View contentGzView;
  private View content_creditStrategyView;
  private View tvCreditScoreTipView;
  private View ivCloseTipsView;
  /**
   * Held only here, because content_creditQuestion has a click handler but no field on the target.
   */
  private View viewContentCreditquestion;

  @UiThread
  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if source has
    // no view with this id. A removed or renamed view therefore fails at bind time instead of
    // surfacing later as a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, again naming the field in the
    // message.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset has run on the main
    // thread, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart from that view.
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
    // Fields without a listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the project's ArcSeekBar type, so a different widget under arcSeekBar1 fails the
    // cast here.
    target.mArcSeekBar = Utils.findRequiredViewAsType(source, R.id.arcSeekBar1, "field 'mArcSeekBar'", ArcSeekBar.class);
    view = Utils.findRequiredView(source, R.id.content_fs, "field 'contentFs' and method 'onViewClicked'");
    target.contentFs = Utils.castView(view, R.id.content_fs, "field 'contentFs'", LinearLayout.class);
    contentFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_gz, "field 'contentGz' and method 'onViewClicked'");
    target.contentGz = Utils.castView(view, R.id.content_gz, "field 'contentGz'", LinearLayout.class);
    contentGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.content_creditStrategy, "field 'content_creditStrategy' and method 'onViewClicked'");
    target.content_creditStrategy = Utils.castView(view, R.id.content_creditStrategy, "field 'content_creditStrategy'", RelativeLayout.class);
    content_creditStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creditScoreTip, "field 'tvCreditScoreTip' and method 'onViewClicked'");
    target.tvCreditScoreTip = Utils.castView(view, R.id.tv_creditScoreTip, "field 'tvCreditScoreTip'", TextView.class);
    tvCreditScoreTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvCreditScoreName = Utils.findRequiredViewAsType(source, R.id.tv_creditScoreName, "field 'tvCreditScoreName'", TextView.class);
    target.tvCreditScale = Utils.findRequiredViewAsType(source, R.id.tv_creditScale, "field 'tvCreditScale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tips, "field 'ivCloseTips' and method 'onViewClicked'");
    target.ivCloseTips = Utils.castView(view, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
    ivCloseTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.content_creditQuestion, "method 'onViewClicked'");
    viewContentCreditquestion = view;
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
    CreditActivity target = this.target;
    // A second unbind throws instead of silently clearing again. The target reference is dropped
    // first, so any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases the activity's references to the bound views.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.tvTitleRightName = null;
    target.mArcSeekBar = null;
    target.contentFs = null;
    target.contentGz = null;
    target.recyclerView = null;
    target.content_creditStrategy = null;
    target.tvCreditScoreTip = null;
    target.content = null;
    target.tvCreditScoreName = null;
    target.tvCreditScale = null;
    target.ivCloseTips = null;

    // Removing each listener drops the anonymous class that captured target, and the view
    // reference is then cleared as well.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    contentFsView.setOnClickListener(null);
    contentFsView = null;
    contentGzView.setOnClickListener(null);
    contentGzView = null;
    content_creditStrategyView.setOnClickListener(null);
    content_creditStrategyView = null;
    tvCreditScoreTipView.setOnClickListener(null);
    tvCreditScoreTipView = null;
    ivCloseTipsView.setOnClickListener(null);
    ivCloseTipsView = null;
    viewContentCreditquestion.setOnClickListener(null);
    viewContentCreditquestion = null;
  }
}
