/*
 * Lets the user withdraw to a bank card. The card number and holder name typed here are sent
 * together with the order list held in mList, and the outcome of the request comes back to
 * handleMsg as a Message. onEvent fills mList and the amount text. Because it is a sticky
 * subscriber, it also receives the latest NeedsEvent posted before this screen registered in
 * initData, and onDestroy undoes that registration.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedsEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工资提现到银行卡：金额和要提现的订单来自粘性的 NeedsEvent，extra "cashApplyDate" 是到账日期；
 * 与微信、支付宝提现一样提交（466），提现方式为 "3"
 */
public class BankWithdrawActivity extends BaseActivity {

    private TextView tvMoney;
    private EditText etName;
    private EditText etAccount;
    /**
     * Starts empty, so if no NeedsEvent has been delivered, commit sends an empty list.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("提现");
        ((TextView) findViewById(R.id.tv_title_right_name)).setText("提现记录");
        ((TextView) findViewById(R.id.tv_tips)).setText("预计到账日期：" + getIntent().getStringExtra("cashApplyDate"));
        tvMoney = findViewById(R.id.tv_money);
        etName = findViewById(R.id.et_name);
        etAccount = findViewById(R.id.et_account);
    }

    @Override
    protected void initData() {
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_right_name).setOnClickListener(v -> {
            Intent intent = new Intent(this, NeedsAccountActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        });
        findViewById(R.id.btn_withdraw).setOnClickListener(v -> commit());
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        // The card number is checked before the name, so if both are empty only the card-number
        // prompt shows; since both are trimmed, input of only spaces counts as empty.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast("请填写银行卡号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请填写持卡人姓名");
            return;
        }
        showCustomProgressDialog();
        // The progress dialog opened here is closed in handleMsg whatever code comes back.
        HttpParameterUtil.getInstance().requestMajorCashApply(mHandler, "3", name, account, mList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NeedsEvent event) {
        // Each newer event overwrites both the list and the displayed amount, so the list that
        // gets submitted matches the amount last shown.
        mList = event.getList();
        tvMoney.setText("¥" + NavigationUtils.formatDecimal(event.getMoney()));
    }

    @Override
    protected void handleMsg(Message msg) {
        // Cancelled for every message, including codes the switch ignores.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 466:
                ToastUtils.showToast("提现成功，请耐心等待审核");
                finish();
                break;
            case -466:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initData so the finished activity gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
