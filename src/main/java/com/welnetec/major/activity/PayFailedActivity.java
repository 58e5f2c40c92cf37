/*
 * Shows a fixed payment-failed screen on the shared pay-result layout; it makes no request and
 * handles no messages.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;

/**
 * 会员升级支付失败或取消
 */
public class PayFailedActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("支付结果");
        ((TextView) findViewById(R.id.tv_result)).setText("支付失败");
        ((TextView) findViewById(R.id.tv_tips)).setText("订单未支付，如有疑问请联系客服");
        // The layout is shared with the success screen, so the second button is hidden and the
        // main button is relabelled as a way back.
        findViewById(R.id.btn_next_order).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.btn_next_main)).setText("返回");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        // Both the title back area and the main button just close the page.
        findViewById(R.id.btn_next_main).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
    }
}
