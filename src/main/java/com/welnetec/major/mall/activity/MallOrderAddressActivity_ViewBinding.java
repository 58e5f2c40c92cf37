/*
 * Binds the activity's title bar, its user name, phone and address text views, an address row and
 * a commit button. Four views (back icon, back area, address row and commit button) get debounced
 * listeners that all call onViewClicked with the clicked view, while the four text views are only
 * stored. Every lookup is required and throws on a missing id or a wrong class. unbind nulls the
 * eight fields and detaches the four listeners, and may run only once.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MallOrderAddressActivity_ViewBinding implements Unbinder {
  private MallOrderAddressActivity target;

  private View btnBackView;

  private View contentBackView;

  private View contentAddressView;

  /**
   * Kept so unbind can clear the commit button's listener after target.btnCommit is set to null.
   */
  private View btnCommitView;

  @UiThread
  public MallOrderAddressActivity_ViewBinding(MallOrderAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderAddressActivity_ViewBinding(final MallOrderAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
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
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The three user text views are only assigned; nothing here sets their text.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    // The address row is a RelativeLayout used as a click target, so a tap anywhere in it reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.content_address, "field 'contentAddress' and method 'onViewClicked'");
    target.contentAddress = Utils.castView(view, R.id.content_address, "field 'contentAddress'", RelativeLayout.class);
    contentAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // A rapid second tap on commit is dropped until the main thread re-enables clicks, so
    // onViewClicked runs once for it.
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
    // The local copy lets the fields be cleared after this.target is nulled, so any later call
    // throws.
    MallOrderAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.contentAddress = null;
    target.btnCommit = null;

    // Detaching all four listeners releases the references they hold to the activity through the
    // captured constructor parameter.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    contentAddressView.setOnClickListener(null);
    contentAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
