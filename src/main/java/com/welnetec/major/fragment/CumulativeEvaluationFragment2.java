/*
 * Shows a paged, refreshable list of evaluations for the user whose uid arrives in the fragment's
 * arguments, with a tag cloud as a header row. A refresh resets to page 1 and requests both the
 * tags and the first page. A load-more requests the next page only when the last reply reported
 * one. handleMsg merges the replies: 126 is a page, 372 is the tags, 373 starts a reload, and -126
 * or -372 show a toast. The flags refresh, mPage and hasNextPage decide whether a reply replaces
 * or extends the list, and whether a failure rolls the page back.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.OtherAdapter2;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.NeedsCommentTagEntry;
import com.welnetec.major.model.OtherEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.KeyMapDailog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CumulativeEvaluationFragment2 extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Shared with mOtherAdapter and changed in place, so notifying the wrapper is enough to redraw
     * it.
     */
    private List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private boolean hasNextPage;
    private OtherAdapter2 mOtherAdapter;
    /**
     * True for a refresh of page 1, false for a load-more. setData2 and the failure case both read
     * it.
     */
    private boolean refresh = true;
    private int mPage = 1;
    private HeaderAndFooterWrapper mAndFooterWrapper;
    private TagFlowLayout mFlowLayout;
    private KeyMapDailog mKeyMapDailog;
    /**
     * Read from the arguments in initView. It stays null when there are no arguments or no "uid"
     * key, and is passed to every request as it is.
     */
    private String mUid;

    /**
     * The bundle should carry the target user's id under "uid", which initView reads.
     */
    public static CumulativeEvaluationFragment2 getInstance(Bundle bundle) {
        CumulativeEvaluationFragment2 cumulativeEvaluationFragment = new CumulativeEvaluationFragment2();
        cumulativeEvaluationFragment.setArguments(bundle);
        return cumulativeEvaluationFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cumulative_evaluation2;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // A failed load-more undoes its page increment. For example, if page 2 fails, mPage
            // returns to 1 so the same page is retried.
            case -126:
                smartRefresh.finishRefresh();
                if (!refresh) {
                    mPage -= 1;
                }
                // falls through to show the message
            case -372:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 126:
                OtherEntry otherEntry = (OtherEntry) msg.obj;
                if (otherEntry != null) {
                    smartRefresh.finishRefresh();
                    setData2(otherEntry);
                    // hasNextPage is read after the merge and governs the next onLoadMore.
                    hasNextPage = otherEntry.getData().isHasNextPage();
                }
                break;
            case 373:
                if (mKeyMapDailog != null) {
                    mKeyMapDailog.dismiss();
                    mKeyMapDailog = null;
                }
                // Reloads the tags and page 1 through the refresh listener.
                smartRefresh.autoRefresh();

                break;
            case 372:
                NeedsCommentTagEntry tagEntry = (NeedsCommentTagEntry) msg.obj;
                // A reply without tag data leaves the previous tags in place.
                if (tagEntry != null && tagEntry.getData() != null) {
                    setData(tagEntry);
                }
                break;
        }


    }

    /**
     * The wrapper adds the include_tag2 view, which holds the flow layout, as a header row. Unlike
     * the other evaluation list, no item click is set here.
     */
    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        recyclerView.setLayoutManager(manager);
        mOtherAdapter = new OtherAdapter2(mContext, mDataBeans);
        mAndFooterWrapper = new HeaderAndFooterWrapper(mOtherAdapter);
        View view = View.inflate(mContext, R.layout.include_tag2, null);
        mFlowLayout = view.findViewById(R.id.flowLayout);
        mAndFooterWrapper.addHeaderView(view);
        recyclerView.setAdapter(mAndFooterWrapper);
    }

    @Override
    protected void initListener() {
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, only the load-more animation is finished.
                if (hasNextPage) {
                    refresh = false;
                    mPage += 1;
                    // finishLoadMore runs as soon as the request is sent, before its reply
                    // arrives.
                    HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, mUid);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                // Tags are requested on every refresh, so the header counts are reloaded with page
                // 1.
                HttpParameterUtil.getInstance().requestNeedsCommentTagList(mMyHandler, mUid);
                HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, mUid);
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // mUid must be read before any refresh runs, since both requests send it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUid = arguments.getString("uid");
        }
        initRecycle();

    }


    /**
     * Replaces the rows on a refresh and appends them on a load-more. A page shorter than
     * ImageConfig.pageSize marks that no more data is left.
     */
    private void setData2(OtherEntry mOtherEntry) {
        List<OtherEntry.DataBean.ListBean> list = mOtherEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mAndFooterWrapper.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mAndFooterWrapper.notifyDataSetChanged();
        }
        // Fewer items than a full page were returned
        if (list.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view depends on the combined list, so earlier rows stay visible after an empty
        // later page.
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            content_noData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each tag reads as its name, a space and its count, and a new adapter replaces the old tags.
     */
    private void setData(NeedsCommentTagEntry tagEntry) {
        List<NeedsCommentTagEntry.DataBean> data = tagEntry.getData();
        TagAdapter adapter = new TagAdapter<NeedsCommentTagEntry.DataBean>(data) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, NeedsCommentTagEntry.DataBean o) {
                // The inflated root is cast straight to TextView, so the root of R.layout.textview
                // must be a TextView or the cast fails.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview,
                        parent, false);
                textView.setText(o.getTagName() + " " + o.getTagNum());
                return textView;
            }


        };
        mFlowLayout.setAdapter(adapter);
    }


}
