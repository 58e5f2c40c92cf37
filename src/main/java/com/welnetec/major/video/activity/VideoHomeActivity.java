/*
 * Hosts four course-list pages in tabs under a titled header, with a search button that opens
 * VideoSearchActivity. The selected tab gets a bold custom label, and its index is stored in the
 * static mCurrentIndex, which any class can read. Every tab change releases the players tagged
 * LIST and SEAMLESS through the video view manager, so playback from the previous page stops.
 * Those same players get the first chance to handle a back press, and they are released in
 * onDestroy.
 */
package com.welnetec.major.video.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.video.Tag;
import com.welnetec.major.video.fragment.VideoList2Fragment;
import com.welnetec.major.video.fragment.VideoList3Fragment;
import com.welnetec.major.video.fragment.VideoList4Fragment;
import com.welnetec.major.video.fragment.VideoListFragment;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    @BindView(R.id.image_title_right)
    ImageView imageTitleRight;
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    private String[] mTitles = {"推荐课程", "企业课程", "自我提升", "其他"};
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Static, so all instances share it and it outlives this activity; initView resets it to 0 for
     * each new screen, and each tab selection overwrites it.
     */
    public static int mCurrentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_home;

    }

    @Override
    protected void initView(Bundle saveInstanceState) {

        tvTitleCenterName.setText("晨光课堂");
        imageTitleRight.setBackgroundResource(R.mipmap.icon_sou);

        // This order must match mTitles, because the adapter pairs the two lists by index.
        mFragments.add(VideoListFragment.getInstance());
        mFragments.add(VideoList2Fragment.getInstance());
        mFragments.add(VideoList3Fragment.getInstance());
        mFragments.add(VideoList4Fragment.getInstance());
        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewpager);
        // Reset here because an earlier screen may have left another index in this static field.
        mCurrentIndex = 0;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {
        // The first tab is already selected when the listener below is added, and adding a
        // listener does not call onTabSelected, so that tab is styled by hand.
        setTab(tabLayout.getTabAt(0));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab);
                mCurrentIndex = tab.getPosition();

                //释放列表
                getVideoViewManager().releaseByTag(Tag.LIST);
                getVideoViewManager().releaseByTag(Tag.SEAMLESS, false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to its default, non-bold title.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.image_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.image_title_right:
                //跳转搜索
                startActivity(new Intent(mContext, VideoSearchActivity.class));
                break;
            default:
                break;
        }
    }

    private void setTab(TabLayout.Tab tab) {
        TextView tv1 = new TextView(mContext);
        // applyDimension with PX returns 16 unchanged, so the label is 16sp and bold.
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        tv1.setTextColor(getResources().getColor(R.color.text_color_dark));
        tv1.setText(tab.getText());
        tv1.setGravity(Gravity.CENTER);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab.setCustomView(tv1);

    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {


        public ViewPagerAdapter(FragmentManager fm) {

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

        /**
         * Item ids come from each fragment's hashCode rather than from its position.
         */
        @Override
        public long getItemId(int position) {
            return mFragments.get(position).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * Empty, so fragments are not detached when the pager moves away from them.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every item as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

    @Override
    public void onBackPressed() {

        // The list player and then the seamless player get the back press first; the activity
        // closes only if neither handles it.
        if (getVideoViewManager().onBackPress(Tag.LIST)) {
            return;
        }
        if (getVideoViewManager().onBackPress(Tag.SEAMLESS)) return;
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        //释放播放器
        super.onDestroy();
        // Both tags are released after super.onDestroy(), so players started from these pages do
        // not outlive the screen.
        getVideoViewManager().releaseByTag(Tag.LIST);
        getVideoViewManager().releaseByTag(Tag.SEAMLESS);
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
