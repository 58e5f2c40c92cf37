/*
 * Shows a paged blacklist with pull-to-refresh and load-more, and deletes an entry when its row is
 * tapped. Pulling down resets to page 1 and replaces the list, while loading more asks for the
 * next page only when the last reply said one exists, and appends it. Replies come to handleMsg:
 * code 118 carries a page, -118 an error text that also undoes a failed page step, 119 confirms a
 * delete and -119 reports a failed one. dataList is the same list handed to the adapter, so
 * setData and the delete path change what is shown directly.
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
import com.welnetec.major.adapter.BlackListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.BlackListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BlacklistActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * One-based page index of the last page requested.
     */
    private int pageNum = 1;
    private BlackListAdapter adapter;
    /**
     * Chooses in setData whether a reply replaces or extends the list, and in the -118 case
     * whether pageNum must be stepped back.
     */
    private boolean isRefresh = true;
    /**
     * Passed to the adapter at construction, so changing it and then notifying the adapter updates
     * the rows.
     */
    private List<BlackListEntry.DataBean.ListBean> dataList = new ArrayList<>();
    private BlackListEntry blackListEntry;
    /**
     * False until the first page reply, so a load-more before then just ends the spinner.
     */
    private boolean hasNextPage;

    private String userId;
    /**
     * Position of the most recent delete tap, read when the 119 reply arrives.
     */
    private int clickedPosition;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initData() {
        // Falls back to an empty id if none is stored.
        userId = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (hasNextPage) {
                    isRefresh = false;
                    // For example, page 1 becomes 2. If the reply is -118, the error case steps it
                    // back to 1 so a retry asks for the same page.
                    pageNum++;
                    HttpParameterUtil.getInstance().requestBlaackList(mHandler, userId, pageNum);

                    // The load-more spinner ends as soon as the request is sent, not when the page
                    // arrives.
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestBlaackList(mHandler, userId, pageNum);
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("黑名单管理");

        initRecyclerView();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {

            //-------黑名单列表接口-----------------
            case 118://请求成功
                blackListEntry = (BlackListEntry) msg.obj;
                if (blackListEntry != null) {
                    refreshLayout.finishRefresh();
                    setData();
                    // Read after setData, so the load-more check uses the flag from the page just
                    // shown.
                    hasNextPage = blackListEntry.getData().isHasNextPage();
                }
                break;
            case -118:
                refreshLayout.finishRefresh();
                // Only a failed load-more undoes its page step. A failed refresh already had
                // pageNum reset to 1.
                if (!isRefresh) {
                    pageNum--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            //--------删除--------
            case 119://请求成功
                cancelCustomProgressDialog();
                ToastUtils.showToast("删除成功");
                // Removes the row at the stored position. The empty check that follows reads
                // dataList, the list the adapter shares.
                adapter.removeItem(clickedPosition);
                if (dataList.size() == 0) {
                    // Shows the empty view 100 ms later instead of at once.
                    mHandler.postDelayed(() -> {
                        showEmptyView();
                    }, 100);
                }
                break;
            case -119:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;

        }

    }

    private void initRecyclerView() {
        // Starts a refresh, which goes through onRefresh and requests page 1.
        refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new BlackListAdapter(mContext, dataList);
        recyclerView.setAdapter(adapter);
        // A row tap sends the delete at once, with no confirmation.
        adapter.setOnItemClickListener((view, bean, position) -> {
            onDeleteClicked(view, bean, position);
        });
    }

    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        contentNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void onDeleteClicked(View view, BlackListEntry.DataBean.ListBean bean, int position) {
        clickedPosition = position;
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestDeleteBlackList(mHandler, bean.getId());
    }

    /**
     * Example: a refresh returning 3 items leaves dataList with exactly those 3, while a load-more
     * returning 10 adds them after the existing rows.
     */
    private void setData() {
        List<BlackListEntry.DataBean.ListBean> list = blackListEntry.getData().getList();

        if (isRefresh) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();

        }

        // A page shorter than ImageConfig.pageSize items is treated as the last page.
        if (list.size() < ImageConfig.pageSize)
            refreshLayout.finishLoadMoreWithNoMoreData();
        // Toggles between list and empty view from the combined list size, not from the size of
        // the page just received.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the content_back area is bound to closing the screen.
     */
    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
