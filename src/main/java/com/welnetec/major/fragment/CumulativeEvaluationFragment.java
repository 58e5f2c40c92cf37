/*
 * Shows a paged, refreshable list of evaluations for the user id stored under KEY_APP_USER_ID,
 * with a tag cloud above it as a header. Tapping an item opens a reply dialog. A refresh resets to
 * page 1 and requests both the tags and the first page. A load-more requests the next page only
 * when the last reply said more exist. handleMsg merges the replies: 126 is a page, 372 is the
 * tags, 373 means a reply was posted, and negative codes show a toast. The flags refresh, mPage
 * and hasNextPage link each request to how its reply is merged. initRecycle must have run before
 * any reply arrives, because the merge methods use the views it creates.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.OtherAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.NeedsCommentTagEntry;
import com.welnetec.major.model.OtherEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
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

public class CumulativeEvaluationFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Backing list shared with mOtherAdapter. It is changed in place with clear and addAll, so the
     * adapter sees new rows once the wrapper is notified.
     */
    private List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private OtherEntry mOtherEntry;
    /**
     * Taken from the latest page reply. It is false until the first reply, so an early load-more
     * requests nothing.
     */
    private boolean hasNextPage;
    private OtherAdapter mOtherAdapter;
    /**
     * True when the latest request was a refresh of page 1, false for a load-more. It decides
     * between replacing and appending, and whether a failure rolls mPage back.
     */
    private boolean refresh = true;
    /**
     * Number of the last page requested.
     */
    private int mPage = 1;
    private HeaderAndFooterWrapper mAndFooterWrapper;
    private TagFlowLayout mFlowLayout;
    /**
     * The open reply dialog, kept so code 373 can dismiss it.
     */
    private KeyMapDailog mKeyMapDailog;
    private String name;

    public static CumulativeEvaluationFragment getInstance() {
        return new CumulativeEvaluationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cumulative_evaluation;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // A failed load-more undoes its page increment, so the next attempt asks for the same
            // page. For example, if page 3 fails, mPage goes back from 3 to 2.
            case -126:
                smartRefresh.finishRefresh();
                if (!refresh) {
                    mPage -= 1;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case 126:
                mOtherEntry = (OtherEntry) msg.obj;
                if (mOtherEntry != null) {
                    smartRefresh.finishRefresh();
                    setData2(mOtherEntry);
                    // hasNextPage is read after the merge and governs the next onLoadMore.
                    hasNextPage = mOtherEntry.getData().isHasNextPage();
                }
                break;
            // A reply was posted: the dialog is closed, and autoRefresh reloads the tags and page
            // 1 so the new reply can show.
            case 373:
                if (mKeyMapDailog != null) {
                    mKeyMapDailog.dismiss();
                    mKeyMapDailog = null;
                }
                smartRefresh.autoRefresh();

                break;
            case -372:
                ToastUtils.showToast((String) msg.obj);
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
     * The adapter is wrapped so the inflated include_tag view, which holds the flow layout, sits
     * as a header row. Notifications go to the wrapper because it is the RecyclerView's adapter.
     */
    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        recyclerView.setLayoutManager(manager);
        mOtherAdapter = new OtherAdapter(mContext, mDataBeans);
        mAndFooterWrapper = new HeaderAndFooterWrapper(mOtherAdapter);
        View view = View.inflate(mContext, R.layout.include_tag, null);
        mFlowLayout = view.findViewById(R.id.flowLayout);
        mAndFooterWrapper.addHeaderView(view);
        recyclerView.setAdapter(mAndFooterWrapper);
        mOtherAdapter.setItemClickListener((view1, bean, position) -> {
                    // With no real name, the masked mobile number is shown; otherwise the real
                    // name is shown through maskFirstChar.
                    if (bean.getRealName() == null || TextUtils.isEmpty(bean.getRealName())) {
                        name = NavigationUtils.maskPhone(bean.getCommentMobile());
                    } else {
                        name = NavigationUtils.maskFirstChar(bean.getRealName());
                    }

                    // The prompt prefixes the name. The submitted text is sent as a reply to the
                    // tapped comment's id.
                    mKeyMapDailog = new KeyMapDailog("回复" + name + ": ", s -> HttpParameterUtil.getInstance().requestNeedsCommentReply(mMyHandler, bean.getId(), s));
                    mKeyMapDailog.show(getLifecycleActivity().getSupportFragmentManager(), "dialog");
                }

        );
    }

    @Override
    protected void initListener() {
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances only when hasNextPage is true. finishLoadMore is called right
                // after the request is sent, not when its reply arrives.
                if (hasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance()
                            .requestOtherEvaluation(mMyHandler, mPage,
                                    SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh also re-requests the tags, so the header counts stay in step with the
                // list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestNeedsCommentTagList(mMyHandler,SpUtils.getInstance()
                        .getString("KEY_APP_USER_ID", ""));
                HttpParameterUtil.getInstance()
                        .requestOtherEvaluation(mMyHandler, mPage,
                                SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecycle();

    }


    /**
     * Replaces the list on a refresh and appends to it on a load-more. Then it shows either the
     * list or the empty view, depending on the combined total.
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
        // The visibility depends on the whole list, not on this page, so an empty later page keeps
        // earlier rows visible.
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            content_noData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each tag renders as its name, a space and its count. For example, the name "Quick" with
     * count 3 shows "Quick 3". A new adapter replaces the previous tags.
     */
    private void setData(NeedsCommentTagEntry tagEntry) {
        List<NeedsCommentTagEntry.DataBean> data = tagEntry.getData();
        TagAdapter adapter = new TagAdapter<NeedsCommentTagEntry.DataBean>(data) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, NeedsCommentTagEntry.DataBean o) {
                View v1 = LayoutInflater.from(mContext).inflate(R.layout.textview,
                        parent, false);
                TextView textView = v1.findViewById(R.id.tv_content);
                textView.setText(o.getTagName() + " " + o.getTagNum());
                return v1;
            }
        };
        mFlowLayout.setAdapter(adapter);
    }


}
