/*
 * Lists the user's order red packets in pages with pull-to-refresh and load-more. Refresh asks for
 * page 1 and load-more for mPage + 1 (code 278); mPage is set before each request so the reply
 * knows whether to replace or append. The reply updates the list, the next-page flag and the
 * no-data view; a failed reply rolls mPage back one page.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.RedPacketAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.RedPacketListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的抢单红包记录（278）
 */
public class RedPacketListActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    /**
     * Page of the last request, starting at 1; request() sets it before the reply arrives.
     */
    private int mPage = 1;
    /**
     * False until the first reply, so a load-more before any data arrives ends with no more data.
     */
    private boolean mHasNextPage;
    private final List<RedPacketListEntry.DataBean.ListBean> mList = new ArrayList<>();
    private RedPacketAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("我的红包");
        refreshLayout = findViewById(R.id.refreshLayout);
        contentNoData = findViewById(R.id.content_noData);
        mAdapter = new RedPacketAdapter(mContext, mList);
        ((ListView) findViewById(R.id.listView)).setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            // With no next page the footer is finished as no-more-data and no request is sent.
            if (mHasNextPage) {
                request(mPage + 1);
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        // Triggers the refresh listener above, so the first load goes through request(1).
        refreshLayout.autoRefresh();
    }

    private void request(int page) {
        mPage = page;
        HttpParameterUtil.getInstance().requestRedPacketList(mHandler, page);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both indicators are stopped on every reply, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 278:
                RedPacketListEntry entry = (RedPacketListEntry) msg.obj;
                if (entry == null || entry.getData() == null) {
                    return;
                }
                // Page 1 replaces the list and later pages append: a 10-row list plus a 10-row
                // page 2 gives 20 rows.
                if (mPage == 1) {
                    mList.clear();
                }
                mList.addAll(entry.getData().getList());
                mAdapter.notifyDataSetChanged();
                mHasNextPage = entry.getData().isHasNextPage();
                // The no-data view shows only when the whole list, not just this page, is empty.
                contentNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -278:
                // Undoes the page step taken by load-more: a failed page 3 puts mPage back to 2,
                // so the next load-more asks for 3 again; page 1 is never lowered.
                if (mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
