package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.view.VerticalAutoScrollView2;

import com.welnetec.major.R;

/**
 * Wires BillingRewardsActivity's layout into its fields. Nine views get debounced click listeners
 * that all call onViewClicked: the back arrow, the rules text, the red-packet button, the
 * right-hand title, the four share tiles and the back area. The remaining views (text fields, card
 * view, auto-scroll view) are only looked up and type-checked. Each clickable view is also kept in
 * a private field, so unbind, which may run only once, can clear the activity's references and
 * then detach all nine listeners.
 */
public class BillingRewardsActivity_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, and the check at the top of unbind relies on that.
   */
  private BillingRewardsActivity target;

  /**
   * There is one field per clickable view, in the same order the views are bound.
   */
  private View btnBackView;
  private View tvGuizeView;
  private View btnCommitRedView;
  private View tvTitleRightName2View;
  private View shareWxView;
  private View sharePyqView;
  private View shareQqView;
  private View shareCodeView;
  private View contentBackView;

  /**
   * Must run on the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public BillingRewardsActivity_ViewBinding(final BillingRewardsActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is bound first and contentBack last, but both forward to the same
    // onViewClicked. The handler must switch on the view id, not on binding order.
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
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    // These are plain lookups: each view is fetched by id and cast to TextView, with no listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvRedTixian = Utils.findRequiredViewAsType(source, R.id.tv_red_tixian, "field 'tvRedTixian'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvRedYitixian = Utils.findRequiredViewAsType(source, R.id.tv_red_yitixian, "field 'tvRedYitixian'", TextView.class);
    target.tvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guize, "field 'tvGuize' and method 'onViewClicked'");
    target.tvGuize = Utils.castView(view, R.id.tv_guize, "field 'tvGuize'", TextView.class);
    tvGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnCommitRed is a Button, so castView fails if the layout declares another view type under
    // btn_commit_red.
    view = Utils.findRequiredView(source, R.id.btn_commit_red, "field 'btnCommitRed' and method 'onViewClicked'");
    target.btnCommitRed = Utils.castView(view, R.id.btn_commit_red, "field 'btnCommitRed'", Button.class);
    btnCommitRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFandan = Utils.findRequiredViewAsType(source, R.id.tv_fandan, "field 'tvFandan'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The shared tv_title_right_name id is stored in the field tvTitleRightName2, so the activity
    // refers to this view under that name.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    tvTitleRightName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four share tiles are LinearLayouts. onViewClicked tells share_wx, share_pyq, share_qq
    // and share_code apart only by their ids.
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
    target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_code, "field 'shareCode' and method 'onViewClicked'");
    target.shareCode = Utils.castView(view, R.id.share_code, "field 'shareCode'", LinearLayout.class);
    shareCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id scrollView2 is stored as mAutoScrollView and must be a
    // VerticalAutoScrollView2.
    target.mAutoScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'mAutoScrollView'", VerticalAutoScrollView2.class);
    // contentBack is the last clickable view bound, and its listener too goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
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
    BillingRewardsActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 21 fields assigned in the constructor is cleared here.
    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.cardview = null;
    target.tv1 = null;
    target.tvRedTixian = null;
    target.tv2 = null;
    target.tvRedYitixian = null;
    target.tvRedCount = null;
    target.tv3 = null;
    target.tvMoney = null;
    target.tvGuize = null;
    target.btnCommitRed = null;
    target.tvFandan = null;
    target.tvCount = null;
    target.tvTitleRightName2 = null;
    target.shareWx = null;
    target.sharePyq = null;
    target.shareQq = null;
    target.shareCode = null;
    target.mAutoScrollView = null;
    target.contentBack = null;

    // Listeners are removed through the binding's own copies, because the activity's fields are
    // already null at this point; the copies are then cleared too.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvGuizeView.setOnClickListener(null);
    tvGuizeView = null;
    btnCommitRedView.setOnClickListener(null);
    btnCommitRedView = null;
    tvTitleRightName2View.setOnClickListener(null);
    tvTitleRightName2View = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareCodeView.setOnClickListener(null);
    shareCodeView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
