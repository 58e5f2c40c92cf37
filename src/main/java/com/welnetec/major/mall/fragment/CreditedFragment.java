/*
 * Shows WitdrawaListEntry rows in a pull-to-refresh RecyclerView, loaded page by page with
 * requestMallOrderRebateList3. Pulling down resets to page 1. Pulling up asks for the next page,
 * but only while the last reply reported one. Replies come back through mMyHandler, and handleMsg
 * passes each successful one to setData. The refresh flag, set by the listener before each
 * request, decides whether setData replaces or appends to mListBeans, which is the same list the
 * adapter shows. A failed load-more rolls the page number back.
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

public class CreditedFragment extends BaseFragment  {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Page of the most recent request. It starts at 1, is raised before each load-more request,
     * and is lowered again if that request fails.
     */
    private int mPage = 1;
    private boolean refresh = true;     //判断是刷新还是加载更多
    /**
     * Copied from each successful reply. Before the first reply it is false, so pulling up only
     * shows the no-more-data footer.
     */
    private boolean mHasNextPage;
    /**
     * This same instance is handed to the adapter in initRec, so setData edits it in place and
     * then notifies the adapter instead of passing a new list.
     */
    private List<WitdrawaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private MallWithdListAdapter mMallWithdListAdapter;

    public static CreditedFragment getInstance() {
        return new CreditedFragment();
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
        // The library's autoRefresh ends in the listener's onRefresh, which sends the page-1
        // request that first fills the list.
        smartRefresh.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);//布局配置
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mMallWithdListAdapter = new MallWithdListAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMallWithdListAdapter);
    }

    /*给adapter的初始化集合赋值*/
    private void setData(WitdrawaListEntry witdrawaListEntry) {
        // The page just received. With refresh true it replaces what is shown; otherwise it is
        // appended, e.g. 10 rows already shown plus a page of 10 gives 20.
        List<WitdrawaListEntry.DataBean.ListBean> listBeans = witdrawaListEntry.getData().getList();//1.判断是否是刷新
        if (refresh) {//是刷新，则先清空再添加
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMallWithdListAdapter.notifyDataSetChanged();
        } else {//是加载更多，则直接添加到集合中就行
            mListBeans.addAll(listBeans);
            mMallWithdListAdapter.notifyDataSetChanged();
        }

        // Compares the size of this page, not the whole list, with ImageConfig.pageSize used
        // as the page size; a short page closes load-more even if hasNextPage said otherwise.
        if (listBeans.size()< ImageConfig.pageSize){//2.返回条数不足一页，则没有更多数据
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Decided by the whole accumulated list, so an empty later page keeps earlier rows on
        // screen; only an empty first page shows contentNoData.
        if (mListBeans.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /*接收handler并发送给当前fragment页面的方法*/
    @Override
    protected void handleMsg(Message msg) {
        // 396 carries a WitdrawaListEntry from the list request; -396 carries an error String for
        // the toast.
        switch (msg.what) {
            case 396:
                WitdrawaListEntry witdrawaListEntry = (WitdrawaListEntry) msg.obj;
                // Called on both outcomes so the header stops even when the reply has no data.
                smartRefresh.finishRefresh();
                if (witdrawaListEntry != null && witdrawaListEntry.getData() != null) {
                    // A reply whose data is null changes nothing: mHasNextPage, the rows and the
                    // views keep their earlier state.
                    mHasNextPage = witdrawaListEntry.getData().isHasNextPage();
                    setData(witdrawaListEntry);//初始化adapter中的集合
                }
                break;
            case -396:
                smartRefresh.finishRefresh();
                // Only a failed load-more undoes its mPage++; e.g. page 3 fails, mPage returns to
                // 2, and the next pull-up asks for 3 again. A failed refresh leaves mPage at 1.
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
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage){
                    refresh = false;//加载更多
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallOrderRebateList3(mMyHandler,mPage);
                    // The footer is closed as soon as the request is sent; the rows arrive later
                    // in handleMsg.
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Must be set before the request so that setData clears the old rows when page 1
                // arrives.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallOrderRebateList3(mMyHandler,mPage);
            }
        });
    }


}
