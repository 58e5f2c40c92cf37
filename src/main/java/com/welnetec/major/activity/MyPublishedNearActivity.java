/*
 * Lists the user's own nearby posts page by page and lets the user delete one. Pulling down resets
 * to page 1, pulling up asks for the next page, and a delete also goes through HttpParameterUtil
 * with mHandler. handleMsg receives each reply by message code: 197 and -197 for the list, 198 and
 * -198 for a delete. showNearbyList either replaces or appends to dataList, depending on
 * isRefresh, and dataList is the list the adapter displays. A successful delete starts a fresh
 * refresh instead of removing the row locally.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.MyNearWorksAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.NearbyMyListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyPublishedNearActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyNearWorksAdapter adapter;
    /**
     * This is the 1-based number of the last page requested. onRefresh resets it to 1 and
     * onLoadMore adds 1.
     */
    private int pageIndex = 1;
    /**
     * Set by whichever listener sent the current request and read by showNearbyList: true replaces
     * dataList and false appends to it.
     */
    private boolean isRefresh = true;
    /**
     * Copied from the server's isHasNextPage in each 197 reply. While it is false, onLoadMore
     * sends nothing.
     */
    private boolean hasNextPage;
    private List<NearbyMyListEntry.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2, pageIndex is 2. This sends page 3 with
                // isRefresh false, so its items are appended.
                if (hasNextPage) {
                    isRefresh = false;
                    pageIndex++;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestNearWorksMyList(mHandler, pageIndex, "new");
                    // Load-more ends here without waiting for the reply. The progress dialog,
                    // closed in handleMsg, covers the wait instead.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestNearWorksMyList(mHandler, pageIndex, "new");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("我的发布");
        initRec();
    }

    private void initRec() {
        // The refresh this starts fires onRefresh, which sends the first request, so the listener
        // set in initData must be in place by then.
        refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new MyNearWorksAdapter(mContext, dataList));
        // A tap on an item does not open it. It asks to confirm a delete.
        adapter.setOnItemClickListener((v, item) -> {
            showDeleteConfirm(v, item);
        });
    }

    private void deleteNearby(NearbyMyListEntry.DataBean.ListBean item, View v) {
        // Only the item id is sent, and v is unused. The outcome arrives in handleMsg as 198 or
        // -198.
        HttpParameterUtil.getInstance().requestDeleteMyNearby(mHandler, item.getId());
    }

    private void showDeleteConfirm(View v, NearbyMyListEntry.DataBean.ListBean item) {
        // No request goes out until the dialog runs this listener.
        showMessageDialog(this, "提示", "确定删除？", "确定", "取消", view -> {
            deleteNearby(item, view);
        });
    }

    private void showNearbyList(NearbyMyListEntry listEntry) {
        List<NearbyMyListEntry.DataBean.ListBean> list = listEntry.getData().getList();
        // Both branches notify the adapter with a full data-set change, because it displays
        // dataList itself.
        if (isRefresh) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // The page size returned is compared with ImageConfig.pageSize to decide whether to
        // call e().
        if (list.size() < ImageConfig.pageSize) {
            // For example, if ImageConfig.pageSize were 10, a reply of 7 items marks the end of
            // the list, while exactly 10 does not.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // When both the kept list and the reply are empty, the no-data view replaces the list.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // This is a delete failure. msg.obj carries the text shown in the toast, and no dialog
            // was opened for a delete.
            case -198:
                String deleteFailMsg = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, deleteFailMsg);
                break;
            case -197:
                String loadFailMsg = (String) msg.obj;
                // This closes the dialog opened by onRefresh or onLoadMore and stops the refresh
                // header before the failure toast.
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                ToastUtils.showToastWithDuration(mContext, 0, loadFailMsg);
                break;
            case 197:
                NearbyMyListEntry myListEntry = (NearbyMyListEntry) msg.obj;
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                // The dialog and header are already closed, so a null reply leaves the list
                // unchanged.
                if (myListEntry == null) return;
                hasNextPage = myListEntry.getData().isHasNextPage();
                showNearbyList(myListEntry);
                break;
            case 198:
                ToastUtils.showToastWithDuration(mContext, 0, "删除成功");
                // This reloads from page 1, so dataList is replaced without the deleted post.
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pub;
    }

    @OnClick({R.id.content_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_add:
                // The tap is ignored when AppUtils.isRepeatClick() reports a repeat, so a quick
                // double tap opens one publish screen.
                if (AppUtils.isRepeatClick()) return;
                startActivity(new Intent(mContext, PublishedNearbyActivity.class));
                // This screen finishes after starting the publish screen, so going back from there
                // does not land here.
                finish();
                break;
        }
    }

    @Override
    public void showKeyboard(View editText) {
        com.hjq.base.d.h.b(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        com.hjq.base.d.h.a(this, editText);
    }

    @Override
    public void toggleSoftInput(View editText) {
        com.hjq.base.d.h.c(this, editText);
    }
}
