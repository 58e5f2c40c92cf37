/*
 * Shows a paged list of coupons requested with type "2", and switches to an empty-state layout
 * when the list is empty. initView requests page 1 and attaches the adapter to mListBeans. The
 * refresh and load-more callbacks set refresh and mPage before each request. Responses come back
 * through handleMsg: what 510 carries the data and what -510 carries an error text. Successful
 * data goes to setData, which replaces or appends rows depending on refresh.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.CouponListAdapter;
import com.welnetec.major.orderTransaction.bean.MyCouponBean;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UsedCouponFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Taken from each successful response and checked in onLoadMore; it stays false until a
     * response reports another page.
     */
    private boolean mHasNextPage;//是否有下一页
    private int mPage = 1;
    private CouponListAdapter mCouponListAdapter;
    /**
     * When true, the next result replaces the list; when false, it is appended. It also decides
     * whether a failed request rolls mPage back.
     */
    private boolean refresh = true;
    /**
     * Given to the adapter in initView and changed in place before notifyDataSetChanged, so it is
     * cleared and refilled rather than reassigned.
     */
    List<MyCouponBean.DataBean.ListBean> mListBeans = new ArrayList<>();
    public static UsedCouponFragment getInstance(){
        UsedCouponFragment fragment = new UsedCouponFragment();
        return  fragment;
    }
    /**
     * A refresh clears the rows before the new page is added, so page 1 replaces the list; a
     * load-more keeps earlier pages and appends to them.
     */
    private void setData(MyCouponBean bean) {
        List<MyCouponBean.DataBean.ListBean> list = bean.getData().getList();
        if (refresh) {
            mListBeans.clear();
        }
        mListBeans.addAll(list);
        mCouponListAdapter.notifyDataSetChanged();
        // Fewer items than ImageConfig.pageSize counts as a short result, so load-more is shut
        // off; for example, 3 items against 10 stops paging.
        if (mListBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Whenever the combined list has rows, the list is shown; when it has none, the no-data
        // layout is shown instead.
        if(mListBeans.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // On a failed load-more, mPage is stepped back so the next attempt asks for the same
            // page: a failure on page 3 returns it to 2, and the next load-more asks for 3 again.
            case -510:
                ToastUtils.showToast((String) msg.obj);
                refreshLayout.finishRefresh();
                if (!refresh) {
                    mPage--;
                }
                break;
            case 510:
                MyCouponBean bean = (MyCouponBean) msg.obj;
                // The refresh spinner is stopped on both paths; a null bean or data leaves the
                // rows and mHasNextPage unchanged.
                refreshLayout.finishRefresh();
                if (bean != null && bean.getData() != null) {
                    mHasNextPage = bean.getData().isHasNextPage();
                    setData(bean);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // finishLoadMore is called as soon as the request is sent, without waiting for the
                // response.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage,"2");
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to page 1 with replace mode, so the reply overwrites every page loaded so
                // far.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage,"2");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first load uses the same replace-mode, page-1 state as a pull-to-refresh.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage,"2");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mCouponListAdapter = new CouponListAdapter(mListBeans);
        recyclerView.setAdapter(mCouponListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_can_coupon;
    }

    @Override
    protected void initData() {

    }
}
