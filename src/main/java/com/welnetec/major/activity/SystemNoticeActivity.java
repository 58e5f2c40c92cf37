/*
 * Lists system notices for one notice id in a pull-to-refresh list and opens another screen when
 * an item is tapped. Each reload (a pull down or onResume) and each load-more sends a page request
 * through HttpParameterUtil with mHandler. The reply comes back to handleMsg, which passes it to
 * refreshNotices. The refreshing flag and pageIndex are set just before each request and read when
 * its reply arrives; together they decide whether the page replaces the shared notices list or
 * extends it. Taps go to onNoticeClick, which picks a screen from the entry's typeId and
 * targetStatus codes.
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
import com.welnetec.major.adapter.SystemNoticeListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.mall.activity.MallOrderDetailsActivity;
import com.welnetec.major.model.SystemNoticeEnry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemNoticeActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with each request. Every reload resets it to 1 and each load-more raises it
     * by one, so after a reload and two load-mores, page 3 has been requested.
     */
    private int pageIndex = 1;
    private String noticeId, noticeName;
    /**
     * Handed to the adapter when the list is built. After that it is only changed in place with
     * clear and addAll, never reassigned.
     */
    private List<SystemNoticeEnry.DataBean.ListBean> notices = new ArrayList<>();
    private SystemNoticeListAdapter noticeAdapter;
    /**
     * True for a reload and false for a load-more. refreshNotices reads it to decide whether to
     * replace or append.
     */
    private boolean refreshing = true;
    private SystemNoticeEnry notice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so its reply is appended instead of replacing the list.
                refreshing = false;
                pageIndex++;
                HttpParameterUtil.getInstance().requestSystemNotice(mHandler, pageIndex, noticeId);
                // The load-more indicator closes right after the request is sent, not when the
                // page arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                pageIndex = 1;
                HttpParameterUtil.getInstance().requestSystemNotice(mHandler, pageIndex, noticeId);
            }
        });
    }

    @Override
    protected void initView(Bundle mSaveInstanceState) {
        noticeId = getIntent().getStringExtra("id");
        noticeName = getIntent().getStringExtra("name");
        tvTltleCenterName.setText(noticeName);
        initRecyclerView();
    }

    @Override
    protected void handleMsg(Message message) {
        switch (message.what) {
            // notice list loaded
            case 129:
                // Stored in a field so refreshNotices can read it. A null obj only stops the
                // refresh spinner and leaves the list unchanged.
                notice = (SystemNoticeEnry) message.obj;
                refreshLayout.finishRefresh();
                if (notice != null) {
                    refreshNotices();
                }
                break;
            // request failed, obj carries the error text
            case -129:
                // This branch casts obj to String, so the sender must put the error text there.
                refreshLayout.finishRefresh();
                ToastUtils.showToast((String) message.obj);
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        noticeAdapter = new SystemNoticeListAdapter(mContext, notices);
        recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemLisenter((view, listBean) -> onNoticeClick(view, listBean));
    }

    private void onNoticeClick(View view, SystemNoticeEnry.DataBean.ListBean entry) {
        // The details request for the tapped entry's id is sent before any navigation, whichever
        // branch is taken.
        HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler, entry.getId());
        // The branches are checked in order on the typeId and targetStatus codes. For example,
        // typeId "8" with targetStatus "3" opens ConstructionActivity. A pair that no branch
        // matches, such as typeId "2" with targetStatus "2", falls through to the details screen.
        if ("1".equals(entry.getTargetStatus()) && "6".equals(entry.getTypeId())) {
            Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);       //订单详情
            intent.putExtra("id", entry.getTargetId());
            ConfirmOrderEvent confirmOrderEvent = new ConfirmOrderEvent();
            confirmOrderEvent.setStrSkip("Notice");
            confirmOrderEvent.setId(entry.getId());
            // Posted sticky so the screen started next still receives it if it subscribes after
            // startActivity.
            EventBus.getDefault().postSticky(confirmOrderEvent);
            startActivity(intent);
        } else if (("2".equals(entry.getTypeId())) && "1".equals(entry.getTargetStatus())) {
            Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
            intent.putExtra("id", entry.getTargetId());
            ConfirmOrderEvent confirmOrderEvent = new ConfirmOrderEvent();
            confirmOrderEvent.setStrSkip("comment");
            confirmOrderEvent.setId(entry.getId());
            EventBus.getDefault().postSticky(confirmOrderEvent);
            startActivity(intent);
        } else if (("2".equals(entry.getTypeId()) || "8".equals(entry.getTypeId())) && "3".equals(entry.getTargetStatus())) {
            Intent intent = new Intent(mContext, ConstructionActivity.class);
            intent.putExtra("id", entry.getTargetId());
            startActivity(intent);
        } else if (("2".equals(entry.getTypeId()) || "8".equals(entry.getTypeId())) && "4".equals(entry.getTargetStatus())) {
            Intent intent = new Intent(mContext, OrderReceivedActivity.class);
            intent.putExtra("id", entry.getTargetId());
            startActivity(intent);
        } else if (("2".equals(entry.getTypeId()) || "8".equals(entry.getTypeId()) || "7".equals(entry.getTypeId())) && ("5".equals(entry.getTargetStatus()) || "6".equals(entry.getTargetStatus()))) {
            Intent intent = new Intent(mContext, NewHomePageActivity.class);
            intent.putExtra("type", "comment");
            startActivity(intent);
        } else {
            // Unlike the other branches, this one passes the notice's own id, not its targetId.
            Intent intent = new Intent(SystemNoticeActivity.this, SystemNoticeDetailsActivity.class);
            intent.putExtra("id", entry.getId());
            startActivity(intent);
        }
    }

    /**
     * A reload replaces the list and a load-more appends to it. A page shorter than
     * ImageConfig.pageSize is taken as the last one. The empty view shows only when no notices
     * are held at all.
     */
    private void refreshNotices() {
        // Expects the reply to hold non-null data and a non-null list.
        List<SystemNoticeEnry.DataBean.ListBean> list = notice.getData().getList();
        if (refreshing) {
            notices.clear();
            notices.addAll(list);
            noticeAdapter.notifyDataSetChanged();
        } else {
            notices.addAll(list);
            noticeAdapter.notifyDataSetChanged();
        }
        // Example: a load-more that returns no entries appends nothing and marks no more data. The
        // list stays visible because the earlier notices remain.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (notices.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 and replaces what was loaded before. This
        // relies on initView having already read noticeId from the intent.
        refreshing = true;
        pageIndex = 1;
        HttpParameterUtil.getInstance().requestSystemNotice(mHandler, pageIndex, noticeId);
    }

    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initListener() {

    }
}
