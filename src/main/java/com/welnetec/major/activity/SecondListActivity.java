/*
 * Shows a paged, pull-to-refresh list of second-hand entries and lets the user delete entries or
 * open the add screen. Refresh and load-more callbacks on the SmartRefreshLayout send page
 * requests through HttpParameterUtil. The replies come back to handleMsg through mHandler: 190
 * carries a MySecondListEntry, -190 an error text, and 191 and -191 the result of a delete. The
 * fields pageNum, isRefresh and hasNextPage carry paging state between the callbacks and
 * handleMsg, and dataList is filled in place and redrawn through the adapter. A delete goes to the
 * server first, and its row is removed only once 191 arrives.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.SecondListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.MySecondListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//我的二手列表

public class SecondListActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_add)
    RelativeLayout btnCommit;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SecondListAdapter adapter;
    /**
     * Taken from the last successful page reply; while false, onLoadMore requests nothing.
     */
    private boolean hasNextPage;
    /**
     * The 1-based page to request. onRefresh resets it to 1, onLoadMore raises it, and a failed
     * load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * True for a pull-to-refresh and false for a load-more. setData replaces the list when true
     * and appends when false, and -190 rolls pageNum back only when false.
     */
    private boolean isRefresh = true;
    /**
     * Holds the last list reply; setData reads its page from here, so it must be assigned before
     * setData runs.
     */
    private MySecondListEntry listEntry;
    /**
     * Only cleared and added to, never reassigned. Changes show through the adapter it is given in
     * initRecyclerView.
     */
    private List<MySecondListEntry.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Row index of the delete that was requested, kept until the 191 reply so that row is the one
     * removed.
     */
    private int clickedPosition;

    /**
     * Asks the refresh layout for an automatic refresh, then sets up a vertical list with dividers
     * whose delete callback goes to deleteItem.
     */
    private void initRecyclerView() {
        refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new SecondListAdapter(mContext, dataList);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemDeleteListener((view, bean, position) -> deleteItem(view, bean, position));
    }

    /**
     * Swaps the list for the empty-state view; it is used after the last row has been deleted.
     */
    private void showNoData() {
        recyclerView.setVisibility(View.GONE);
        contentNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Only records the position and sends the delete request by entry id; the list stays untouched
     * until handleMsg gets 191 or -191.
     */
    private void deleteItem(View view, MySecondListEntry.DataBean.ListBean bean, int position) {
        this.clickedPosition = position;
        HttpParameterUtil.getInstance().requestDeleteSecond(mHandler, bean.getId());
    }

    /**
     * Merges the page in listEntry into dataList and updates paging and the empty view. For
     * example, with 10 rows shown, a load-more page of 4 gives 14 rows, while a refresh page of 4
     * leaves exactly those 4.
     */
    private void setData() {
        List<MySecondListEntry.DataBean.ListBean> list = listEntry.getData().getList();
        if (isRefresh) {
            this.dataList.clear();
            this.dataList.addAll(list);
            this.adapter.notifyDataSetChanged();
        } else {
            this.dataList.addAll(list);
            this.adapter.notifyDataSetChanged();

        }
        // A page shorter than ImageConfig.pageSize is taken as the last one, so further
        // loading is ended on the refresh layout.
        if (list.size() < ImageConfig.pageSize) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view shows only when no rows remain after the merge, such as when a refresh
        // returns zero entries.
        if (this.dataList.size() > 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.contentNoData.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // The reply codes from HttpParameterUtil are 190/-190 for the list request and 191/-191
        // for the delete request.
        switch (msg.what) {
            case 190:
                cancelCustomProgressDialog();
                // A null reply still ends the refresh animation below, but it leaves the list and
                // hasNextPage as they were.
                listEntry = (MySecondListEntry) msg.obj;
                refreshLayout.finishRefresh();
                if (listEntry != null) {
                    setData();
                    // This is read after setData, so it only affects the next onLoadMore.
                    hasNextPage = listEntry.getData().isHasNextPage();
                }
                break;
            case -190:
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                // A failed load-more undoes its pageNum++. For example, a failed request for page
                // 3 puts pageNum back to 2, so the next load-more asks for page 3 again; a failed
                // refresh keeps pageNum at 1.
                if (!isRefresh) {
                    pageNum--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case 191:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                // Removes the row saved by deleteItem. If dataList is then empty, the empty view
                // is shown 100 ms later through mHandler.
                adapter.removeItem(clickedPosition);
                if (dataList.size() == 0) {
                    mHandler.postDelayed(() -> showNoData(), 100);
                }
                break;
            case -191:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Both callbacks use the "new" ordering and report back to handleMsg through mHandler.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is advanced before the request, and a failed load (-190) steps it back.
                if (hasNextPage) {
                    isRefresh = false;
                    pageNum++;
                    HttpParameterUtil.getInstance().requestSecondList(mHandler, pageNum, "new");
                    // The load-more animation ends right after the request is sent, without
                    // waiting for the reply.
                    refreshLayout.finishLoadMore();
                } else {
                    // With no next page nothing is requested, and the animation just ends.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so setData then replaces the rows rather
                // than appending them.
                isRefresh = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestSecondList(mHandler, pageNum, "new");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("我的二手");

        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_list;
    }

    /**
     * Back closes this screen. Add opens MySeconndActivity and also closes this one, so this list
     * is not left behind it.
     */
    @OnClick({R.id.content_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();

                break;
            case R.id.btn_add:
                Intent intent = new Intent(mContext, MySeconndActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }


    /**
     * These three overrides only pass the view to KeyboardUtils together with this activity.
     */
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(SecondListActivity.this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(SecondListActivity.this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(SecondListActivity.this, v);
    }
}
