/*
 * Shows a paged, pull-to-refresh list of videos and plays one row at a time inline, using a single
 * shared VideoView. Page requests go out through HttpParameterUtil, and their replies come back
 * through handleMsg. handleMsg fills mVideoBean, notifies the adapter and, after a first-page
 * load, starts the top row. startPlay moves the one player into the chosen row's container and
 * records mCurPos. releaseVideoView and the idle-state listener clear mCurPos, and the listener
 * also saves mLastPos so onResume can restart that row. When scrolling stops, the first fully
 * visible row plays, and a row that leaves the window while holding the player releases it unless
 * playback is full screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseLazyLoadFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.PlayerUtils;
import com.welnetec.major.utils.NetworkUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.Tag;
import com.welnetec.major.video.VideoRecyclerViewAdapter;
import com.welnetec.major.video.activity.VideoDetailsActivity;
import com.welnetec.major.video.activity.VideoHomeActivity;
import com.welnetec.major.video.bean.VideoListBean;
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

public class VideoListFragment extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page number sent with each list request. It starts at 1, grows on load-more, and is stepped
     * back when a load-more request fails, so the next attempt asks for the same page.
     */
    private int mPage = 1;
    /**
     * True when the pending request is a first-page load, either initial or pull-down. The reply
     * then replaces the list and autoplays row 0; false means load-more, which appends.
     */
    private boolean refresh = true;//刷新默认true
    /**
     * Taken from the last reply; onLoadMore only requests another page while this is true.
     */
    private boolean mHasNextPage;
    /**
     * One player reused for every row; startPlay detaches it from one row's container and adds it
     * to another's.
     */
    private VideoView mVideoView;
    private StandardVideoController mController;
    private ErrorView mErrorView;
    private CompleteView mCompleteView;
    private TitleView mTitleView;

    /**
     * Adapter position of the row that holds the player, or -1 when none does; startPlay returns
     * early when asked for this same position.
     */
    private int mCurPos = -1;

    /**
     * Position that held the player before it last went idle, used by resume to restart it; -1
     * means there is nothing to restore.
     */
    private int mLastPos = mCurPos;
    private LinearLayoutManager mLinearLayoutManager;
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    /**
     * Backing list handed to the adapter itself, so setVideoList changes it in place and then
     * notifies the adapter.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();

    public static VideoListFragment getInstance() {
        return new VideoListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initView() {
        initVideoView();
    }

    /**
     * Resets paging to the first page and requests it. initRec builds the adapter over mVideoBean,
     * which stays empty until the reply reaches handleMsg.
     */
    @Override
    protected void loadData() {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage,"", "1","");
        initRec();
    }

    /**
     * Receives each reply to requestVideoList; the progress dialog is closed whatever the outcome.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 501:
                // This reply carries the parsed page in msg.obj; a null bean or null data leaves
                // the list as it was.
                VideoListBean videoListBean = (VideoListBean) msg.obj;
                mSmartRefreshLayout.finishRefresh();
                if (videoListBean == null || videoListBean.getData() == null){
                    return;
                }
                mHasNextPage = videoListBean.getData().isHasNextPage();
                setVideoList(videoListBean);
                // Autoplay only follows a first-page load. Posting waits until the RecyclerView
                // has laid out the new rows, because startPlay needs findViewByPosition to return
                // row 0's view.
                if (refresh && NetworkUtils.isNetworkAvailable(mContext)) {
                    recyclerView.post(() -> startPlay(0));
                }
                break;

            // This reply carries an error text. A failed load-more undoes the increment from
            // onLoadMore; for example, a failed page 3 goes back to 2 so the next load-more asks
            // for 3 again.
            case -501:
                mSmartRefreshLayout.finishRefresh();
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (NetworkUtils.isNetworkAvailable(mContext)){
                        autoPlayVideo(recyclerView);
                    }
                }
            }

            // Walks the attached children from the top and plays the first one whose player
            // container is entirely visible. getLocalVisibleRect reports the visible part in the
            // container's own coordinates, so top 0 and bottom equal to its height means nothing
            // is clipped. For example, a 400 px container cut by 100 px at the top reports top 100
            // and is skipped.
            private void autoPlayVideo(RecyclerView view) {

                if (view == null) {
                    return;
                }
                for (int i = 0; i < view.getChildCount(); i++) {
                    View itemView = view.getChildAt(i);
                    if (itemView == null) {
                        continue;
                    }
                    // The adapter stores each row's VideoHolder as the item view's tag.
                    VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
                    Rect rect = new Rect();
                    viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                    int height = viewHolder.mPlayerContainer.getHeight();
                    if (rect.top == 0 && rect.bottom == height) {
                        int playPosition = viewHolder.mPosition;
                        startPlay(playPosition);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Load-more requests the next page only while mHasNextPage is true, and its reply is appended;
     * pull-down refresh goes back to page 1 and replaces the list.
     */
    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                //加载更多
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage,"", "1","");
                    // The footer is closed as soon as the request is sent. handleMsg later marks
                    // no more data if the total is still short of a page.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage,"", "1","");
            }
        });

    }

    /**
     * Sets up the layout, divider, adapter and listeners. A row click opens the details screen
     * with the row's URL, title, description and id. A click on a view inside a row plays that row
     * in place.
     */
    private void initRec() {

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                2, getResources().getColor(R.color.bg_line)));

        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        recyclerView.setHasFixedSize(true);
        //解决闪烁
        ((DefaultItemAnimator) (Objects.requireNonNull(recyclerView.getItemAnimator()))).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mVideoRecyclerViewAdapter);

        mVideoRecyclerViewAdapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", bean.getVideoUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("content", bean.getDescription());
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });

        mVideoRecyclerViewAdapter.setOnItemChildClickListener((bean, position) -> startPlay(position));

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@androidx.annotation.NonNull View view) {

            }

            // When a row leaves the window while its container still holds the shared player,
            // playback is released so it does not go on off screen; full-screen playback is left
            // running.
            @Override
            public void onChildViewDetachedFromWindow(@androidx.annotation.NonNull View view) {
                if (((FrameLayout) view.findViewById(R.id.player_container))
                        .getChildAt(0) != null) {
                    //内部携带了视频播放器
                    View view1 = ((FrameLayout) view.findViewById(R.id.player_container))
                            .getChildAt(0);
                    if (view1 != null && view1 == mVideoView) {
                        //正在播放的那个，就是咱自己
                        if (!mVideoView.isFullScreen()) {
                            releaseVideoView();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the player once, with a controller carrying error, completion, title, progress and
     * gesture components. The title view is kept so startPlay can set each row's title.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // When the player turns idle, it is taken out of its row and the position
                    // moves into mLastPos, so resume can restore it while mCurPos shows that
                    // nothing is playing.
                    PlayerUtils.removeViewFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(mContext);
        mErrorView = new ErrorView(getLifecycleActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mContext);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(mContext);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(mContext));
        mController.addControlComponent(new GestureView(mContext));
        // Full screen is not driven by device rotation; releaseVideoView also forces portrait
        // back.
        mController.setEnableOrientation(false);
        mVideoView.getBufferedPercentage();
        mVideoView.setVideoController(mController);
    }


    /**
     * Leaving the page stops playback; onResume tries to restart the row that last played.
     */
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

    protected void pause() {
        releaseVideoView();
    }

    /**
     * Nothing restarts if no row was playing, or if VideoHomeActivity.mCurrentIndex is not 0.
     */
    protected void resume() {
        if (mLastPos == -1) return;
        //恢复上次播放的位置
        if (VideoHomeActivity.mCurrentIndex != 0) return;
        startPlay(mLastPos);
    }

    /**
     * Does nothing on an empty list or when the row already holds the player. Otherwise any
     * current playback is released and the row's URL and title are set. The player is inserted at
     * index 0 of the row's container, so it is drawn beneath the row's other children, then
     * registered under Tag.LIST and started. A row with no URL shows a toast and leaves nothing
     * playing. A row with no laid-out view returns after the URL is set, without starting.
     */
    protected void startPlay(int position) {
        if (mVideoBean.size() > 0) {
            if (mCurPos == position) return;
            if (mCurPos != -1) {
                releaseVideoView();
            }
            if (TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
                mCurPos = -1;
                ToastUtils.showToast("播放出错了，没有找到视频链接");
                return;
            }
            VideoListBean.DataBean.ListBean itemBean = mVideoBean.get(position);
            mVideoView.setUrl(itemBean.getVideoUrl());
            mTitleView.setTitle(itemBean.getTitle());
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            if (itemView == null) return;
            VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
            //把列表中预置的PrepareView添加到控制器中，注意isPrivate此处只能为true。
            mController.addControlComponent(viewHolder.mPrepareView, true);
            // addView throws if the child already has a parent, so the player is first detached
            // from the row it was in.
            PlayerUtils.removeViewFromParent(mVideoView);
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            getVideoViewManager().add(mVideoView, Tag.LIST);
            //开始播放
            mVideoView.start();
            // Recorded only after start, so a repeat call for this row returns early.
            mCurPos = position;
        }
    }

    /**
     * Stops the player, leaves full screen, puts the activity back to portrait if another
     * orientation was requested, and marks nothing as playing; mLastPos is left as the idle
     * listener set it.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getLifecycleActivity().getRequestedOrientation() !=
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * A first page replaces the list and redraws every row; a later page is appended. For example,
     * 10 rows plus a 10-row page gives 20 rows and notifyItemRangeInserted(10, 10).
     */
    private void setVideoList(VideoListBean list) {
        List<VideoListBean.DataBean.ListBean> listBeans = list.getData().getList();
        if (refresh) {
            mVideoBean.clear();
        }
        mVideoBean.addAll(listBeans);
        if (refresh) {
            mVideoRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            // rows added below keep the laid-out rows, and the one playing goes on
            mVideoRecyclerViewAdapter.notifyItemRangeInserted(mVideoBean.size() - listBeans.size(), listBeans.size());
        }
        // Compares the total row count, not the size of this page, against ImageConfig.pageSize.
        if (mVideoBean.size()< ImageConfig.pageSize){
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // An empty list shows the no-data view in place of the RecyclerView.
        if (mVideoBean.size() > 0) {
            content_noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            content_noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
