/*
 * Binds eight views of a MasterInforFragment layout into the fragment's fields and sends clicks on
 * btn_find_someone to onViewClicked. The button view is also stored locally, so unbind can remove
 * that click listener after clearing the fields. Construct this on the UI thread once the layout
 * exists, and call unbind only once.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.R;

public class MasterInforFragment_ViewBinding implements Unbinder {
  private MasterInforFragment target;

  /**
   * Kept apart from target.btnFindSomeone because unbind nulls that field before it detaches the
   * listener.
   */
  private View btnFindSomeoneView;

  @UiThread
  public MasterInforFragment_ViewBinding(final MasterInforFragment target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // A single lookup feeds both the typed field and the listener; castView then checks that the
    // view is a Button, and its message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_find_someone, "field 'btnFindSomeone' and method 'onViewClicked'");
    target.btnFindSomeone = Utils.castView(view, R.id.btn_find_someone, "field 'btnFindSomeone'", Button.class);
    btnFindSomeoneView = view;
    // Clicks that arrive before the debouncing listener re-enables itself on the main thread are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterInforFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvTips = null;
    target.btnFindSomeone = null;
    target.recyclerView = null;
    target.iv = null;
    target.contentNoData = null;
    target.refreshLayout = null;
    target.content = null;

    // Without this, the button's listener would still hold a reference to the fragment after
    // unbind.
    btnFindSomeoneView.setOnClickListener(null);
    btnFindSomeoneView = null;
  }
}
