/*
 * Looks up six views of a MachineryFragment layout by id, three lists, two text views and a
 * RelativeLayout, and stores them in the fragment's fields; unbind later sets those fields back to
 * null. The constructor has to run on the UI thread after the layout is inflated, and unbind can
 * run only once per binding.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MachineryFragment_ViewBinding implements Unbinder {
  private MachineryFragment target;

  @UiThread
  public MachineryFragment_ViewBinding(final MachineryFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view has another class, so the layout must contain all six ids.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerview2'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mRecyclerview = null;
    target.mRecyclerview2 = null;
    target.mTvTips = null;
    target.recyclerview3 = null;
    target.tv_work_name = null;
    target.content = null;
  }
}
