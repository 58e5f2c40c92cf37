package com.welnetec.major.orderTransaction.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ibd.tablayout.widget.MsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.R;
import com.youth.banner.Banner;

public class TakerFragment_ViewBinding implements Unbinder {
  private TakerFragment target;

  private View contentSearchView;
  private View contentMessageView;
  private View tvMessageReadView;
  private View tvSetting2View;

  @UiThread
  public TakerFragment_ViewBinding(final TakerFragment target, View source) {
    this.target = target;

    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.tv_check_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_check_setting'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_message_read, "field 'tvMessageRead' and method 'onViewClicked'");
    target.tvMessageRead = Utils.castView(view, R.id.tv_message_read, "field 'tvMessageRead'", MsgView.class);
    tvMessageReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.check_model = Utils.findRequiredViewAsType(source, R.id.check_model, "field 'check_model'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_setting2, "field 'tv_setting' and method 'onViewClicked'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting2, "field 'tv_setting'", TextView.class);
    tvSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_list = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'content_list'", RelativeLayout.class);
    target.content_no_data = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_no_data'", RelativeLayout.class);
    target.content_order = Utils.findRequiredViewAsType(source, R.id.content_order, "field 'content_order'", FrameLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.content_tips = Utils.findRequiredViewAsType(source, R.id.content_tips, "field 'content_tips'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_search, "field 'contentSearch' and method 'onViewClicked'");
    target.contentSearch = Utils.castView(view, R.id.content_search, "field 'contentSearch'", RelativeLayout.class);
    contentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.content_viewPage = Utils.findRequiredViewAsType(source, R.id.content_viewPage, "field 'content_viewPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.content_message, "method 'onViewClicked'");
    contentMessageView = view;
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
    TakerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tv_distance = null;
    target.tv_new = null;
    target.tv_check_setting = null;
    target.mRecyclerView = null;
    target.tvMessageRead = null;
    target.check_model = null;
    target.tv_setting = null;
    target.content_list = null;
    target.content_no_data = null;
    target.content_order = null;
    target.smartRefresh = null;
    target.content_tips = null;
    target.tv_title = null;
    target.tv_tips = null;
    target.contentSearch = null;
    target.iv_bg = null;
    target.mBanner = null;
    target.viewpager = null;
    target.content_viewPage = null;

    contentSearchView.setOnClickListener(null);
    contentSearchView = null;
    contentMessageView.setOnClickListener(null);
    contentMessageView = null;
    tvMessageReadView.setOnClickListener(null);
    tvMessageReadView = null;
    tvSetting2View.setOnClickListener(null);
    tvSetting2View = null;
  }
}
