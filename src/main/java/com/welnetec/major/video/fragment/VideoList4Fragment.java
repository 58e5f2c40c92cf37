/*
 * Shows one category's videos as a paged list with inline playback. loadData requests the category
 * types; a 500 reply builds a three-column grid of sub-categories and requests page 1 of the first
 * one, and 501 replies fill or extend the vertical list. A single VideoView is moved between rows:
 * startPlay detaches it and inserts it into the chosen row's player container, releaseVideoView
 * clears mCurPos, and the STATE_IDLE listener copies the position into mLastPos so onResume can
 * restart it. The refresh flag and mPage, set by whichever request went out last, decide whether
 * the next list reply replaces the rows or appends to them.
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
import com.welnetec.major.utils.PlayerUtils;
import com.welnetec.major.utils.NetworkUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.Tag;
import com.welnetec.major.video.VideoRecyclerViewAdapter;
import com.welnetec.major.video.VideoRecyclerViewAdapter.VideoHolder;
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

public class VideoList4Fragment extends BaseLazyLoadFragment {
    /**
     * True when the next list reply should replace the rows (first load, pull-to-refresh, category
     * change) and false after load-more; it also limits Wi-Fi auto-start to first pages and makes
     * a failed reply step mPage back only for load-more.
     */
    private boolean refresh = true;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private VideoView mVideoView;
    private LinearLayoutManager mLinearLayoutManager;
    private StandardVideoController mController;
    private ErrorView mErrorView;
    private CompleteView mCompleteView;
    private TitleView mTitleView;
    @BindView(R.id.recycler_view)
    MaxRecyclerView mMaxRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //当前播放位置
    protected int mCurPos = -1;
    //上次播放的位置，用于页面切回来之后恢复播放
    private int mLastPos = mCurPos;
    /**
     * Page number sent with every list request; it is reset to 1 on refresh and on a category
     * change, and raised by load-more.
     */
    private int mPage = 1;
    /**
     * setVideoList clears and appends this same list object and then notifies the adapter built on
     * it in initRec, so the list is never reassigned.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    /**
     * Copied from the last successful list reply and read by onLoadMore to choose between
     * requesting more and reporting no more data.
     */
    private boolean mHasNextPage;
    /**
     * Category for all list requests: the first grid entry when the types arrive, then whichever
     * grid entry is tapped.
     */
    private String mSecondCategoryId;

    public static VideoList4Fragment getInstance() {
        return new VideoList4Fragment();
    }

    /**
     * Row taps open VideoDetailsActivity with the row's url, title, description and id, and child
     * taps play the row inline. The detach listener releases the player once its row leaves the
     * window, but a full-screen player is left running.
     */
    private void initRec() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        recyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mVideoRecyclerViewAdapter);
        mVideoRecyclerViewAdapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", bean.getVideoUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("content", bean.getDescription());
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((bean, position) -> {
            startPlay(position);
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                // startPlay inserts the player at index 0 of the container, so only that child is
                // checked.
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    /**
     * Stops playback, leaves full screen, forces portrait and marks no row as playing; mLastPos is
     * not touched here and is only set by the STATE_IDLE listener.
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
     * Restarts the remembered row only if it still exists and VideoHomeActivity.mCurrentIndex is
     * 3; for example mLastPos 7 with five rows loaded does nothing.
     */
    private void resume() {
        if (mLastPos == -1 || mLastPos >= mVideoBean.size()) return;
        if (VideoHomeActivity.mCurrentIndex != 3) return;
        //恢复上次播放的位置
        startPlay(mLastPos);
    }

    /**
     * With a non-empty type list it shows the grid and the video list, selects the first category
     * and requests its current page; an empty list shows only the no-data view.
     */
    private void setVideoData(VideoTypeBean bean) {
        List<VideoTypeBean.DataBean> data = bean.getData();
        if (data != null && data.size() > 0) {
            content_noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mMaxRecyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
            mMaxRecyclerView.setLayoutManager(linearLayoutManager);
            VideoTypeAdapter typeAdapter = new VideoTypeAdapter(data);
            ((DefaultItemAnimator) Objects.requireNonNull(mMaxRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
            mMaxRecyclerView.setAdapter(typeAdapter);
            mSecondCategoryId = data.get(0).getCategoryId();
            HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            // Switching category stops the current video, moves the highlight, and resets paging
            // so the reply replaces the rows; the progress dialog is dismissed in handleMsg.
            typeAdapter.setOnItemClickListener((view, typeBean, typePosition) -> {
                releaseVideoView();
                mSecondCategoryId = typeBean.getCategoryId();
                typeAdapter.setPosition(typePosition);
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    /**
     * Example: ten rows loaded and ten more arrive by load-more, so notifyItemRangeInserted(10,
     * 10) is sent; on refresh the old rows are cleared and the whole adapter is notified.
     */
    private void setVideoList(VideoListBean bean) {
        List<VideoListBean.DataBean.ListBean> list = bean.getData().getList();
        if (refresh) {
            mVideoBean.clear();
        }
        mVideoBean.addAll(list);
        if (refresh) {
            mVideoRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            // rows added below keep the laid-out rows, and the one playing goes on
            mVideoRecyclerViewAdapter.notifyItemRangeInserted(mVideoBean.size() - list.size(), list.size());
        }
        // A total below ImageConfig.pageSize is taken as a short list, and the layout is given
        // the same call that load-more makes when there is no next page.
        if (mVideoBean.size() < ImageConfig.pageSize) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Every reply dismisses the progress dialog first. 500 carries a VideoTypeBean and 501 a
     * VideoListBean; -501 stops the refresh spinner, undoes a load-more page bump, and then falls
     * through into -500 to toast msg.obj as a String.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -501:
                mSmartRefreshLayout.finishRefresh();
                if (!refresh) {
                    // Example: load-more raised mPage from 2 to 3 and failed, so it goes back to 2
                    // and the next load-more asks for page 3 again.
                    mPage--;
                }
            case -500:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 500:
                VideoTypeBean typeBean = (VideoTypeBean) msg.obj;
                if (typeBean == null || typeBean.getData() == null) return;
                setVideoData(typeBean);
                break;
            case 501:
                VideoListBean mVideoListBean = (VideoListBean) msg.obj;
                // Called before the null check so the spinner stops even when the reply has no
                // data.
                mSmartRefreshLayout.finishRefresh();
                if (mVideoListBean == null || mVideoListBean.getData() == null) return;
                mHasNextPage = mVideoListBean.getData().isHasNextPage();
                setVideoList(mVideoListBean);
                if (refresh && NetworkUtils.isWifiConnected(mContext)) {
                    // Auto-start runs only on Wi-Fi for a first page, and is posted so the rows are laid out before
                    // findViewByPosition looks for row 0.
                    recyclerView.post(() -> startPlay(0));
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // When a scroll settles on Wi-Fi, the first row whose player container is fully visible
        // starts playing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && NetworkUtils.isWifiConnected(mContext)) {
                    autoPlayVideo(recyclerView);
                }
            }

            private void autoPlayVideo(RecyclerView view) {
                if (view == null) return;
                int childCount = view.getChildCount();
                L.d("ChildCount:" + childCount);
                for (int i = 0; i < childCount; i++) {
                    View itemView = view.getChildAt(i);
                    if (itemView == null) continue;
                    // The cast depends on each row's tag being its VideoHolder.
                    VideoHolder viewHolder = (VideoHolder) itemView.getTag();
                    Rect rect = new Rect();
                    viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                    int height = viewHolder.mPlayerContainer.getHeight();
                    // getLocalVisibleRect returns the unclipped part in the container's own
                    // coordinates, so top 0 and bottom equal to the height mean neither edge is
                    // cut off; a 600-pixel container with its top 100 pixels scrolled away gives
                    // top 100 and is skipped.
                    if (rect.top == 0 && rect.bottom == height) {
                        // startPlay ignores the row already playing, so settling again over it
                        // does not restart it.
                        startPlay(viewHolder.mPosition);
                        break;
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
                    // mPage moves ahead before the request; a failed request steps it back.
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
                    // The load-more indicator is closed at once, without waiting for the reply.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current category and replaces the rows;
                // the spinner is closed by the 501 or -501 reply.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestVideoList(mMyHandler, mPage, mSecondCategoryId, "", "");
            }
        });
    }

    /**
     * Builds the one VideoView and controller that every row shares. When the player goes idle it
     * is removed from its row and the playing position is saved to mLastPos before mCurPos is
     * cleared, which is what onResume later reads.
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
        mController = new StandardVideoController(mContext);
        //关闭根据屏幕方向自动进入/退出全屏
        mController.setEnableOrientation(false);
        mErrorView = new ErrorView(getLifecycleActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mContext);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(mContext);
        mController.addControlComponent(mTitleView);
        mVideoView.getBufferedPercentage();
        mController.addControlComponent(new VodControlView(mContext));
        mController.addControlComponent(new GestureView(mContext));
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void initView() {
        initVideoView();
    }

    @Override
    protected void loadData() {
        // Requests the category types before building the list; the list itself is first requested
        // only when the type reply arrives.
        HttpParameterUtil.getInstance().requestVideoTypeList(mMyHandler, "3");
        initRec();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the fragment releases the player, so playback never continues in the background.
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /**
     * VideoPlayer回到后台，释放
     */
    protected void pause() {
        releaseVideoView();
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        if (mVideoBean.size() > 0) {
            // A repeated tap or scroll on the playing row leaves it playing.
            if (mCurPos == position) return;
            if (mCurPos != -1) {
                releaseVideoView();
            }
            if (TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
                mCurPos = -1;
                ToastUtils.showToast("播放出错了，没有找到视频链接");
                return;
            }
            VideoListBean.DataBean.ListBean videoBean = mVideoBean.get(position);
            mVideoView.setUrl(videoBean.getVideoUrl());
            mTitleView.setTitle(videoBean.getTitle());

            // If the row is not laid out, the url and title are set but nothing is attached or
            // started, and mCurPos stays -1.
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            if (itemView == null) return;
            VideoHolder viewHolder = (VideoHolder) itemView.getTag();
            mController.addControlComponent(viewHolder.mPrepareView, true);
            // The player must be detached from its previous row before it can be added to a new
            // parent.
            PlayerUtils.removeViewFromParent(mVideoView);
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            //播放之前将VideoView添加到VideoViewManager
            getVideoViewManager().add(mVideoView, Tag.LIST);
            mVideoView.start();
            // Recorded only after start, so mCurPos names a row only while the player is attached
            // to it.
            mCurPos = position;
        }
    }
}
