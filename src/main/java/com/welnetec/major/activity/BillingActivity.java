/*
 * Shows a titled screen with sliding tabs over pages of fragments, plus a "需要帮助" title button that
 * opens CustomerServiceActivity. initView sets the title texts and then calls initTabLayout.
 * initTabLayout fills the fragments list, installs BillingPagerAdapter on the pager, attaches the
 * tab strip to the pager and records an analytics event. The inner adapter reads the activity's
 * fragments and tabTitles fields directly, so those must be filled before the tab strip asks for
 * pages.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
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
import com.welnetec.major.fragment.ConstructionTeamFragment;
import com.welnetec.major.fragment.MachineryRentalFragment;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我要发单
 */
public class BillingActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    /**
     * Titles are matched to pages by index, so there must be at least as many titles as fragments.
     */
    private String[] tabTitles = {"施工", "机械出租", "货运"};
    /**
     * Filled once in initTabLayout; the adapter's page count is the size of this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();




    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("我要发单");
        tvTltleRightName.setText("需要帮助");
        tvTltleRightName.setVisibility(View.VISIBLE);
        initTabLayout();
    }

    @Override
    protected void initListener() {
        
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    /**
     * 初始化Tab
     **/
    private void initTabLayout() {
        // Order here fixes the tab order: position 0 is construction and position 1 is machinery
        // rental, matching the first two titles.
        fragments.add(ConstructionTeamFragment.getInstance());
        fragments.add(MachineryRentalFragment.getInstance());
        BillingPagerAdapter mAdapter = new BillingPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        viewpager.setOffscreenPageLimit(4);
        // Called after setAdapter, because the tab strip builds its tabs from the pager's adapter.
        mTabLayout.setViewPager(viewpager);
        //友盟统计
        HashMap<String, Object> map = new HashMap<>();
        // Logs the event under the id "wyfd", with the same string as the single key in its
        // attribute map.
        map.put("wyfd", "我要发单");
        MobclickAgent.onEventObject(mContext, "wyfd", map);
    }

    @Override
    protected void initData() {

    }


    /**
     * A non-static inner class, so it reads the outer activity's fragments and tabTitles fields
     * rather than copies of them.
     */
    private class BillingPagerAdapter extends FragmentPagerAdapter {

        public BillingPagerAdapter(FragmentManager fm) {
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
        public CharSequence getPageTitle(int position) {
            // With two fragments only positions 0 and 1 are asked for, so the third title is not
            // used.
            return tabTitles[position];
        }

        /**
         * Not calling super keeps each fragment attached when it leaves the pager's range, so its
         * state survives swiping away.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //不销毁页面
        }
    }




    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }


    /**
     * Both the back button and the right title button send clicks here, and the view id chooses
     * the action.
     */
    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                intent = new Intent(BillingActivity.this, CustomerServiceActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
