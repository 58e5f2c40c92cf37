/*
 * Wires the views of a PersonalAgentActivity layout into that activity's fields and sends every
 * click on them to its one onViewClicked(View) method. The constructor finds each view under the
 * source root by resource id, casts it to the declared widget class and stores it on the target.
 * It also keeps a private reference to each view that was given a listener. unbind() reverses this
 * by nulling the 16 activity fields and then removing the 11 listeners through those private
 * references. The constructor must run first, and unbind may succeed only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class PersonalAgentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is what makes a
   * second unbind call throw.
   */
  private PersonalAgentActivity target;

  /**
   * These references are kept apart from the activity's fields because unbind nulls those fields
   * first and still needs a way to remove the listeners; tvWhy2View has no matching activity field
   * at all.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvTltleRightNameView;
  private View tvWhyView;
  private View tvSymxView;
  private View btnWithdrawView;
  private View shareWxView;
  private View sharePyqView;
  private View shareQqView;
  private View shareCodeView;
  private View tvWhy2View;

  /**
   * Lookup fails fast: findRequiredView throws IllegalStateException quoting the field or method
   * text when an id is absent from source, and castView throws when the view has another class, so
   * a layout change that drops or retypes an id breaks construction here instead of leaving a null
   * field.
   */
  @UiThread
  public PersonalAgentActivity_ViewBinding(final PersonalAgentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Each listener captures target and passes the clicked view itself, so one onViewClicked
    // method has to tell all eleven sources apart from that argument. DebouncingOnClickListener
    // ignores further clicks until the main thread has run the step queued after the previous
    // click, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and casts in one call; views with no listener need no private
    // reference because unbind only has to null their fields.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTltleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_why, "field 'tvWhy' and method 'onViewClicked'");
    target.tvWhy = Utils.castView(view, R.id.tv_why, "field 'tvWhy'", TextView.class);
    tvWhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_symx, "field 'tvSymx' and method 'onViewClicked'");
    target.tvSymx = Utils.castView(view, R.id.tv_symx, "field 'tvSymx'", TextView.class);
    tvSymxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYtxMoney = Utils.findRequiredViewAsType(source, R.id.tv_ytx_money, "field 'tvYtxMoney'", TextView.class);
    target.tvKtxMoney = Utils.findRequiredViewAsType(source, R.id.tv_ktx_money, "field 'tvKtxMoney'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
    target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_code, "field 'shareCode' and method 'onViewClicked'");
    target.shareCode = Utils.castView(view, R.id.share_code, "field 'shareCode'", LinearLayout.class);
    shareCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content_sq_tg = Utils.findRequiredViewAsType(source, R.id.content_sq_tg, "field 'content_sq_tg'", RelativeLayout.class);
    target.content_sh_tg = Utils.findRequiredViewAsType(source, R.id.content_sh_tg, "field 'content_sh_tg'", RelativeLayout.class);
    // tv_why2 is looked up only to attach a listener; no activity field receives it, so the error
    // text names only the method and tvWhy2View is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.tv_why2, "method 'onViewClicked'");
    tvWhy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.tvWhy = null;
    target.tvSymx = null;
    target.tvYtxMoney = null;
    target.tvKtxMoney = null;
    target.tvCount = null;
    target.btnWithdraw = null;
    target.shareWx = null;
    target.sharePyq = null;
    target.shareQq = null;
    target.shareCode = null;
    target.content_sq_tg = null;
    target.content_sh_tg = null;

    // Every listener holds target, so a view that outlives the activity would keep it reachable
    // until its listener is removed. This step has to go through the private references because
    // the activity fields are already null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTltleRightNameView.setOnClickListener(null);
    tvTltleRightNameView = null;
    tvWhyView.setOnClickListener(null);
    tvWhyView = null;
    tvSymxView.setOnClickListener(null);
    tvSymxView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareCodeView.setOnClickListener(null);
    shareCodeView = null;
    tvWhy2View.setOnClickListener(null);
    tvWhy2View = null;
  }
}
