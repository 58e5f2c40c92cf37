/*
 * Shows the user's orders as five swipeable tabs, each page a fragment for one order state, with
 * the starting tab chosen by the caller. initView fills mFragments in the same order as mTitles
 * and hands them to a FragmentPagerAdapter. It then links the SlidingTabLayout to the pager and
 * selects the tab named by the "type" extra. The adapter reads both lists by position, so they
 * must keep the same length and order.
 */
package com.welnetec.major.mall.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.mall.fragment.AllOrdersFragment;
import com.welnetec.major.mall.fragment.CompletedFragment;
import com.welnetec.major.mall.fragment.PendingPaymentFragment;
import com.welnetec.major.mall.fragment.ReceiptFragment;
import com.welnetec.major.mall.fragment.ShipFragment;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MallOrderActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Tab titles indexed by page position, in step with mFragments.
     */
    private String[] mTitles = { "全部", "待付款","待发货","待收货","已完成"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mType;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("我的订单");

        // The caller must pass "type": a missing extra makes the switch below throw
        // NullPointerException, and values outside "0" to "4" leave the first tab selected.
        mType = getIntent().getStringExtra("type");
        //0-全部,1待付款，2待发货，3待收货，4已完成

        mFragments.add(AllOrdersFragment.getInstance());
        mFragments.add(PendingPaymentFragment.getInstance());
        mFragments.add(ShipFragment.getInstance());
        mFragments.add(ReceiptFragment.getInstance());
        mFragments.add(CompletedFragment.getInstance());
        // The adapter is set before setViewPager, because the tab layout builds its tabs from the
        // pager's adapter titles.
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewpager);
        // A limit of 5 is more than the four other pages, so every fragment stays loaded while the
        // user swipes.
        viewpager.setOffscreenPageLimit(5);

        // Each accepted value is the tab index itself; for example, "3" selects page 3.
        switch(mType) {
            case "0":
                viewpager.setCurrentItem(0);
                break;
            case "1":
                viewpager.setCurrentItem(1);
                break;
            case "2":
                viewpager.setCurrentItem(2);
                break;
            case "3":
                viewpager.setCurrentItem(3);
                break;
            case "4":
                viewpager.setCurrentItem(4);
                break;
        }

    }

    @OnClick({R.id.content_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
         * Left empty, so pages leaving the offscreen window are not removed or detached by the
         * superclass.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }
}
