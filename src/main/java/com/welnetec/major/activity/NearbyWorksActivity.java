/*
 * Lists nearby work posts in a paged RecyclerView, sorted either by newest or by distance through
 * a segment tab. Requests go through HttpParameterUtil with mHandler, and handleMsg handles the
 * replies by their what codes: 192 is a list page, 229 is the user's own posting, 237 is the
 * can-work check, and the negative codes are failures. tabIndex, pageIndex, isRefreshing and
 * hasNextPage are shared between the refresh listener and handleMsg: a refresh resets to page 1
 * and replaces the list, while load-more advances the page and appends. Tapping a post requires
 * login, records its id and asks the server whether the user may take it; the 237 reply then opens
 * the details or shows a dialog.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.NearWorksAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.NearModEntry;
import com.welnetec.major.model.NearWorkerEntry;
import com.welnetec.major.model.NearWorksEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.RecyclerViewScrollHelper;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.d.h;
import com.ibd.tablayout.SegmentTabLayout;
import com.ibd.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyWorksActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;
    @BindView(R.id.segment_tabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;

    private String[] tabTitles = {"最新", "距离"};
    /**
     * 0 selects the "new" sort and any other value selects "distance".
     */
    private int tabIndex = 0;
    /**
     * Page numbers start at 1; a refresh resets the page and load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * Set before each request so setData knows whether to replace the list (refresh) or append to
     * it (load-more). It starts as true, so the first page replaces the list.
     */
    private boolean isRefreshing = true;
    /**
     * Copied from every list reply and checked by onLoadMore before it requests another page.
     */
    private boolean hasNextPage;
    private NearWorksAdapter adapter;
    /**
     * The adapter holds this same list, so setData changes it in place and notifies the adapter
     * instead of assigning a new list.
     */
    private List<NearWorksEntry.DataBean.ListBean> works = new ArrayList<>();
    /**
     * Set when a post is tapped; handleMsg case 237 reads it to open that post's details.
     */
    private String selectedWorkId;
    private NearWorksEntry worksEntry;

    private void initRec() {
        // The first load goes through the refresh listener installed in initData rather than
        // through a direct request.
        refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NearWorksAdapter(mContext, works);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((view, item) -> {
            onWorkItemClick(view, item);
        });
    }

    private void initTabLayout() {
        segmentTabLayout.setTabData(tabTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs reloads from page 1 in the new sort order.
                tabIndex = position;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setData() {
        // The local list is the page just received and shadows the field; callers ensure
        // worksEntry is non-null before calling.
        List<NearWorksEntry.DataBean.ListBean> works = worksEntry.getData().getList();
        if (isRefreshing) {
            this.works.clear();
            this.works.addAll(works);
            adapter.notifyDataSetChanged();
        } else {
            // For example, a 7-item page arriving after 20 loaded items leaves 27 in the list.
            this.works.addAll(works);
            adapter.notifyDataSetChanged();
        }
        // A page with fewer items than ImageConfig.pageSize, including an empty one, is
        // treated as the last page.
        if (works.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 跳转会员升级
     */
    private void gotoMemberUpgrade(View view) {
        Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
        startActivity(intent);
    }

    private void onWorkItemClick(View view, NearWorksEntry.DataBean.ListBean item) {
        // A user who is not logged in goes to the login screen, and no id is recorded.
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }

        // Stored before the request because the reply handled in case 237 needs it.
        selectedWorkId = item.getId();
        // 判断能干的活
        HttpParameterUtil.getInstance().requestNearCanWorker(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("附近工友");
        tvTitleRightName2.setText("我的发布");
        initTabLayout();
        initRec();

        // 页面统计
        Map<String, Object> tMap = new HashMap<String, Object>();
        tMap.put("fjgy", "附近工友");
        MobclickAgent.onEventObject(mContext, "fjgy", tMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_works;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // hasNextPage comes from the last list reply. After page 1, this requests page 2
                // with the current sort.
                if (hasNextPage) {
                    isRefreshing = false;
                    pageIndex++;
                    // Equivalent to tabIndex == 0.
                    if ("0".equals(String.valueOf(tabIndex))) {
                        HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "new");
                    } else {
                        HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "distance");
                    }
                    // The load-more footer is closed as soon as the request is sent, not when the
                    // reply arrives.
                    layout.finishLoadMore();
                } else {
                    layout.finishLoadMoreWithNoMoreData();// 加载完毕
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Resetting both fields makes the reply replace the list from page 1.
                isRefreshing = true;
                pageIndex = 1;
                if ("0".equals(String.valueOf(tabIndex))) {
                    HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "new");
                } else {
                    HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "distance");
                }
            }
        });
    }

    @Override
    protected void initListener() {
        RecyclerViewScrollHelper.scrollToTop(recyclerView, mFloatingActionButton, this);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Error text arrives in msg.obj; the progress dialog is dismissed first.
            case -229: // 错误文案
                cancelCustomProgressDialog();
                String errorMsg = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, errorMsg);
                break;
            // Shows the error text only and leaves any progress dialog alone.
            case -237: // 错误文案
                String errorMsg_no_toast = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, errorMsg_no_toast);
                break;
            // On a failure, the refresh spinner is stopped as well so it does not keep spinning.
            case -192: // 我的发布请求失败
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                String millError = (String) msg.obj;
                ToastUtils.showToast(millError);
                break;
            case 229:// 我的发布
                cancelCustomProgressDialog();
                NearModEntry myNearModEntry = (NearModEntry) msg.obj;
                // With no reply object, handleMsg returns and nothing opens.
                if (myNearModEntry == null) {
                    return;
                }
                // An existing posting opens the edit screen prefilled with its fields. lat, lon
                // and areaId are concatenated with "" so they travel as strings. With no posting,
                // the user goes to the publish screen instead.
                if (myNearModEntry.getData() != null) {
                    Intent intent = new Intent(mContext, ModifiedReleaseActivity.class);
                    intent.putExtra("address", myNearModEntry.getData().getAddress());
                    intent.putExtra("endTime", myNearModEntry.getData().getEndTime());
                    intent.putExtra("imgArr", myNearModEntry.getData().getImgArr());
                    intent.putExtra("introduc", myNearModEntry.getData().getIntroduc());
                    intent.putExtra("lat", "" + myNearModEntry.getData().getLat());
                    intent.putExtra("lon", "" + myNearModEntry.getData().getLon());
                    intent.putExtra("areaId", "" + myNearModEntry.getData().getAreaId());
                    intent.putExtra("id", myNearModEntry.getData().getId());
                    intent.putExtra("stateName", myNearModEntry.getData().getStateName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PublishedNearbyActivity.class);
                    startActivity(intent);
                }
                break;
            case 192: // 附近工友列表
                cancelCustomProgressDialog();
                worksEntry = (NearWorksEntry) msg.obj;
                // The spinner is stopped before the null check, so it stops even when no data came
                // back.
                refreshLayout.finishRefresh();
                if (worksEntry != null) {
                    // hasNextPage is copied before setData so the next onLoadMore sees this page's
                    // value.
                    hasNextPage = worksEntry.getData().isHasNextPage();
                    setData();
                }
                break;
            case 237: // 判断是否能干活
                NearWorkerEntry worker_error = (NearWorkerEntry) msg.obj;
                // With no reply object, handleMsg returns and nothing opens.
                if (worker_error == null) {
                    return;
                }
                // Data with result code "60405" shows the server's message: for IS_VIP "0" with a
                // button that leads to upgrade, otherwise as a plain notice. Other codes with data
                // show nothing. Null data lets the user open the tapped post's details.
                if (worker_error.getData() != null) {
                    String code = worker_error.getData().getResultCode();
                    if ("60405".equals(code)) {
                        if ("0".equals(SpUtils.getInstance().getString("IS_VIP", ""))) {
                            showMessageDialog(this, "提示", worker_error.getData().getResultMsg(), "确定", "取消", view -> {
                                gotoMemberUpgrade(view);
                            });
                        } else {
                            showMessageDialog(this, "提示", worker_error.getData().getResultMsg(), "知道了", "取消", view -> {

                            });
                        }
                    }
                } else {
                    Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
                    intent.putExtra("id", selectedWorkId);
                    startActivity(intent);
                }
                break;
            default:
                break;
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

    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name: // 我的发布
                // Requires a non-repeated click and a logged-in user. It then shows a progress
                // dialog, which the 229 or failure reply dismisses.
                if (!AppUtils.isRepeatClick()) {
                    if (!LoginUtils.isLoggedIn(mContext)) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMyNearWorker(mHandler);
                }
                break;
            default:
                break;
        }
    }
}
