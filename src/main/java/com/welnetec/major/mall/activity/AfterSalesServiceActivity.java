/*
 * Shows after-sales requests as two swipeable tabs, one fragment per tab, with a back control that
 * closes the screen. The activity itself sends no requests, and its handleMsg ignores every
 * message.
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
import com.welnetec.major.mall.fragment.ProcessingFragment;
import com.welnetec.major.mall.fragment.ProcessingRecordsFragment;
import com.ibd.tablayout.SlidingTabLayout;

/**
 * 售后服务：处理中、处理记录两页
 */
public class AfterSalesServiceActivity extends BaseActivity {

    private final String[] mTitles = {"处理中", "处理记录"};
    /**
     * Created once per activity instance. Index i here pairs with mTitles[i], so both arrays must
     * keep the same order and length.
     */
    private final Fragment[] mFragments = {ProcessingFragment.getInstance(), ProcessingRecordsFragment.getInstance()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("售后服务");
        ViewPager viewpager = findViewById(R.id.viewpager);
        // With this behavior, only the page on screen is resumed and the other is held at started,
        // so a page's onResume work runs when its tab is shown.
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
        // A limit of 2 keeps both pages attached, so switching tabs does not destroy and rebuild
        // their views.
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
