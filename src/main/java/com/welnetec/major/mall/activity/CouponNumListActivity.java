/*
 * Shows the user's mall coupons as three swipeable pages under a sliding tab bar, with one
 * fragment per page. initView sets up a pager adapter that serves pages straight from the fixed
 * fragment and title arrays. The two arrays must therefore stay the same length and in matching
 * order. The back button just closes the screen.
 */
package com.welnetec.major.mall.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.mall.fragment.CouponList2Fragment;
import com.welnetec.major.mall.fragment.CouponList3Fragment;
import com.welnetec.major.mall.fragment.CouponListFragment;
import com.ibd.tablayout.SlidingTabLayout;

/**
 * 商城我的优惠券：未使用、已使用、已过期三页
 */
public class CouponNumListActivity extends BaseActivity {

    private final String[] mTitles = {"未使用", "已使用", "已过期"};
    /**
     * Index i of this array is shown under mTitles[i]. getItem and getPageTitle both index by
     * position, so reordering one array without the other mislabels a page.
     */
    private final Fragment[] mFragments = {CouponListFragment.getInstance(), CouponList3Fragment.getInstance(), CouponList2Fragment.getInstance()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("我的优惠券");
        ViewPager viewpager = findViewById(R.id.viewpager);
        // With this behavior only the visible page's fragment is resumed; the other pages are held
        // at started.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // A limit equal to the page count, 3, keeps every page alive off screen, so switching tabs
        // does not recreate the fragments.
        viewpager.setOffscreenPageLimit(mFragments.length);
        ((SlidingTabLayout) findViewById(R.id.tabLayout)).setViewPager(viewpager);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
    }
}
