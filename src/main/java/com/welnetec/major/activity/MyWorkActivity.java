/*
 * Shows a title bar over a tab strip and a ViewPager that pages through three fragments:
 * construction, machinery rental and freight. initView builds the fragment list in tab order and
 * hands it to WorkPagerAdapter, which also reads the tab titles by position. It logs a page-view
 * analytics event. The activity registers with EventBus in initView and unregisters in onDestroy;
 * in between, WorkEvents reach onEvent, which either offers a member upgrade or shows the event's
 * message, depending on the stored IS_VIP flag.
 */
package com.welnetec.major.activity;

import android.content.Intent;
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
import com.welnetec.major.event.WorkEvent;
import com.welnetec.major.fragment.ConstructionFragment;
import com.welnetec.major.fragment.FreighFragment;
import com.welnetec.major.fragment.MachineryFragment;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyWorkActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.tv_title_right_name2)
    TextView mTvTitleRightName2;
    @BindView(R.id.tv_title_right_name)
    TextView mTvTltleRightName;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Indexed by pager position, so this order must match the order in which initView adds the
     * fragments.
     */
    private String[] tabTitles = {"施工队", "机械出租", "货运",};
    /**
     * Filled once in initView; WorkPagerAdapter takes its page count and page instances from this
     * list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private void initEventBus() {
        // Registration only happens when not already registered, so a repeated call leaves a
        // single subscription.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 跳转会员升级
     */
    private void gotoMemberUpgrade(View view) {
        Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
        startActivity(intent);
    }

    private void showMemberUpgradeDialog() {
        // The dialog's text says the selection is over the limit and asks the user to upgrade to a
        // premium member; the callback opens the upgrade screen.
        showMessageDialog(this, "会员升级提示", "选择超出限制，如需继续选择请升级高级会员", "还要选", "不选了", view -> {
            gotoMemberUpgrade(view);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy.
        initEventBus();
        mTvTltleCenterName.setText("我能干的活");
        mTvTltleRightName.setVisibility(View.VISIBLE);
        mTvTltleRightName.setText("工种规则");
        // Adding in this order gives positions 0, 1 and 2, matching tabTitles.
        fragments.add(ConstructionFragment.getInstance());
        fragments.add(MachineryFragment.getInstance());
        fragments.add(FreighFragment.getInstance());
        mViewpager.setAdapter(new MyWorkActivity.WorkPagerAdapter(getSupportFragmentManager()));
        // With three pages and a limit of 3, every page stays within the offscreen range, so none
        // of the fragments is torn down while swiping.
        mViewpager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tab strip can take its titles from the pager's adapter.
        mSlidingTabLayout.setViewPager(mViewpager);

        // 页面统计
        Map<String, Object> tMap = new HashMap<String, Object>();
        // The analytics event id and the map key are both "whgdh", and the value is the screen
        // title.
        tMap.put("whgdh", "我能干的活");
        MobclickAgent.onEventObject(mContext, "whgdh", tMap);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(WorkEvent event) {
        // Only events whose strSkip is "isVip" do anything. A stored IS_VIP of "0" shows the
        // upgrade dialog. Any other value, including the "" default when nothing is stored, shows
        // the event's message as a toast. Both branches post to mHandler so the UI work runs on
        // that handler's looper, whatever thread posted the event.
        if ("isVip".equals(event.getStrSkip()) && "0".equals(SpUtils.getInstance().getString("IS_VIP", ""))) {
            mHandler.post(() -> showMemberUpgradeDialog());
        } else if ("isVip".equals(event.getStrSkip()) && !"0".equals(SpUtils.getInstance().getString("IS_VIP", ""))) {
            mHandler.post(() -> ToastUtils.showToast(event.getMessage()));
        }
    }

    /**
     * Serves the prebuilt fragments rather than creating new ones in getItem.
     */
    private class WorkPagerAdapter extends FragmentPagerAdapter {

        WorkPagerAdapter(FragmentManager fm) {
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
            // The count comes from fragments, so a fourth fragment without a fourth title would
            // throw ArrayIndexOutOfBoundsException here.
            return tabTitles[position];
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name: // 工种规则
                // The rules screen opens only when AppUtils.isRepeatClick returns false.
                if (!AppUtils.isRepeatClick()) {
                    Intent intent = new Intent(mContext, WorkTypeRulesActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
