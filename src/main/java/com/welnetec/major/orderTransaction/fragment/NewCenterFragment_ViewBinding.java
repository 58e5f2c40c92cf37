/*
 * Binds the views of a NewCenterFragment's layout into the fragment's fields and wires click
 * handling, using ButterKnife's Utils lookups. The constructor looks up each view by id, casts it
 * to the field's declared type, and for the clickable ones keeps the raw View in a private field
 * and attaches a debouncing listener that forwards to target.onViewClicked. unbind reverses this:
 * it clears every fragment field, then uses the kept Views to remove the listeners. It must run
 * once, after construction and before the view tree is discarded; a second call throws.
 */
package com.welnetec.major.orderTransaction.fragment;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

public class NewCenterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and a null value is what marks this binding as
   * already cleared.
   */
  private NewCenterFragment target;

  /**
   * These fields keep the 14 clickable views so unbind can remove their listeners even though it
   * has already nulled the matching fields on the fragment.
   */
  private View tvBusinessCardView;

  private View userImageView;

  private View llDcddView;

  private View llWjddView;

  private View llWdxxView;

  private View contentHysjView;

  private View contentYjhdView;

  private View contentShouhouView;

  private View contentWddwView;

  private View contentJifenView;

  private View contentSettingView;

  private View contentKfView;

  private View contentSharePyView;

  private View contentSwhzView;

  /**
   * Must run on the main thread. source must contain every id below with a compatible type, or
   * Utils throws IllegalStateException quoting the description string; fields assigned before the
   * failing lookup stay set on the fragment.
   */
  @UiThread
  public NewCenterFragment_ViewBinding(NewCenterFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split for clickable views because the uncast View is also stored for
    // unbind and gets the listener; the description names both the field and the method so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.tv_business_card, "field 'tvBusinessCard' and method 'onViewClicked'");
    target.tvBusinessCard = Utils.castView(view, R.id.tv_business_card, "field 'tvBusinessCard'", TextView.class);
    tvBusinessCardView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled. The anonymous class captures target, so every view holding it keeps the fragment
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this single handler, so onViewClicked has to tell them apart
        // by the passed view, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_image, "field 'userImage' and method 'onViewClicked'");
    target.userImage = Utils.castView(view, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use the combined lookup-and-cast call and keep no extra
    // reference here.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserFlag = Utils.findRequiredViewAsType(source, R.id.iv_user_flag, "field 'ivUserFlag'", ImageView.class);
    target.contentUser = Utils.findRequiredViewAsType(source, R.id.content_user, "field 'contentUser'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dcldd, "field 'llDcldd' and method 'onViewClicked'");
    target.llDcldd = Utils.castView(view, R.id.ll_dcldd, "field 'llDcldd'", LinearLayout.class);
    llDcddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRed3 = Utils.findRequiredViewAsType(source, R.id.iv_red3, "field 'ivRed3'", ImageView.class);
    target.ivRed4 = Utils.findRequiredViewAsType(source, R.id.iv_red4, "field 'ivRed4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wjdd, "field 'llWjdd' and method 'onViewClicked'");
    target.llWjdd = Utils.castView(view, R.id.ll_wjdd, "field 'llWjdd'", LinearLayout.class);
    llWjddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdxx, "field 'llWdxx' and method 'onViewClicked'");
    target.llWdxx = Utils.castView(view, R.id.ll_wdxx, "field 'llWdxx'", LinearLayout.class);
    llWdxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_hysj, "field 'contentHysj' and method 'onViewClicked'");
    target.contentHysj = Utils.castView(view, R.id.content_hysj, "field 'contentHysj'", LinearLayout.class);
    contentHysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_yjhd, "field 'contentYjhd' and method 'onViewClicked'");
    target.contentYjhd = Utils.castView(view, R.id.content_yjhd, "field 'contentYjhd'", LinearLayout.class);
    contentYjhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_shouhou, "field 'contentShouhou' and method 'onViewClicked'");
    target.contentShouhou = Utils.castView(view, R.id.content_shouhou, "field 'contentShouhou'", LinearLayout.class);
    contentShouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_wddw, "field 'contentWddw' and method 'onViewClicked'");
    target.contentWddw = Utils.castView(view, R.id.content_wddw, "field 'contentWddw'", LinearLayout.class);
    contentWddwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_jifen, "field 'contentJifen' and method 'onViewClicked'");
    target.contentJifen = Utils.castView(view, R.id.content_jifen, "field 'contentJifen'", LinearLayout.class);
    contentJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_setting, "field 'contentSetting' and method 'onViewClicked'");
    target.contentSetting = Utils.castView(view, R.id.content_setting, "field 'contentSetting'", LinearLayout.class);
    contentSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_kf, "field 'contentKf' and method 'onViewClicked'");
    target.contentKf = Utils.castView(view, R.id.content_kf, "field 'contentKf'", LinearLayout.class);
    contentKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_share_py, "field 'contentSharePy' and method 'onViewClicked'");
    target.contentSharePy = Utils.castView(view, R.id.content_share_py, "field 'contentSharePy'", LinearLayout.class);
    contentSharePyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_swhz, "field 'contentSwhz' and method 'onViewClicked'");
    target.contentSwhz = Utils.castView(view, R.id.content_swhz, "field 'contentSwhz'", LinearLayout.class);
    contentSwhzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are only assigned, so btn_login and the others get no listener from
    // this binding.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tv_service_read = Utils.findRequiredViewAsType(source, R.id.tv_service_read, "field 'tv_service_read'", TextView.class);
    target.tv_message_read = Utils.findRequiredViewAsType(source, R.id.tv_message_read, "field 'tv_message_read'", TextView.class);
    target.tv_service_count = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tv_service_count'", TextView.class);
    target.tv_team_count = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tv_team_count'", TextView.class);
    // The cast checks the view against the library's Banner class, so the layout must declare that
    // type at R.id.banner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.content_gy = Utils.findRequiredViewAsType(source, R.id.content_gy, "field 'content_gy'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must still call this version so the fields and
   * listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets this.target be nulled at once while the fields are still
    // cleared through the local copy.
    NewCenterFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // instance itself lives on.
    target.tvBusinessCard = null;
    target.userImage = null;
    target.tvUserName = null;
    target.ivUserFlag = null;
    target.contentUser = null;
    target.llDcldd = null;
    target.ivRed3 = null;
    target.ivRed4 = null;
    target.llWjdd = null;
    target.llWdxx = null;
    target.contentHysj = null;
    target.contentYjhd = null;
    target.contentShouhou = null;
    target.contentWddw = null;
    target.contentJifen = null;
    target.contentSetting = null;
    target.contentKf = null;
    target.contentSharePy = null;
    target.contentSwhz = null;
    target.btn_login = null;
    target.content = null;
    target.tv_service_read = null;
    target.tv_message_read = null;
    target.tv_service_count = null;
    target.tv_team_count = null;
    target.mBanner = null;
    target.content_gy = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous class;
    // the View field is then dropped so this binding no longer holds the view either.
    tvBusinessCardView.setOnClickListener(null);
    tvBusinessCardView = null;
    userImageView.setOnClickListener(null);
    userImageView = null;
    llDcddView.setOnClickListener(null);
    llDcddView = null;
    llWjddView.setOnClickListener(null);
    llWjddView = null;
    llWdxxView.setOnClickListener(null);
    llWdxxView = null;
    contentHysjView.setOnClickListener(null);
    contentHysjView = null;
    contentYjhdView.setOnClickListener(null);
    contentYjhdView = null;
    contentShouhouView.setOnClickListener(null);
    contentShouhouView = null;
    contentWddwView.setOnClickListener(null);
    contentWddwView = null;
    contentJifenView.setOnClickListener(null);
    contentJifenView = null;
    contentSettingView.setOnClickListener(null);
    contentSettingView = null;
    contentKfView.setOnClickListener(null);
    contentKfView = null;
    contentSharePyView.setOnClickListener(null);
    contentSharePyView = null;
    contentSwhzView.setOnClickListener(null);
    contentSwhzView = null;
  }
}
