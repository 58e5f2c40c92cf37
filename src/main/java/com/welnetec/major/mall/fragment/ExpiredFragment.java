/*
 * Lists WitdrawaListEntry rows page by page with requestMallOrderRebateList2, using pull-down to
 * reload page 1 and pull-up to fetch the next page. The listener sets the refresh flag and page
 * number, then sends the request. handleMsg receives the reply on mMyHandler and hands it to
 * setData. setData either replaces or extends mListBeans, the list the adapter displays, and
 * switches between the list and the empty view. If a load-more request fails, its page increment
 * is undone.
 */
package com.welnetec.major.mall.fragment;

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
import com.welnetec.major.mall.adapter.MallWithdListAdapter;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.WitdrawaListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ExpiredFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Page of the latest request. It is set to 1 on refresh, raised before load-more, and lowered
     * if that load-more fails.
     */
    private int mPage = 1;
    private boolean refresh = true;     //判断是刷新还是加载更多
    /**
     * Taken from the last successful reply; it gates whether onLoadMore sends any request at all.
     */
    private boolean mHasNextPage;
    /**
     * Shared with the adapter from initRec, so it must be changed in place and followed by a
     * notify call.
     */
    private List<WitdrawaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private MallWithdListAdapter mMallWithdListAdapter;

    public static ExpiredFragment getInstance() {
        return new ExpiredFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credited;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }

    @Override
    protected void initData() {
    }

    private void initRec() {
        // Triggers the listener's onRefresh through the library, which requests page 1 for the
        // initial fill.
        smartRefresh.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);//布局配置
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mMallWithdListAdapter = new MallWithdListAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMallWithdListAdapter);
    }

    /*给adapter的初始化集合赋值*/
    private void setData(WitdrawaListEntry witdrawaListEntry) {
        // Rows of this page only. A refresh replaces the list with them; a load-more appends them
        // after the rows already shown.
        List<WitdrawaListEntry.DataBean.ListBean> listBeans = witdrawaListEntry.getData().getList();//1.判断是否是刷新
        if (refresh) {//是刷新，则先清空再添加
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMallWithdListAdapter.notifyDataSetChanged();
        } else {//是加载更多，则直接添加到集合中就行
            mListBeans.addAll(listBeans);
            mMallWithdListAdapter.notifyDataSetChanged();
        }

        // Measures this page rather than the whole list; e.g. if ImageConfig.pageSize were 10, a
        // 7-row page ends load-more even when hasNextPage was true.
        if (listBeans.size() < ImageConfig.pageSize) {//2.返回条数不足一页，则没有更多数据
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Uses the accumulated list, so the empty view appears only when nothing at all is loaded.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /*接收handler并发送给当前fragment页面的方法*/
    @Override
    protected void handleMsg(Message msg) {
        // 395 brings the list reply as a WitdrawaListEntry; -395 brings an error String that is
        // shown as a toast.
        switch (msg.what) {
            case 395:
                WitdrawaListEntry witdrawaListEntry = (WitdrawaListEntry) msg.obj;
                // The header is stopped whether or not the reply has usable data.
                smartRefresh.finishRefresh();
                if (witdrawaListEntry != null && witdrawaListEntry.getData() != null) {
                    // If data is null, this and setData are skipped, leaving the previous rows and
                    // flag in place.
                    mHasNextPage = witdrawaListEntry.getData().isHasNextPage();
                    setData(witdrawaListEntry);//初始化adapter中的集合
                }
                break;
            case -395:
                smartRefresh.finishRefresh();
                // Undoes the mPage++ of a failed load-more so that a retry asks for the same page;
                // e.g. failing on page 4 brings mPage back to 3.
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
            default:
                break;
        }
    }

    /*为控件和数据处理添加监听处理*/
    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//上下拉操作的反馈都在这里
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;//加载更多
                    mPage++;//页码+1
                    HttpParameterUtil.getInstance().requestMallOrderRebateList2(mMyHandler, mPage);
                    // Closes the footer right away rather than on the reply, which handleMsg
                    // processes later.
                    refreshLayout.finishLoadMore();//结束上拉加载
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据了
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so that setData clears the old rows when this page
                // arrives.
                refresh = true;//刷新
                mPage = 1;//从第一页开始刷新
                HttpParameterUtil.getInstance().requestMallOrderRebateList2(mMyHandler, mPage);
            }
        });
    }

}
