package com.welnetec.major.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ibd.tablayout.SegmentTabLayout;
import com.welnetec.major.R;

/**
 * Binds the type name, tips text, list and segment tabs of FreightTypeFragment. No listeners are
 * set, so unbind only nulls fields.
 */
public class FreightTypeFragment_ViewBinding implements Unbinder {
  private FreightTypeFragment target;

  @UiThread
  public FreightTypeFragment_ViewBinding(final FreightTypeFragment target, View source) {
    this.target = target;

    // A missing id or a mistyped view throws here with the quoted field name.
    target.tvWorkTypeName = Utils.findRequiredViewAsType(source, R.id.tv_work_type_name, "field 'tvWorkTypeName'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.segment_tabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tabLayout, "field 'segment_tabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightTypeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkTypeName = null;
    target.tv_tips = null;
    target.listView = null;
    target.segment_tabLayout = null;
  }
}
