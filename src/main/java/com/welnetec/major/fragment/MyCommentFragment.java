/*
 * Lists the current user's comments, with pull-to-refresh and paged load-more. Each request sends
 * mPage and the user id stored under KEY_APP_USER_ID, and the reply arrives in handleMsg. There
 * setData either replaces or extends mDataBeans, depending on the refresh flag set by the listener
 * that started the request. hasNextPage from the last reply gates further load-more requests, and
 * a failed load-more rolls mPage back so the same page is asked for again.
 */
package com.welnetec.major.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.OtherAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.OtherEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价
 */
public class MyCommentFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page last requested, starting at 1. A refresh resets it to 1, and load-more increments it
     * before requesting.
     */
    private int mPage = 1;
    /**
     * True for a refresh and false for load-more. Both setData and the failure branch read it to
     * decide how to handle the reply.
     */
    private boolean refresh = true;
    private List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * Set from each successful reply. It stays false until the first reply arrives, so load-more
     * sends nothing before then.
     */
    private boolean hasNextPage;
    private OtherEntry otherEntry;
    private OtherAdapter otherAdapter;


    public static MyCommentFragment getInstance() {
        return new MyCommentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_comment;
    }

    /**
     * The adapter holds the same list object that setData clears and fills. notifyDataSetChanged
     * is therefore enough, and the adapter is never replaced.
     */
    private void initRecycle() {
        refreshLayout.autoRefresh();
        LinearLayoutManager mRecy = new LinearLayoutManager(mContext);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(mRecy);
        otherAdapter = new OtherAdapter(mContext,mDataBeans);
        recyclerView.setAdapter(otherAdapter);
    }

    private void setData() {
        List<OtherEntry.DataBean.ListBean> dataBeans = otherEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(dataBeans);
            otherAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(dataBeans);
            otherAdapter.notifyDataSetChanged();
        }
        // a short page means there is nothing more to load
        if (dataBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();

        }
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void handleMsg(Message msg) {

        switch (msg.what) {
            case 127: {
                otherEntry = (OtherEntry) msg.obj;
                if (otherEntry == null) return;
                refreshLayout.finishRefresh();
                setData();
                // Read after setData, so it decides whether the next load-more is sent, not how
                // this page was applied.
                hasNextPage = otherEntry.getData().isHasNextPage();
            }
            break;

            case -127: {
                String showContent = (String) msg.obj;
                refreshLayout.finishRefresh();
                // Undoes the increment made by a failed load-more. If page 2 fails, mPage goes
                // back to 1, and the next load-more asks for page 2 again.
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast(showContent);
            }
            break;
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMyComment(mMyHandler, mPage, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
                    // Ends the load-more animation as soon as the request is sent. The new rows
                    // are added later, when the reply reaches handleMsg.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMyComment(mMyHandler, mPage, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecycle();
    }

    @Override
    protected void initListener() {

    }

}
