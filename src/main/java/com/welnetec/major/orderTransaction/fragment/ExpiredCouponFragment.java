/*
 * Shows a paged coupon list in a SmartRefreshLayout. initView builds the adapter over mListBeans,
 * initData loads page 1, and the refresh and load-more listeners call request with the page to
 * fetch. request records that page in mPage and starts the HTTP call with mMyHandler. handleMsg
 * later applies the reply against the recorded mPage.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.CouponListAdapter;
import com.welnetec.major.orderTransaction.bean.MyCouponBean;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 已过期的优惠券：与可使用、已使用两页相同，按类型 "3" 分页请求（510）
 */
public class ExpiredCouponFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    private boolean mHasNextPage;
    private int mPage = 1;
    /**
     * Final and shared with the adapter, so the list is cleared and refilled in place rather than
     * replaced.
     */
    private final List<MyCouponBean.DataBean.ListBean> mListBeans = new ArrayList<>();
    private CouponListAdapter mCouponListAdapter;

    public static ExpiredCouponFragment getInstance() {
        return new ExpiredCouponFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_can_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        View view = getView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        contentNoData = view.findViewById(R.id.content_noData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCouponListAdapter = new CouponListAdapter(mListBeans);
        recyclerView.setAdapter(mCouponListAdapter);
    }

    @Override
    protected void initData() {
        request(1);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            // mHasNextPage comes from the last successful reply; while it is false, pulling up
            // only shows the no-more-data footer and sends no request.
            if (mHasNextPage) {
                request(mPage + 1);
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void request(int page) {
        mPage = page;
        HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, page, "3");
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both spinners are stopped on every message, success or failure, since nothing records
        // which gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 510:
                MyCouponBean bean = (MyCouponBean) msg.obj;
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Page 1 replaces the list and later pages append, so after a refresh the old rows
                // are dropped only when the new first page arrives.
                if (mPage == 1) {
                    mListBeans.clear();
                }
                mListBeans.addAll(bean.getData().getList());
                mCouponListAdapter.notifyDataSetChanged();
                mHasNextPage = bean.getData().isHasNextPage();
                contentNoData.setVisibility(mListBeans.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -510:
                // Undoes the page advance so the next load-more asks for the same page again; for
                // example, if request(3) fails, mPage returns to 2 and the retry requests 3.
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
