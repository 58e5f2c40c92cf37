package com.welnetec.major.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The swipeable tab pager of the order, wallet and coupon screens (ViewPagerSlide is the one
 * that only pages through code).
 */
public class ViewPager2 extends ViewPager {

    public ViewPager2(Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one used when a layout inflates the pager.
     */
    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
