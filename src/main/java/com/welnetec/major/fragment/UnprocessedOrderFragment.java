/*
 * Shows a paged, pull-to-refresh list of orders waiting to be handled, and opens the details
 * screen when one is tapped. Refresh and load-more both go through request, which stores the
 * requested page in mPage before the HTTP call. The reply comes back later through handleMsg,
 * which reads that same mPage to decide whether to replace mDataBeans or extend it. onResume
 * starts a refresh each time the fragment comes back, so the list restarts at page 1.
 */
package com.welnetec.major.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.activity.OrderDetailsActivity;
import com.welnetec.major.adapter.UnprocessedAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.UnprocessedEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待处理的单：推给我、等我处理的订单（135），点击打开订单详情
 */
public class UnprocessedOrderFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    /**
     * Holds the page most recently requested, not the last one received. It starts at 1 and is set
     * before each request, so handleMsg can tell a refresh from a load-more.
     */
    private int mPage = 1;
    /**
     * Taken from the last reply that carried data. It is false until then, so a load-more before
     * any data ends in the no-more-data state.
     */
    private boolean hasNextPage;
    /**
     * Shared by reference with the adapter, so it is cleared and filled in place rather than
     * replaced, and each change needs a notify call.
     */
    private final List<UnprocessedEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private UnprocessedAdapter mAdapter;

    public static UnprocessedOrderFragment getInstance(Bundle bundle) {
        UnprocessedOrderFragment fragment = new UnprocessedOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        View view = getView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        contentNoData = view.findViewById(R.id.content_noData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UnprocessedAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Example: after page 2 with hasNextPage true, the gesture asks for page 3. Otherwise
            // the footer switches to its no-more-data state and no request is sent.
            if (hasNextPage) {
                request(mPage + 1);
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the header and fires the refresh listener set in initData, which calls
        // request(1); it relies on refreshLayout having been found in initView.
        refreshLayout.autoRefresh();
    }

    private void request(int page) {
        mPage = page;
        HttpParameterUtil.getInstance().requestUnprocessedOrder(mMyHandler, page);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemListener(new UnprocessedAdapter.OnUnprocessedClickListener() {
            @Override
            public void onSeeDetailsClick(View view, UnprocessedEntry.DataBean.ListBean item) {
                openDetails(item);
            }

            @Override
            public void onItemClick(View view, UnprocessedEntry.DataBean.ListBean item) {
                openDetails(item);
            }
        });
    }

    private void openDetails(UnprocessedEntry.DataBean.ListBean item) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("id", item.getId());
        // Both click callbacks send the same extras: the order id and type "0".
        intent.putExtra("type", "0");
        startActivity(intent);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both indicators are stopped before the message is read, so they end even when the reply
        // is dropped below.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 135:
                UnprocessedEntry entry = (UnprocessedEntry) msg.obj;
                // A reply without data changes neither the list nor hasNextPage.
                if (entry == null || entry.getData() == null) {
                    return;
                }
                // Page 1 means a refresh, so old rows are dropped; rows from later pages are
                // appended.
                if (mPage == 1) {
                    mDataBeans.clear();
                }
                mDataBeans.addAll(entry.getData().getList());
                mAdapter.notifyDataSetChanged();
                hasNextPage = entry.getData().isHasNextPage();
                // The empty view appears only when the whole list, not just the last page, has no
                // rows.
                contentNoData.setVisibility(mDataBeans.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -135:
                // After a failed load-more this rolls mPage back. For example, a failed request
                // for page 3 leaves mPage at 2, so the next gesture asks for page 3 again; a
                // failed refresh stays at 1.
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
