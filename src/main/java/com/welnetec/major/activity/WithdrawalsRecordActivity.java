/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. initView sets the
 * title, shows a progress dialog and requests page 1. Responses come back through mHandler into
 * handleMsg, which stores the entry, records whether another page exists and calls setData to
 * replace or append rows in the list behind the adapter. The refresh listener sets pageIndex and
 * isRefreshing before each request, and handleMsg reads that flag to decide whether a failed
 * request must roll pageIndex back.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.WithdrawRecordAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.UserWithdrawEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserWithdrawEntry userWithdrawEntry;
    private WithdrawRecordAdapter recordAdapter;
    /**
     * Page number of the most recent request. It starts at 1, rises by one on each load-more and
     * is reset to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * True when the next response should replace the list rather than append to it; both setData
     * and the failure branch of handleMsg read it.
     */
    private boolean isRefreshing = true;
    private List<UserWithdrawEntry.DataBean.ListBean> records = new ArrayList<>();
    /**
     * Taken from each successful response. While it is false, load-more sends no request, and that
     * includes the time before the first response arrives.
     */
    private boolean hasNextPage;


    private void initRecy(){
        recordAdapter = new WithdrawRecordAdapter(mContext, records);
        recyclerView.setAdapter(recordAdapter);
    }

    private void setData(){
        List<UserWithdrawEntry.DataBean.ListBean> recordsBean = userWithdrawEntry.getData().getList();
        // A refresh or first load clears the old rows so page 1 is not shown twice; a load-more
        // appends to what is already there.
        if (isRefreshing) {
            records.clear();
            records.addAll(recordsBean);
            recordAdapter.notifyDataSetChanged();
        } else {
            records.addAll(recordsBean);
            recordAdapter.notifyDataSetChanged();
        }

        // fewer items than a full page: stop further loading
        if (recordsBean.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Checks the accumulated list, not just this page, so an empty load-more page never hides
        // rows already shown.
        if (records.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    // The flag is cleared before the request so the reply is appended, and
                    // pageIndex moves to the next page, e.g. from 2 to 3.
                    isRefreshing = false;
                    pageIndex++;
                    HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, pageIndex);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                pageIndex = 1;
                HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, pageIndex);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("邀请记录");
        isRefreshing = true;
        pageIndex = 1;
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler,pageIndex);
        initRecy();
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // withdrawal list loaded
            case 183:
                cancelCustomProgressDialog();
                userWithdrawEntry = (UserWithdrawEntry) msg.obj;
                if(userWithdrawEntry != null){
                    refreshLayout.finishRefresh();
                    hasNextPage = userWithdrawEntry.getData().isHasNextPage();
                    setData();
                }

                break;

            // request failed
            case -183:
            case -161:
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                // Only a load-more advances pageIndex, so a failed one steps it back, e.g. from 3
                // to 2, and the next load-more asks for page 3 again. A failed refresh leaves it
                // at 1.
                if (!isRefreshing) {
                    pageIndex--;
                }
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;

        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
