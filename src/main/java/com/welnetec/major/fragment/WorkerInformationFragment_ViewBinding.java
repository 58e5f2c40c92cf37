/*
 * Connects WorkerInformationFragment's view fields to an inflated layout. The constructor looks up
 * each id in source, checks the view's type and assigns it to the matching field, and unbind later
 * clears every one of those fields. A required lookup fails with an error naming the field if the
 * view is missing or has another type. unbind can succeed only once per binding, because it sets
 * target to null and a second call then throws.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class WorkerInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how unbind detects a repeated call.
   */
  private WorkerInformationFragment target;

  @UiThread
  public WorkerInformationFragment_ViewBinding(WorkerInformationFragment target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAgeSex = Utils.findRequiredViewAsType(source, R.id.tv_age_sex, "field 'tvAgeSex'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvMyDescription = Utils.findRequiredViewAsType(source, R.id.tv_my_description, "field 'tvMyDescription'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvServicePromise = Utils.findRequiredViewAsType(source, R.id.tv_service_promise, "field 'tvServicePromise'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tv_service_tips = Utils.findRequiredViewAsType(source, R.id.tv_service_tips, "field 'tv_service_tips'", TextView.class);
    target.content_service = Utils.findRequiredViewAsType(source, R.id.content_service, "field 'content_service'", RelativeLayout.class);
    target.content_ms = Utils.findRequiredViewAsType(source, R.id.content_ms, "field 'content_ms'", RelativeLayout.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_ms = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tv_ms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no view references, so any later setData call
    // would hit null fields.
    target.tvInfo = null;
    target.tvAgeSex = null;
    target.tvWork = null;
    target.tvMyDescription = null;
    target.tvDescription = null;
    target.tvServicePromise = null;
    target.listView = null;
    target.tv_service_tips = null;
    target.content_service = null;
    target.content_ms = null;
    target.tv_service = null;
    target.tv_ms = null;
  }
}
