/*
 * Hosts a five-tab pager of order list fragments and updates per-tab counts from NoticeEvent
 * messages on EventBus. initView creates the pages in title order and connects the pager to the
 * tab strip. onEvent matches the event's type string to a tab index from 1 to 4 and passes the
 * count to tabLayout.l, or calls tabLayout.h when the count is not positive. onResume calls h on
 * those same indexes while logged out. Registration happens in onStart and is removed in
 * onDestroy.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.orderTransaction.event.NoticeEvent;
import com.welnetec.major.utils.LoginUtils;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    /**
     * One title for each page added in initView, in the same order.
     */
    private String[] mTitles = {"全部", "服务中", "待上门", "待验收", "异常/售后"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static OrderFragment getInstance() {

        return new OrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFragments.add(OrderListFragment.getInstance());

        //添加第二个
        OrderList2Fragment orderList2Fragment = OrderList2Fragment.getInstance();
        mFragments.add(orderList2Fragment);
        //添加第三个
        OrderList3Fragment orderList3Fragment = OrderList3Fragment.getInstance();
        mFragments.add(orderList3Fragment);

        //添加第四个
        OrderList4Fragment orderList4Fragment = OrderList4Fragment.getInstance();
        mFragments.add(orderList4Fragment);

        //添加第五个
        OrderList5Fragment orderList5Fragment = OrderList5Fragment.getInstance();
        mFragments.add(orderList5Fragment);

        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // A limit of 5 covers all pages, so none are dropped for being off screen.
        viewpager.setOffscreenPageLimit(5);

        tabLayout.setViewPager(viewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * The empty override skips FragmentPagerAdapter's detach, so pages stay attached once
         * created.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

    }

    @Override
    protected void initListener() {

    }

    @Subscribe
    public void onEvent(NoticeEvent bean) {

        // Type names map to tab indexes: OrderList2Fragment to 1, through OrderList5Fragment to 4.
        // Tab 0 never gets a count. For example, type OrderList3Fragment with count 3 calls l(2,
        // 3), and count 0 calls h(2).
        if ("OrderList2Fragment".equals(bean.getType())) {
            int count = bean.getCount();
            if (count > 0) {
                tabLayout.l(1, count);
            } else {
                tabLayout.h(1);
            }
        }
        if ("OrderList3Fragment".equals(bean.getType())) {
            int count = bean.getCount();
            if (count > 0) {
                tabLayout.l(2, count);
            } else {
                tabLayout.h(2);
            }
        }

        if ("OrderList4Fragment".equals(bean.getType())) {
            int count = bean.getCount();
            if (count > 0) {
                tabLayout.l(3, count);
            } else {
                tabLayout.h(3);
            }
        }


        if ("OrderList5Fragment".equals(bean.getType())) {
            int count = bean.getCount();
            if (count > 0) {
                tabLayout.l(4, count);
            } else {
                tabLayout.h(4);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Only runs while logged out. It calls h on tabs 1 to 4 each time the fragment resumes.
        if (!LoginUtils.isLoggedIn(mContext)) {
            tabLayout.h(1);
            tabLayout.h(2);
            tabLayout.h(3);
            tabLayout.h(4);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards against a second registration when onStart runs again, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only on destroy, so NoticeEvent updates still arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }
}
