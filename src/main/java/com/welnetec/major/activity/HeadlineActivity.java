/*
 * Shows a paged, pull-to-refresh list of headline items and opens HeadlineDetailsActivity with the
 * tapped item's id. Refresh and load-more requests go through HttpParameterUtil with pageNo, and
 * replies reach handleMsg as 199 with a HeadlineEntry or -199 with error text. isRefresh records
 * which kind of request is pending, so a reply either replaces dataList or appends to it, and a
 * failed load-more rolls pageNo back. hasNextPage from the latest reply decides whether load-more
 * sends another request.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.HeadListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.HeadlineEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeadlineActivity extends BaseActivity {

	@BindView(R.id.tv_title_center_name)
	TextView tvTltleCenterName;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.content_noData)
	RelativeLayout contentNoData;
	@BindView(R.id.content_back)
	RelativeLayout contentBack;
	/**
	 * Page of the latest request, starting at 1; raised before a load-more and lowered if it
	 * fails, e.g. a failed page 3 returns pageNo to 2.
	 */
	private int pageNo = 1;
	private boolean isRefresh = true;
	/**
	 * False until the first reply arrives, so load-more before then only reports no more data.
	 */
	private boolean hasNextPage;
	/**
	 * Handed to the adapter in initRecyclerView; every change is followed by notifyDataSetChanged.
	 */
	private List<HeadlineEntry.DataBean.ListBean> dataList = new ArrayList<HeadlineEntry.DataBean.ListBean>();
	private HeadListAdapter adapter;

	private void initRecyclerView(){
		// autoRefresh triggers onRefresh, which requests page 1.
		refreshLayout.autoRefresh();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		adapter = new HeadListAdapter(mContext,dataList);
		recyclerView.addItemDecoration(new RecycleViewDivider(mContext,LinearLayoutManager.VERTICAL,2,getResources().getColor(R.color.bg_line)));
		recyclerView.setAdapter(adapter);
		adapter.setItemClickListener(((view, data) -> openDetail(view,data)));
	}

	private void openDetail(View view, HeadlineEntry.DataBean.ListBean data) {
		Intent intent = new Intent(mContext,HeadlineDetailsActivity.class);
		intent.putExtra("id",data.getId());
		startActivity(intent);
	}

	/**
	 * 显示数据信息
	 */
	private void showData(HeadlineEntry data) {
		List<HeadlineEntry.DataBean.ListBean> list = data.getData().getList();
		// A refresh replaces the list; a load-more appends to it.
		if(isRefresh){
			dataList.clear();
			dataList.addAll(list);
			adapter.notifyDataSetChanged();
		}else {
			dataList.addAll(list);
			adapter.notifyDataSetChanged();
		}
		//如果数据不满一页
		if(dataList.size() < ImageConfig.pageSize){
			refreshLayout.finishLoadMoreWithNoMoreData();
		}
		if (dataList.size() > 0) {
			recyclerView.setVisibility(View.VISIBLE);
			contentNoData.setVisibility(View.GONE);
		} else {
			recyclerView.setVisibility(View.GONE);
			contentNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void handleMsg(Message msg) {
		switch (msg.what){
			case -199:
				// Both refresh and load-more states are closed because either request may be the
				// one that failed.
				cancelCustomProgressDialog();
				String errorInfo = (String) msg.obj;
				ToastUtils.showToastWithDuration(mContext,Toast.LENGTH_SHORT,errorInfo);
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
				// Only load-more advanced pageNo, so only it is rolled back.
				if(!isRefresh){
					pageNo -= 1;
				}
				break;
			case 199:
				cancelCustomProgressDialog();
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
				HeadlineEntry data = (HeadlineEntry) msg.obj;
				if(data != null){
					showData(data);
					// Read after showData, so the next load-more uses the latest reply's flag.
					hasNextPage = data.getData().isHasNextPage();
				}
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_headline;
	}

	@Override
	protected void initData() {
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				if(hasNextPage){
					isRefresh = false;
					pageNo += 1;
					HttpParameterUtil.getInstance().requestDingDingTouTiaoList(mHandler,pageNo);
					// The load-more state is closed when the reply arrives.
				}else {
					// With no further page, the footer shows its no-more-data state without
					// sending a request.
					refreshLayout.finishLoadMoreWithNoMoreData();
				}
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				isRefresh = true;
				pageNo = 1;
				HttpParameterUtil.getInstance().requestDingDingTouTiaoList(mHandler,pageNo);
			}
		});
	}

	@Override
	protected void initListener() {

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
		tvTltleCenterName.setText("叮叮头条");
		initRecyclerView();
		HashMap<String, Object> map=new HashMap<String, Object>();
		map.put("ddtt", "叮叮头条");
		// Logs an analytics event each time this screen opens.
		MobclickAgent.onEventObject(mContext, "ddtt", map);
	}

	@OnClick({R.id.content_back})
	public void onViewClicked() {
		finish();
	}
}
