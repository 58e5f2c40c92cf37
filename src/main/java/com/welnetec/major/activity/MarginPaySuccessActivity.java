/*
 * Shows the payment result page that MarginPayActivity opens after a successful payment. Three
 * back controls close the page, and three customer-service controls call
 * NavigationUtils.callService. onNewIntent stores each new intent; no data loading or message
 * handling is done.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.utils.NavigationUtils;
import com.hjq.base.d.h;

public class MarginPaySuccessActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.btn_back2)
    Button btnBack2;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_pay_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("支付结果");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // activity.
        setIntent(intent);
    }

    @OnClick({R.id.btn_back, R.id.btn_back2,R.id.content_back, R.id.content, R.id.tv_customer_service_phone, R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
            case R.id.btn_back2://返回
            case R.id.content_back:
                finish();
                break;
            case R.id.content://联系客服
            case R.id.content6:
            case R.id.tv_customer_service_phone:
                // The content row and content6 trigger the same service call as the phone text.
                NavigationUtils.callService(MarginPaySuccessActivity.this);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {

    }


    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

}
