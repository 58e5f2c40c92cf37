/*
 * Drives a video search screen made of a search box, a panel of hot-search tags and local search
 * history, and a paged list of results where one shared VideoView is moved into whichever row the
 * user plays. There are four search paths: the keyboard search key, the search/cancel button, a
 * history tag and a hot tag. Each one resets paging to page 1, releases playback, shows the result
 * panel, sends a list request whose reply arrives in handleMsg, and records the keyword in a
 * greenDAO table capped at nine entries. handleMsg replaces or appends to mVideoBean depending on
 * the refresh flag, and pull-to-refresh and load-more reuse the same request. mCurPos and mLastPos
 * track the playing row, so pausing releases the player and resuming restarts the last row.
 */
package com.welnetec.major.video.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.dao.Customer;
import com.welnetec.major.dao.CustomerDao;
import com.welnetec.major.dao.DaoMaster;
import com.welnetec.major.dao.DaoSession;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.KeyboardUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.PlayerUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.Tag;
import com.welnetec.major.video.VideoRecyclerViewAdapter;
import com.welnetec.major.video.bean.VideoListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoSearchActivity extends BaseActivity {

    @BindView(R.id.search_or_cancel_tv)
    TextView searchOrCancelTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_video_search)
    EditText etVideoSearch;
    @BindView(R.id.flowLayout_host)
    TagFlowLayout flowLayoutHost;
    @BindView(R.id.flowLayout_history)
    TagFlowLayout flowLayoutHistory;

    @BindView(R.id.content_host)
    LinearLayout contentHost;
    @BindView(R.id.content_history)
    LinearLayout contentHistory;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.search_hint_ll)
    LinearLayout searchHintLl;

    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.content_recyclerView)
    LinearLayout contentRecyclerView;
    @BindView(R.id.tv_host_visibility)
    TextView tvHostVisibility;
    @BindView(R.id.content_tag)
    LinearLayout content_tag;
    @BindView(R.id.tv_delete_history)
    TextView tvDeleteHistory;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter index of the row that currently holds the player, or -1 when nothing is playing.
     */
    private int mCurPos = -1;
    /**
     * Row that was playing when the player last went idle; resume() restarts it, and -1 means
     * there is nothing to restore.
     */
    private int mLastPos = -1;
    private TitleView mTitleView;
    private ErrorView mErrorView;
    private VideoView mVideoView;
    private CompleteView mCompleteView;
    private VideoRecyclerViewAdapter mVideoRecyclerViewAdapter;
    private StandardVideoController mController;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean = new ArrayList<>();
    private int mPage = 1;
    /**
     * True when the next list reply replaces the list (first page) and false when it appends a
     * further page; handleMsg also uses it to undo a failed page increment.
     */
    private boolean refresh = true;
    /**
     * Copied from each list reply; load-more asks for another page only while this is true.
     */
    private boolean mHasNextPage;
    /**
     * Last submitted search term; addSearchHistory stores this value.
     */
    private String keyword = "";
    private DaoSession daoSession;
    private CustomerDao customerDao;
    private DaoMaster daoMaster;
    /**
     * History rows, newest first. Each updateHistoryList call replaces this list, so anything
     * built over it must be rebuilt.
     */
    private List<Customer> customerList;
    private TagAdapter<Customer> mTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initVideoView();
        initRec();
    }

    /**
     * 数据库搜索历史初始化
     */
    private void initDataBase() {
        // Opens the local database named video. updateHistoryList must run before
        // initHistoryAdapter because the adapter is built over customerList.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "video", null);
        SQLiteDatabase db = helper.getReadableDatabase();
        daoMaster = new DaoMaster(db);
        updateHistoryList();
        initHistoryAdapter();
    }

    /**
     * 获取本地缓存的搜索数据
     */
    private void updateHistoryList() {
        // Opens a new session and reloads every stored row on each call.
        daoSession = daoMaster.newSession();
        customerDao = daoSession.getCustomerDao();
        customerList = customerDao.loadAll();
        //反转list
        Collections.reverse(customerList);
        // The history section is hidden when nothing is stored, for example after the delete-all
        // dialog.
        contentHistory.setVisibility(customerList.size() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Builds a tag adapter over the current customerList and installs it. It is called again after
     * each history change because updateHistoryList swaps in a new list object that the old
     * adapter would not see.
     */
    private void initHistoryAdapter() {
        //先设置数据和样式
        mTagAdapter = new TagAdapter<Customer>(customerList) {

            @Override
            public View getView(FlowLayout parent, int position, Customer s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(s.getCustomerName());
                return tv;
            }
        };

        flowLayoutHistory.setAdapter(mTagAdapter);
        // Tapping a history tag reruns that search the same way the search key does, then records
        // the keyword again so it moves to the front of the history.
        flowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
            releaseVideoView();
            content_tag.setVisibility(View.GONE);
            contentRecyclerView.setVisibility(View.VISIBLE);
            Customer customer = mTagAdapter.getItem(position);
            keyword = customer.getCustomerName();
            etVideoSearch.setText(keyword);
            searchOrCancelTv.setText("取消");
            refresh = true;
            mPage = 1;
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestVideoList(mHandler,mPage,"","",keyword);
            // addSearchHistory replaces customerList, so the adapter is rebuilt right after it.
            addSearchHistory();
            initHistoryAdapter();
            return true;
        });
    }

    /**
     * 最多存储9条记录
     */
    private void addSearchHistory() {
        // The keyword is stored as the newest history entry.
        Customer customer = new Customer();
        customer.setCustomerName(keyword);
        //判断如果存在则需要先删除，然后再添加
        for (Customer customer1 : customerList) {
            // Any row with the same name is removed so the term appears only once and moves to the
            // newest position.
            if (customer1.getCustomerName().equals(keyword)) {
                customerDao.deleteByKey(customer1.getId());
            }
        }
        // At exactly nine rows, the entry at index 8 of the reversed list is deleted before
        // inserting. Example: nine stored terms plus a new term means index 8 is removed, the
        // count drops to 8, and the insert brings it back to 9.
        if (customerDao.count() == 9) {
            customerDao.deleteByKey(customerList.get(8).getId());
        }
        // Inserting and then reloading keeps customerList and the section's visibility in step
        // with the new row.
        customerDao.insert(customer);
        updateHistoryList();
    }


    protected void initVideoView() {
        // One VideoView and one controller are built once and reused for every row; startPlay
        // moves this view between row containers.
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // When the player returns to idle it is detached from its row, and the playing
                    // index is saved into mLastPos so resume() can restart it.
                    PlayerUtils.removeViewFromParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        // The error, completion, title, playback-control and gesture overlays are attached to one
        // controller that all rows share.
        mController = new StandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(this);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(this));
        mController.addControlComponent(new GestureView(this));
        // Automatic orientation switching is off; releaseVideoView forces portrait again after
        // full screen.
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
    }

    private void initRec() {

        // The layout manager is kept because startPlay uses it to find the laid-out row view for a
        // position.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mVideoRecyclerViewAdapter = new VideoRecyclerViewAdapter(mVideoBean);
        // The next line turns off change animations so an updated row is redrawn in place. It
        // throws if the RecyclerView has no item animator, and its cast expects the default
        // animator.
        recyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mVideoRecyclerViewAdapter);
        // 点击item
        mVideoRecyclerViewAdapter.setOnItemClickListener((data, positio) -> {
            // Tapping an item opens the details screen, passing the url, title, description and id
            // as extras.
            Intent intent = new Intent(mContext, VideoDetailsActivity.class);
            intent.putExtra("videoUrl", data.getVideoUrl());
            intent.putExtra("title", data.getTitle());
            intent.putExtra("content", data.getDescription());
            intent.putExtra("id", data.getId());
            startActivity(intent);
        });
        // 点击播放
        mVideoRecyclerViewAdapter.setOnItemChildClickListener((data, position) -> {
            // Tapping the row's play control plays the video inline in that row.
            startPlay(position);
        });
    }

    @Override
    protected void initData() {
        // History is loaded here, after initView has bound the views.
        initDataBase();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only when the last reply reported one, and the
                // indicator is closed right after sending, not when the reply arrives. Example:
                // page 2 is shown and hasNextPage is true, so mPage becomes 3 and refresh is
                // false, which makes handleMsg append the reply.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestVideoList(mHandler,mPage,"","",etVideoSearch.getText().toString().trim());
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新，搜索内容为空则不刷新
                if (TextUtils.isEmpty(etVideoSearch.getText().toString().trim())) {
                    // With an empty box the spinner is stopped and no request is sent.
                    smartRefresh.finishRefresh();
                } else {
                    // Otherwise playback is released and page 1 is reloaded, replacing the list.
                    releaseVideoView();
                    refresh = true;
                    mPage = 1;
                    HttpParameterUtil.getInstance().requestVideoList(mHandler,mPage,"","",etVideoSearch.getText().toString().trim());
                }
            }
        });


    }

    @Override
    protected void initListener() {
        // Hot-search tags are fetched once; the reply arrives in handleMsg with what 345.
        HttpParameterUtil.getInstance().requestMallDict(mHandler,"videoLearn");
        //搜索框
        etVideoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text hides the hint and turns the button into search. Clearing the box
                // brings back the hint but leaves the button text unchanged.
                if (s.length() > 0) {
                    searchHintLl.setVisibility(View.GONE);
                    searchOrCancelTv.setText("搜索");
                    searchOrCancelTv.setVisibility(View.VISIBLE);
                } else {
                    searchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });
        //键盘搜索键
        etVideoSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; other actions return false so the editor
            // handles them.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                NavigationUtils.hideKeyboard(this);
                keyword = etVideoSearch.getText().toString().trim();
                // Empty input shows a toast and still consumes the action.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToast("请输入内容");
                    return true;
                }
                releaseVideoView();
                searchOrCancelTv.setText("取消");
                content_tag.setVisibility(View.GONE);
                contentRecyclerView.setVisibility(View.VISIBLE);
                refresh = true;
                mPage = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestVideoList(mHandler,mPage,"","",keyword);
                addSearchHistory();
                initHistoryAdapter();
                return true;
            }

            return false;
        });
        // The button's label decides its mode: 搜索 runs the search and 取消 returns to the tag panel.
        // The empty-box check comes first, so with an empty box neither branch runs.
        searchOrCancelTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etVideoSearch.getText().toString().trim())) {
                ToastUtils.showToast("请输入搜索内容");
                return;
            }
            releaseVideoView();
            if (searchOrCancelTv.getText().toString().trim().equals("搜索")) {
                KeyboardUtils.hideKeyboard(v);
                keyword = etVideoSearch.getText().toString().trim();
                refresh = true;
                mPage = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestVideoList(mHandler,mPage,"","",keyword);
                contentRecyclerView.setVisibility(View.VISIBLE);
                content_tag.setVisibility(View.GONE);
                searchOrCancelTv.setText("取消");
                addSearchHistory();
            }else if (searchOrCancelTv.getText().equals("取消") ){
                contentRecyclerView.setVisibility(View.GONE);
                searchOrCancelTv.setVisibility(View.VISIBLE);
                searchOrCancelTv.setText("搜索");
                content_tag.setVisibility(View.VISIBLE);
                etVideoSearch.setText("");
                initHistoryAdapter();

            }
        });

    }

    @OnClick({R.id.iv_back,R.id.tv_delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete_history:
                // Deletion runs only after the user confirms; updateHistoryList then reloads an
                // empty list and hides the section.
                showMessageDialog(this,"温馨提示","是否删除历史搜索?","删除", "取消", v -> {
                    customerDao.deleteAll();
                    updateHistoryList();
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is offered first to players registered under the list tag, then under the seamless
        // tag. If either one consumes it, for example to leave full screen, the activity stays
        // open.
        if (getVideoViewManager().onBackPress(Tag.LIST)) return;
        if (getVideoViewManager().onBackPress(Tag.SEAMLESS)) return;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the row that was playing before onPause released the player.
        resume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseVideoView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released when the screen leaves the foreground; the idle listener keeps
        // mLastPos for onResume.
        releaseVideoView();
    }

    private void releaseVideoView() {
        // The player is released first, then it leaves full screen and the screen is forced to
        // portrait so the list shows upright. Clearing mCurPos means the next startPlay will not
        // treat the row as already playing.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    protected void resume() {
        if (mLastPos == -1)
            return;
        //恢复上次播放的位置
        startPlay(mLastPos);
    }

    protected void startPlay(int position) {
        // Nothing happens while the list is empty, and tapping the row that is already playing is
        // ignored.
        if (mVideoBean.size() > 0) {
            if (mCurPos == position) return;
            // A different row that is playing is released first, because one VideoView serves the
            // whole list.
            if (mCurPos != -1) {
                releaseVideoView();
            }
            // A row with no URL shows a toast and leaves nothing playing.
            if (TextUtils.isEmpty(mVideoBean.get(position).getVideoUrl())) {
                mCurPos = -1;//重置播放位置
                ToastUtils.showToast("播放出错了，没有找到视频链接");
                return;
            }
            //设置视频地址
            VideoListBean.DataBean.ListBean videoBean = mVideoBean.get(position);
            mVideoView.setUrl(videoBean.getVideoUrl());
            mTitleView.setTitle(videoBean.getTitle());
            // findViewByPosition returns null for rows that are not laid out, such as a row
            // scrolled off screen at resume time. In that case the url and title are set, but
            // nothing starts and mCurPos is not updated.
            View itemView = mLinearLayoutManager.findViewByPosition(position);
            if (itemView == null) return;
            VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
            //把列表中预置的PrepareView添加到控制器中，注意isPrivate此处只能为true。
            mController.addControlComponent(viewHolder.mPrepareView, true);
            // The view must be detached first because a view may have only one parent; index 0
            // places the player beneath the row's other children.
            PlayerUtils.removeViewFromParent(mVideoView);
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
            getVideoViewManager().add(mVideoView, Tag.LIST);
            mVideoView.start();
            // This is set only after start, so the idle listener can later copy it into mLastPos.
            mCurPos = position;
        }
    }

    /**
     * 分页加载视频列表
     *
     * @param mVideoListBean
     */
    private void setVideoList(VideoListBean mVideoListBean) {
        List<VideoListBean.DataBean.ListBean> list = mVideoListBean.getData().getList();
        // A first page clears the list and forgets mLastPos, because indices from the old results
        // no longer apply.
        if (refresh) {
            mVideoBean.clear();
            mLastPos = -1;
        }
        mVideoBean.addAll(list);
        if (refresh) {
            // A new result set gets a full rebind.
            mVideoRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            // rows added below keep the laid-out rows, and the one playing goes on
            mVideoRecyclerViewAdapter.notifyItemRangeInserted(mVideoBean.size() - list.size(), list.size());
        }
        // The list length is compared with ImageConfig.pageSize to decide when there is no
        // more to load; fewer items than that marks loading as finished.
        if (mVideoBean.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }

        // Empty results show the no-data view in place of the list.
        if (mVideoBean.size() > 0) {
            contentNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            contentNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void setInfoData(EnterpriseTypeEntry enterpriseTypeList) {
        //1、添加数据集合
        List<EnterpriseTypeEntry.DataBean> datas = enterpriseTypeList.getData();
        // The hot-tag section is hidden when the reply contains no tags.
        contentHost.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
        //2、添加适配器
        TagAdapter<EnterpriseTypeEntry.DataBean> mAdapter = new TagAdapter<EnterpriseTypeEntry.DataBean>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(dataBean.getItemName());
                return tv;
            }
        };
        flowLayoutHost.setAdapter(mAdapter);
        // A hot tag runs the same search sequence as a history tag and records the term in
        // history.
        flowLayoutHost.setOnTagClickListener((view, position, parent) -> {
            content_tag.setVisibility(View.GONE);
            contentRecyclerView.setVisibility(View.VISIBLE);
            releaseVideoView();
            keyword = mAdapter.getItem(position).getItemName();
            etVideoSearch.setText(keyword);
            searchOrCancelTv.setText("取消");
            refresh = true;
            mPage = 1;
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestVideoList(mHandler,mPage,"","",keyword);
            addSearchHistory();
            return true;
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is closed for every message, including replies that carry no data.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // 501 is a list reply: the refresh spinner stops and a reply without data is ignored.
            // Otherwise hasNextPage is stored before the list is merged.
            case 501:
                VideoListBean videoListBean = (VideoListBean) msg.obj;
                smartRefresh.finishRefresh();
                if (videoListBean == null || videoListBean.getData() == null) return;
                mHasNextPage = videoListBean.getData().isHasNextPage();
                setVideoList(videoListBean);
                break;
            case 345:
                //热门搜索标签
                EnterpriseTypeEntry enterpriseTypeEntry = (EnterpriseTypeEntry) msg.obj;
                if (enterpriseTypeEntry == null || enterpriseTypeEntry.getData() == null) {
                    return;
                }
                setInfoData(enterpriseTypeEntry);
                break;
            // -501 is a failed list request, and a failed load-more undoes its page increment.
            // Example: load-more raised mPage from 2 to 3 and failed, so mPage is 2 again and the
            // next load-more asks for page 3 once more. The message object is shown as the error
            // text.
            case -501:
                smartRefresh.finishRefresh();
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }
}
