/*
 * Connects a ListeningDistanceActivity to its layout. The back area and save button get click
 * listeners that call onViewClicked, while the title, content area, number input and distance text
 * are only stored in fields. A one-argument constructor binds against the window's decor view.
 * unbind clears the six fields and two listeners, and may run only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class ListeningDistanceActivity_ViewBinding implements Unbinder {
  private ListeningDistanceActivity target;

  private View contentBackView;
  private View btnSaveView;

  @UiThread
  public ListeningDistanceActivity_ViewBinding(ListeningDistanceActivity target) {
    // The decor view holds the whole window, so setContentView must have run first, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListeningDistanceActivity_ViewBinding(final ListeningDistanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting the description if content_back is missing or is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The listener keeps a reference to target. The debouncing base skips a click that comes
    // before the prior one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListeningDistanceActivity target = this.target;
    // Fails on a second call, because the first call nulls the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.content = null;
    target.etNum = null;
    target.btnSave = null;
    target.tv_distance = null;

    // Detaching the listeners releases the activity from the two clickable views.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
