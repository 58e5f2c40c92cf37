/*
 * Lists the user's message categories, each opening SystemNoticeActivity with its id and name. The
 * categories are requested through HttpParameterUtil in initListener (with a progress dialog), in
 * onResume and on pull-to-refresh. handleMsg receives the reply as code 128 or -128. Each success
 * replaces noticeTypes and rebuilds the adapter so the ListView shows the new list.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.NoticeTypeAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.NoticeTypeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    ListView mRecyclerView;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    /**
     * Reassigned to the server's list on each success and not changed in place, which is why
     * initRecy makes a new adapter every time.
     */
    private List<NoticeTypeEntry.DataBean> noticeTypes = new ArrayList<>();
    private NoticeTypeAdapter noticeAdapter;

    /**
     * 重新请求通知类型
     */
    private void reloadNoticeTypes(RefreshLayout refreshLayout) {
        //请求通知类型
        HttpParameterUtil.getInstance().requestNoticeType(mHandler);
    }

    /**
     * Runs after each successful reply, replacing both the adapter and the item-click listener on
     * the ListView.
     */
    private void initRecy() {
        noticeAdapter = new NoticeTypeAdapter(mContext, noticeTypes);
        mRecyclerView.setAdapter(noticeAdapter);
        mRecyclerView.setOnItemClickListener((parent, view, position, id) -> onNoticeItemClick(parent, view, position, id));
    }

    /**
     * 点击
     */
    private void onNoticeItemClick(AdapterView parent, View view, int position, long id) {
        if (!AppUtils.isRepeatClick()) {//防止点击事件过快
            Intent intent = new Intent(mContext, SystemNoticeActivity.class);
            // The position indexes noticeTypes, the same list the current adapter was built from.
            intent.putExtra("id", noticeTypes.get(position).getId());
            intent.putExtra("name", noticeTypes.get(position).getName());
            startActivity(intent);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is closed for every message, including the onResume and refresh replies,
        // which never opened one.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 128:
                NoticeTypeEntry entry = (NoticeTypeEntry) msg.obj;
                mRefreshLayout.finishRefresh();
                if (entry != null) {
                    // A null entry keeps the previous list, and the adapter is still rebuilt from
                    // it.
                    noticeTypes = entry.getData();
                }
                initRecy();
                break;
            case -128:
                String failMsg = (String) msg.obj;
                mRefreshLayout.finishRefresh();
                ToastUtils.showToast(failMsg);
                break;
        }
    }

    @Override
    protected void initData() {
        // There is one request and no paging, so only pull-to-refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> reloadNoticeTypes(refreshLayout));
    }


    @Override
    protected void initListener() {
        showCustomProgressDialog();
        //请求通知类型
        HttpParameterUtil.getInstance().requestNoticeType(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .statusBarColor(R.color.colorAccent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        mTvTltleCenterName.setText("我的消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks again each time the screen comes back, without a progress dialog, so returning from
        // SystemNoticeActivity reloads the categories.
        HttpParameterUtil.getInstance().requestNoticeType(mHandler);
    }

    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void showKeyboard(View view) {
        h.b(MyMessageActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(MyMessageActivity.this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(MyMessageActivity.this, view);
    }
}
