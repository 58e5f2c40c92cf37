/*
 * Shows a two-page tabbed screen inside the BaseActivity lifecycle. initView sets the title, fills
 * mFragments with two fragment instances and installs MyPagerAdapter, which serves them by
 * position with titles from mTitles; the SlidingTabLayout is then attached to the pager. Both back
 * views close the activity, and the keyboard methods pass straight to KeyboardUtils.
 */
package com.welnetec.major.mall.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.welnetec.major.mall.fragment.CommentFragment;
import com.welnetec.major.mall.fragment.ReviewedFragment;
import com.hjq.base.util.KeyboardUtils;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 评价中心
 */
public class EvaluationCenterActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Matched by index with mFragments; the adapter counts pages from mFragments, so a third
     * fragment with no third title would make getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {"待评价", "已评价"};
    /**
     * Filled only in initView and only before the adapter is created, so the pager never sees a
     * change in size.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("评价中心");

        mFragments.add(CommentFragment.getInstance());
        mFragments.add(ReviewedFragment.getInstance(this));

        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 on each side is more than two pages need, so both fragments stay created
        // while the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        // Called after setAdapter so the tab layout can read the page count and titles from the
        // adapter.
        slidingTabLayout.setViewPager(viewpager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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

    }

    @OnClick({R.id.content_back,  R.id.btn_back, 2131297186})
    public void onViewClicked(View view) {
        // Only the two back ids have cases; any other id in the @OnClick list reaches no case and
        // does nothing.
        switch (view.getId()) {

            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
