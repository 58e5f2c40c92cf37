/*
 * Shows three rule pages in a ViewPager with a sliding tab strip above it, one fragment per work
 * category. initView builds the fragment list and installs an inner pager adapter that serves
 * those fragments and the titles array by position. It then attaches the tabs to the pager and
 * records an analytics event for opening the screen.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.ConstructionTeamTypeFragment;
import com.welnetec.major.fragment.FreightTypeFragment;
import com.welnetec.major.fragment.MachineryRentalTypeFragment;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkTypeRulesActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles by position. The order must match the order in which initView adds the fragments,
     * since both are looked up with the same index.
     */
    private String[] titles = {"施工", "机械出租", "货运"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_rules;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("工种规则");
        fragments.add(ConstructionTeamTypeFragment.getInstance());
        fragments.add(MachineryRentalTypeFragment.getInstance());
        fragments.add(FreightTypeFragment.getInstance());
        // The pager gets its adapter before setViewPager, so the tab strip has pages and titles to
        // read when it is attached.
        viewpager.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager()));
        // A limit of 3 with three pages keeps every fragment's view alive while switching tabs.
        viewpager.setOffscreenPageLimit(3);
        slidingTabLayout.setViewPager(viewpager);

        HashMap<String, Object> map = new HashMap<>();
        map.put("gzgz", "工种规则");
        // Reports an analytics event through MobclickAgent, keyed by the same id, with the screen
        // title as its value.
        MobclickAgent.onEventObject(mContext, "gzgz", map);
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Serves the activity's prebuilt fragment list. getCount follows fragments, so any fragment
     * without a matching titles entry would make getPageTitle index past the end of the array.
     */
    private class FragmentTitlePagerAdapter extends FragmentPagerAdapter {

        public FragmentTitlePagerAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
