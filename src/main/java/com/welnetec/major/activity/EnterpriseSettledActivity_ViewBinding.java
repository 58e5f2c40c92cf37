/*
 * Binds the enterprise sign-up form of an EnterpriseSettledActivity. Its views are the title
 * parts, text inputs, the password visibility button, the commit button, the protocol and URL
 * texts, the address row and the company type controls. Eight of these views get debounced click
 * listeners that all call the target's onViewClicked. Each of those eight is also stored here, so
 * unbind can detach its listener. unbind clears the target's fifteen fields, then the listeners,
 * and throws if run twice.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class EnterpriseSettledActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; null here marks the binding as already
   * released.
   */
  private EnterpriseSettledActivity target;

  private View contentBackView;
  private View contentCompanyTypeView;
  private View btnEyeView;
  private View btnCommitView;
  private View tvProtocolView;
  private View tvUrlView;
  /**
   * Named after the layout id content_address, while the target field it backs is mRelativeLayout.
   */
  private View contentAddressView;
  private View tvCompanyTypeView;

  @UiThread
  public EnterpriseSettledActivity_ViewBinding(final EnterpriseSettledActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // Every listener here forwards the tapped view to the same onViewClicked, so that method has
    // to branch on which of the eight views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    // Both content_company_type and tv_company_type are clickable and reach onViewClicked, so a
    // tap on either one arrives with its own view.
    view = Utils.findRequiredView(source, R.id.content_company_type, "field 'contentCompanyType' and method 'onViewClicked'");
    target.contentCompanyType = Utils.castView(view, R.id.content_company_type, "field 'contentCompanyType'", RelativeLayout.class);
    contentCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field is bound as TextView, so the cast accepts an EditText or any other TextView
    // subclass at this id.
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", TextView.class);
    target.etCompanyLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_company_login_pwd, "field 'etCompanyLoginPwd'", EditText.class);
    // castView checks for the ImageButton type and throws with the field name if the layout holds
    // something else.
    view = Utils.findRequiredView(source, R.id.btn_eye, "field 'btnEye' and method 'onViewClicked'");
    target.btnEye = Utils.castView(view, R.id.btn_eye, "field 'btnEye'", ImageButton.class);
    btnEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    tvUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string names mRelativeLayout, so a missing content_address id is reported
    // under that field name.
    view = Utils.findRequiredView(source, R.id.content_address, "field 'mRelativeLayout' and method 'onViewClicked'");
    target.mRelativeLayout = Utils.castView(view, R.id.content_address, "field 'mRelativeLayout'", RelativeLayout.class);
    contentAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_address gets no listener here; taps on the address row go through content_address above.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_type, "field 'tvCompanyType' and method 'onViewClicked'");
    target.tvCompanyType = Utils.castView(view, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    tvCompanyTypeView = view;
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
    EnterpriseSettledActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means any later unbind fails the guard above instead of clearing
    // again.
    this.target = null;

    // Fields are nulled before listeners are removed, because listener removal uses this binder's
    // own view references, which are still set.
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.etCompanyName = null;
    target.contentCompanyType = null;
    target.etCompanyPhone = null;
    target.etCompanyLoginPwd = null;
    target.btnEye = null;
    target.etNote = null;
    target.btnCommit = null;
    target.tvProtocol = null;
    target.tvUrl = null;
    target.mRelativeLayout = null;
    target.tv_address = null;
    target.tvCompanyType = null;

    // Removing each listener breaks the link from the view to the anonymous listener that captured
    // target.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    contentCompanyTypeView.setOnClickListener(null);
    contentCompanyTypeView = null;
    btnEyeView.setOnClickListener(null);
    btnEyeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvUrlView.setOnClickListener(null);
    tvUrlView = null;
    contentAddressView.setOnClickListener(null);
    contentAddressView = null;
    tvCompanyTypeView.setOnClickListener(null);
    tvCompanyTypeView = null;
  }
}
