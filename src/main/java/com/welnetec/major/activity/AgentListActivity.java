/*
 * Shows a paged withdrawal-record list with the same refresh and load-more flow as the earnings
 * list. Here the page 1 request is sent from initData, while initView only sets the title and
 * builds the adapter. Replies reach handleMsg, which stores hasNextPage and passes the page to
 * renderList. The page and refreshing fields carry the listeners' choice of refresh or append
 * through to renderList. Whether the no-data view shows is decided from all rows held, not only
 * from the page just received.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.AgentMoneyAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.AgentListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description：提现信息列表</p>
 */

public class AgentListActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    private int page = 1;
    /**
     * Set to true by initData and onRefresh and to false by onLoadMore; renderList reads it to
     * decide whether a page replaces agentList or is appended.
     */
    private boolean refreshing = true;
    /**
     * Taken from the last reply that had data and used to gate onLoadMore; false until the first
     * such reply arrives.
     */
    private boolean hasNextPage;
    private AgentMoneyAdapter adapter;
    /**
     * Handed to the adapter once in initRec and changed in place afterwards, so the adapter always
     * sees the current rows.
     */
    private List<AgentListEntry.DataBean.ListBean> agentList = new ArrayList<>();

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.bg_line)));
        adapter = new AgentMoneyAdapter(mContext, agentList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * getData() is checked by the caller; a null getList() counts as an empty page. A page replaces agentList when
     * refreshing is set and is appended to it otherwise.
     */
    private void renderList(AgentListEntry pageInfoEntry) {
        List<AgentListEntry.DataBean.ListBean> orderList = pageInfoEntry.getData().getList();
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        if (refreshing) {
            agentList.clear();
            agentList.addAll(orderList);
            adapter.notifyDataSetChanged();
        } else {
            agentList.addAll(orderList);
            adapter.notifyDataSetChanged();
        }
        // Fewer rows than ImageConfig.pageSize marks the last page. For example, with a
        // threshold of 10, 3 rows trigger refreshLayout.finishLoadMoreWithNoMoreData().
        if (orderList.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility follows the total rows held, not the new page. With 15 rows shown, an empty
        // load-more page leaves 15 and keeps the list visible, while an empty refresh leaves 0 and
        // shows contentNoData.
        if (agentList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Cancelled for every message, including replies to refresh and load-more requests that
        // showed no dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 402:
                AgentListEntry pageInfoEntry = (AgentListEntry) msg.obj;
                // refreshLayout.finishRefresh() runs before the body is checked, so it is called even for a
                // response with no data.
                refreshLayout.finishRefresh();
                if (pageInfoEntry != null && pageInfoEntry.getData() != null) {
                        hasNextPage = pageInfoEntry.getData().isHasNextPage();
                        renderList(pageInfoEntry);
                }
                break;
            // On -402, msg.obj is taken as the error text and shown as a toast; agentList is not
            // touched.
            case -402:
                ToastUtils.showToast((String) msg.obj);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {

        // refreshing and page are set before the request so that the reply's rows replace
        // agentList.
        refreshing = true;
        page=1;
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestPersonalAgentMoneyList(mHandler, page);
    }

    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (hasNextPage) {
                    refreshing = false;
                    // page is raised before the request, so page 1 followed by two load-mores
                    // requests pages 2 and 3.
                    page++;
                    HttpParameterUtil.getInstance().requestPersonalAgentMoneyList(mHandler, page);
                    // finishLoadMore is called as soon as the request is sent, before its reply
                    // arrives.
                    refreshlayout.finishLoadMore();
                }else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to page 1 so that the reply replaces the rows instead of appending them.
                refreshing = true;
                page=1;
                HttpParameterUtil.getInstance().requestPersonalAgentMoneyList(mHandler, page);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("提现记录");
        initRec();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_list;
    }



    @OnClick({R.id.content_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }

    }
}
