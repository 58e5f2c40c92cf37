/*
 * Shows a paged list of the stored user's evaluations in a pull-to-refresh RecyclerView. A refresh
 * or load-more gesture sends a request through HttpParameterUtil with the current page and the
 * user id read from SpUtils. The reply comes back as a Message that handleMsg passes to setData,
 * or a failure that rolls the page back. page, refreshing and hasNextPage are shared between the
 * gesture listener and the handler.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.OtherAdapter;
import com.welnetec.major.base.BaseActivity;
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
public class MineEvaluationActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.content_noData)
    RelativeLayout mContentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Latest reply; setData reads its list, and handleMsg only calls setData after checking that
     * this is non-null.
     */
    private OtherEntry evaluation;
    private OtherAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * One-based page number sent with each request. onLoadMore raises it before sending, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * True for pull-to-refresh (page 1, items replaced) and false for load-more (items appended).
     * It starts true so the first reply replaces the list.
     */
    private boolean refreshing = true;
    /**
     * Stays false until the first successful reply, so load-more does nothing before then.
     */
    private boolean hasNextPage;
    /**
     * Same list instance handed to OtherAdapter, so it must be changed in place, never reassigned,
     * for notifyDataSetChanged to show the change.
     */
    private List<OtherEntry.DataBean.ListBean> items = new ArrayList<>();


    private void setupRecyclerView() {
        // autoRefresh drives the refresh listener, which loads page 1.
        mRefreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new OtherAdapter(mContext, items);
        mRecyclerView.setAdapter(adapter);
    }

    private void setData() {
        List<OtherEntry.DataBean.ListBean> list = evaluation.getData().getList();
        // Example: with 5 rows shown and a 10-row reply, a refresh leaves 10 rows and a load-more
        // leaves 15.
        if (refreshing) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize triggers e(). For example, if that value is
        // 10 and 7 rows arrive, e() is called.
        if (list.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty placeholder swaps in only when the combined list is empty, not when just the
        // latest page is.
        if (items.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentNoData.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mContentNoData.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page the indicator is simply closed and page stays unchanged.
                if (hasNextPage) {
                    refreshing = false;
                    page++;
                    HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, page, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
                    // The load-more indicator closes right after the request is sent, not when the
                    // reply arrives.
                    mRefreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                // Both reply branches in handleMsg cancel this dialog.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, page, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTltleCenterName.setText("我的评价");
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation2;
    }

    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 126:
                // msg.obj must be an OtherEntry here; if it is null, only the dialog closes, and
                // the list and hasNextPage stay as they were.
                evaluation = (OtherEntry) msg.obj;
                cancelCustomProgressDialog();
                if (evaluation != null) {
                    mRefreshLayout.finishRefresh();
                    setData();
                    // Read after setData, so the value applies to the next onLoadMore.
                    hasNextPage = evaluation.getData().isHasNextPage();
                }
                break;
            case -126:
                cancelCustomProgressDialog();
                mRefreshLayout.finishRefresh();
                // Undoes onLoadMore's increment so the next attempt asks for the same page; for
                // example, a failed load of page 3 sets page back to 2. A failed refresh already
                // has page at 1.
                if (!refreshing) {
                    page--;
                }
                // In this branch msg.obj is cast to String and shown as the error text.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }
}
