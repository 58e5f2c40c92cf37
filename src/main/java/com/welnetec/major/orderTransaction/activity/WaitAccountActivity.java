/*
 * Shows a paged, pull-to-refresh list of wages still waiting to arrive. Refresh asks for page 1,
 * and load-more asks for the next page while the last reply said more pages exist. request records
 * the page it asks for, so handleMsg can decide whether to replace the list or append to it.
 * Replies with what 447 fill the list that the adapter shares, and -447 rolls the page back and
 * toasts the message.
 */
package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.MyWagesAdapter2;
import com.welnetec.major.orderTransaction.bean.NeedsSalaryListBean;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待到账的工钱：按页请求（447，moneyMode "waiting"）
 */
public class WaitAccountActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    /**
     * 1-based page of the latest request. It is set before each request and read when the reply is
     * handled.
     */
    private int mPage = 1;
    private boolean mHasNextPage;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged().
     */
    private final List<NeedsSalaryListBean.DataBean.ListBean> mList = new ArrayList<>();
    private MyWagesAdapter2 mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("待到账");
        refreshLayout = findViewById(R.id.refreshLayout);
        contentNoData = findViewById(R.id.content_noData);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyWagesAdapter2(mList, "waiting");
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // This uses refreshLayout, so initView must have run first. autoRefresh() below fires this
        // refresh listener, which loads page 1.
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (mHasNextPage) {
                request(mPage + 1);
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        refreshLayout.autoRefresh();
    }

    private void request(int page) {
        mPage = page;
        HttpParameterUtil.getInstance().requestMajorNeedsSalaryList2(mHandler, page, "waiting");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both spinners are stopped first, on every message, so a failed or unknown reply never
        // leaves one running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 447:
                NeedsSalaryListBean bean = (NeedsSalaryListBean) msg.obj;
                // A reply without data changes nothing and leaves the list and mHasNextPage as
                // they were.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                if (mPage == 1) {
                    mList.clear();
                }
                mList.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
                mHasNextPage = bean.getData().isHasNextPage();
                contentNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -447:
                // This undoes the page step so the next load-more asks again. For example, a
                // failed page 3 leaves mPage at 2, and the retry requests page 3.
                if (mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
