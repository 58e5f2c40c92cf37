/*
 * Shows the line items behind one payout application. The header values (amount, status, serial
 * number, account, apply and arrival times) come from Intent extras read in initView. The list of
 * related needs is fetched for the "cashApplyId" extra through HttpParameterUtil, and the reply
 * comes back to handleMsg via mHandler. On success, setData reveals the content, writes the header
 * from the stored extras and fills a RecyclerView. Tapping a row opens ConstructionActivity for
 * that row's need.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.CustomerServiceActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.OrderInfoAdapter;
import com.welnetec.major.orderTransaction.bean.OrderInfoListBean;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.List;

/**
 * 需求详情
 */
public class NeedsDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_needsON)
    TextView tvNeedsON;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_arrive_date)
    TextView tvArriveDate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    /**
     * The next seven fields are filled from Intent extras in initView, but they reach the views
     * only in setData, so the header stays unfilled until the list reply arrives.
     */
    private String mStatusStr;
    private String mMoney;
    private String mAccountName;
    private String mAccount;
    private String mAccountTime;
    private String mApplyTime;
    private String mApplySn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_order_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Called only from handleMsg once the bean and its data list are non-null. Each call builds a
     * new layout manager and adapter rather than updating an existing one.
     */
    private void setData(OrderInfoListBean dataBean) {
        content.setVisibility(View.VISIBLE);
        setOrderInfo(mAccount, mAccountName, mStatusStr, mMoney, mApplySn, mApplyTime, mAccountTime);
        List<OrderInfoListBean.DataBean> mData = dataBean.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        OrderInfoAdapter worksAdapter = new OrderInfoAdapter(mData);
        recyclerView.setAdapter(worksAdapter);
        // The row's needsId is passed under the "id" extra, the key ConstructionActivity is
        // started with here.
        worksAdapter.setOnItemClickListener((view, bean) -> {
            Intent intent = new Intent(NeedsDetailActivity.this, ConstructionActivity.class);
            intent.putExtra("id", bean.getNeedsId());
            startActivity(intent);
        });
    }

    @SuppressLint("SetTextI18n")
    private void setOrderInfo(String account, String accountName, String statusStr, String money, String applySn,
                              String applyTime, String accountTime) {
        tvMoney.setText("¥" + money);
        tvStatus.setText(statusStr);
        tvApplyDate.setText(applyTime);
        tvNeedsON.setText(applySn);
        // A non-empty account is shown after the name in parentheses, e.g. accountName "Bank" and
        // account "1234" give "Bank(1234)". A null or empty account shows the name alone.
        if (!TextUtils.isEmpty(account)) {
            tvAccount.setText(accountName + "(" + account + ")");
        } else {
            tvAccount.setText(accountName);

        }
        // A null or empty arrival time shows the fixed "not yet credited" text instead of a date.
        if (!TextUtils.isEmpty(accountTime)) {
            tvArriveDate.setText(accountTime);
        } else {
            tvArriveDate.setText("暂未到账");

        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Code -470 carries an error message String in obj, and 470 carries an OrderInfoListBean.
        // Other codes are ignored.
        switch (msg.what) {
            case -470:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 470:
                OrderInfoListBean dataBean = (OrderInfoListBean) msg.obj;
                // A null bean or null data list leaves the screen untouched, so the header extras
                // are never shown in that case.
                if (dataBean != null && dataBean.getData() != null) {
                    setData(dataBean);
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("工钱明细");
        tvTitleRightName.setText("我的客服");
        // The application id is kept local because it is needed only for this one request.
        String cashApplyId = getIntent().getStringExtra("cashApplyId");
        mApplySn = getIntent().getStringExtra("applySn");
        mAccountName = getIntent().getStringExtra("accountName");
        mAccount = getIntent().getStringExtra("account");
        mApplyTime = getIntent().getStringExtra("applyTime");
        mStatusStr = getIntent().getStringExtra("statusStr");
        mMoney = getIntent().getStringExtra("money");
        mAccountTime = getIntent().getStringExtra("accountTime");
        // All fields above are assigned before the request is sent, so they are ready whenever the
        // asynchronous reply reaches handleMsg.
        HttpParameterUtil.getInstance().requestMajorNeedsApplyList(mHandler, cashApplyId);
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(NeedsDetailActivity.this, CustomerServiceActivity.class));
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
