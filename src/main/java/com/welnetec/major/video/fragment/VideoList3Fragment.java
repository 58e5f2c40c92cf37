/*
 * Shows a video feed for one category tab, with a 3-column grid of categories above a vertical
 * list of videos, and plays one video inline at a time. loadData requests the category list, and
 * setVideoData then asks for the first page of the first category. Network replies come back
 * through handleMsg by message code. The refresh flag and mPage are shared by the pull-to-refresh
 * and load-more listeners, category taps and the handler, and they decide whether a reply replaces
 * or extends the list. A single VideoView is moved into whichever row plays, and mCurPos and
 * mLastPos track that row across release, scrolling, detaching, pause and resume.
 */
package com.welnetec.major.video.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseLazyLoadFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NetworkUtils;
import com.welnetec.major.utils.PlayerUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.Tag;
import com.welnetec.major.video.VideoRecyclerViewAdapter;
import com.welnetec.major.video.VideoTypeAdapter;
import com.welnetec.major.video.activity.VideoDetailsActivity;
import com.welnetec.major.video.activity.VideoHomeActivity;
import com.welnetec.major.video.bean.VideoListBean;
import com.welnetec.major.video.bean.VideoTypeBean;
import com.welnetec.major.view.MaxRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class VideoList3Fragment extends BaseLazyLoadFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    MaxRecyclerView mMaxRecyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The one player for the whole list; startPlay moves it into the chosen row's container
     * instead of creating a player per row.
     */
    protected VideoView mVideoView;
    private StandardVideoController mController;
    private ErrorView mErrorView;
    private CompleteView mCompleteView;
    private TitleView mTitleView;
    private LinearLayoutManager mLinearLayoutManager;
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    private VideoListBean.DataBean.ListBean mDataBean;
    /**
     * A 1-based page number that load-more raises by one, refresh and category taps reset to 1,
     * and a failed load-more lowers again.
     */
    private int mPage = 1;
    private String mSecondCategoryId;
    /**
     * Taken from the last list reply, this decides whether onLoadMore asks for another page or
     * shows the no-more-data footer.
     */
    private boolean mHasNextPage;
    /**
     * When true, the next list reply replaces the list and autoplays row 0; when false, it is
     * appended.
     */
    private boolean refresh = true;
    /**
     * A value of -1 means nothing is playing. mLastPos keeps the row that was playing when the
     * player went idle so resume can restart it.
     */
    private int mCurPos = -1;
    private int mLastPos = -1;
    /**
     * The list the adapter is built over; setVideoList changes it in place and then notifies the
     * adapter.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean =new ArrayList<>();

    public static VideoList3Fragment getInstance() {
        return new VideoList3Fragment();
    }

    // 初始化VideoView
    protected void initVideoView() {
        mVideoView = new VideoView(mContext);

        // When the player reaches STATE_IDLE it is pulled out of its row, and the playing row is
        // saved in mLastPos before mCurPos is cleared.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    PlayerUtils.removeViewFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        //创建控制器
        mController = new StandardVideoController(mContext);
        //关闭根据屏幕方向自动进入/退出全屏
        mController.setEnableOrientation(false);
        //在控制器上添加各个组件（也可以自己写）
        mErrorView = new ErrorView(getLifecycleActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mContext);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(mContext);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(mContext));
        mController.addControlComponent(new GestureView(mContext));
        mVideoView.getBufferedPercentage();
        // The controller is attached only after all its components have been added.
        mVideoView.setVideoController(mController);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initView() {
        initVideoView();
    }

    @Override
    protected void loadData() {
        // The category reply arrives in handleMsg as code 500, and failures arrive as -500 or
        // -501.
        HttpParameterUtil.getInstance().requestVideoTypeList(mMyHandler, "2");
        // The list and adapter are set up here, before any reply can reach setVideoList, which
        // notifies this adapter.
        initRec();
    }

    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        recyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mVideoRecyclerViewAdapter);
        // Tapping a row opens the detail screen, passing the URL, title, description and id as
        // extras.
        mVideoRecyclerViewAdapter.setOnItemClickListener((bean, i) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", bean.getVideoUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("content", bean.getDescription());
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });

        // A tap on a child view plays that row inline; the lambda parameter shadows the field and
        // is copied into it.
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((mDataBean, i) -> {
            this.mDataBean = mDataBean;
            startPlay(i);
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                // startPlay inserts the player at index 0, so child 0 is where the player sits if
                // this row holds it.
                View v = frameLayout.getChildAt(0);
                // When a row that holds the player leaves the screen it is released, except in
                // fullscreen, where the player is no longer shown in the row.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    //画面移除屏幕空间，直接释放
                    releaseVideoView();
                }

            }
        });
    }

    /**
     * Stops playback, leaves fullscreen, returns the screen to portrait and clears mCurPos. It
     * runs even when nothing is playing, for example on a category tap or on pause.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getLifecycleActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    private void setVideoData(VideoTypeBean typeBean) {
        List<VideoTypeBean.DataBean> list = typeBean.getData();
        // An empty or null category list hides both lists and shows the no-data view.
        if (list != null && list.size() > 0) {
            content_noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mMaxRecyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager fullyGridLayoutManager = new GridLayoutManager(mContext, 3);
            mMaxRecyclerView.setLayoutManager(fullyGridLayoutManager);
            VideoTypeAdapter typeAdapter = new VideoTypeAdapter(list);
            ((DefaultItemAnimator) Objects.requireNonNull(mMaxRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
            mMaxRecyclerView.setAdapter(typeAdapter);
            // The first category is selected by default, and its videos are requested for the
            // current mPage, answered as code 501.
            mSecondCategoryId = list.get(0).getCategoryId();
            HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            // A category tap stops playback, marks the tapped cell, and reloads page 1 with
            // refresh set, so the reply replaces the list and autoplays row 0.
            typeAdapter.setOnItemClickListener((view, bean, i) -> {
                releaseVideoView();
                mSecondCategoryId = bean.getCategoryId();
                typeAdapter.setPosition(i);
                typeAdapter.notifyDataSetChanged();
                showCustomProgressDialog();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            });
        } else {
            mMaxRecyclerView.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void setVideoList(VideoListBean bean) {
        // handleMsg has already checked getData for null before calling this.
        List<VideoListBean.DataBean.ListBean> list = bean.getData().getList();
        if (refresh) mVideoBean.clear();
        mVideoBean.addAll(list);
        if (refresh) {
            mVideoRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            // rows added below keep the laid-out rows, and the one playing goes on
            mVideoRecyclerViewAdapter.notifyItemRangeInserted(mVideoBean.size() - list.size(), list.size());
        }
        // The list size is compared against ImageConfig.pageSize.
        if (mVideoBean.size() < ImageConfig.pageSize) {
            // This checks the total number of rows held, not the number in the page just received.
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void handleMsg(Message message) {
        // The progress dialog is dismissed for every message, errors included.
        cancelCustomProgressDialog();
        switch (message.what) {
            case -500:
            case -501:
                // A failed load-more puts mPage back so the next attempt asks for the same page
                // again; for example, if page 3 fails, mPage returns to 2 and the next load-more
                // asks for 3. The message object is the error text.
                mSmartRefreshLayout.finishRefresh();
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) message.obj);
                break;
            case 500:  //获取分类
                VideoTypeBean typeBean = (VideoTypeBean) message.obj;
                if (typeBean == null || typeBean.getData() == null) {
                    return;
                }
                setVideoData(typeBean);
                break;

            case 501:  //获取视频列表
                VideoListBean bean = (VideoListBean) message.obj;
                // The refresh spinner stops before the null check, so it also stops on an empty
                // reply.
                mSmartRefreshLayout.finishRefresh();
                if (bean == null || bean.getData() == null) {
                    return;
                }
                mHasNextPage = bean.getData().isHasNextPage();
                setVideoList(bean);
                if (refresh && NetworkUtils.isNetworkAvailable(mContext)) {
                    // The call is posted so it runs after the rows from the notify are laid out.
                    // Otherwise findViewByPosition would return null and startPlay would stop
                    // before starting the player.
                    recyclerView.post(() -> startPlay(0));
                }

        }

    }

    @Override
    protected void initData() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is tried only once scrolling settles and a network is available.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (NetworkUtils.isNetworkAvailable(mContext)) {
                        autoPlayVideo(recyclerView);
                    }
                }
            }
        });

    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
                    // The load-more footer is closed right after the request is sent, not when the
                    // reply arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh spinner is stopped later in handleMsg, on success or failure.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");

            }
        });
    }

    // 播放第一个完全可见的视频
    private void autoPlayVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        int childCount = recyclerView.getChildCount();
        L.d("ChildCount:" + childCount);
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView == null) {
                continue;
            }
            // Each row's tag is cast to VideoHolder to reach its player container and position.
            VideoRecyclerViewAdapter.VideoHolder videoHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
            Rect rect = new Rect();
            videoHolder.mPlayerContainer.getLocalVisibleRect(rect);
            int videoHeight = videoHolder.mPlayerContainer.getHeight();
            // A container counts as fully visible when its visible rect runs from 0 to its full
            // height. For example, with a height of 600 and 40 pixels clipped at the top, rect.top
            // is 40, so that row is skipped.
            if (rect.top == 0 && rect.bottom == videoHeight) {
                // Only the first fully visible row plays. startPlay ignores that row if it is
                // already playing, so a scroll that ends on the same row does not restart it.
                startPlay(videoHolder.mPosition);
                return;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    // 页面从后台到前台
    protected void resume() {
        // There is nothing to restore unless a row was playing before the player went idle.
        if (mLastPos == -1)
            return;
        //恢复上次播放的位置
        if (VideoHomeActivity.mCurrentIndex != 2) return;
        startPlay(mLastPos);
    }

    // 页面从前台到后台
    protected void pause() {
        // Going to the background always releases the player, which through the idle listener
        // saves the row in mLastPos.
        releaseVideoView();
    }

    protected void startPlay(int position) {
        // An empty list makes this a no-op, and replaying the row that is already playing is
        // ignored.
        if (mVideoBean.size() > 0) {
            if (mCurPos == position)
                return;
            if (mCurPos != -1) {
                // 释放上一个播放的视频
                releaseVideoView();
            }
            // A row with no URL clears mCurPos and shows an error toast instead of playing.
            if (TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
                mCurPos = -1;
                ToastUtils.showToast("播放出错了，没有找到视频链接");
                return;
            }
            VideoListBean.DataBean.ListBean bean = mVideoBean.get(position);
            //设置视频地址和标题
            mVideoView.setUrl(bean.getVideoUrl());
            mTitleView.setTitle(bean.getTitle());
            View modelView = mLinearLayoutManager.findViewByPosition(position);
            // If the row is not laid out, the URL and title are set but nothing starts, and
            // mCurPos stays -1.
            if (modelView == null)
                return;
            VideoRecyclerViewAdapter.VideoHolder videoHolder = (VideoRecyclerViewAdapter.VideoHolder) modelView.getTag();
            //把列表中预置的PrepareView添加到控制器中，注意isDissociate此处只能为true
            mController.addControlComponent(videoHolder.mPrepareView, true);
            // A view can have only one parent, so the player is detached from its previous row
            // before being added here.
            PlayerUtils.removeViewFromParent(mVideoView);
            videoHolder.mPlayerContainer.addView(mVideoView, 0);
            //播放之前将VideoView添到VideoViewManager以便在别的页面也能操作它
            getVideoViewManager().add(mVideoView, Tag.LIST);
            mVideoView.start();
            // mCurPos is set only after start, so the early returns above leave it at -1.
            mCurPos = position;
        }

    }
}
