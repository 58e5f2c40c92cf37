/*
 * Shows a paged, pull-to-refresh list of another user's craft entries for the uid passed in the
 * fragment arguments. initView reads the uid and builds the list, then starts a refresh. onRefresh
 * requests page 1, and load-more requests the next page only while the last reply reported one.
 * Replies reach handleMsg: a successful one goes to setData, and a failed load-more rolls the page
 * counter back. The refresh flag, set by whichever listener fired last, tells setData whether to
 * replace or extend the shared mDataBeans list that the adapter shows.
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
import com.welnetec.major.adapter.OtherSkillsAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.OtherSkillsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CompletionCaseFragment2 extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OtherSkillsAdapter mOtherSkillsAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * 1-based page number sent with each request. It is reset to 1 on refresh, incremented on
     * load-more, and decremented again if that load-more fails.
     */
    private int mPage = 1;
    /**
     * True when the request in flight is a refresh and false for a load-more. handleMsg reads it
     * to decide whether to roll back mPage, and setData reads it to decide whether to replace or
     * append.
     */
    private boolean refresh = true;
    /**
     * Changed in place with clear and addAll and never reassigned, because the adapter is built
     * with this instance.
     */
    private List<OtherSkillsEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private String mUid;
    private int mPosition;

    /**
     * Taken from the last reply that carried data. It stays false until such a reply arrives, so a
     * load-more gesture before the first page only closes the spinner.
     */
    private boolean mHasNextPage;

    /**
     * The bundle should carry the user's id under "uid". Without it, mUid stays null and null is
     * passed to every request.
     */
    public static CompletionCaseFragment2 getInstance(Bundle bundle) {
        CompletionCaseFragment2 fragment2 = new CompletionCaseFragment2();
        fragment2.setArguments(bundle);
        return fragment2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case2;
    }

    @Override
    protected void initData() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 with hasNextPage true, mPage becomes 2, refresh becomes
                // false and page 2 is requested, so setData will append.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestHisUserCraftList(mMyHandler, mPage, mUid);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 and setting refresh makes setData clear the old rows before
                // adding the reply.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestHisUserCraftList(mMyHandler, mPage, mUid);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUid = arguments.getString("uid");
        }

        initRecy();

    }

    @Override
    protected void initListener() {

    }

    private void initRecy() {

        // Starts a refresh as soon as the list is built, so page 1 loads without a pull gesture.
        refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                2, getResources().getColor(R.color.bg_line)));

        mOtherSkillsAdapter = new OtherSkillsAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(mOtherSkillsAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // On failure both spinners are stopped. For a load-more, mPage steps back so the next
            // attempt asks for the same page; for example, a failed page 3 leaves mPage at 2.
            case -161:
                //网络错误
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (!refresh) {
                    mPage--;
                }
                break;
            case 161:
                refreshLayout.finishRefresh();
                OtherSkillsEntry otherSkillsEntry = (OtherSkillsEntry) msg.obj;
                if (otherSkillsEntry != null && otherSkillsEntry.getData() != null) {
                    setData(otherSkillsEntry);

                    // hasNextPage is updated only when the reply and its data are non-null;
                    // otherwise the previous value is kept.
                    mHasNextPage = otherSkillsEntry.getData().isHasNextPage();
                }


                break;

        }
    }

    private void setData(OtherSkillsEntry otherSkillsEntry) {
        List<OtherSkillsEntry.DataBean.ListBean> beans = otherSkillsEntry.getData().getList();
        if (refresh) {
            //刷新时先清空
            mDataBeans.clear();
            mDataBeans.addAll(beans);
            mOtherSkillsAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(beans);
            mOtherSkillsAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize (the page size) is taken as the last one.
        // For example, with a size of 10, a 7-item page ends loading.
        if (beans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view depends on the accumulated list, not on the page just received. An empty
        // load-more page therefore keeps the earlier rows visible.
        if (mDataBeans.size() > 0) {
            //显示数据
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            //显示空视图
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
