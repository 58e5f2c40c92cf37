/*
 * Shows the user's crafts as a paged list with pull-to-refresh, load-more and delete. The refresh
 * listener, the load-more listener and handleMsg share pageNumber, isRefreshing and hasNextPage,
 * which decide which page is requested, whether a reply replaces or extends craftList, and whether
 * a failed page is rolled back. A delete is confirmed in a dialog, and the saved position is
 * removed only after the server returns code 152. The title's right-hand button opens
 * MyCraftActivity.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.MyCraftAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.MyCraftListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//我的手艺
public class MyCraftListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;
    @BindView(R.id.content_noData)
    RelativeLayout mContentNoData;
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    /**
     * Shared with craftAdapter; it is changed in place so the adapter keeps seeing the same list.
     */
    private List<MyCraftListEntry.DataBean.ListBean> craftList = new ArrayList<>();
    private MyCraftListEntry listEntry;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageNumber = 1;
    private boolean hasNextPage;
    /**
     * True for a refresh, which replaces the list, and false for a load-more, which appends to it;
     * -151 reads it to decide on rollback.
     */
    private boolean isRefreshing = true;
    private MyCraftAdapter craftAdapter;
    /**
     * Set when the confirm dialog opens and read on code 152, so only the most recently confirmed
     * delete is tracked.
     */
    private int deletePosition;

    private void initRecy() {
        // The first page is loaded through the onRefresh listener that initData installs.
        mRefreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        craftAdapter = new MyCraftAdapter(mContext, craftList);
        mRecyclerView.setAdapter(craftAdapter);
        craftAdapter.setOnItemClickListener((view, bean, position) -> showDeleteConfirm(view, bean, position));
    }

    /**
     * 更新数据
     */
    private void setData() {
        List<MyCraftListEntry.DataBean.ListBean> list = listEntry.getData().getList();
        // A refresh clears the list first, so page 1 never lands on top of earlier pages.
        if (isRefreshing) {
            craftList.clear();
            craftList.addAll(list);
            craftAdapter.notifyDataSetChanged();
        } else {
            craftList.addAll(list);
            craftAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is taken as the last page, and no further
        // load-more is done.
        if (list.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty-state layout and the list swap visibility depending on whether any items
        // remain.
        if (craftList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentNoData.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mContentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 151/-151 answer list requests and 152/-152 answer deletes; only the list codes close the
     * progress dialog.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 151://获取我的手艺
                cancelCustomProgressDialog();
                listEntry = (MyCraftListEntry) msg.obj;
                mRefreshLayout.finishRefresh();
                // A null entry leaves the list and hasNextPage as they were.
                if (listEntry != null) {
                    setData();
                    // hasNextPage is taken from the server and gates the next onLoadMore.
                    hasNextPage = listEntry.getData().isHasNextPage();
                }
                craftAdapter.notifyDataSetChanged();
                break;
            case -151:
                cancelCustomProgressDialog();
                String loadFailMsg = (String) msg.obj;
                mRefreshLayout.finishRefresh();
                // A failed load-more undoes its page increment. For example, if page 3 fails,
                // pageNumber returns to 2 and the next load-more asks for 3 again; a failed
                // refresh stays at 1.
                if (!isRefreshing) {
                    pageNumber -= 1;
                }
                ToastUtils.showToast(loadFailMsg);
                break;
            case 152://删除我的手艺
                ToastUtils.showToast("删除成功");
                // Removes the row at the position saved when the dialog was shown.
                craftAdapter.removeItem(deletePosition);
                if (craftList.size() == 0) {
                    // The empty-state swap is delayed by 100 ms after the last item is removed.
                    mHandler.postDelayed(() -> showEmptyState(), 100);
                }
                break;
            case -152:
                String failMsg = (String) msg.obj;
                ToastUtils.showToast(failMsg);
                break;

        }
    }

    /**
     * 展示无数据布局
     */
    private void showEmptyState() {
        mRecyclerView.setVisibility(View.GONE);
        mContentNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 是否删除手艺确认
     */
    private void showDeleteConfirm(View view, MyCraftListEntry.DataBean.ListBean bean, int position) {
        // The position is saved here, but the delete request sends the bean's id, so the server
        // acts on the id and the list on the position.
        deletePosition = position;
        showMessageDialog(this, "温馨提示", "确认删除当前手艺信息?", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParameterUtil.getInstance().requestUserCraftDeleteList(mHandler, bean.getId());
            }
        });
    }

    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, the load-more animation is just closed.
                if (hasNextPage) {
                    isRefreshing = false;
                    pageNumber += 1;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserCraftList(mHandler, pageNumber);
                    // The load-more indicator is closed as soon as the request is sent; the
                    // progress dialog covers the wait.
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1.
                isRefreshing = true;
                pageNumber = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserCraftList(mHandler, pageNumber);
            }
        });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTltleCenterName.setText("我的手艺");
        tvTitleRightName2.setText("上传手艺");
        initRecy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Only this button is guarded against repeat clicks; back is not.
                if (!AppUtils.isRepeatClick()) {//防止点击事件过快
                    startActivity(new Intent(mContext, MyCraftActivity.class));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_craft_list;
    }

    @Override
    public void showKeyboard(View view) {
        com.hjq.base.d.h.b(MyCraftListActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        com.hjq.base.d.h.a(MyCraftListActivity.this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        com.hjq.base.d.h.c(MyCraftListActivity.this, view);
    }
}
