/*
 * Shows two tabs of evaluations, received and given. A SlidingTabLayout is attached to a ViewPager
 * whose adapter takes page fragments from the fragments list and titles from tabTitles at the same
 * index.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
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
import com.welnetec.major.fragment.MyCommentFragment;
import com.welnetec.major.fragment.OtherEvaluationFragment;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class EvaluationActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The order must match the fragments list: index 0 is the received-evaluations page and index
     * 1 is the given-evaluations page.
     */
    private String[] tabTitles = {"别人评价我", "我评价别人"};
    /**
     * Filled in initView before the adapter is set, because getCount reads its size.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("评价");
        fragments.add(OtherEvaluationFragment.getInstance());
        fragments.add(MyCommentFragment.getInstance());
        viewpager.setAdapter(new EvaluationPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 is at least the number of other pages, so both fragments stay attached when
        // switching tabs.
        viewpager.setOffscreenPageLimit(2);
        // Attached after setAdapter because the tab layout reads the page count and titles from
        // the adapter.
        slidingTabLayout.setViewPager(viewpager);
    }

    @Override
    protected void handleMsg(Message msg) {

    }


    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * An inner class so that it reads the activity's fragments and tabTitles directly.
     */
    private class EvaluationPagerAdapter extends FragmentPagerAdapter {

        public EvaluationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, and getPageTitle indexes tabTitles with
            // the same position, so tabTitles must be at least as long.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
