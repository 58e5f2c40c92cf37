/*
 * Lists evaluations for the user whose id arrives as the "uid" intent extra, with pull-to-refresh
 * and load-more paging. Each request passes pageNo and uid to HttpParameterUtil; replies arrive in
 * handleMsg as 126 with an OtherEntry or -126 with error text. isRefresh decides whether setData
 * replaces or appends to dataList, and hasNextPage from the last good reply gates further
 * load-more requests.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.OtherAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.OtherEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HisEvaluationActivity extends BaseActivity {

	@BindView(R.id.tv_title_center_name)
	TextView mTvTltleCenterName;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.content_noData)
	RelativeLayout mContentNoData;
	@BindView(R.id.content_back)
	RelativeLayout mContentBack;
	/**
	 * Page of the latest request, starting at 1; a failed load-more lowers it again, e.g. a failed
	 * page 2 returns it to 1.
	 */
	private int pageNo = 1;
	private boolean isRefresh = true;
	private List<OtherEntry.DataBean.ListBean> dataList = new ArrayList<OtherEntry.DataBean.ListBean>();
	private OtherAdapter adapter;
	/**
	 * Latest successful reply; setData reads it from here, so it must be stored before setData
	 * runs.
	 */
	private OtherEntry entry;
	private boolean hasNextPage;
	private String uid;

	@Override
	protected void handleMsg(Message msg) {
		switch (msg.what) {
		case 126:
			entry = (OtherEntry) msg.obj;
			cancelCustomProgressDialog();
			mRefreshLayout.finishRefresh();
			// A null reply only closes the dialog and ends the refresh; the list and hasNextPage
			// stay as they were.
			if (entry != null) {
				setData();
				hasNextPage = entry.getData().isHasNextPage();
			}
			break;
		case -126:
			cancelCustomProgressDialog();
			mRefreshLayout.finishRefresh();
			// Only load-more advanced pageNo, so only it is rolled back.
			if (!isRefresh) {
				pageNo -= 1;
			}
			String errorInfo = (String) msg.obj;
			ToastUtils.showToast(errorInfo);
			break;
		}
	}

	private void setData() {
		List<OtherEntry.DataBean.ListBean> list = entry.getData().getList();
		if (isRefresh) {
			dataList.clear();
			dataList.addAll(list);
			adapter.notifyDataSetChanged();
		} else {
			dataList.addAll(list);
			adapter.notifyDataSetChanged();
		}
		// 如果请求回来的数据不满一页
		if (list.size() < ImageConfig.pageSize) {
			mRefreshLayout.finishLoadMoreWithNoMoreData();
		}
		if (dataList.size() > 0) {
			mRecyclerView.setVisibility(View.VISIBLE);
			mContentNoData.setVisibility(View.GONE);
		} else {
			mRecyclerView.setVisibility(View.GONE);
			mContentNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_evaluation2;
	}

	@Override
	protected void initData() {
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				if (hasNextPage) {
					isRefresh = false;
					pageNo += 1;
					HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, pageNo, uid);
					// The load-more indicator is closed as soon as the request is sent; the reply
					// later only updates the list.
					mRefreshLayout.finishLoadMore();
				} else {
					refreshLayout.finishLoadMore();
				}
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				isRefresh = true;
				pageNo = 1;
				// Only refresh shows the progress dialog; handleMsg closes it for either reply
				// code.
				showCustomProgressDialog();
				HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, pageNo, uid);
			}
		});
	}

	@OnClick(R.id.content_back)
	public void onViewClicked() {
		finish();
	}

	/**
	 * 初始化界面
	 */
	private void initRecyclerView() {
		mRefreshLayout.autoRefresh();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
		mRecyclerView.setLayoutManager(linearLayoutManager);
		adapter = new OtherAdapter(mContext, dataList);
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void showKeyboard(View view) {
        com.hjq.base.d.h.b(this, view);

	}

	@Override
	public void hideKeyboard(View view) {
        com.hjq.base.d.h.a(this, view);
	}

	@Override
	public void toggleSoftInput(View view) {
        com.hjq.base.d.h.c(this, view);

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		mTvTltleCenterName.setText("他的评价");
		// uid must be read before initRecyclerView, whose autoRefresh sends the first request with
		// it.
		uid = getIntent().getStringExtra("uid");
		initRecyclerView();
	}

	@Override
	protected void initListener() {

	}
}
