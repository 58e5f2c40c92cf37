/*
 * Hosts three record pages under a sliding tab bar and offers a withdraw action in the title bar.
 * initView styles the system bars, fills the fragments list and hands it to TabPagerAdapter, which
 * serves pages and titles by index. tabTitles and fragments must stay in the same order and
 * length. Tapping the right-hand title opens a DialogFragment of type "Rebate", but only for a
 * logged-in user; anyone else is sent to LoginPwdActivity.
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
import com.welnetec.major.mall.fragment.CreditedFragment;
import com.welnetec.major.mall.fragment.ExpiredFragment;
import com.welnetec.major.mall.fragment.WithdrawnFragment;
import com.welnetec.major.orderTransaction.dialog.DialogFragment;
import com.welnetec.major.utils.LoginUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.util.KeyboardUtils;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class WithdrawalDetailsActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    /**
     * Indexed by page position alongside fragments; adding a fragment without a title makes
     * getPageTitle go past the end of this array.
     */
    private String[] tabTitles = {"待入账", "已提现", "已失效"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_details;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Sets the status bar colour and dark fonts, and lets both bars switch to dark mode
        // automatically.
        ImmersionBar.with(this)
                .statusBarDarkFont (true)
                .statusBarColor("#FF5E30")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        tvTltleCenterName.setText("提成明细");
        tvTltleRightName.setText("提现");
        // The add order fixes each page's position and must match tabTitles.
        fragments.add(CreditedFragment.getInstance ());//"待入账"
        fragments.add(WithdrawnFragment.getInstance ());//"已提现"
        fragments.add(ExpiredFragment.getInstance ());//"已失效"
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 covers every page.
        viewpager.setOffscreenPageLimit(3);//预加载个数
        // Must follow setAdapter, since the tab bar builds its tabs from the pager's adapter
        // titles.
        tabLayout.setViewPager(viewpager);
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // 去提现
                if(!LoginUtils.isLoggedIn(mContext)){
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Bundle bundle = new Bundle();
                // The dialog receives only this type value in its bundle.
                bundle.putString("type", "Rebate");
                DialogFragment dialogFragment = DialogFragment.getInstance(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                break;
        }
    }

    //通用FragmentPagerAdapter
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the fragments list, which initView fills with three entries.
            return fragments.size();
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initView rather than new ones, so each page keeps
            // its fragment object.
            return fragments.get (position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same position as getItem, so titles line up with pages only while both
            // lists keep the same order.
            return tabTitles[position];
        }

        // 页面销毁时不做处理，保留已创建的页面
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
