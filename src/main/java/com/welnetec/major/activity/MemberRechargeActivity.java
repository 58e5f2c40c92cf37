/*
 * Shows member recharge records in a pull-to-refresh list that loads one page at a time. initView
 * sets the title bar and calls setupRecyclerView, which starts an automatic refresh. The refresh
 * and load-more callbacks set pageNo and isRefresh, then ask HttpParameterUtil to fetch that page
 * through mHandler. Replies arrive in handleMsg: a success reply goes to setData, which replaces
 * or extends dataList (the list the adapter shows) and records hasNextPage for the next load-more.
 * A failed load-more rolls pageNo back.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.RechargeAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.MemberRechargeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MemberRechargeActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView mTvTltleRightName;
    @BindView(R.id.content_noData)
    RelativeLayout mContentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RechargeAdapter adapter;
    /**
     * Page most recently requested: reset to 1 on refresh, raised by one on load-more, and lowered
     * by one when a load-more request fails.
     */
    private int pageNo = 1;
    private MemberRechargeEntry rechargeEntry;
    /**
     * hasNextPage holds the last success reply's flag and gates load-more. isRefresh tells setData
     * and the failure branch whether the pending request was a refresh (true) or a load-more
     * (false).
     */
    private boolean hasNextPage, isRefresh = true;
    /**
     * This same instance is handed to RechargeAdapter, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<MemberRechargeEntry.DataBean.ListBean> dataList= new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_recharge;
    }

    /**
     * Touches mRefreshLayout and mRecyclerView, so it must run after the views are bound; the
     * adapter is built over the shared dataList.
     */
    private void setupRecyclerView() {
        mRefreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2,getResources().getColor(R.color.bg_line)));
        adapter = new RechargeAdapter(mContext, dataList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * A refresh clears dataList so page 1 replaces the old rows, while a load-more appends. For
     * example, with 20 rows shown, a load-more returning 7 rows leaves 27.
     */
    private void setData() {
        List<MemberRechargeEntry.DataBean.ListBean> list = rechargeEntry.getData().getList();
        if (isRefresh) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Compares this page's size, not the running total, with ImageConfig.pageSize.
        if (list.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Uses the running total, so an empty load-more page after earlier rows keeps the list
        // visible and the empty view hidden.
        if (dataList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentNoData.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mContentNoData.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initData() {
        mRefreshLayout.setEnableLoadMore(true); //启用加载
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage stays false until a success reply sets it, so a load-more before any
                // data only closes the footer.
                if (hasNextPage) {
                    // Set before the request so that handleMsg appends rather than replaces, and
                    // knows to roll pageNo back if the request fails.
                    isRefresh = false;
                    pageNo = pageNo + 1;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestRecharge(mHandler, pageNo);
                    mRefreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 with isRefresh true makes setData clear dataList when the reply arrives.
                isRefresh = true;
                pageNo = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestRecharge(mHandler, pageNo);
            }
        });
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        mTvTltleCenterName.setText("会员记录");
        mTvTltleRightName.setVisibility(View.VISIBLE);
        mTvTltleRightName.setText("在线客服");
        setupRecyclerView();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // msg.obj is cast to MemberRechargeEntry. The refresh indicator is stopped even when
            // it is null, and in that case neither the list nor hasNextPage changes.
            case 158:
                cancelCustomProgressDialog();
                rechargeEntry = (MemberRechargeEntry) msg.obj;
                mRefreshLayout.finishRefresh();
                if (rechargeEntry != null) {
                    setData();
                    hasNextPage = rechargeEntry.getData().isHasNextPage();
                }
                break;
            // msg.obj is cast to the String shown in the toast. Only a load-more undoes its
            // increment: a failed request for page 3 sets pageNo back to 2, so the next load-more
            // asks for page 3 again.
            case -158:
                cancelCustomProgressDialog();
                mRefreshLayout.finishRefresh();
                if (!isRefresh) {
                    pageNo = pageNo - 1;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Opens the customer service screen only when AppUtils.isRepeatClick returns
                // false.
                if (!AppUtils.isRepeatClick()) {
                    startActivity(new Intent(mContext, CustomerServiceActivity.class));
                }
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        com.hjq.base.d.h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        com.hjq.base.d.h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        com.hjq.base.d.h.c(this, view);
    }
}
