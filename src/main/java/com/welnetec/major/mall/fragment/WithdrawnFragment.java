/*
 * Lists rebate entries page by page with pull-to-refresh and load-more. request remembers the page
 * asked for in mRequestPage and calls HttpParameterUtil with the fragment's handler. handleMsg
 * commits that page to mPage only when a reply with data arrives, then clears or appends
 * mListBeans, which MallWithdListAdapter renders. initData starts the first load automatically.
 */
package com.welnetec.major.mall.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.mall.adapter.MallWithdListAdapter;
import com.welnetec.major.model.MallListEntry;
import com.welnetec.major.model.WitdrawaListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 已提现的返利：按页请求（392），与待入账、已失效两页一样显示
 */
public class WithdrawnFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    private int mPage = 1;
    /**
     * Page of the request in flight, while mPage holds the last page actually loaded. Because of
     * this split, a failed load-more needs no rollback.
     */
    private int mRequestPage = 1;
    private boolean mHasNextPage;
    private final List<WitdrawaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private MallWithdListAdapter mAdapter;

    public static WithdrawnFragment getInstance() {
        return new WithdrawnFragment();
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
        mAdapter = new MallWithdListAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(layout -> request(1));
        // Load-more asks for mPage + 1 only when the last reply allowed it; otherwise the footer
        // shows no more data.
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
        mRequestPage = page;
        HttpParameterUtil.getInstance().requestMallOrderRebateList(mMyHandler, page);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 392:
                MallListEntry entry = (MallListEntry) msg.obj;
                if (entry == null || entry.getData() == null) {
                    return;
                }
                // Example: on page 2, a load-more requests page 3. If it fails, mPage stays 2 and
                // the next try asks for 3 again. If it succeeds, mPage becomes 3 and the rows are
                // appended.
                mPage = mRequestPage;
                if (mPage == 1) {
                    mListBeans.clear();
                }
                mListBeans.addAll(entry.getData().getList());
                mAdapter.notifyDataSetChanged();
                mHasNextPage = entry.getData().isHasNextPage();
                // The empty view reflects the whole list after merging.
                contentNoData.setVisibility(mListBeans.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -392:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
