/*
 * Connects NeedsListActivity to its layout. It fills the title TextView, the pager and the tab
 * layout, and sends clicks on two back views to onViewClicked. unbind clears the fields and
 * listeners exactly once.
 */
package com.welnetec.major.biller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ibd.tablayout.SlidingTabLayout;
import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;

public class NeedsListActivity_ViewBinding implements Unbinder {
  private NeedsListActivity target;

  private View contentBackView;
  private View btnBackView;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view.
   */
  @UiThread
  public NeedsListActivity_ViewBinding(NeedsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so an absent id or a wrong view type fails here with the quoted
   * description.
   */
  @UiThread
  public NeedsListActivity_ViewBinding(final NeedsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // content_back and btn_back share onViewClicked, and which one was pressed is known only from
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBackView = view;
    // Debouncing drops a click that arrives before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    NeedsListActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.viewpager = null;
    target.tabLayout = null;

    // Each listener captures target, so clearing them drops the views' references to the activity.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
