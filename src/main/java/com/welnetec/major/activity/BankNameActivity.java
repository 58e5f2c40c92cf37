/*
 * Shows a pull-to-refresh, paged list of banks and hands the tapped bank back to the calling
 * screen. Each onResume calls autoRefresh, whose onRefresh asks HttpParameterUtil for page 1 with
 * mHandler as the reply target. handleMsg then gets either a BankNameListEntry (what 123) or error
 * text (what -123), and setData replaces or appends rows depending on isRefresh. Load-more asks
 * for the next page only while the last reply reported hasNextPage. Tapping a row puts its name
 * and id into a result Intent and finishes the activity.
 */
package com.welnetec.major.activity;

import android.content.Intent;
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
import com.welnetec.major.adapter.BankNameListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.BankNameListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BankNameActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout mNoData;
    /**
     * Page number sent with each request, starting at 1; onRefresh resets it to 1 and onLoadMore
     * increments it before asking.
     */
    private int pageNum = 1;
    /**
     * Set before every request so that setData knows whether the reply replaces the list (refresh)
     * or is appended to it (load more).
     */
    private boolean isRefresh = true;
    /**
     * The same list instance is given to the adapter, so rows are changed in place and then
     * announced with notifyDataSetChanged rather than by reassigning this field.
     */
    private List<BankNameListEntry.DataBean.ListBean> bankNameList = new ArrayList<>();
    private BankNameListAdapter bankNameAdapter;
    /**
     * Taken from the last successful reply; it starts false, so load-more asks for nothing until a
     * first page has arrived.
     */
    private boolean hasNextPage;
    private BankNameListEntry bankNameEntry;


    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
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
    protected int getLayoutId() {
        return R.layout.activity_bank_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("银行列表");
        initRecyclerView();
    }

    @Override
    protected void initListener() {

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        bankNameAdapter = new BankNameListAdapter(mContext, bankNameList);
        recyclerView.setAdapter(bankNameAdapter);
        //点击子项
        bankNameAdapter.setOnItemClickListener((view, o) -> returnSelectedBank(view, ((BankNameListEntry.DataBean.ListBean) o)));
    }

    /**
     * The caller reads the extras "bankName" and "id" together with RESULT_OK; finish() follows
     * setResult so that the result is delivered as the activity closes.
     */
    private void returnSelectedBank(View view, BankNameListEntry.DataBean.ListBean bank) {
        Intent intent = new Intent();
        intent.putExtra("bankName", bank.getBankName());
        intent.putExtra("id", bank.getId());
        setResult(RESULT_OK, intent);
        Logger.debug("", "选择的银行是==========" + bank.getBankName());
        finish();
    }


    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 123:
                bankNameEntry = (BankNameListEntry) msg.obj;
                //结束刷新
                refreshLayout.finishRefresh();
                // A null payload only stops the refresh spinner, leaving both the list and
                // hasNextPage as they were.
                if (bankNameEntry != null) {
                    setData();
                    // Read after setData, so the next onLoadMore sees whether this reply has a
                    // page after it.
                    hasNextPage = bankNameEntry.getData().isHasNextPage();
                }
                break;
            // On failure the payload is the message text, which is shown as a toast while the list
            // keeps its current rows.
            case -123:
                String error = (String) msg.obj;
                refreshLayout.finishRefresh();
                ToastUtils.showToast(error);
                break;
            default:
                break;
        }
    }

    /**
     * For example, a refresh that returns 8 banks clears the list and leaves 8 rows, and a
     * following load-more page of 8 grows it to 16. A page shorter than ImageConfig.pageSize also
     * marks the footer as having no more data.
     */
    private void setData() {
        List<BankNameListEntry.DataBean.ListBean> list = bankNameEntry.getData().getList();
        if (isRefresh) {
            bankNameList.clear();
            bankNameList.addAll(list);
            bankNameAdapter.notifyDataSetChanged();
        } else {
            bankNameList.addAll(list);
            bankNameAdapter.notifyDataSetChanged();
        }
        //如果数据少于一页，则认为是最后一页，底部显示没有更多数据了
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Judged on the whole accumulated list, so an empty later page still leaves the earlier
        // rows visible instead of the no-data view.
        if (bankNameList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        //启用加载更多
        refreshLayout.setEnableLoadMore(true);
        //上拉加载，下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With no next page the footer is only closed, and pageNum is not advanced.
                if (hasNextPage) {
                    isRefresh = false;
                    pageNum++;
                    HttpParameterUtil.getInstance().requestBankName(mHandler, pageNum);
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestBankName(mHandler, pageNum);

            }
        });
    }


    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen returns to the foreground, including the first
        // time it is shown.
        super.onResume();
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.content_back})
    public void onViewClicked() {
        // Finishing without setResult returns RESULT_CANCELED to the caller, so no bank is
        // selected.
        finish();
    }




}
