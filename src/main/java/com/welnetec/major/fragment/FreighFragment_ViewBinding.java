/*
 * Wires eleven views of a FreighFragment's layout into its fields: three RecyclerViews, the tips
 * and work-name text, two RelativeLayout containers, three TextViews for volume unit, weight and
 * width-height, and a logo image. The binding sets no listeners. unbind returns all eleven fields
 * to null and may be called only once.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class FreighFragment_ViewBinding implements Unbinder {
  private FreighFragment target;

  @UiThread
  public FreighFragment_ViewBinding(final FreighFragment target, View source) {
    this.target = target;

    // recyclerview, recyclerview2 and recyclerview3 are each matched by their own id. Any absent
    // or wrongly classed view throws IllegalStateException naming its field, and binding stops
    // there.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // content_volume is bound as a RelativeLayout, separate from content. Both must exist in the
    // layout, or binding fails.
    target.content_volume = Utils.findRequiredViewAsType(source, R.id.content_volume, "field 'content_volume'", RelativeLayout.class);
    target.tvVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volumeUnit, "field 'tvVolumeUnit'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWidthHeight = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'tvWidthHeight'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreighFragment target = this.target;
    // target acts as the bound flag: nulling it first makes a second unbind throw before any field
    // is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eleven fields is cleared, so the fragment keeps no reference to this view tree
    // after unbinding.
    target.recyclerview = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.tv_tips = null;
    target.content = null;
    target.content_volume = null;
    target.tvVolumeUnit = null;
    target.tvWeight = null;
    target.tvWidthHeight = null;
    target.ivLogo = null;
    target.tv_work_name = null;
  }
}
