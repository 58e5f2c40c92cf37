/*
 * Attaches six views of a ConstructionFragment's layout to its fields: three RecyclerViews, two
 * TextViews and a RelativeLayout. No click handling is set up, and unbind nulls all six.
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

public class ConstructionFragment_ViewBinding implements Unbinder {
  private ConstructionFragment target;

  @UiThread
  public ConstructionFragment_ViewBinding(final ConstructionFragment target, View source) {
    this.target = target;

    // The ids recyclerview, recyclerview2 and recyclerview3 go to mRecyclerview, mRecyclerview2
    // and recyclerview3. Any view that is missing or of another class throws IllegalStateException
    // naming the field.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.tv_tips_text = Utils.findRequiredViewAsType(source, R.id.tv_tips_text, "field 'tv_tips_text'", TextView.class);
    target.mRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerview2'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionFragment target = this.target;
    // target serves as the bound flag, so a second unbind throws rather than nulling fields on a
    // fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the fragment keep no reference into the view tree it was
    // given.
    target.mRecyclerview = null;
    target.tv_tips_text = null;
    target.mRecyclerview2 = null;
    target.content = null;
    target.tv_work_name = null;
    target.recyclerview3 = null;
  }
}
