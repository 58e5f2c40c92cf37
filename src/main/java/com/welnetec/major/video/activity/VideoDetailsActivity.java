/*
 * Plays a course video and shows three tabbed pages below it: a lesson list, an introduction and
 * comments. The intent's videoUrl, id, title and content extras start playback at once. A details
 * request then answers in handleMsg (what 502), which sets the lesson and view counts and the
 * comment count, and forwards the lesson list and content to the pages as a VideoContentEvent on
 * EventBus. The comments tab, and the release button shown only with it, need a logged-in user. A
 * VideoEvent swaps the playing video and its id, and a VideoCommentEvent refreshes the comment
 * count on the third tab.
 */
package com.welnetec.major.video.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.video.Tag;
import com.welnetec.major.video.bean.VideoCommentEvent;
import com.welnetec.major.video.bean.VideoContentEvent;
import com.welnetec.major.video.bean.VideoDetailsBean;
import com.welnetec.major.video.bean.VideoEvent;
import com.welnetec.major.video.fragment.CommentFragment;
import com.welnetec.major.video.fragment.VideoContentFragment;
import com.welnetec.major.video.fragment.VideoWebFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoDetailsActivity extends BaseActivity {
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_release)
    LinearLayout btn_release;
    /**
     * Tab titles by position; they must match mFragments in length and order, because the adapter
     * reads both lists by the same index.
     */
    private String[] mTitles = {"目录", "介绍", "评论"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Current video id: set from the intent, replaced by each VideoEvent, and passed on to
     * VideoCommentActivity.
     */
    private String mVideoId;
    /**
     * True only while the comments tab is selected; onCommentEvent uses it to style the updated
     * label as selected or unselected.
     */
    private boolean isCurrent = false;
    /**
     * Last known comment total, taken from the details reply or from a VideoCommentEvent; tab
     * labels show it only when it is above zero, and cap it at 99+.
     */
    private int mCommentNums;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_details;

    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarColor(R.color.transparent) //状态栏颜色
                .navigationBarColor(R.color.text_color_white)
                .init();

        String video_url = getIntent().getStringExtra("videoUrl");

        mVideoId = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        // Playback starts from the intent extras without waiting for the details reply.
        startVideo(video_url, title);

        HttpParameterUtil.getInstance().requestVideoDetails(mHandler, mVideoId);
        tvTitle.setText(title);

        tvContent.setText(content);
    }

    @SuppressLint("SetTextI18n")
    private void setData(VideoDetailsBean bean) {

        // Only the size of this raw list is read here, and it is handed on to the pages unchanged.
        // For example, 12 items and 340 views give "共12课时   |   340人已学习".
        List list = bean.getData().getVideoList();
        VideoDetailsBean.DataBean dataBean = bean.getData();
        mCommentNums = dataBean.getCommentNums();
        tvNumber.setText("共" + list.size() + "课时   |   " + dataBean.getViewNums() + "人已学习");

        VideoContentEvent event = new VideoContentEvent();
        event.setVideoList(list);
        event.setContent(dataBean.getContent());
        event.setId(mVideoId);
        // This is a plain post, not a sticky one, so only subscribers registered with EventBus at
        // this moment receive it.
        EventBus.getDefault().post(event);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {

            case 502:
                VideoDetailsBean dataBean = (VideoDetailsBean) msg.obj;
                // A null body or null data leaves the counts and the pages untouched.
                if (dataBean != null && dataBean.getData() != null) {
                    setData(dataBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

        // The guard is needed because EventBus throws if the same subscriber registers twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mFragments.add(VideoContentFragment.getInstance());
        mFragments.add(VideoWebFragment.getInstance());
        mFragments.add(CommentFragment.getInstance());
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 keeps every page alive while the user swipes between
        // them.
        viewpager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewpager);


    }

    @Override
    protected void initListener() {

        // Relies on setupWithViewPager having already created the tabs; otherwise tab1 is null.
        TabLayout.Tab tab1 = tabLayout.getTabAt(0);
        TextView tv1 = new TextView(mContext);
        // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so 16 becomes a 16sp
        // text size; the other tab labels work the same way.
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        tv1.setTextColor(getResources().getColor(R.color.text_color_dark));
        tv1.setGravity(Gravity.CENTER);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv1.setText(tab1.getText());
        tab1.setCustomView(tv1);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                setTab(tab);
                // The release button shows only on the comments tab, position 2.
                btn_release.setVisibility(tab.getPosition() == 2 ? View.VISIBLE : View.GONE);

                // Deferred to the tab layout's queue, so it runs after the selection change has
                // finished. A logged-out user is sent to LoginPwdActivity and the pager falls back
                // to page 0, which selects the first tab again.
                tabLayout.post(() -> {
                    if (tab.getPosition() == 2) {
                        isCurrent = true;
                        if (!LoginUtils.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, LoginPwdActivity.class));
                            viewpager.setCurrentItem(0);
                        }
                    }

                });

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view brings back the tab's plain title for positions 0 and
                // 1.
                tab.setCustomView(null);
                // Reset on every unselect; TabLayout calls this before onTabSelected for the new
                // tab, and the posted block above sets the flag again if the comments tab was
                // chosen.
                isCurrent = false;
                if (tab.getPosition() == 2) {
                    //第三个
                    TextView tv = new TextView(mContext);
                    tv.setTextColor(getResources().getColor(R.color.gray));
                    // Uses the same counting rule as setTab, but grey, not bold and with a fixed
                    // "评论" title: 0 gives "评论", 42 gives "评论(42)" and 150 gives "评论(99+)".
                    if (mCommentNums < 100) {
                        tv.setText(mCommentNums > 0 ? "评论" + "(" + mCommentNums + ")" : "评论");
                    } else {
                        tv.setText("评论(99+)");
                    }

                    tv.setGravity(Gravity.CENTER);
                    tab.setCustomView(tv);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void setTab(TabLayout.Tab tab) {
        int position = tab.getPosition();

        // Removes any earlier custom view before the new bold label is added.
        if (!TextUtils.isEmpty(tab.getText())) {
            tab.setCustomView(null);
        }
        TextView tv = new TextView(mContext);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
        tv.setTextColor(getResources().getColor(R.color.text_color_dark));

        // Only the comments tab adds the count: 7 gives "评论(7)", and 100 or more gives "评论(99+)".
        if (position == 2) {
            if (mCommentNums < 100) {
                tv.setText(mCommentNums > 0 ? tab.getText() + "(" + mCommentNums + ")" : tab.getText());
            } else {
                tv.setText(tab.getText() + "(99+)");
            }
        } else {
            tv.setText(tab.getText());
        }

        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab.setCustomView(tv);
    }


    @OnClick({R.id.btn_back, R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_release:
                //跳转评论
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, VideoCommentActivity.class);
                // The comment is filed under the id that is current now, which a VideoEvent may
                // have changed since launch.
                intent.putExtra("id", mVideoId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    private void startVideo(String url, String title) {

        mVideoView.setUrl(url);
        StandardVideoController controller = new StandardVideoController(this);
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(false);
        // The controls show the title passed in here, so a VideoEvent updates it as well.
        controller.addDefaultControlComponent(title, false);
        mVideoView.setVideoController(controller);
        mVideoView.start();

    }

    /**
     * Serves the fixed fragment list, with titles taken from mTitles at the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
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
         * Left empty so pages are never detached when the pager lets them go; together with the
         * offscreen limit, all three pages stay in place.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @Override
    public void onBackPressed() {
        // This screen's player, then the "list" player, then the "seamless" player, get the first
        // chance to handle back, for example to leave full screen. The activity closes only if
        // none handles it.
        if (mVideoView != null && mVideoView.onBackPressed()) {
            return;
        }
        if (getVideoViewManager().onBackPress(Tag.LIST)) {
            return;
        }
        if (getVideoViewManager().onBackPress(Tag.SEAMLESS)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Paused here and resumed in onResume, so playback stops while the screen is hidden.
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }


    @Subscribe
    public void onEvent(VideoEvent event) {
        mVideoId = event.getVideoId();
        tvTitle.setText(event.getTitle());
        tvContent.setText(event.getDescription());

        mVideoView.release();
        startVideo(event.getVideoUrl(), event.getTitle());

    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onCommentEvent(VideoCommentEvent event) {

        // Position 2 is the comments tab, and its label is rebuilt each time: 16sp bold while the
        // tab is selected, 14sp normal otherwise, with the same count rule as setTab.
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        tab.setCustomView(null);
        TextView tv = new TextView(mContext);

        tv.setTextColor(getResources().getColor(R.color.text_color_dark));
        mCommentNums = event.getCommentNums();

        if (mCommentNums < 100) {
            tv.setText(mCommentNums > 0 ? tab.getText() + "(" + mCommentNums + ")" : tab.getText());
        } else {
            tv.setText(tab.getText() + "(99+)");
        }

        if (isCurrent) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        tv.setGravity(Gravity.CENTER);
        tab.setCustomView(tv);

        Logger.debug("EventBus--", "getCommentNums===========" + event.getCommentNums());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before releasing the player, so no more events reach the closing screen.
        EventBus.getDefault().unregister(this);
        if (mVideoView != null) {
            mVideoView.release();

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
