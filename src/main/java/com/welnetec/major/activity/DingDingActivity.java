/*
 * Shows the platform's activities in a refreshable list. A tapped item that has a URL opens
 * HomeAdWebViewActivity with its name, URL and image URL. Pull-to-refresh calls the activity list
 * request. handleMsg replaces the whole list with the reply on message 279 and shows the error
 * string as a toast on -279. mAdapter is created in initView and used in initListener, so that
 * order is required.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ActivityListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.DingDingActivityEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台活动列表（279），点击活动打开它的网页
 */
public class DingDingActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View mNoData;
    /**
     * Passed to ActivityListAdapter at construction. After that it is only cleared and refilled in
     * place, never reassigned.
     */
    private List<DingDingActivityEntry.DataBean> mList = new ArrayList<>();
    private ActivityListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("平台活动");
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        mNoData = findViewById(R.id.content_noData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ActivityListAdapter(mContext, mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Load-more is disabled because the request takes no paging argument.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> HttpParameterUtil.getInstance().requestActivityList(mHandler));
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        mAdapter.setOnItemClickListener((v, data) -> {
            // Tapping an item with a null or empty URL does nothing, so no web page is launched
            // for it.
            if (TextUtils.isEmpty(data.getUrl())) {
                return;
            }
            Intent intent = new Intent(mContext, HomeAdWebViewActivity.class);
            intent.putExtra("title", data.getName());
            intent.putExtra("targetUrl", data.getUrl());
            intent.putExtra("imageUrl", data.getImageUrl());
            startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // Refresh is finished before the switch, so the indicator stops for every message code,
        // including unknown ones.
        refreshLayout.finishRefresh();
        switch (msg.what) {
            case 279:
                DingDingActivityEntry entry = (DingDingActivityEntry) msg.obj;
                // The list is cleared before the null check, so a null reply shows the empty
                // placeholder instead of old items.
                mList.clear();
                if (entry != null && entry.getData() != null) {
                    mList.addAll(entry.getData());
                }
                mAdapter.notifyDataSetChanged();
                mNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -279:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
