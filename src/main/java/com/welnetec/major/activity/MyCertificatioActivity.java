/*
 * Shows the user's certifications as three swipeable tabs: national, enterprise and market.
 * initView fills the fragment list, puts it into a ViewPager through CertificationPagerAdapter,
 * and then links the SlidingTabLayout to the pager so that tabs and pages move together. The
 * adapter reads the fragments list and the tabTitles array by the same index, so the two must stay
 * the same length and order. Only the back area handles a click.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.EnterpriseCertificationFragment;
import com.welnetec.major.fragment.MarketCertificationFragment;
import com.welnetec.major.fragment.NationalCertificationFragment;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 我的认证
 */
public class MyCertificatioActivity extends BaseActivity {


    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles are matched to fragments by index in getPageTitle, so their order must match the
     * order of the add calls in initView.
     */
    private String[] tabTitles = new String[]{"国家认证", "企业认证", "市场认证"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("我的认证");
        fragments.add(NationalCertificationFragment.getInstance());
        fragments.add(EnterpriseCertificationFragment.getInstance());
        fragments.add(MarketCertificationFragment.getInstance());
        // The adapter must be set before setViewPager, because the tab layout builds its tabs from
        // the adapter's page titles.
        viewpager.setAdapter(new CertificationPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 keeps all of the fragments alive, so switching tabs does
        // not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        slidingTabLayout.setViewPager(viewpager);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void handleMsg(Message msg) {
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

    /**
     * image_title_right is routed here too but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.content_back, R.id.image_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
        }
    }

    /**
     * Inner class so that it can read the activity's fragments and tabTitles directly.
     */
    private class CertificationPagerAdapter extends FragmentPagerAdapter {

        public CertificationPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list; a position past the end of tabTitles
            // would throw in getPageTitle.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
