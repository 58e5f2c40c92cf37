/*
 * Shows the user's certificates as a paged list with delete and upload. initView registers for
 * EventBus events and requests page 1 directly. Pull-to-refresh and load-more use the listener set
 * in initData. Replies reach handleMsg as 207 and -207 for the list and 463 and -463 for a delete.
 * A successful delete removes the row locally by the position saved at click time. Tapping the
 * right title opens UploadCertificateActivity, and an "upload_success" MainEvent reloads page 1.
 * onDestroy unregisters from EventBus.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ScoresAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.ScoresEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的证书
 */
public class MyScoresActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    private ScoresAdapter adapter;
    private int pageIndex = 1;
    private boolean isRefresh = true;
    private boolean hasNextPage;
    /**
     * Set on each item click and read when the 463 reply arrives. It always holds the position
     * from the most recent click.
     */
    private int deletePosition;
    /**
     * This is the same list instance handed to ScoresAdapter, so changes here appear after
     * notifyDataSetChanged.
     */
    private List<ScoresEntry.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage is set by showScoresList from the size of the last page received.
                if (hasNextPage) {
                    isRefresh = false;
                    pageIndex++;
                    HttpParameterUtil.getInstance().requestScoresList(mHandler, pageIndex);
                    // The load-more footer ends at once, before the reply arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                HttpParameterUtil.getInstance().requestScoresList(mHandler, pageIndex);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The check keeps register from throwing when this instance is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTltleCenterName.setText("我的证书");
        tvTitleRightName.setText("上传证书");
        // These match what onRefresh sets, so the first reply replaces dataList.
        isRefresh = true;
        pageIndex = 1;
        // This loads page 1 directly instead of through smartRefresh, so the refresh header is not
        // shown for the first load.
        HttpParameterUtil.getInstance().requestScoresList(mHandler, pageIndex);
        initRec();
    }

    private void initRec() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new ScoresAdapter(this, dataList));
        adapter.setItemClickListener(new ScoresAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, ScoresEntry.DataBean.ListBean item, int position) {
                // Saved before the dialog opens so the 463 handler knows which row to drop.
                deletePosition = position;
                showMessageDialog(MyScoresActivity.this, "温馨提示", "是否要删除这条证书信息", "删除", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request takes a list of ids, and this sends one.
                        List<Object> idList = new ArrayList<>();
                        idList.add(item.getId());
                        HttpParameterUtil.getInstance().requestCreditUserDeleteList(mHandler, idList);
                    }
                });
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // -463 is a failed delete and -207 a failed list load. Both show the server's
            // message, and a failed list load also ends the refresh.
            case -207:
                // There is no break here: execution falls into the -463 case, so both failures
                // share the toast.
                smartRefresh.finishRefresh();
            case -463:
                String failMsg = (String) msg.obj;
                ToastUtils.showToast(failMsg);
                break;
            case 207:
                ScoresEntry scoresEntry = (ScoresEntry) msg.obj;
                // The header is stopped before the null check so it also stops on an empty reply.
                smartRefresh.finishRefresh();
                if (scoresEntry == null || scoresEntry.getData() == null) return;
                showScoresList(scoresEntry);
                break;
            case 463:
                ToastUtils.showToast("删除成功");
                // After the row is removed, the check reads dataList, the list shared with the
                // adapter. The empty view appears 100 ms later.
                adapter.removeItem(deletePosition);
                if (dataList.size() == 0) {
                    mHandler.postDelayed(this::showEmptyView, 100);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        tvTitleRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyScoresActivity.this, UploadCertificateActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_scores;
    }


    /**
     * Unlike the published-nearby screen, hasNextPage here comes from the page size, not from a
     * server flag.
     */
    private void showScoresList(ScoresEntry listEntry) {
        List<ScoresEntry.DataBean.ListBean> list = listEntry.getData().getList();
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
        hasNextPage = list.size() >= ImageConfig.pageSize;
        // For example, if ImageConfig.pageSize were 10, a page of 10 keeps load-more on and a
        // following empty page turns it off. A page of 7 turns it off at once.
        if (!hasNextPage) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the no-data view without touching dataList. It is used after the last row is deleted.
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        contentNoData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the title-bar back area and btn_back close the screen.
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in initView. Without it, EventBus keeps a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        // Other getStrSkip values are ignored. A match resets paging as onRefresh does, so the
        // reply replaces dataList.
        if ("upload_success".equals(mainEvent.getStrSkip())) {
            isRefresh = true;
            pageIndex = 1;
            HttpParameterUtil.getInstance().requestScoresList(mHandler, pageIndex);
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
