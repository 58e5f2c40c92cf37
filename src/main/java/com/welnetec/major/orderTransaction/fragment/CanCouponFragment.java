/*
 * Shows a paged, pull-to-refresh list of usable coupons. initView and the refresh listener send
 * page requests through HttpParameterUtil with mMyHandler. Results come back to handleMsg: 510
 * carries a MyCouponBean and -510 carries an error string. setData either replaces or extends
 * mListBeans according to the refresh flag, switches between the list and the empty view, and
 * posts the total through EventBus. The fields mPage, refresh and mHasNextPage are shared between
 * the listener callbacks and handleMsg.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.content.Intent;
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
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.NoticeCountEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.ServiceCategoryActivity;
import com.welnetec.major.orderTransaction.adapter.CouponListAdapter;
import com.welnetec.major.orderTransaction.bean.MyCouponBean;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可使用的优惠券
 */
public class CanCouponFragment extends BaseFragment {

    /**
     * Shown in place of the list whenever mListBeans is empty after a successful response.
     */
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CouponListAdapter mCouponListAdapter;
    /**
     * Taken from the last successful response. It stays false until one arrives, so a load more
     * before then just ends with no more data.
     */
    private boolean mHasNextPage;//是否有下一页
    private int mPage = 1;//页数
    /**
     * When true, the next successful response replaces the list. When false, it is appended. A
     * failed request also reads this flag to decide whether to roll back the page.
     */
    private boolean refresh = true;
    /**
     * This same list object is handed to the adapter. setData changes it in place and then calls
     * notifyDataSetChanged instead of supplying a new list.
     */
    List<MyCouponBean.DataBean.ListBean> mListBeans = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 510:
                MyCouponBean myCouponBean = (MyCouponBean) msg.obj;
                // The refresh spinner is stopped before the null check, so it also stops on an
                // empty body.
                refreshLayout.finishRefresh();
                if (myCouponBean==null||myCouponBean.getData()==null){
                    // On missing data nothing else changes. After a load more, mPage stays
                    // advanced even though no items were added.
                    return;
                }
                mHasNextPage = myCouponBean.getData().isHasNextPage();
                setData(myCouponBean);
                break;
            case -510:
                refreshLayout.finishRefresh();
                // Example: a load more moves mPage from 2 to 3 and then fails. mPage drops back to
                // 2, so the next load more requests page 3 again. A failed refresh leaves mPage at
                // 1.
                if (!refresh) {
                    mPage = mPage - 1;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is incremented before the request is sent; handleMsg takes it
                // back when the request fails.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "1");
                    // The load-more indicator is closed as soon as the request is sent, not when
                    // the response arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                refresh = true;
                // The page resets to 1, and because refresh is true, setData clears the old items
                // before adding the new ones.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "1");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first load is set up exactly like a pull refresh, so the first response replaces the
        // list rather than appending to it.
        refresh = true;
        mPage=1;
        HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "1");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mCouponListAdapter=new CouponListAdapter(mListBeans);
        recyclerView.setAdapter(mCouponListAdapter);
        mCouponListAdapter.setOnItemClickListener((view, bean) -> {
            String categoryId=bean.getCategoryId();
            // A category id of "0" is treated as a special case: it posts a category navigation
            // event and closes the host instead of opening a category page.
            if ("0".equals(categoryId)){
                //分类为"0"时发送跳转分类事件并关闭当前页
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("category");
                EventBus.getDefault().post(mainEvent);
                mContext.finish();
            }else {
                //打开对应分类的服务列表页
                Intent intent = new Intent(mContext,ServiceCategoryActivity.class);
                intent.putExtra("id",categoryId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_can_coupon;
    }

    /**
     * A plain factory that passes no arguments. All state is set up in initView.
     */
    public static CanCouponFragment getInstance() {
        CanCouponFragment canCouponFragment = new CanCouponFragment();
        return canCouponFragment;
    }

    private void setData(MyCouponBean myCouponBean) {
        //设置优惠券列表
       List<MyCouponBean.DataBean.ListBean> listBeans=myCouponBean.getData().getList();
        // On refresh the list is cleared before adding, so a refresh never keeps items from
        // earlier pages.
        if (refresh) {
            mListBeans.clear();
        }
        mListBeans.addAll(listBeans);
        mCouponListAdapter.notifyDataSetChanged();
        // The list size is compared against ImageConfig.pageSize. When it is smaller, load
        // more is marked as finished whatever hasNextPage says.
        if (mListBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The check uses the accumulated list, so the empty view shows only when no page has
        // yielded any items.
        if (mListBeans.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
        //通知优惠券总数
        NoticeCountEvent event=new NoticeCountEvent();
        // The count comes from the response's total, not from the number of items loaded so far.
        event.setCount(myCouponBean.getData().getTotal());
        EventBus.getDefault().post(event);
    }
}
