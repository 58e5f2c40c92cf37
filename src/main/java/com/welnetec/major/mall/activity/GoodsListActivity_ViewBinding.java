/*
 * Wires GoodsListActivity to its inflated layout. The constructor finds twenty views by resource
 * id and stores each one in a field of the activity. It also attaches debounced click listeners to
 * five of those views, and all five forward to the activity's single onViewClicked method. Those
 * five views are also kept in this object's own fields so that unbind can detach their listeners
 * without looking them up again. unbind must run only once, and afterwards the activity's view
 * fields read as null.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of GoodsListActivity onto its fields and its clicks onto its methods.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared first in unbind, so null here
   * means the binding has already been released.
   */
  private GoodsListActivity target;

  private View view_content_sh;
  private View view_tv_reset;
  private View view_tv_confirm;
  private View view_goods_search_close_iv;
  private View view_goods_search_search_or_cancel_tv;

  /**
   * Every lookup is required. If an id is missing from source, or the view found is not of the
   * requested class, the library throws IllegalStateException naming the quoted field or method.
   * Fields assigned before the failure stay set on the activity.
   */
  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // The activity's fields are assigned directly, so none of them may be private. Each id that
    // also gets a listener below, such as tv_confirm, is looked up twice and resolves to the same
    // view both times.
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawers, "field 'mDrawerLayout'", DrawerLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    target.tvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.contentPrice = Utils.findRequiredViewAsType(source, R.id.content_price, "field 'contentPrice'", LinearLayout.class);
    target.contentSh = Utils.findRequiredViewAsType(source, R.id.content_sh, "field 'contentSh'", LinearLayout.class);
    target.contentZh = Utils.findRequiredViewAsType(source, R.id.content_zh, "field 'contentZh'", LinearLayout.class);
    // The class argument is the expected type, so the view under R.id.fab must be a
    // FloatingActionButton or a subclass of it, or the type check fails.
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.goodsSearchRl = Utils.findRequiredViewAsType(source, R.id.goods_search_rl, "field 'goodsSearchRl'", RelativeLayout.class);
    target.goodsSearchCloseIv = Utils.findRequiredViewAsType(source, R.id.goods_search_close_iv, "field 'goodsSearchCloseIv'", ImageView.class);
    target.goodsSearchHintLl = Utils.findRequiredViewAsType(source, R.id.goods_search_hint_ll, "field 'goodsSearchHintLl'", LinearLayout.class);
    target.goodsSearchEt = Utils.findRequiredViewAsType(source, R.id.goods_search_et, "field 'goodsSearchEt'", EditText.class);
    target.goodsSearchSearchOrCancelTv = Utils.findRequiredViewAsType(source, R.id.goods_search_search_or_cancel_tv, "field 'goodsSearchSearchOrCancelTv'", TextView.class);
    // The quoted "method 'onViewClicked'" text is used only in the error message if content_sh is
    // missing. The view returned is the same object already stored in contentSh.
    view = Utils.findRequiredView(source, R.id.content_sh, "method 'onViewClicked'");
    view_content_sh = view;
    // DebouncingOnClickListener keeps one enable flag shared by all its instances. After one
    // debounced click, any further click on these views is dropped until the main thread runs the
    // queued reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged, because this one onViewClicked receives
        // clicks from all five views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view_tv_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_search_close_iv, "method 'onViewClicked'");
    view_goods_search_close_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_search_search_or_cancel_tv, "method 'onViewClicked'");
    view_goods_search_search_or_cancel_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it is what detaches the listeners. A second
   * call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the guard above instead of
    // nulling fields a second time.
    this.target = null;

    // After these assignments, any activity code that still reads a view field gets null.
    target.tv_confirm = null;
    target.tv_reset = null;
    target.mListView = null;
    target.smartRefresh = null;
    target.mRecyclerView = null;
    target.mDrawerLayout = null;
    target.tvPrice = null;
    target.iv_sort = null;
    target.tvZh = null;
    target.iv = null;
    target.contentPrice = null;
    target.contentSh = null;
    target.contentZh = null;
    target.mFloatingActionButton = null;
    target.contentNoData = null;
    target.goodsSearchRl = null;
    target.goodsSearchCloseIv = null;
    target.goodsSearchHintLl = null;
    target.goodsSearchEt = null;
    target.goodsSearchSearchOrCancelTv = null;

    // Removing each listener stops the captured activity from receiving later clicks. Each field
    // is then dropped so this object holds no views.
    view_content_sh.setOnClickListener(null);
    view_content_sh = null;
    view_tv_reset.setOnClickListener(null);
    view_tv_reset = null;
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
    view_goods_search_close_iv.setOnClickListener(null);
    view_goods_search_close_iv = null;
    view_goods_search_search_or_cancel_tv.setOnClickListener(null);
    view_goods_search_search_or_cancel_tv = null;
  }
}
