// Stand-in for the tab layout library's SlidingTabLayout: text tabs taken from a ViewPager's page titles, kept in step with its pages, each with a message badge.
package com.ibd.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ibd.tablayout.e.b_2;
import com.ibd.tablayout.widget.MsgView;

public class SlidingTabLayout extends TabStrip {

    private ViewPager mViewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        removeAllViews();
        // A pager without an adapter gives NullPointerException here; the real layout throws
        // IllegalStateException.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout tab = addTab(adapter.getPageTitle(i));
            MsgView msgView = new MsgView(getContext());
            msgView.setVisibility(View.GONE);
            tab.addView(msgView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                SlidingTabLayout.super.setCurrentTab(position);
            }
        });
        super.setCurrentTab(viewPager.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        mViewPager.setCurrentItem(currentTab);
    }

    /** Hides the message badge of a tab. */
    public void h(int position) {
        getMsgView(position).setVisibility(View.GONE);
    }

    /** Shows a count in the message badge of a tab. */
    public void l(int position, int num) {
        b_2.a(getMsgView(position), num);
    }

    /** The badge of a tab; a position past the last tab takes the last one. */
    private MsgView getMsgView(int position) {
        return (MsgView) ((FrameLayout) getChildAt(Math.min(position, getChildCount() - 1))).getChildAt(1);
    }
}
