/*
 * Shows the paid amount and routes the next step: open the order screen with the same id, return
 * to billing home, or close for any other click. No data is requested, and the data, listener and
 * message hooks are empty.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;

/**
 * 订单付款成功：extra "money" 是付款金额，"id" 是订单id；可查看订单或回到首页
 */
public class OrderPaySuccessActivity extends BaseActivity {

    TextView tvPayMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("支付结果");
        // A missing money extra is concatenated as the text null after the sign.
        tvPayMoney.setText("¥" + getIntent().getStringExtra("money"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_next_order) {
            Intent intent = new Intent(this, OrderReceivedActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            startActivity(intent);
            finish();
        } else if (id == R.id.btn_next_main) {
            startActivity(new Intent(this, BillingHomeActivity.class));
            // Unlike the order branch, this branch does not call finish itself.
            MyApplication.finishActivitiesExceptBillingHome();
        } else {
            // Any other id closes this screen.
            finish();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
    }
}
