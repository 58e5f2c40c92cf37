/*
 * Shows a tabbed pager of order list fragments, or a login prompt, depending on login state.
 * initView builds the child pages and connects the pager to the tab strip. onResume checks login
 * on every resume and swaps which container is visible.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.adapter.ViewPager2;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.utils.LoginUtils;
import com.google.android.material.button.MaterialButton;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class NewOrderFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.content_login)
    LinearLayout content_login;
    @BindView(R.id.btn_login)
    MaterialButton btn_login;
    @BindView(R.id.content_gy)
    LinearLayout content_gy;
    /**
     * Titles are read by page position. getCount comes from mFragments, which holds two pages, so
     * only the first two titles are shown.
     */
    private String[] mTitles = {"待处理的单", "我接的单", "我发的单"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static NewOrderFragment getInstance() {

        return new NewOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFragments.add(NewModeFragment.getInstance());
        mFragments.add(NewMode2Fragment.getInstance());
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // A limit of 3 is above the page count, so no page is unloaded for being off screen.
        viewpager.setOffscreenPageLimit(3);

        // The tab strip is connected after the adapter is set, since it reads the page count and
        // titles from it.
        tabLayout.setViewPager(viewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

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
         * An empty override without super means FragmentPagerAdapter never detaches pages that
         * scroll out of range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so that logging in elsewhere switches the view on return. The
        // login button listener is only set while logged out.
        if (LoginUtils.isLoggedIn(mContext)) {
            content_login.setVisibility(View.GONE);
            content_gy.setVisibility(View.VISIBLE);
        } else {
            content_gy.setVisibility(View.GONE);
            content_login.setVisibility(View.VISIBLE);
            btn_login.setOnClickListener(v -> {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            });
        }
    }
}
