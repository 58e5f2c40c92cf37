/*
 * Shows the user's craft entries as a paged list with pull-to-refresh, load-more and delete.
 * Refresh and load-more both call requestUserMyCraftList with mPage. The reply arrives in
 * handleMsg as 235, where setData replaces or appends rows depending on the refresh flag and
 * toggles the empty view. Deleting goes through a confirm dialog, and the 152 reply removes the
 * row at mPosition. An EventBus event whose skip value is "Successfully" triggers a fresh reload;
 * registration happens in onStart and ends in onDestroy.
 */
package com.welnetec.major.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.MyCraftAdapter3;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.UserListEvent;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.UserCraftListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompletionCaseFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Page number sent with each request, starting at 1 and reset to 1 on refresh.
     */
    private int mPage = 1;
    /**
     * True for a refresh and false for load-more; it decides whether setData replaces or appends
     * and whether an error rolls mPage back.
     */
    private boolean refresh = true;
    private MyCraftAdapter3 mCraftAdapter;
    /**
     * Backing list handed to the adapter; setData edits it in place and then notifies the adapter.
     */
    private List<UserCraftListEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * Taken from the last successful reply and false until then; load-more only sends a request
     * while it is true.
     */
    private boolean mHasNextPage;
    /**
     * Row index saved when the delete dialog opens, and used when the 152 success reply arrives.
     */
    private int mPosition;

    public static CompletionCaseFragment getInstance() {
        return new CompletionCaseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case;
    }

    @Override
    protected void initData() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestUserMyCraftList(mMyHandler, mPage);
                    // finishLoadMore is called right after sending, so the spinner stops before
                    // the reply arrives; the rows are appended later in setData.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestUserMyCraftList(mMyHandler, mPage);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 235:
                refreshLayout.finishRefresh();
                UserCraftListEntry entry = (UserCraftListEntry) msg.obj;
                if (entry == null || entry.getData() == null) {
                    return;
                }
                setData(entry);
                // Set after setData, so it reflects the page just shown; an empty reply returns
                // early and keeps the previous value.
                mHasNextPage = entry.getData().isHasNextPage();
                break;
            // Both error codes land here. Example: a load-more moved mPage from 2 to 3 and failed,
            // so mPage goes back to 2 and the next load-more asks for 3 again; a failed refresh
            // leaves mPage at 1.
            case -235:
            case -161:  //错误提示
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (!refresh) {
                    mPage--;
                }
                break;
            case 152:
                ToastUtils.showToast("删除成功");
                mCraftAdapter.removeItem(mPosition);
                // Once the last row is removed, the empty view replaces the list after a 100 ms
                // delay.
                if(mDataBeans.size()==0){
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    },100);
                }
                break;
            case -152:
                ToastUtils.showToast((String) msg.obj);
                break;
        }

    }

    private void initRecy() {
        // autoRefresh starts a refresh through the listener registered in initData, which asks for
        // page 1.
        refreshLayout.autoRefresh();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mCraftAdapter = new MyCraftAdapter3(mContext, mDataBeans);
        recyclerView.setAdapter(mCraftAdapter);
        // A click only opens a confirm dialog; the delete request is sent from its confirm button
        // with that bean's id.
        mCraftAdapter.setOnItemClickListener((view, bean, position) -> {
            mPosition = position;
            showMessageDialog(mContext, "温馨提示", "确定删除手艺信息？", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpParameterUtil.getInstance().requestUserCraftDeleteList(mMyHandler, bean.getId());
                }
            });
        });
    }

    private void setData(UserCraftListEntry entry) {
        List<UserCraftListEntry.DataBean.ListBean> userCraftList = entry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(userCraftList);
            mCraftAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(userCraftList);
            mCraftAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is treated as the last one.
        if (userCraftList.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle inState) {
        initRecy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(UserListEvent event) {
        String strSkip = event.getStrSkip();
        // Only this skip value reloads; autoRefresh goes through onRefresh, which resets to page
        // 1.
        if ("Successfully".equals(strSkip)) {
            refreshLayout.autoRefresh();
        }
    }

    private void initEventBus() {
        // EventBus rejects registering the same subscriber twice, so this check lets onStart run
        // on every start; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(CompletionCaseFragment.this)) {
            EventBus.getDefault().register(CompletionCaseFragment.this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initEventBus();
    }
}
