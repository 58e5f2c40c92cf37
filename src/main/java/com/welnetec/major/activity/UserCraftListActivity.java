/*
 * Shows the user's own crafts in a RecyclerView with pull-to-refresh and paging, and deletes an
 * entry after the user confirms in a dialog. Requests go out through HttpParameterUtil with
 * mHandler, and their replies come back in handleMsg, sorted by msg.what: 235 carries a page, 152
 * confirms a delete, and negative codes carry error text. pageNo, isRefresh and hasNextPage are
 * shared between the refresh listener and handleMsg, so a refresh reloads page 1 and replaces the
 * list while a load-more appends the next page. A UserListEvent whose skip string is
 * "Successfully" starts a new refresh, and the title bar's right button opens MyCraftActivity.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.welnetec.major.adapter.MyCraftAdapter2;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.UserListEvent;
import com.welnetec.major.model.UserCraftListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：个人中心手艺列表
 */

public class UserCraftListActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Row index of the entry whose delete dialog was opened last; the 152 reply removes this row,
     * so only one pending delete is tracked at a time.
     */
    private int selectedPosition;
    private MyCraftAdapter2 adapter;
    /**
     * One-based page number; it is raised before a load-more request and lowered again if that
     * request fails, so the next attempt asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Stays false until the first page reply arrives, so a load-more before then only closes the
     * footer.
     */
    private boolean hasNextPage;
    /**
     * Picks replace or append in updateCraftList, and decides whether a failed request rolls
     * pageNo back.
     */
    private boolean isRefresh = true; //下拉刷新
    /**
     * The same list instance is handed to the adapter and changed in place, so
     * notifyDataSetChanged shows the new contents.
     */
    private List<UserCraftListEntry.DataBean.ListBean> craftList = new ArrayList<>();

    @Override
    protected void initListener() {
    }

    private void initEventBus() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a second
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {//订阅事件，不订阅接收不到通知
            EventBus.getDefault()
                .register(this);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecy() {
        // Starts the refresh animation, which fires onRefresh and thereby requests page 1.
        refreshLayout.autoRefresh();
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        adapter = new MyCraftAdapter2(mContext, craftList);
        recyclerView.setAdapter(adapter);
        // A tap on a row opens the delete confirmation rather than a detail screen.
        adapter.setOnItemClickListener((view, listBean, position) -> {
            showDeleteDialog(view, listBean, position);
        });
    }

    /**
     * 展示空页面
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        contentNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 删除手艺
     */
    private void deleteCraft(UserCraftListEntry.DataBean.ListBean listBean, View view) {
        // The reply arrives in handleMsg as 152 on success or -152 with an error message.
        HttpParameterUtil.getInstance()
                .requestUserCraftDeleteList(mHandler, listBean.getId());
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog(View view, UserCraftListEntry.DataBean.ListBean listBean, int position) {
        // Stored before the dialog opens so the later success reply knows which row to remove.
        selectedPosition = position;
        showMessageDialog(UserCraftListActivity.this, "温馨提示", "确定删除手艺信息？", "确定", "取消"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteCraft(listBean, v);
                    }
                });
    }

    /**
     * 更新手艺列表
     */
    private void updateCraftList(UserCraftListEntry craftListEntry) {
        // Takes the page list from the reply; getData() is expected to be non-null here.
        List<UserCraftListEntry.DataBean.ListBean> list = craftListEntry.getData()
                .getList();
        // A refresh replaces the list with page 1, and a load-more appends the new page after the
        // rows already shown.
        if (isRefresh) {
            craftList.clear();
            craftList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            craftList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than the ImageConfig.pageSize threshold is taken as the last one, and
        // further loading is closed. An empty page also closes it.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Shows the list or the empty view depending on the combined list, not on the size of the
        // last page.
        if (craftList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            //求购-我的手艺列表数据
            case 235:
                // The refresh indicator and progress dialog are closed before the null check, so a
                // null reply still clears them.
                refreshLayout.finishRefresh();
                cancelCustomProgressDialog();
                UserCraftListEntry craftListEntry = (UserCraftListEntry) msg.obj;
                if (craftListEntry == null) {
                    return;
                }
                updateCraftList(craftListEntry);
                // Read after the list update; onLoadMore checks it before asking for another page.
                hasNextPage = craftListEntry.getData()
                        .isHasNextPage();
                break;
            //求购-我的手艺-删除手艺
            case 152:
                ToastUtils.showToast("删除成功");
                adapter.removeItem(selectedPosition);
                if (craftList.size() == 0) {
                    // The empty view is switched in after a 100 ms delay rather than at once.
                    mHandler.postDelayed(() -> {
                        //空状态页面
                        showEmptyView();
                    }, 100);
                }
                break;
            //请求失败提示
            case -235:
            // Both failure codes are handled the same way. For example, if loading page 3 fails,
            // pageNo drops back to 2, so the next load-more asks for page 3 again.
            case -161:
                refreshLayout.finishRefresh();
                if (!isRefresh) {
                    pageNo--;
                }
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            //错误信息提示
            case -152:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed right after the request is sent, not when the reply
                // arrives; the progress dialog covers the wait.
                if (hasNextPage) {
                    isRefresh = false;
                    pageNo++;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance()
                            .requestUserMyCraftList(mHandler, pageNo);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and switches updateCraftList to replace
                // mode.
                isRefresh = true;
                pageNo = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance()
                        .requestUserMyCraftList(mHandler, pageNo);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("我的手艺");
        tvTitleRightName2.setText("上传手艺");
        tvTitleRightName2.setTextColor(Color.parseColor("#27B2CF"));
        initEventBus();
        initRecy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Subscribe
    public void onEvent(UserListEvent userListEvent) {
        // Only the "Successfully" skip string reloads the list; other values are ignored.
        if ("Successfully".equals(userListEvent.getStrSkip())) {
            refreshLayout.autoRefresh();
        }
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
                // A click repeated in quick succession is dropped so the upload screen opens only
                // once.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                Intent skill = new Intent(mContext, MyCraftActivity.class);
                startActivity(skill);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_craft_list;
    }
}
