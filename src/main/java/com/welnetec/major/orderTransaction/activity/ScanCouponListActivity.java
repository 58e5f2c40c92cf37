/*
 * Lists the user's coupons in three tabs, each backed by a fragment in a pager. The tab titles in
 * mTitles follow the same order as mFragments. The activity registers with EventBus in initData
 * and unregisters in onDestroy. While registered, each NoticeCountEvent updates tab 0 with its
 * count. MyPagerAdapter serves the fragments built in initView and never tears them down.
 */
package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NoticeCountEvent;
import com.welnetec.major.orderTransaction.fragment.CanCouponFragment;
import com.welnetec.major.orderTransaction.fragment.ExpiredCouponFragment;
import com.welnetec.major.orderTransaction.fragment.UsedCouponFragment;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScanCouponListActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;

    /**
     * Titles by pager position. getPageTitle indexes this array directly, so its order and length
     * must match the fragments added in initView.
     */
    private String[] mTitles = {"可使用", "已使用", "已过期"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initData() {
        // The check skips a second register call, since EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("我的优惠券");
        // The order of these three adds fixes the page order, and it must match mTitles.
        mFragments.add(CanCouponFragment.getInstance());
        mFragments.add(UsedCouponFragment.getInstance());
        mFragments.add(ExpiredCouponFragment.getInstance());

        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 is higher than the three pages added above.
        viewpager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewpager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so the bus no longer holds this destroyed activity
        // as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(NoticeCountEvent noticeCountEvent) {
        int count = noticeCountEvent.getCount();
        // A positive count goes to tabLayout.l together with tab index 0. A count of zero or below
        // calls tabLayout.h on that tab instead.
        if (count > 0) {
            tabLayout.l(0, count);
        } else {
            tabLayout.h(0);
        }
    }

    /**
     * Pages come straight from mFragments, so the page count and order follow that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * Left empty without calling super. The FragmentPagerAdapter default, which detaches a
         * page's fragment when it leaves the kept range, never runs, so pages stay attached once
         * created.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
