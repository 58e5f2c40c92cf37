/*
 * Lists the user's sign-ups page by page in a RecyclerView inside a SmartRefreshLayout, and
 * switches to a no-data view when the list is empty. initRec calls autoRefresh and attaches the
 * adapter. initData turns off the pull-to-refresh gesture and registers one listener for refresh
 * and load-more; refresh resets to page 1 and load-more asks for the next page. Responses come to
 * handleMsg as code 216 or -216. showList replaces or appends to dataList depending on
 * isRefreshing, and the hasNextPage flag from each response decides whether the next load-more
 * sends anything.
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
import com.welnetec.major.adapter.MySignUpListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.MySignUpListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MySignUpListActivity extends BaseActivity {


    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Page sent with each request; onRefresh resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    private int pageNum = 1;
    /**
     * Copied from the last successful response; false until one arrives, so load-more sends
     * nothing before the first page is in.
     */
    private boolean hasNextPage;
    /**
     * Chooses replace (true) or append (false) in showList; the listener sets it just before each
     * request.
     */
    private boolean isRefreshing = true;
    private MySignUpListAdapter listAdapter;
    /**
     * Shared with the adapter; showList changes it in place and then notifies the adapter.
     */
    private List<MySignUpListEntry.DataBean.ListBean> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sign_list;
    }

    @Override
    protected void initListener() {
    }

    private void initRec() {
        refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        //添加分割线
        recyclerView.addItemDecoration(dividerItemDecoration);
        listAdapter = new MySignUpListAdapter(this, dataList);
        recyclerView.setAdapter(listAdapter);
    }

    private void showList(MySignUpListEntry mySignUpListEntry) {
        List<MySignUpListEntry.DataBean.ListBean> list = mySignUpListEntry.getData().getList();
        // Example: a refresh that returns 10 items replaces the list with those 10; a later
        // load-more page of 4 items appends them for 14.
        if (isRefreshing) {
            dataList.clear();
            dataList.addAll(list);
            listAdapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            listAdapter.notifyDataSetChanged();
        }

        // Fewer items than ImageConfig.pageSize on a page is taken to mean the last page. That
        // value serves here as the page size.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Emptiness is judged on the whole accumulated list, not on the last page.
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
        switch (msg.what) {
            case 216://获取列表成功
                MySignUpListEntry mySignUpListEntry = (MySignUpListEntry) msg.obj;
                // The refresh indicator is stopped before the null check, so a null payload does
                // not leave it spinning. The -216 case stops it as well.
                refreshLayout.finishRefresh();
                if (mySignUpListEntry == null) {
                    return;
                }
                showList(mySignUpListEntry);
                // Set after showList, so the next onLoadMore sees the value from this response.
                hasNextPage = mySignUpListEntry.getData().isHasNextPage();
                break;
            case -216:
                refreshLayout.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        // Only the pull gesture is turned off here; the listener below still handles both
        // callbacks.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//刷新、加载监听
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page the load-more indicator is just closed. With one, it is
                // closed right after sending, not when the response arrives.
                if (hasNextPage) {
                    isRefreshing = false;
                    pageNum += 1;
                    HttpParameterUtil.getInstance().requestCompanyUserTech(mHandler, pageNum);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and puts showList in replace mode before asking for page 1.
                isRefreshing = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestCompanyUserTech(mHandler, pageNum);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("我的报名");
        initRec();
    }


    /**
     * MySignUpListActivity_ViewBinding calls this no-argument method when the back area is
     * clicked.
     */
    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void hideKeyboard(View v) {
        com.hjq.base.d.h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        com.hjq.base.d.h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        com.hjq.base.d.h.c(this, v);
    }
}
