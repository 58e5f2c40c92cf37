/*
 * Shows a paged earnings list in a RecyclerView inside a SmartRefreshLayout. initView sets the
 * titles, sends the page 1 request through HttpParameterUtil and builds the adapter. The refresh
 * and load-more listeners send later requests. Replies arrive in handleMsg, which stores the
 * server's hasNextPage flag and hands the page to renderList. The page and refreshing fields are
 * shared between the listeners and renderList: the listeners set them before each request, and
 * renderList reads refreshing to choose between replacing and appending rows.
 */
package com.welnetec.major.activity;

import android.content.Intent;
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
import com.welnetec.major.adapter.AgentInfoAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.AgentInfoEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description：收益明细列表</p>
 */

public class AgentInfoActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Page number sent with the next request; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int page = 1;
    /**
     * True while the pending request is a refresh or the first load, so renderList replaces
     * agentInfoList; false after a load-more, so rows are appended.
     */
    private boolean refreshing = true;
    /**
     * Copied from each reply that has data; it stays false until the first such reply, so a
     * load-more before then only ends with the no-more-data state.
     */
    private boolean hasNextPage;
    private AgentInfoAdapter adapter;
    /**
     * The same list instance is given to the adapter in initRec and then changed in place, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<AgentInfoEntry.DataBean.ListBean> agentInfoList = new ArrayList<>();

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,1, getResources().getColor(R.color.bg_line)));
        adapter = new AgentInfoAdapter(mContext, agentInfoList);
        recyclerView.setAdapter(adapter);
    }

    private void renderList(AgentInfoEntry pageInfoEntry) {
        List<AgentInfoEntry.DataBean.ListBean> orderList = pageInfoEntry.getData().getList();
        // A null or empty page from a refresh hides the list and shows the no-data view. An empty
        // page from a load-more keeps the rows already shown.
        if (null != orderList && !orderList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            if (refreshing) {
                agentInfoList.clear();
                agentInfoList.addAll(orderList);
                adapter.notifyDataSetChanged();
            } else {
                agentInfoList.addAll(orderList);
                adapter.notifyDataSetChanged();
            }
            // A page holding fewer rows than ImageConfig.pageSize is taken as the last one.
            // For example, with a threshold of 10, a page of 7 rows leads to refreshLayout.finishLoadMoreWithNoMoreData().
            if (orderList.size() < ImageConfig.pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else if (refreshing) {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is cancelled for every message, including replies to refresh and
        // load-more requests for which no dialog was shown.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // 401 carries the earnings page. refreshLayout.finishRefresh() runs before the null checks, so it
            // is called even when the body is missing.
            case 401:
                AgentInfoEntry pageInfoEntry = (AgentInfoEntry) msg.obj;
                refreshLayout.finishRefresh();
                if (pageInfoEntry != null && pageInfoEntry.getData() != null) {
                        hasNextPage = pageInfoEntry.getData().isHasNextPage();
                        renderList(pageInfoEntry);
                }
                break;
            // On -401, msg.obj is cast to String and shown as a toast; the list and the paging
            // fields are left unchanged.
            case -401:
                ToastUtils.showToast((String) msg.obj);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more relies on the hasNextPage value from the last reply. For example,
                // after page 2 arrives with hasNextPage true, page becomes 3 and page 3 is
                // requested.
                if (hasNextPage) {
                    refreshing = false;
                    page++;
                    HttpParameterUtil.getInstance().requestPersonalAgentInfoList(mHandler, page);
                    // The loading indicator is closed right after the request is sent, not when
                    // its reply arrives.
                    refreshlayout.finishLoadMore();
                }else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // refreshing and page are set before the request so that renderList, run from the
                // reply, replaces the rows with page 1.
                refreshing = true;
                page=1;
                HttpParameterUtil.getInstance().requestPersonalAgentInfoList(mHandler, page);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("收益明细");
        tvTltleRightName.setText("去提现");

        // The first load follows the refresh path, so page 1 replaces whatever agentInfoList
        // holds; the progress dialog is shown only on this path.
        refreshing = true;
        page=1;
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestPersonalAgentInfoList(mHandler, page);

        initRec();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_info;
    }



    @OnClick({R.id.content_back, R.id.btn_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            // The right title, set to the withdraw label in initView, opens
            // PersonalWithdrawActivity without finishing this screen.
            case R.id.tv_title_right_name:
                startActivity(new Intent(mContext,PersonalWithdrawActivity.class));
                break;
        }

    }
}
