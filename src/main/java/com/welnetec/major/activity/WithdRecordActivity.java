/*
 * Shows a paged list of withdrawal records of one kind, chosen by the "type" extra: "recommend",
 * "redpacket" or "Rebate", each with its own request. SmartRefreshLayout drives loading. initData
 * triggers an automatic refresh for page 1, and load-more asks for the next page while hasNextPage
 * is true. Replies reach handleMsg, and success codes pass the WithdRecordEntry to showRecords.
 * showRecords replaces or appends to the shared records list depending on isRefreshing, then
 * switches between the list and the empty view. initView must create the adapter before any reply
 * arrives.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.WithdRecordAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.WithdRecordEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithdRecordActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int pageNumber = 1;
    /**
     * This holds the flag from the last successful reply. It starts false, so a load-more before
     * any reply just ends with no more data.
     */
    private boolean hasNextPage;
    private WithdRecordAdapter listAdapter;
    /**
     * When true, the next successful reply replaces the list and a failure leaves pageNumber
     * alone. When false, the reply appends and a failure rolls the page back.
     */
    private boolean isRefreshing = true;
    /**
     * Handed to the adapter once in initRecy and afterwards only changed in place, each change
     * followed by notifyDataSetChanged.
     */
    private List<WithdRecordEntry.DataBean.ListBean> records = new ArrayList<>();
    /**
     * The type must be present, because switching on a null String throws NullPointerException. A
     * value matching no case sends no request.
     */
    private String recordType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrecor;
    }


    private void initRecy() {
        listAdapter = new WithdRecordAdapter(mContext, records);
        listview.setAdapter(listAdapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("提现记录");
        recordType = getIntent().getStringExtra("type");
        initRecy();
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // pageNumber is advanced before the request; a failed request rolls it back,
                // so a retry asks for the same page.
                if (hasNextPage) {
                    isRefreshing = false;
                    pageNumber++;
                    switch (recordType) {
                        case "recommend":
                            HttpParameterUtil.getInstance().requestWithdRecordList(mHandler, pageNumber);
                            break;
                        case "redpacket":
                            HttpParameterUtil.getInstance().requestRedPacketWithdRecordList(mHandler, pageNumber);
                            break;
                        case "Rebate":
                            HttpParameterUtil.getInstance().requestMallRebateCashApplyList(mHandler, pageNumber);
                            break;
                    }
                    // The load-more footer is closed as soon as the request is sent, not when its
                    // reply arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                isRefreshing = true;
                // A refresh always restarts at page 1, and with isRefreshing set the reply
                // replaces the whole list.
                pageNumber = 1;
                switch (recordType) {
                    case "recommend":
                        HttpParameterUtil.getInstance().requestWithdRecordList(mHandler, pageNumber);
                        break;
                    case "redpacket":
                        HttpParameterUtil.getInstance().requestRedPacketWithdRecordList(mHandler, pageNumber);
                        break;
                    case "Rebate":
                        HttpParameterUtil.getInstance().requestMallRebateCashApplyList(mHandler, pageNumber);
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Example: a load-more for page 3 fails, so pageNumber drops back to 2, and the next
            // load-more asks for 3 again. A failed refresh keeps page 1.
            case -391:
            case -276:
            case -246:
                ToastUtils.showToast((String) msg.obj);
                refreshLayout.finishRefresh();
                if (!isRefreshing) {
                    pageNumber--;
                }
                break;
            // All four codes are treated as the same success reply. A null entry only ends the
            // refresh animation, while a non-null entry must carry data.
            case 246:
            case 276:
            case 391:
            case 402:
                refreshLayout.finishRefresh();
                WithdRecordEntry withdRecordEntry = (WithdRecordEntry) msg.obj;
                if (withdRecordEntry != null) {
                    hasNextPage = withdRecordEntry.getData().isHasNextPage();
                    showRecords(withdRecordEntry);
                }
                break;
        }
    }

    /**
     * Example: if 20 records are shown and a load-more returns 5, the list grows to 25. A refresh
     * returning 5 leaves exactly those 5.
     */
    private void showRecords(WithdRecordEntry withdRecordEntry) {
        List<WithdRecordEntry.DataBean.ListBean> list = withdRecordEntry.getData().getList();
        if (isRefreshing) {
            records.clear();
            records.addAll(list);
            listAdapter.notifyDataSetChanged();
        } else {
            records.addAll(list);
            listAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is taken as the last one, so further
        // load-more is disabled even if hasNextPage said otherwise.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view shows only when the combined list has no records, not when one page comes
        // back empty.
        if (records.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            listview.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toggleSoftInput(View view) {
        com.hjq.base.d.h.c(WithdRecordActivity.this, view);
    }

    @Override
    public void showKeyboard(View view) {
        com.hjq.base.d.h.b(WithdRecordActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        com.hjq.base.d.h.a(WithdRecordActivity.this, view);
    }

    /**
     * Only the content_back view is bound here, and it closes the screen.
     */
    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }
}
