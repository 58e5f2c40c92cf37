/*
 * Fills nine view fields of a WorkerInformationFragment2 from its layout and clears them on
 * unbind. Unlike the click-wired bindings, it attaches no listeners, so there is nothing to
 * detach. Each lookup fails with an error naming the field if the id is absent or the view has a
 * different class.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class WorkerInformationFragment2_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a second unbind then throws.
   */
  private WorkerInformationFragment2 target;

  @UiThread
  public WorkerInformationFragment2_ViewBinding(final WorkerInformationFragment2 target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAgeSex = Utils.findRequiredViewAsType(source, R.id.tv_age_sex, "field 'tvAgeSex'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvGoodAtWork = Utils.findRequiredViewAsType(source, R.id.tv_goodAt_work, "field 'tvGoodAtWork'", TextView.class);
    target.tvMyDescription = Utils.findRequiredViewAsType(source, R.id.tv_my_description, "field 'tvMyDescription'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvServicePromise = Utils.findRequiredViewAsType(source, R.id.tv_service_promise, "field 'tvServicePromise'", TextView.class);
    // The layout must hold a ListView under this id; any other class fails the type check.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tv_service_tips = Utils.findRequiredViewAsType(source, R.id.tv_service_tips, "field 'tv_service_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerInformationFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment keeps no views after its view is gone.
    target.tvInfo = null;
    target.tvAgeSex = null;
    target.tvWork = null;
    target.tvGoodAtWork = null;
    target.tvMyDescription = null;
    target.tvDescription = null;
    target.tvServicePromise = null;
    target.listView = null;
    target.tv_service_tips = null;
  }
}
