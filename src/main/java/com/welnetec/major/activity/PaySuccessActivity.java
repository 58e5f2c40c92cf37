/*
 * Shows the shared pay-result layout in a pending state, then asks the server to confirm the
 * payment for the "rechargeSn" extra (code 159). A success reply switches the result to paid and
 * the tips to the upgrade message; an error reply leaves the pending result in place and shows the
 * server's message in the tips.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;

/**
 * 会员升级支付成功：extra "rechargeSn" 是充值单号，向服务器确认支付结果（159）
 */
public class PaySuccessActivity extends BaseActivity {

    private TextView tvResult;
    private TextView tvTips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("支付结果");
        tvResult = findViewById(R.id.tv_result);
        tvTips = findViewById(R.id.tv_tips);
        findViewById(R.id.btn_next_order).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.btn_next_main)).setText("完成");
        // Placeholder until the 159 reply arrives; it stays if only an error comes back.
        tvResult.setText("支付确认中");
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestPaySuccess(mHandler, getIntent().getStringExtra("rechargeSn"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_next_main).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 159:
                tvResult.setText("支付成功");
                tvTips.setText("会员升级成功");
                break;
            case -159:
                // Error replies carry the message text in msg.obj.
                tvTips.setText((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
