/*
 * Lists the articles of one category with pull-to-refresh and page-by-page loading, and opens
 * WebViewActivity with an article's id when a row is tapped. request records the page it asks for
 * before calling the article list endpoint. handleMsg then uses that page to decide whether to
 * replace the list or append to it, and stores the server's next-page flag for the next load-more.
 * On failure it moves the page back.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.DesciptionAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.DescriptionEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目下的文章列表：extra "id" 是栏目id，"name" 是栏目名（112）；点文章打开文章详情
 */
public class DescriptionActivity extends BaseActivity {

    private String mCategoryId;
    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    /**
     * Page of the latest request, starting at 1. It is set before the reply arrives, so handleMsg
     * reads the page that was asked for.
     */
    private int mPage = 1;
    /**
     * Starts false and is set only from a successful reply, so load-more is refused until a page
     * reports that another follows.
     */
    private boolean mHasNextPage;
    private final List<DescriptionEntry.DataBean.ListBean> mList = new ArrayList<>();
    private DesciptionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText(getIntent().getStringExtra("name"));
        mCategoryId = getIntent().getStringExtra("id");
        refreshLayout = findViewById(R.id.refreshLayout);
        contentNoData = findViewById(R.id.content_noData);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DesciptionAdapter(mContext, mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (mHasNextPage) {
                request(mPage + 1);
            } else {
                // With no further page, the footer switches to its no-more-data state and no
                // request is sent.
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        refreshLayout.autoRefresh();
    }

    private void request(int page) {
        mPage = page;
        HttpParameterUtil.getInstance().requestArticleList(mHandler, mCategoryId, page);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        mAdapter.setItemClickListener((view, item) -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 112:
                DescriptionEntry entry = (DescriptionEntry) msg.obj;
                if (entry == null || entry.getData() == null) {
                    // A null reply or null data returns early and leaves mList unchanged; both
                    // loading indicators were already finished above.
                    return;
                }
                // Example: a refresh sets mPage to 1, so the list is cleared and refilled. A
                // load-more after page 2 sets mPage to 3 and appends.
                if (mPage == 1) {
                    mList.clear();
                }
                mList.addAll(entry.getData().getList());
                mAdapter.notifyDataSetChanged();
                mHasNextPage = entry.getData().isHasNextPage();
                contentNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -112:
                // A failed load-more moves mPage back, for example from 3 to 2, so the next
                // load-more asks for page 3 again. A failed refresh stays at 1.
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
