/*
 * Butter Knife binding for NewOrderFragment. The constructor looks up five views in the source
 * view and assigns them to the fragment's fields. unbind clears those fields and this binding's
 * target reference.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.ibd.tablayout.SlidingTabLayout;

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  @UiThread
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted field
    // name appears in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.content_login = Utils.findRequiredViewAsType(source, R.id.content_login, "field 'content_login'", LinearLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", MaterialButton.class);
    target.content_gy = Utils.findRequiredViewAsType(source, R.id.content_gy, "field 'content_gy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.content_login = null;
    target.btn_login = null;
    target.content_gy = null;
  }
}
