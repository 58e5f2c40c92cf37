/*
 * Hosts two withdrawal fragments in a ViewPager with a SlidingTabLayout above it. Tab titles come
 * from tabTitles and pages from fragments, matched by index. The right-hand title text opens
 * NeedsAccountActivity with type "2". Message handling, data loading and listeners are left empty.
 */
package com.welnetec.major.activity;

import android.content.Intent;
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
import com.welnetec.major.fragment.AliPayWithdrawFragment;
import com.welnetec.major.fragment.WeChatWithdrawFragment;
import com.welnetec.major.orderTransaction.activity.NeedsAccountActivity;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class WithdrawActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * These titles are read by position in getPageTitle, so this array must stay at least as long
     * as fragments and in the same order.
     */
    private String[] tabTitles = {"提现到微信", "提现到支付宝"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("提现");
        tvTitleRightName.setText("提现记录");
        // The order of these calls sets the tab order, with WeChatWithdrawFragment first and
        // AliPayWithdrawFragment second. Each comes from its class's getInstance().
        fragments.add(WeChatWithdrawFragment.getInstance());
        fragments.add(AliPayWithdrawFragment.getInstance());
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(2);
        // This is called after the adapter is set, so the tab strip can read the page count and
        // titles from it.
        slidingTabLayout.setViewPager(viewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(this, NeedsAccountActivity .class);
                // The type "2" extra is all that this screen passes to NeedsAccountActivity.
                intent.putExtra("type","2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(WithdrawActivity.this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(WithdrawActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(WithdrawActivity.this, view);
    }

    /**
     * Page count and content come from the outer fragments list, and titles from tabTitles. Both
     * are filled in initView before this adapter is created.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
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

        /**
         * 此方法可以在ViewPager indicator的指示器上面显示标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
