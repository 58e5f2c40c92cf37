/*
 * Hosts the withdrawal screen as two tabs, a WeChat fragment and a bank-card fragment, in a
 * ViewPager tied to a SlidingTabLayout. initView reads the "type" extra and stores it in SpUtils
 * as "TYPE", where WeChatApplyActivity reads it. The same value picks the record list opened from
 * the title bar. Activity results are passed on to UMShareAPI.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.BankCardWithdrawalFragment;
import com.welnetec.major.fragment.WeChatWithdrawalFragment;
import com.welnetec.major.utils.SpUtils;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * describe: 提现
 */
public class WeChatOrBankCardWithActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Titles are looked up by page position, so their order and count must match the fragments
     * list: index 0 is WeChat and index 1 is bank card.
     */
    private String[] tabTitles = {"提现到微信", "提现到银行卡"};
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;

    /**
     * The list is filled once in initView, before the adapter that reads it is set.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String withdrawType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_bankcard;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("申请提现");
        tvTitleRightName2.setText("提现记录");

        // withdrawType is null when the launching Intent has no "type" extra.
        withdrawType = getIntent().getStringExtra("type");

        fragments.add(WeChatWithdrawalFragment.getInstance());
        fragments.add(BankCardWithdrawalFragment.getInstance());

        viewpager.setAdapter(new WithdrawalPagerAdapter(getSupportFragmentManager()));
        // With two pages, a limit of 2 keeps both fragments alive while the user swipes between
        // tabs.
        viewpager.setOffscreenPageLimit(2);
        slidingTabLayout.setViewPager(viewpager);

        // Saving the type under "TYPE" is what lets the WeChat flow pick its balance, apply and
        // record requests.
        SpUtils.getInstance().putString("TYPE", withdrawType);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI is given the activity result so that it can deliver the result of a WeChat
        // authorization started from this screen to its listener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name: // 提现记录
                Intent intent1 = new Intent(mContext, WithdRecordActivity.class);
                // The record screen gets the same three "type" values as the tab pages; any other
                // value adds no extra.
                switch (withdrawType) {
                    case "redpacket":
                        intent1.putExtra("type", "redpacket");
                        break;
                    case "recommend":
                        intent1.putExtra("type", "recommend");
                        break;
                    case "Rebate":
                        intent1.putExtra("type", "Rebate");
                        break;
                }
                startActivity(intent1);
                break;
        }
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

    /**
     * The adapter serves the fragments and tabTitles lists by position, so the page count is the
     * size of fragments.
     */
    private class WithdrawalPagerAdapter extends FragmentPagerAdapter {
        public WithdrawalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
