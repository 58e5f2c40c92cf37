/*
 * Connects MyAddressListActivity's eight view fields, including its list, refresh layout and
 * empty-state view, to views under a given root. Taps on btn_back, content_back and
 * rl_add_address_commit go to the activity's onViewClicked. Every lookup is required, so a missing
 * id or a wrong view type makes the constructor throw with the quoted name. unbind nulls the
 * fields and detaches the three listeners, and may run once.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of MyAddressListActivity onto its fields and its clicks onto its methods.
 */
public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  /**
   * Kept only so that unbind can detach the listeners after the matching fields have been nulled.
   */
  private View view_btn_back;
  private View view_content_back;
  private View view_rl_add_address_commit;

  @UiThread
  public MyAddressListActivity_ViewBinding(final MyAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // image_title_right is bound as a field but gets no listener here.
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    target.rlAddAddressCommit = Utils.findRequiredViewAsType(source, R.id.rl_add_address_commit, "field 'rlAddAddressCommit'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    // Each clickable id is looked up again; in the same root this returns the same view as the
    // field above.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    // The tapped view is passed on so the shared handler can tell the three sources apart; the
    // debouncing wrapper ignores a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_address_commit, "method 'onViewClicked'");
    view_rl_add_address_commit = view;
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
    MyAddressListActivity target = this.target;
    // A second call throws here instead of reaching click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.rlAddAddressCommit = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.contentNoData = null;

    // Without this step, the views would keep calling onViewClicked on an activity that has been
    // released.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_rl_add_address_commit.setOnClickListener(null);
    view_rl_add_address_commit = null;
  }
}
