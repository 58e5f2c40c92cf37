/*
 * Shows the outcome of an order payment. The screen starts with a pending text, asks the server to
 * confirm the order number taken from the intent, and updates the text when the reply reaches
 * handleMsg. The back control and the continue-shopping button just close the screen, while the
 * order button first opens the order list.
 */
package com.welnetec.major.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;

/**
 * 商城订单支付成功：extra "OrderNo" 是订单号，向服务器确认支付结果（329）；可去看订单或继续购物
 */
public class MallOrderPaySuccessActivity extends BaseActivity {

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
        tvResult.setText("支付确认中");
        ((TextView) findViewById(R.id.btn_next_main)).setText("继续购物");
    }

    @Override
    protected void initData() {
        // Sent once at start with no retry, so a failure leaves the pending text in place with the
        // error shown beneath it.
        HttpParameterUtil.getInstance().requestMallPaySuccess(mHandler, getIntent().getStringExtra("OrderNo"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_next_main).setOnClickListener(v -> finish());
        findViewById(R.id.btn_next_order).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MallOrderActivity.class);
            intent.putExtra("type", "0");
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 329:
                tvResult.setText("支付成功");
                // Reads the extra again instead of storing it, so the number shown is exactly the
                // one that was sent.
                tvTips.setText("订单号：" + getIntent().getStringExtra("OrderNo"));
                break;
            case -329:
                tvTips.setText((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
