/*
 * Shows a paged list of category items fetched through HttpParameterUtil, with a back button and
 * an online service chat entry. initData sends the first page request with mHandler as its
 * callback, and the reply arrives in handleMsg. handleMsg passes it to setData, which fills
 * mDataBeans, the list the CategoryListAdapter was built on. Scrolling to the end triggers
 * onLoadMore, which clears the refresh flag and asks for the next page so that setData appends
 * instead of replacing. The flags refresh, mPage and mHasNextPage are shared between the listener
 * and setData, and must be set before each request is sent.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.adapter.CategoryListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.CategoryRightBean;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业监督
 */
public class SupervisionActivity extends BaseActivity {

    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    
    private CategoryListAdapter categoryListAdapter;

    private int mPosition = -1;
    private boolean mHasNextPage;
    private int mPage = 1;
    private boolean refresh = true;
    private List<CategoryRightBean.DataBean.ListBean> mDataBeans = new ArrayList<>();

    /**
     * Replaces mDataBeans when refresh is true (first load or onRefresh) and appends to it after
     * onLoadMore, then notifies the adapter, updates the paging state and switches the empty view;
     * handleMsg calls it only after checking that beans and its data are non-null.
     */
    private void setData(CategoryRightBean beans) {
        List<CategoryRightBean.DataBean.ListBean> getlist = beans.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(getlist);
            categoryListAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(getlist);
            categoryListAdapter.notifyDataSetChanged();
        }

        // A page with fewer items than ImageConfig.pageSize is treated as the last page.
        mHasNextPage = getlist.size() >= ImageConfig.pageSize;
        if (!mHasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the whole accumulated list, not just this page, so an empty later
        // page still leaves the earlier rows shown.
        if (mDataBeans.size() > 0) {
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
            // Only this message code is handled; finishRefresh runs before the null checks, so the
            // refresh indicator is stopped even when the reply carries no data and setData is
            // skipped.
            case 456:
                CategoryRightBean beans = (CategoryRightBean) msg.obj;
                refreshLayout.finishRefresh();
                if (beans != null && beans.getData() != null) {
                    setData(beans);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervision;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor("#FFF3CA")
                .autoStatusBarDarkModeEnable(true).autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    /**
     * Requests page mPage (1 at this point) with an empty first argument and "8", then attaches a
     * vertical LinearLayoutManager and the adapter over mDataBeans.
     */
    @Override
    protected void initData() {
        /*分类列表*/
        HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, "", mPage, "8");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        /*分类列表适配器*/
        categoryListAdapter = new CategoryListAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(categoryListAdapter);

        // Chat registration from stored preferences is attempted only for a logged-in user, the
        // same check onViewClicked makes before opening the service chat.
        if (LoginUtils.isLoggedIn(this)) {
            ChatManager.getInstance().registerFromPrefs();
        }
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh is disabled, so paging is driven by the load-more gesture of this
        // listener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage comes from the last setData call; refresh is cleared and mPage
                // incremented before the request so the reply is appended as the next page, e.g.
                // page 2 after the first load.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, "", mPage, "8");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and sets refresh so the reply replaces mDataBeans rather than
                // being appended.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, "", mPage, "8");
            }
        });

    }


    @OnClick({R.id.iv_back, R.id.iv_consult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_consult: {
                // A user who is not logged in is sent to LoginPwdActivity and the return skips
                // opening the service chat.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }

                /*在线客服*/
                ChatManager.getInstance().openServiceChat(mContext);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View editText) {
        h.c(this, editText);
    }
}
