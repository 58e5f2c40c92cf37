/*
 * Shows comments for one video in a pull-to-refresh list. The video id arrives by EventBus, each
 * request goes through HttpParameterUtil with the fragment's handler, and the answer comes back to
 * handleMsg keyed by message code. Page numbers are tracked in two fields, so a null or failed
 * reply never advances the page. After a reply or delete succeeds, the list reloads from page 1,
 * and every loaded page reports the total count over the bus.
 */
package com.welnetec.major.video.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.InputDialog;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.VideoCommentAdapter;
import com.welnetec.major.video.bean.RefreshEvent;
import com.welnetec.major.video.bean.VideoCommentBean;
import com.welnetec.major.video.bean.VideoCommentEvent;
import com.welnetec.major.video.bean.VideoContentEvent;
import com.hjq.base.BaseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评论：课程id 来自 VideoContentEvent，按页请求评论（504），可回复（505）和删除自己的评论（506）；
 * 评论总数以 VideoCommentEvent 告诉详情页，发表评论后（RefreshEvent）重新加载
 */
public class CommentFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    private String mVideoId;
    /**
     * Last page whose data was actually applied; load-more asks for the page after this one.
     */
    private int mPage = 1;
    /**
     * Page of the most recently sent request; it is copied to mPage only when a 504 answer with
     * data arrives.
     */
    private int mRequestPage = 1;
    /**
     * Taken from the last applied page; false makes load-more stop in the no-more-data state
     * instead of sending a request.
     */
    private boolean hasNextPage;
    /**
     * Handed to the adapter at creation; handleMsg edits it in place and then notifies the
     * adapter.
     */
    private final List<VideoCommentBean.DataBean.ListBean> mComments = new ArrayList<>();
    private VideoCommentAdapter mAdapter;

    public static CommentFragment getInstance() {
        return new CommentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        View view = getView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        contentNoData = view.findViewById(R.id.content_noData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new VideoCommentAdapter(mComments);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // EventBus throws if an object registers twice, so this check keeps a repeated initData
        // from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh always restarts at page 1, and page 1 replies clear the list before
        // adding.
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Example: after page 2 is applied with hasNextPage true, pulling up requests page 3.
            if (hasNextPage) {
                request(mPage + 1);
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new VideoCommentAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, VideoCommentBean.DataBean.ListBean comment, int position) {
                new InputDialog.Builder(mContext).setTitle("回复").setHint("请输入回复内容")
                        .setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel))
                        .setListener((BaseDialog dialog, String content) -> {
                            // Blank or whitespace-only input is dropped; the trimmed text is sent
                            // as a reply to the tapped comment's id.
                            if (!TextUtils.isEmpty(content.trim())) {
                                HttpParameterUtil.getInstance().requestVideoCommentReply(mMyHandler, comment.getId(), content.trim());
                            }
                        }).show();
            }

            @Override
            public void onCommentItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean, int position) {
            }

            @Override
            public void onDeleteItemClick(View view, VideoCommentBean.DataBean.ListBean comment, int position) {
                // The delete request runs from the dialog's listener, not directly on the tap.
                showMessageDialog(mContext, "温馨提示", "确定删除这条评论？", "删除", "取消",
                        v -> HttpParameterUtil.getInstance().requestVideoDeleteComment(mMyHandler, comment.getId()));
            }

            @Override
            public void onLongDeleteItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean, int position) {
            }
        });
    }

    private void request(int page) {
        // Recorded before sending so handleMsg knows which page the reply belongs to.
        mRequestPage = page;
        HttpParameterUtil.getInstance().requestVideoCommentList(mMyHandler, page, mVideoId);
    }

    @Subscribe
    public void onEvent(VideoContentEvent event) {
        // Each new content event replaces the video id and reloads from page 1; earlier comments
        // are cleared once that reply arrives.
        mVideoId = event.getId();
        request(1);
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        request(1);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both spinners are stopped for every message, success or failure, so neither stays
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 504:
                VideoCommentBean bean = (VideoCommentBean) msg.obj;
                // A reply without data leaves the page, the list and the counters untouched.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Example: request(2) followed by a 504 sets mPage to 2 and appends. request(1)
                // followed by a 504 sets mPage to 1 and clears the list first.
                mPage = mRequestPage;
                if (mPage == 1) {
                    mComments.clear();
                }
                mComments.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
                hasNextPage = bean.getData().isHasNextPage();
                contentNoData.setVisibility(mComments.isEmpty() ? View.VISIBLE : View.GONE);
                // The server's total, not mComments.size(), is what gets posted.
                VideoCommentEvent event = new VideoCommentEvent();
                event.setCommentNums(bean.getData().getTotal());
                EventBus.getDefault().post(event);
                break;
            case 505:
            // A reply or delete changed the list on the server, so it is reloaded from page 1
            // rather than patched locally.
            case 506:
                request(1);
                break;
            case -504:
            case -505:
            case -506:
                // Failure codes carry an error text in msg.obj, which is shown as a toast.
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops bus events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
