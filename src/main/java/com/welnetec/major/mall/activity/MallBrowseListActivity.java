/*
 * Shows the user's product browsing history as a paged list grouped under date header rows, with
 * pull-to-refresh, load-more and clear-all. SmartRefreshLayout callbacks request a page through
 * HttpParameterUtil, and replies come back to handleMsg as 344, or -344 on error. setData turns
 * each page into MySection header and item entries, replacing the list on refresh and appending on
 * load-more. mTempDate carries the last header date across pages, so a date that continues onto
 * the next page gets no second header. Clearing sends a request whose success, 348, triggers a
 * fresh refresh.
 */
package com.welnetec.major.mall.activity;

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
import com.welnetec.major.mall.adapter.BrowseRecordAdapter;
import com.welnetec.major.mall.adapter.MySection;
import com.welnetec.major.mall.categories.model.MallBrowseListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.RecyclerViewScrollHelper;
import com.welnetec.major.utils.ActivityUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录列表
 */
public class MallBrowseListActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    private BrowseRecordAdapter mBrowseRecordAdapter;
    /**
     * Page requested last. It is reset to 1 by onRefresh and increased by onLoadMore.
     */
    private int mPage = 1;
    /**
     * Chooses in setData whether a reply replaces the list (true) or is appended (false).
     */
    private boolean refresh = true;//是否是下拉刷新， true为下拉刷新
    /**
     * Taken from the latest successful reply and checked before any further page is requested.
     */
    private boolean mHasNextPage;//是否有下一页
    /**
     * Date text of the last header added, kept across pages so headers are not repeated.
     */
    String mTempDate = "";//记录的日期

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_browse;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("浏览记录");
        tvTltleRightName.setText("清空");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MySection> mySectionList = new ArrayList<>();
        // Starts with an empty section list that setData later replaces or extends.
        mBrowseRecordAdapter = new BrowseRecordAdapter(R.layout.item_browser2, R.layout.item_browser_record_header, mySectionList, this);
        recyclerView.setAdapter(mBrowseRecordAdapter);
        mBrowseRecordAdapter.setOnItemClickListener((adapter, view, position) -> {//商品详情
            Bundle bundle = new Bundle();
            MySection orderPendingSection = mBrowseRecordAdapter.getItem(position);
            // Header rows only carry a date, so taps on them are ignored.
            if (!orderPendingSection.isHeader()) {
                MallBrowseListEntry.DataBean.ListBean data = (MallBrowseListEntry.DataBean.ListBean) orderPendingSection.getObject();
                bundle.putString("id", data.getProductSkuId());
                // Goods detail is started by class name through ActivityUtils, with the SKU id
                // under "id".
                ActivityUtils.startActivityByName(MallBrowseListActivity.this, "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);

            }

        });
        mBrowseRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {//商品列表
            MySection orderPendingSection = mBrowseRecordAdapter.getItem(position);
            if (!orderPendingSection.isHeader()) {
                // A child-view tap opens the goods list for the item's category rather than the
                // item itself.
                MallBrowseListEntry.DataBean.ListBean data = (MallBrowseListEntry.DataBean.ListBean) orderPendingSection.getObject();
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("id", data.getCategoryId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        RecyclerViewScrollHelper.scrollToTop(recyclerView, mFloatingActionButton, MallBrowseListActivity.this);
    }

    @Override
    protected void initListener() {
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage reflects the last reply. Once it is false, further pulls end with
                // no-more-data and send no request.
                if (mHasNextPage) {
                    refresh = false;
                    // The page number is raised before the request, so after page 1 reports a next
                    // page, this asks for page 2.
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallGoodsBrowseList(mHandler, mPage);

                    // The load-more indicator is closed right away without waiting for the reply.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing mTempDate lets page 1 start headers afresh. refresh = true makes
                // setData replace the old rows.
                mTempDate = "";
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsBrowseList(mHandler, mPage);
            }
        });
    }


    /**
     * 处理返回handler信息
     *
     * @param msg
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 344://浏览记录列表
                MallBrowseListEntry mallBrowseListEntry = (MallBrowseListEntry) msg.obj;
                // The refresh indicator is closed on both success and error.
                smartRefresh.finishRefresh();
                if (mallBrowseListEntry != null && mallBrowseListEntry.getData() != null) {
                    // Stored before setData so the next onLoadMore sees this page's answer.
                    mHasNextPage = mallBrowseListEntry.getData().isHasNextPage();
                    setData(mallBrowseListEntry);
                }
                break;
            case -344:
                smartRefresh.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;
            // After a successful clear, the list reloads from page 1 through a new refresh.
            case 348:
                smartRefresh.autoRefresh();
                break;
            case -348:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    private void setData(MallBrowseListEntry mallBrowseListEntry) {
        List<MallBrowseListEntry.DataBean.ListBean> entryList = mallBrowseListEntry.getData().getList();
        List<MySection> data1 = new ArrayList<>();
        MySection header;
        for (int i = 0; i < entryList.size(); i++) {
            String dateHeader = entryList.get(i).getUpdateTimeStr();
            // Compares the row's date with the last header date. With rows dated A, A, B the
            // result is header A, row, row, header B, row. A page starting with the date that
            // ended the previous page adds no header.
            if (!mTempDate.endsWith(dateHeader)) {
                header = new MySection(true, dateHeader);
                data1.add(header);
                mTempDate = dateHeader;
            }
            data1.add(new MySection(false, entryList.get(i)));
        }
        // Refresh replaces all sections, while load-more appends this page's sections after the
        // existing ones.
        if (refresh) {
            mBrowseRecordAdapter.setList(data1);
        } else {
            mBrowseRecordAdapter.addData(data1);
        }
        // Visibility depends only on the number of entries in this reply.
        if (entryList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right_name, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Confirming the dialog sends the clear request, and its result returns to
                // handleMsg as 348 or -348.
                showMessageDialog(MallBrowseListActivity.this, "温馨提示", "确定清空浏览记录?", "确定", "取消", v -> {
                    HttpParameterUtil.getInstance().requestMallClearBrowseList(mHandler);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showKeyboard(final View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(final View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(final View view) {
        h.a(this, view);
    }
}
