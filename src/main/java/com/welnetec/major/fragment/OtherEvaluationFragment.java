/*
 * Shows the evaluations the current user has received as a paged list with pull-to-refresh and
 * load-more. request records the page in mPage and asks the server for it, using the user id saved
 * under KEY_APP_USER_ID. handleMsg then receives the answer: 126 replaces or appends rows, and
 * -126 rolls the page back and shows the error. initView must run before initData, because
 * initData's listeners use the views initView finds.
 */
package com.welnetec.major.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.OtherAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.OtherEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 别人评价我：按页请求收到的评价（126）
 */
public class OtherEvaluationFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View contentNoData;
    /**
     * The page last requested, not the last one loaded; it starts at 1.
     */
    private int mPage = 1;
    /**
     * False until a successful reply says otherwise, so load-more before then just reports no more
     * data.
     */
    private boolean hasNextPage;
    private final List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private OtherAdapter otherAdapter;

    public static OtherEvaluationFragment getInstance() {
        return new OtherEvaluationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        View view = getView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        contentNoData = view.findViewById(R.id.content_noData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        otherAdapter = new OtherAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(otherAdapter);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (hasNextPage) {
                // Load-more asks for the page after mPage only while the last reply said more
                // pages exist.
                request(mPage + 1);
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        // This triggers the refresh listener above, so the first load goes through request(1).
        refreshLayout.autoRefresh();
    }

    private void request(int page) {
        mPage = page;
        HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, page, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both spinners are stopped on every message, including failures, null replies and unknown
        // codes.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 126:
                OtherEntry entry = (OtherEntry) msg.obj;
                if (entry == null || entry.getData() == null) {
                    return;
                }
                // Page 1 means a refresh, so old rows go; later pages append. For example, two
                // pages of 10 rows each leave 20 rows.
                if (mPage == 1) {
                    mDataBeans.clear();
                }
                mDataBeans.addAll(entry.getData().getList());
                otherAdapter.notifyDataSetChanged();
                hasNextPage = entry.getData().isHasNextPage();
                // The empty view reflects the whole list, not just the page that just arrived.
                contentNoData.setVisibility(mDataBeans.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -126:
                // Undoes the page bump so the next load-more retries the same page: with page 2
                // shown, a failed request(3) sets mPage back to 2, and the next load-more asks for
                // 3 again.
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
