/*
 * Shows a paged list of enterprise recruitment entries, with two tabs choosing the sort sent to
 * the server: "new" for tab 0 and "distance" otherwise. Pull-to-refresh resets to page 1 and
 * load-more advances pageNo; both call requestEnterpriseRecruitment with mHandler, and handleMsg
 * gets code 212 with an EnterpriseEntry or -212 with an error string. isRefresh, set by whichever
 * callback ran last, tells bindEnterprises whether to replace or append to enterpriseList, which
 * the adapter shares. Tapping an item or the right title opens a detail or sign-up screen, sending
 * users who are not logged in to LoginPwdActivity instead.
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
import com.welnetec.major.adapter.EnterpriseListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.EnterpriseEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.ToastUtils;
import com.ibd.tablayout.SegmentTabLayout;
import com.ibd.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 企业招工
 */

public class EnterpriseActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    @BindView(R.id.id_segment_tabLayout)
    SegmentTabLayout idSegmentTabLayout;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String[] tabTitles = {"最新", "距离"};

    private EnterpriseListAdapter adapter;
    /**
     * The adapter is given this same instance in initRec, so it is changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<EnterpriseEntry.DataBean.ListBean> enterpriseList = new ArrayList<>();

    /**
     * Page numbers start at 1; refresh resets to 1 and load-more increments before each request.
     */
    private int pageNo = 1;
    /**
     * true means the next response replaces the list, false means it is appended.
     */
    private boolean isRefresh = true;
    /**
     * Taken from the latest successful response; false until the first one arrives, so load-more
     * does nothing before that.
     */
    private boolean hasNextPage;
    private int tabIndex = 0;

    /**
     * autoRefresh starts the first load through the onRefresh callback set in initData; the list
     * gets a vertical divider 2 units thick in the line color.
     */
    private void initRec() {

        refreshLayout.autoRefresh();
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layout);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        adapter = new EnterpriseListAdapter(EnterpriseActivity.this, enterpriseList);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((view, entity) -> onItemClick(view, entity));
    }

    private void initTabLayout() {

        idSegmentTabLayout.setTabData(tabTitles);
        // Changing tab only records the position and refreshes, so the new sort starts again from
        // page 1.
        idSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Login is checked on every tap; the detail screen receives the entry id under "id".
     */
    private void onItemClick(View view, EnterpriseEntry.DataBean.ListBean bean) {
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        Intent intent = new Intent(mContext, BusinessDetailsActivity.class);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }

    private void bindEnterprises(EnterpriseEntry entity) {
        // This local shadows the field: it holds only this page's items, while this.enterpriseList
        // is the accumulated list.
        List<EnterpriseEntry.DataBean.ListBean> enterpriseList = entity.getData().getList();
        if (isRefresh) {
            this.enterpriseList.clear();
            this.enterpriseList.addAll(enterpriseList);
            adapter.notifyDataSetChanged();
        } else {
            this.enterpriseList.addAll(enterpriseList);
            adapter.notifyDataSetChanged();
        }
        // The page size decides the end: if pageSize were 10, a page of 7 items closes load-more
        // with the no-more-data state, while a full page of 10 leaves it open.
        if (enterpriseList.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
         }
        // Visibility follows the accumulated list, so an empty later page keeps earlier rows on
        // screen; the empty view shows only when nothing is loaded.
        if (this.enterpriseList.size() > 0) {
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
            //拉取成功
            case 212:
                cancelCustomProgressDialog();
                EnterpriseEntry entity = (EnterpriseEntry) msg.obj;
                cancelCustomProgressDialog();
                // finishRefresh runs before the null check so the refresh indicator stops even
                // when no entry came back.
                refreshLayout.finishRefresh();
                if (entity == null) {
                    return;
                }
                // Stored before binding so the next onLoadMore acts on the server's answer.
                hasNextPage = entity.getData().isHasNextPage();
                bindEnterprises(entity);

                break;
            case -212:
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                // -212 carries the error text in msg.obj.
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only a previous hasNextPage of true leads to a request; e.g. after page 1
                // reports more, this asks for page 2 with isRefresh false.
                if (hasNextPage == true) {
                    isRefresh = false;
                    pageNo += 1;
                    // Comparing String.valueOf(tabIndex) with "0" is the same test as tabIndex ==
                    // 0.
                    if ("0".equals(String.valueOf(tabIndex))) {
                        HttpParameterUtil.getInstance().requestEnterpriseRecruitment(mHandler, pageNo, "new");
                     } else {
                        HttpParameterUtil.getInstance().requestEnterpriseRecruitment(mHandler, pageNo, "distance");
                    }

                    // finishLoadMore is called right after the request is sent, not when its
                    // response arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isRefresh and pageNo are reset before the request so its response replaces the
                // list from page 1.
                isRefresh = true;
                pageNo = 1;
                if ("0".equals(String.valueOf(tabIndex))) {
                    HttpParameterUtil.getInstance().requestEnterpriseRecruitment(mHandler, pageNo, "new");
                } else {
                    HttpParameterUtil.getInstance().requestEnterpriseRecruitment(mHandler, pageNo, "distance");
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("企业招工");
        tvTltleRightName.setText("我的报名");
        initTabLayout();
        initRec();

        // Sends a "qyzg" event to Umeng analytics each time the views are set up.
        HashMap<String, Object> map = new HashMap<>();
        map.put("qyzg", "企业招工");
        MobclickAgent.onEventObject(mContext, "qyzg", map);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // isRepeatClick filters double taps; the login check then picks LoginPwdActivity
                // or MySignUpListActivity.
                if (!AppUtils.isRepeatClick()) {
                    if (!LoginUtils.isLoggedIn(mContext)) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }
                    startActivity(new Intent(mContext, MySignUpListActivity.class));
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise;
    }
}
