/*
 * Shows a paged list of cash-apply records fetched with
 * HttpParameterUtil.requestMajorCashApplyList. The "type" extra picks the filter: "1" sends "6"
 * and "2" sends an empty string. The same request runs on first show, pull-to-refresh and
 * load-more. Each response comes back through mHandler to handleMsg, and the shared refresh flag
 * decides whether setData replaces or appends rows. Tapping a row opens NeedsDetailActivity with
 * that row's fields as extras.
 */
package com.welnetec.major.orderTransaction.activity;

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
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.NeedsListBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.MyWagesAdapter;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NeedsAccountActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;


    /**
     * Read once from the "type" extra in initView. Only "1" and "2" lead to a request, so any
     * other value leaves the list empty and refresh does nothing.
     */
    private String mType;
    /**
     * The page number starts at 1. Refresh resets it and load-more increments it, so after the
     * first page and two load-mores it is 3.
     */
    private int mPage = 1;
    /**
     * Set only from a successful response. It stays false until the first page arrives, so a
     * load-more before then closes the footer with no request.
     */
    private boolean mHasNextPage;

    /**
     * True makes the next response replace mDataBeans, and false makes it append. It must be set
     * before the request is sent, because setData reads it when the reply arrives.
     */
    private boolean refresh = true;
    private MyWagesAdapter mWagesAdapter;
    /**
     * The adapter gets this list at creation, and setData changes it in place and then notifies.
     * Replacing the field with a new list would leave the adapter showing the old one.
     */
    private List<NeedsListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_needs_account;
    }

    @Override
    protected void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        mWagesAdapter = new MyWagesAdapter(mDataBeans);
        recyclerView.setAdapter(mWagesAdapter);
        // Money is turned into a String by concatenation, so the detail screen must read it as a
        // string extra; the other extras pass the row's values unchanged.
        mWagesAdapter.setOnItemClickListener((view, listBean) -> {
            Intent intent = new Intent(NeedsAccountActivity.this, NeedsDetailActivity.class);
            intent.putExtra("cashApplyId", listBean.getId());
            intent.putExtra("applySn", listBean.getApplySn());
            intent.putExtra("accountName", listBean.getAccountTypeName());
            intent.putExtra("account", listBean.getAccount());
            intent.putExtra("applyTime", listBean.getApplyTime());
            intent.putExtra("statusStr", listBean.getStatusStr());
            intent.putExtra("money", "" + listBean.getMoney());
            intent.putExtra("accountTime", listBean.getAccountTime());
            startActivity(intent);
        });
    }

    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The decision uses mHasNextPage from the last response. That flag is only updated
                // in handleMsg, so a second swipe before the reply repeats the same check.
                if (mHasNextPage) {
                    refresh = false;
                    // Increment before the request so the server is asked for the next page, for
                    // example page 2 after the first load.
                    mPage++;
                    switch (mType) {
                        case "1":
                            HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "6");
                            break;
                        case "2":
                            HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "");
                            break;
                    }
                    // The footer is released as soon as the request is sent; the rows are appended
                    // later when handleMsg receives the reply.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 with refresh true makes the reply clear the list rather
                // than add to it.
                refresh = true;
                mPage = 1;
                switch (mType) {
                    case "1":
                        HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "6");
                        break;
                    case "2":
                        HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "");
                        break;
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first load uses the same state as a refresh, so its reply replaces the empty list.
        refresh = true;
        mPage = 1;
        mType = getIntent().getStringExtra("type");
        switch (mType) {
            case "1":
                tvTltleCenterName.setText("已提现到账");
                HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "6");
                break;
            case "2":
                tvTltleCenterName.setText("提现记录");
                HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "");
                break;
        }

    }

    @Override
    protected void handleMsg(Message msg) {
        // What -465 carries is an error text to toast, and 465 carries a NeedsListBean. Both stop
        // the refresh header.
        switch (msg.what) {
            case -465:
                smartRefresh.finishRefresh();
                ToastUtils.showToast(((String) msg.obj));
                break;
            case 465:
                NeedsListBean needList = (NeedsListBean) msg.obj;
                smartRefresh.finishRefresh();
                if (needList != null) {
                    if (needList.getData() != null) {
                        // Stored before setData so that the next onLoadMore sees whether the
                        // server reported another page.
                        mHasNextPage = needList.getData().isHasNextPage();
                        setData(needList);
                    }
                }
                break;
        }
    }

    /**
     * 渲染
     */
    private void setData(NeedsListBean needList) {
        List<NeedsListBean.DataBean.ListBean> list = needList.getData().getList();
        // Both branches notify the whole adapter. Only the clear differs, so a refresh of 10 rows
        // over 30 shown ends with 10.
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mWagesAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mWagesAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is taken as the last one and the footer is
        // closed.
        if (list.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the accumulated list, not the page just received. An empty load-more
        // page after 20 rows still shows the list, and only an empty total shows the no-data view.
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
