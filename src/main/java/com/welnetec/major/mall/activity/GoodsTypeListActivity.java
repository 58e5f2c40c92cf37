/*
 * Shows product categories as tabs over swipeable pages. initData requests the category list. On
 * message 312, handleMsg builds parallel title and id lists, one GoodsTypeFragment per id, and a
 * pager adapter linked to the TabLayout, then applies any sticky GoodsEvent to choose the starting
 * page. The activity registers with EventBus in initView and unregisters in onDestroy. Both
 * switching tabs and the Back key close the right drawer held in GoodsTypeFragment's static
 * mDrawerLayout when it is open.
 */
package com.welnetec.major.mall.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.welnetec.major.adapter.ViewPager2;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.GoodsEvent;
import com.welnetec.major.mall.categories.model.GoodsTypeEntry;
import com.welnetec.major.mall.fragment.GoodsTypeFragment;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsTypeListActivity extends BaseActivity {
    @BindView(R.id.mall_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    /**
     * Built only once categories arrive, so it stays null until the first 312 message.
     */
    private MyViewPagerAdapter mMViewPagerAdapter;
    private List<Fragment> mFragmentList;
    /**
     * This list and mTypeList are parallel: index i of each comes from the same category, and
     * fragment i is built from mTypeList's entry i.
     */
    private List<String> mTitleList;
    private List<String> mTypeList;
    private List<GoodsTypeEntry.DataBean> mBeans=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();
        tvTltleCenterName.setText("商品列表");
        imageTltleRight.setImageResource(R.mipmap.sousuo);
    }

    private void initEventBus() {
        // The check prevents a second register call, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -312:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 312:
                GoodsTypeEntry goodsTypeEntry= (GoodsTypeEntry) msg.obj;
                // The category data can be null or empty. In that case no tabs, pages or adapter
                // are created.
                mBeans=goodsTypeEntry.getData();
                if (mBeans!=null && mBeans.size()>0){
                    initTitles();
                    initFragment();
                    initAdapter();
                    // The sticky event is delivered when the activity registers in initView,
                    // before the adapter exists, so onEvent ignores it there. It is replayed here
                    // once the pages exist.
                    GoodsEvent goodsEvent = EventBus.getDefault().getStickyEvent(GoodsEvent.class);
                    if (goodsEvent != null) {
                        onEvent(goodsEvent);
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Both lists are created before the request is sent, so initTitles can clear them when the
        // reply arrives.
        mTitleList=new ArrayList<>();
        mTypeList=new ArrayList<>();
        HttpParameterUtil.getInstance().requestMallGoodsTypeTitle(mHandler);
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            mFragmentList.add(GoodsTypeFragment.getInstance(mTypeList.get(i)));
        }
    }

    private void initTitles() {
        // Clearing first means a repeated 312 message rebuilds the lists instead of adding
        // duplicates.
        mTitleList.clear();
        mTypeList.clear();
        for (int i = 0; i < mBeans.size(); i++) {
            mTitleList.add(mBeans.get(i).getName());
            mTypeList.add(mBeans.get(i).getId());
        }
    }

    private void initAdapter(){
        mMViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mMViewPagerAdapter);
        // A transparent ripple color hides the press ripple on the tabs.
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        // Tab labels come from the adapter's getPageTitle, which reads mTitleList.
        mTabLayout.setupWithViewPager(viewpager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs closes the right drawer held in GoodsTypeFragment's static field.
                if(GoodsTypeFragment.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)){
                    GoodsTypeFragment.mDrawerLayout.closeDrawers();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Both back controls finish the screen, and the title-bar search icon opens
     * GoodsSearchActivity.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.image_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.image_title_right:
                startActivity(new Intent(mContext, GoodsSearchActivity.class));
                break;
        }
    }

    private class MyViewPagerAdapter extends FragmentPagerAdapter {
        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reports zero pages until initFragment has built the list.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        /**
         * Overrides the default with no action, so the adapter does not detach a page's fragment
         * when it leaves the pager's range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(GoodsEvent event){
        // Before the pages exist the event is ignored, because handleMsg replays it later. The
        // event id is one-based: id 1 selects page 0 and id 3 selects page 2.
        if(mMViewPagerAdapter!=null && mMViewPagerAdapter.getCount()>0){
            viewpager.setCurrentItem(event.getId()-1);
        }
    }

    @Override
    public void showKeyboard(View editText) {
        h.b(this, editText);
    }

    /**
     * 强制隐藏输入法键盘
     */
    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventBus, so the activity gets no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // With the drawer open, Back only closes it. super is skipped, so the key press
                // does not go on to the default back handling.
                if(GoodsTypeFragment.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)){
                    GoodsTypeFragment.mDrawerLayout.closeDrawers();
                    return false;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
