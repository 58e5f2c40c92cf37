/*
 * Shows a paged list of entrepreneurship entries under two tabs, where the first tab asks the
 * server for the "new" order and the second for the "distance" order. Pull-to-refresh and
 * load-more both call requestEntrepreneurship with mHandler. The reply comes back through
 * handleMsg as what 219 (success) or -219 (error), and a success is passed to showList. Four
 * fields are shared between these callbacks: pageNum, the refreshing flag, hasNextPage and
 * tabIndex. They decide which page is asked for, whether rows are replaced or appended, and which
 * sort key is sent. Opening an entry's details or the sign-ups screen first sends a logged-out
 * user to the login page.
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
import com.welnetec.major.adapter.EntrepreneurshipAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.EntrepreneurshipEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.ToastUtils;
import com.ibd.tablayout.SegmentTabLayout;
import com.ibd.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EntrepreneurshipActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;
    @BindView(R.id.id_segment_tabLayout)
    SegmentTabLayout idSegmentTabLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tab order matters: index 0 sends "new" and any other index sends "distance" in the request
     * callbacks.
     */
    private String[] tabTitles = {"最新", "距离"};
    private int pageNum = 1;
    /**
     * True means the next successful reply replaces dataList, and false means it is appended. Each
     * callback sets it before sending its request.
     */
    private boolean refreshing = true;
    private EntrepreneurshipAdapter adapter;
    /**
     * Copied from each successful reply. It stays false until the first reply arrives, so
     * load-more before then sends nothing.
     */
    private boolean hasNextPage;

    /**
     * The adapter is built around this same list instance, so showList changes it in place with
     * clear and addAll rather than assigning a new list.
     */
    private List<EntrepreneurshipEntry.DataBean.ListBean> dataList = new ArrayList<>();
    private int tabIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrepreneurship;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page, load-more only closes its indicator and sends no request.
                if (hasNextPage) {
                    refreshing = false;
                    // The page number moves ahead before the reply arrives; for example, after the
                    // first page it goes from 1 to 2.
                    pageNum++;
                    // Comparing the string form of tabIndex with "0" has the same effect as
                    // tabIndex == 0.
                    if ("0".equals(String.valueOf(tabIndex))) {
                        HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNum, "new");
                    } else {
                        HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNum, "distance");
                    }
                    // The indicator is closed as soon as the request is sent, not when the reply
                    // comes in; the new rows are added later in handleMsg.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and marks the next reply to replace the
                // whole list.
                refreshing = true;
                pageNum = 1;
                if ("0".equals(String.valueOf(tabIndex))) {
                    HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNum, "new");
                } else {
                    HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNum, "distance");
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("青禾创业");
        tvTitleRightName2.setText("我的报名");
        setupTabs();
        initRec();

    }

    private void initRec() {
        // autoRefresh fires the onRefresh callback, which loads page 1 for the current tab (tab 0
        // at startup).
        refreshLayout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        // The adapter gets dataList itself, so notifyDataSetChanged in showList is enough to show
        // new rows.
        adapter = new EntrepreneurshipAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((view, entity) -> {
            onItemClick(view, entity);
        });
    }

    private void setupTabs() {
        idSegmentTabLayout.setTabData(tabTitles);
        idSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                // Changing tabs reloads through onRefresh, so rows in the old sort order are
                // cleared rather than mixed with the new ones.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * A logged-in user opens the detail screen with the entry's id under the "id" extra; anyone
     * else is sent to the password login page.
     */
    private void onItemClick(View view, EntrepreneurshipEntry.DataBean.ListBean entity) {
        if (LoginUtils.isLoggedIn(mContext)) {
            Intent intent = new Intent(mContext, EntrepreneurshipDetailsActivity.class);
            intent.putExtra("id", entity.getId());
            startActivity(intent);
        } else {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
        }

    }

    /**
     * Merges one page into dataList according to the refreshing flag, marks the end of the data
     * when the page is short, and switches between the list and the empty view.
     */
    private void showList(EntrepreneurshipEntry model) {
        List<EntrepreneurshipEntry.DataBean.ListBean> collegeList = model.getData().getList();
        if (refreshing) {
            dataList.clear();
            dataList.addAll(collegeList);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(collegeList);
            adapter.notifyDataSetChanged();
        }
        // a page shorter than the page size means there is nothing more to load
        if (collegeList.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view depends on the combined list. For example, a refresh that returns 0 rows
        // shows it, while an appended empty page keeps the earlier rows visible.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // 219 is the success reply of requestEntrepreneurship and -219 is its failure, which
        // carries an error text in msg.obj.
        switch (msg.what) {
            case 219:
                cancelCustomProgressDialog();
                // Both branches stop the refresh indicator and the progress dialog, so a failed
                // request does not leave the spinner running.
                refreshLayout.finishRefresh();
                EntrepreneurshipEntry model = (EntrepreneurshipEntry) msg.obj;
                // A null model returns early after the indicators stop, which leaves the list and
                // hasNextPage as they were.
                if (model == null) {
                    return;
                }
                hasNextPage = model.getData().isHasNextPage();
                showList(model);
                break;
            case -219:
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                String errorMsg = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, errorMsg);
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
                // Returns early on a repeated tap so that two sign-up screens are not opened.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                if (LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, BusinessAgentActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
