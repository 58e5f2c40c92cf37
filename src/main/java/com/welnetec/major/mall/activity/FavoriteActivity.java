/*
 * Shows a four-page tabbed screen inside the BaseActivity lifecycle. initView sets the title and
 * adds four fragment instances in order. It installs MyPagerAdapter, which serves those fragments
 * by position with titles from mTitles, then attaches the SlidingTabLayout and sets the offscreen
 * limit. The adapter's destroyItem does nothing, so fragments are not detached when pages scroll
 * away. Both back views close the activity, and the keyboard methods pass straight to
 * KeyboardUtils.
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
import com.welnetec.major.mall.fragment.GoodsFavoriteFragment;
import com.welnetec.major.mall.fragment.GoodsFavoriteFragment2;
import com.welnetec.major.mall.fragment.GoodsFavoriteFragment3;
import com.welnetec.major.mall.fragment.GoodsFavoriteFragment4;
import com.hjq.base.util.KeyboardUtils;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 商品收藏
 */
public class FavoriteActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Matched by index with the four fragments added in initView; getPageTitle indexes this array
     * directly, so both lists must keep the same length and order.
     */
    private final String[] mTitles = {"全部", "优惠", "降价", "下架"};
    /**
     * Filled only in initView, before the adapter is created, so the page count the pager reads
     * stays at four.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("商品收藏");

        // The order of these adds fixes the tab order: position 0 gets the first title, and so on
        // through position 3.
        mFragments.add(GoodsFavoriteFragment.getInstance(this));
        mFragments.add(GoodsFavoriteFragment2.getInstance(this));
        mFragments.add(GoodsFavoriteFragment3.getInstance(this));
        mFragments.add(GoodsFavoriteFragment4.getInstance(this));

        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewpager);
        // With four pages, a limit of 4 on each side keeps every page within range of the current
        // one, so all four fragments are created and none falls out of the retained range.
        viewpager.setOffscreenPageLimit(4);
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

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Intentionally empty: pages are never destroyed
        }
    }

    @OnClick({R.id.content_back, R.id.btn_back})
    public void onViewClicked(View view) {
        // Only the two back ids have cases; any other view id reaches no case and does nothing.
        switch (view.getId()) {

            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }

}
