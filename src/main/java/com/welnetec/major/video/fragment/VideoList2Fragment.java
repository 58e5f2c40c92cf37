/*
 * Shows a grid of video categories above a paged list of videos, and plays videos inline with one
 * shared VideoView that moves into whichever row is playing. loadData asks for the category list.
 * handleMsg then receives code 500, which builds the grid and requests page one of the first
 * category, and code 501, which fills the list and on Wi-Fi starts row 0. The refresh flag and
 * mPage are shared by the refresh, load-more and category-click paths, and they decide whether a
 * response replaces the list or is appended to it. mCurPos and mLastPos track the playing row
 * across release, pause and resume, and startPlay only attaches the player when the row has a
 * laid-out view.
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

/**
 * 视频列表
 */
public class VideoList2Fragment extends BaseLazyLoadFragment {
    /**
     * Category grid, given a three-column GridLayoutManager in setVideoData.
     */
    @BindView(R.id.recycler_view)
    MaxRecyclerView mMaxRecyclerView;
    /**
     * The video list itself, where the shared VideoView is placed inside a row's player container.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;

    /**
     * One-based page number sent with each list request; it is reset to 1 on refresh or a category
     * change and raised on load more.
     */
    private int mPage = 1;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * When true, the next list response replaces mVideoBean; when false, the response is appended
     * as a further page.
     */
    private boolean refresh = true;
    private boolean mHasNextPage;
    private StandardVideoController mController;
    private ErrorView mErrorView;
    private CompleteView mCompleteView;
    private TitleView mTitleView;
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    /**
     * Adapter position whose row holds mVideoView, or -1 when nothing is playing.
     */
    private int mCurPos = -1;
    /**
     * Starts at -1 and takes the value of mCurPos when the player goes idle, so resume knows which
     * row to restart.
     */
    private int mLastPos = mCurPos;
    private VideoView mVideoView;
    private VideoListBean.DataBean.ListBean mDataBean;
    private String mSecondCategoryId;
    /**
     * Rows shown by the list; startPlay, resume and setVideoList index into it.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();

    public static VideoList2Fragment getInstance() {
        return new VideoList2Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }


    /**
     * Sets up the video list and its three listeners; it needs mContext and the bound views to be
     * ready.
     */
    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, RecyclerView.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        recyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator) Objects.requireNonNull(mMaxRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mVideoRecyclerViewAdapter);

        // A click on the row body opens the details screen, with the row's URL, title, description
        // and id passed as extras.
        mVideoRecyclerViewAdapter.setOnItemClickListener((itemBean, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", itemBean.getVideoUrl());
            intent.putExtra("title", itemBean.getTitle());
            intent.putExtra("content", itemBean.getDescription());
            intent.putExtra("id", itemBean.getId());
            startActivity(intent);
        });

        // A click on the row's child view plays the video in place instead of opening details.
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((bean, pos) -> {
            mDataBean = bean;
            startPlay(pos);
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Assumes every row layout contains a player_container, because a missing one
                // would make getChildAt throw.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                // A row holding the player is released when it scrolls off, so no audio keeps
                // going from a row that cannot be seen; in full screen the player is kept.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });

    }


    /**
     * Stops playback, leaves full screen, forces portrait and marks nothing as playing; mLastPos
     * is not reset here, so resume can still pick the row up again.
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

    /**
     * Runs on code 500: with at least one category it builds the grid and loads the first
     * category's videos, otherwise it shows the empty view.
     */
    private void setVideoData(VideoTypeBean mVideoType) {
        List<VideoTypeBean.DataBean> list = mVideoType.getData();
        if (list != null && list.size() > 0) {
            mMaxRecyclerView.setVisibility(View.VISIBLE);
            content_noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager lm = new GridLayoutManager(mContext, 3);
            mMaxRecyclerView.setLayoutManager(lm);
            VideoTypeAdapter videoTypeAdapter = new VideoTypeAdapter(list);
            ((DefaultItemAnimator) Objects.requireNonNull(mMaxRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
            mMaxRecyclerView.setAdapter(videoTypeAdapter);
            // The first category starts selected, so its page mPage (1 at that point) is requested
            // right away.
            mSecondCategoryId = list.get(0).getCategoryId();
            HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            // Changing category stops the current video and resets paging, so the response
            // replaces the list instead of being appended.
            videoTypeAdapter.setOnItemClickListener((view, itemBean, position) -> {
                releaseVideoView();
                mSecondCategoryId = itemBean.getCategoryId();
                videoTypeAdapter.setPosition(position);
                videoTypeAdapter.notifyDataSetChanged();
                showCustomProgressDialog();
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            });
        } else {
            // With no categories both lists are hidden and only the no-data layout shows.
            mMaxRecyclerView.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Merges one page into mVideoBean, using refresh to choose between clearing first and
     * appending.
     */
    private void setVideoList(VideoListBean mVideoList) {
        List<VideoListBean.DataBean.ListBean> mVideos = mVideoList.getData().getList();
        if (refresh) {
            mVideoBean.clear();
        }
        mVideoBean.addAll(mVideos);
        if (refresh) {
            mVideoRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            // rows added below keep the laid-out rows, and the one playing goes on
            mVideoRecyclerViewAdapter.notifyItemRangeInserted(mVideoBean.size() - mVideos.size(), mVideos.size());
        }
        // Compares the total row count with the page size, so this only fires on a short first
        // page: with a page size of 10 and 7 rows, loading more is disabled at once.
        if (mVideoBean.size() < ImageConfig.pageSize) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Dispatches network results; the progress dialog is dismissed for every code, including
     * failures.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // A list failure falls through to the -500 toast. When a load-more fails, mPage is
            // rolled back, so if page 3 fails mPage returns to 2 and the next load-more asks for 3
            // again.
            case -501:
                mSmartRefreshLayout.finishRefresh();
                if (!refresh) {
                    mPage--;
                }
            case -500:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 500:
                VideoTypeBean mVideoType = (VideoTypeBean) msg.obj;
                if (mVideoType == null || mVideoType.getData() == null) {
                    return;
                }
                setVideoData(mVideoType);
                break;
            case 501:
                VideoListBean mVideoList = (VideoListBean) msg.obj;
                // The refresh spinner is stopped before the null check, so an empty body still
                // ends the pull-to-refresh.
                mSmartRefreshLayout.finishRefresh();
                if (mVideoList == null || mVideoList.getData() == null) {
                    return;
                }
                // Stored for onLoadMore, which uses it to decide whether another page exists.
                mHasNextPage = mVideoList.getData().isHasNextPage();
                setVideoList(mVideoList);

                // On Wi-Fi the first row of a replaced list plays on its own. The post waits until
                // the new rows are laid out, because startPlay needs findViewByPosition to return a view.
                if (refresh && NetworkUtils.isWifiConnected(mContext)) {
                    // Posting defers startPlay(0) until after the layout pass that follows
                    // notifyDataSetChanged.
                    recyclerView.post(() -> startPlay(0));
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Autoplay on scroll: once the list settles and Wi-Fi is connected, the first fully
        // visible player is started.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && NetworkUtils.isWifiConnected(mContext)) {
                    autoPlayVideo(recyclerView);
                }
            }

            // 播放第一个完全可见的视频
            private void autoPlayVideo(RecyclerView view) {
                if (view == null) return;
                int childCount = view.getChildCount();
                L.d("ChildCount:" + childCount);
                // Children are scanned in layout order, so the topmost qualifying row wins.
                for (int i = 0; i < childCount; i++) {
                    View itemView = view.getChildAt(i);
                    if (itemView == null) continue;
                    // Relies on each row view carrying its VideoHolder as the tag.
                    VideoRecyclerViewAdapter.VideoHolder holder =
                            (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
                    Rect rect = new Rect();
                    holder.mPlayerContainer.getLocalVisibleRect(rect);
                    int height = holder.mPlayerContainer.getHeight();
                    // The container counts as fully visible only when its visible rect spans 0 to
                    // its height: a 400-pixel container cut off at the top gives a rect.top of 120
                    // and is skipped.
                    if (rect.top == 0 && rect.bottom == height) {
                        startPlay(holder.mPosition);
                        return;
                    }
                }
            }
        });

    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reloads page 1 of the current category; load-more asks for the next page
        // only while the last response reported one.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
                    // The footer is closed as soon as the request is sent, not when the response
                    // arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            }
        });
    }

    /**
     * Builds the single VideoView and controller that startPlay moves from row to row.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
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
        // Error, completion, title, seek-bar and gesture components are stacked on one controller;
        // startPlay adds each row's prepare view on top of these.
        mController = new StandardVideoController(mContext);
        mErrorView = new ErrorView(getLifecycleActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mContext);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(mContext);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(mContext));
        mController.addControlComponent(new GestureView(mContext));
        //关闭根据重力感应自动切换全屏/半屏
        mController.setEnableOrientation(false);

        //获取缓冲百分比
        mVideoView.getBufferedPercentage();
        mVideoView.setVideoController(mController);
    }

    /**
     * Creates the player here, because releaseVideoView and startPlay both dereference mVideoView.
     */
    @Override
    protected void initView() {
        initVideoView();
    }

    @Override
    protected void loadData() {
        // The category response (code 500) is what leads to the first list request.
        HttpParameterUtil.getInstance().requestVideoTypeList(mMyHandler, "1");
        initRec();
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

    /**
     * Leaving the screen always releases the player; the idle listener keeps the row in mLastPos
     * for resume.
     */
    protected void pause() {
        releaseVideoView();
    }

    protected void resume() {
        // Skips resuming when nothing was playing or the saved row no longer exists, such as after
        // a refresh returned fewer rows.
        if (mLastPos == -1 || mLastPos >= mVideoBean.size()) return;

        // Resumes only when VideoHomeActivity.mCurrentIndex equals 1.
        if (VideoHomeActivity.mCurrentIndex != 1) return;

        startPlay(mLastPos);
    }

    /**
     * Plays the row at position in the shared player; it does nothing while the list is empty.
     */
    protected void startPlay(int position) {
        if (mVideoBean.size() > 0) {
            // Tapping the row that is already playing changes nothing.
            if (mCurPos == position) return;

            if (mCurPos != -1) {
                releaseVideoView();
            }
            // A row with no URL shows an error toast and leaves nothing marked as playing.
            if (TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
                mCurPos = -1;
                ToastUtils.showToast("播放出错了，没有找到视频链接");
                return;
            }
            VideoListBean.DataBean.ListBean videoBean = mVideoBean.get(position);
            mVideoView.setUrl(videoBean.getVideoUrl());
            mTitleView.setTitle(videoBean.getTitle());
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            // If the row has no laid-out view, it returns with the URL set but the player not
            // attached, and mCurPos is unchanged.
            if (itemView == null) return;
            VideoRecyclerViewAdapter.VideoHolder holder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
            //把列表中预置的PrepareView添加到控制器中
            mController.addControlComponent(holder.mPrepareView, true);
            // Detaches the player from its previous row first, because a view can have only one
            // parent and addView would otherwise throw.
            PlayerUtils.removeViewFromParent(mVideoView);
            // Index 0 places the player beneath the container's other children.
            holder.mPlayerContainer.addView(mVideoView, 0);

            getVideoViewManager().add(mVideoView, Tag.LIST);

            mVideoView.start();
            // Recorded only after start, so the early return above leaves the previous state in
            // place.
            mCurPos = position;
        }
    }

}
