/*
 * Shows second-hand entries in a two-column grid with two tabs, where tab 0 requests the "new"
 * ordering and tab 1 the "distance" ordering, and pages through them with pull-to-refresh and
 * load-more. The initial load and every tab change both go through refreshLayout.autoRefresh, so
 * onRefresh starts at page 1 with the ordering named by tabIndex. Replies arrive in handleMsg as
 * 184 with a SecondhandEntry or as -184 with an error text. pageNum, isRefresh and hasNextPage are
 * shared between the refresh callbacks and handleMsg, and dataList is filled in place for the
 * adapter. Opening an entry, or the user's own list, first checks the login state and sends
 * logged-out users to LoginPwdActivity instead.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.SecondhanListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.SecondhandEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.RecyclerViewScrollHelper;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.util.KeyboardUtils;
import com.ibd.tablayout.SegmentTabLayout;
import com.ibd.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 二手商品列表
 */
public class SecondhandActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.segment_tabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;

    private SecondhanListAdapter adapter;
    /**
     * Holds the last list reply; setData reads the page from it.
     */
    private SecondhandEntry entry;
    /**
     * Tab labels in index order; the selected index becomes tabIndex.
     */
    private String[] tabTitles = new String[]{"最新", "距离"};
    /**
     * The 1-based page for the next request. It is reset by onRefresh and rolled back on a failed
     * load-more.
     */
    private int pageNum = 1;
    /**
     * isRefresh picks replace or append in setData, while hasNextPage comes from the last reply
     * and gates onLoadMore.
     */
    private boolean isRefresh = true, hasNextPage;
    private int tabIndex = 0;//0最新    1距离
    /**
     * Only cleared and added to; it is handed to the adapter once in initRec.
     */
    private List<SecondhandEntry.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Requests an automatic refresh for the first page, then sets up a two-column grid whose item
     * clicks go to onItemClick.
     */
    private void initRec() {
        refreshLayout.autoRefresh();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new SecondhanListAdapter(this, dataList);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((view, bean) -> onItemClick(view, bean));
    }

    /**
     * Changing tab stores the new index and triggers a refresh, so the list restarts at page 1
     * with the other ordering. Tapping the current tab does nothing.
     */
    private void initTabLayout() {
        segmentTabLayout.setTabData(tabTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //0最新    1距离
                tabIndex = position;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * With 6 entries shown, a load-more page of 6 gives 12 rows, while a refresh page of 6 gives
     * just those 6. The empty view appears only when the merged list has no rows.
     */
    private void setData() {
        List<SecondhandEntry.DataBean.ListBean> list = entry.getData().getList();
        if (isRefresh) {
            this.dataList.clear();
            this.dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            this.dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.secondhandPageSize ends further loading, even if hasNextPage
        // was true.
        if (list.size() < ImageConfig.secondhandPageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A logged-out user is sent to the login screen, and the details screen is not opened.
     */
    private void onItemClick(View view, SecondhandEntry.DataBean.ListBean bean) {
        if (!LoginUtils.isLoggedIn(mContext)) {
            Intent intent = new Intent(mContext, LoginPwdActivity.class);
            startActivity(intent);
            return;
        }
        Intent intentDetails = new Intent(mContext, SecondhandDetailsActivity.class);
        // The details screen receives the entry's id and its distance value as extras.
        intentDetails.putExtra("id", bean.getId());
        Logger.debug("", "二手id==================" + bean.getId());
        intentDetails.putExtra("distance", bean.getDistance());
        startActivity(intentDetails);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 184:
                // entry is assigned even when null; only a non-null reply reaches setData and
                // updates hasNextPage.
                entry = (SecondhandEntry) msg.obj;
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                if (entry != null) {
                    setData();
                    // Set after setData, so the new value first applies to the next load-more.
                    hasNextPage = entry.getData().isHasNextPage();
                }
                break;
            case -184:
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                // Only a failed load-more undoes its pageNum++. For example, a failed request for
                // page 2 puts pageNum back to 1.
                if (!isRefresh) {
                    pageNum--;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, the layout is switched to its no-more-data state and
                // nothing is requested.
                if (hasNextPage) {
                    isRefresh = false;
                    // pageNum is moved forward before the request and is rolled back if it
                    // fails (-184).
                    pageNum++;
                    // The string check is true only for tabIndex 0; every other index requests the
                    // "distance" ordering.
                    if ("0".equals(String.valueOf(tabIndex))) {
                        HttpParameterUtil.getInstance().requestUserSecondList(mHandler, pageNum, "new");
                    } else {
                        HttpParameterUtil.getInstance().requestUserSecondList(mHandler, pageNum, "distance");
                    }
                    // Ends the load-more animation as soon as the request is sent, before the
                    // reply arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with the current tab's ordering, whether it
                // comes from a pull, the first autoRefresh or a tab change.
                isRefresh = true;
                pageNum = 1;
                if ("0".equals(String.valueOf(tabIndex))) {
                    HttpParameterUtil.getInstance().requestUserSecondList(mHandler, pageNum, "new");
                } else {
                    HttpParameterUtil.getInstance().requestUserSecondList(mHandler, pageNum, "distance");
                }

            }
        });
    }

    @Override
    protected void initListener() {
        // Passes the list and the floating button, together with this activity, to
        // RecyclerViewScrollHelper.scrollToTop.
        RecyclerViewScrollHelper.scrollToTop(recyclerView, mFloatingActionButton,this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("可可二手");
        tvTltleRightName.setText("我的二手");
        initTabLayout();
        initRec();
        // Records one analytics event through MobclickAgent when the screen is set up, using a
        // single-entry map under the key "ddes".
        HashMap<String, Object> map = new HashMap<>();
        map.put("ddes", "可可二手");//参数为String类型，用来表示键值对中的键(key)
        MobclickAgent.onEventObject(mContext, "ddes", map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second;
    }

    /**
     * Back closes the screen. The right title opens SecondListActivity for a logged-in user and
     * the login screen otherwise.
     */
    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intentSecond = new Intent(mContext, SecondListActivity.class);
                startActivity(intentSecond);
                break;
        }
    }

    /**
     * These keyboard overrides only delegate to KeyboardUtils with this activity.
     */
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(SecondhandActivity.this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(SecondhandActivity.this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(SecondhandActivity.this, v);
    }


    /**
     * Adds nothing beyond the base onPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
