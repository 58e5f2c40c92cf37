/*
 * Hosts a three-tab order screen. initView builds one fragment per tab, hands them to a pager
 * through the inner OrderPagerAdapter, links the sliding tab strip to that pager, and picks the
 * starting tab from the "orderType" intent extra. The adapter reads the activity's fragments list
 * and pageTitles array by the same position, so both must keep the same order and length. A click
 * on the back area finishes the activity, and each run of initView logs one analytics event.
 */
package com.welnetec.major.activity;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.MyOrderFragment;
import com.welnetec.major.fragment.MySendOrderFragment;
import com.welnetec.major.fragment.UnprocessedOrderFragment;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewpager;
    @BindView(R.id.image_title_right)
    ImageView mImageTltleRight;

    /**
     * Tab captions are indexed by the same position as fragments: 0 pairs with
     * UnprocessedOrderFragment, 1 with MyOrderFragment and 2 with MySendOrderFragment.
     */
    private String[] pageTitles = new String[]{"待处理的单", "我接的单", "我发的单"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String orderType;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTltleCenterName.setText("我的订单");
        // The same Bundle, still empty, is passed to all three getInstance calls below.
        Bundle bundle = new Bundle();
        orderType = getIntent().getStringExtra("orderType");
        fragments.add(UnprocessedOrderFragment.getInstance(bundle));
        fragments.add(MyOrderFragment.getInstance(bundle));
        fragments.add(MySendOrderFragment.getInstance(bundle));

        // The adapter reads fragments, so the list must be filled before this call, as the three
        // add calls above do.
        mViewpager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // With a limit of 3 and only three pages, every page is within the limit of whichever page
        // is current.
        mViewpager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewpager);

        /*根据传过来的类型，选择显示哪个fragment*/
        switch (orderType == null ? "" : orderType) {
            case "0":
                mViewpager.setCurrentItem(0);
                break;
            case "1":
                mViewpager.setCurrentItem(1);
                break;
            case "2":
                mViewpager.setCurrentItem(2);
                break;
        }

        // 友盟埋点统计
        HashMap<String, Object> map = new HashMap<>();
        map.put("MyOrder", "我的订单");
        // This sends one event with id "MyOrder" each time initView runs.
        MobclickAgent.onEventObject(mContext, "MyOrder", map);
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This replaces the stored intent so later getIntent calls see the new extras. Nothing
        // here rereads orderType or changes the current tab.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pages are served straight from the activity's fragments list, and titles come from
     * pageTitles by the same index.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager asks only for positions below getCount, which is fragments.size(). That
            // index stays inside pageTitles while both hold three entries.
            return pageTitles[position];
        }
    }

    @OnClick({R.id.content_back, R.id.image_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    public void showKeyboard(View editText) {
        h.b(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        h.a(this, editText);
    }

    @Override
    public void toggleSoftInput(View editText) {
        h.c(this, editText);
    }

}
