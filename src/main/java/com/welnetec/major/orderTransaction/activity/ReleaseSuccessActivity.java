/*
 * Confirmation screen shown after an order is published. initView keeps the "id" extra in
 * mOrderId. The buttons either close this screen, open BillingHomeActivity, or open
 * OrderReceivedActivity for that order and then finish.
 */
package com.welnetec.major.orderTransaction.activity;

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

import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.hjq.base.d.h;

public class ReleaseSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_backs)
    Button btn_backs;
    /**
     * Taken from the "id" extra in initView. It is the only extra this class forwards to another
     * screen.
     */
    private String mOrderId;

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("订单发布成功");
        String tradeNo = getIntent().getStringExtra("tradeNo");
        mOrderId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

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

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_backs, R.id.btn_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            // Starts BillingHomeActivity first and then calls
            // MyApplication.finishActivitiesExceptBillingHome. This branch does not call finish on
            // this screen itself.
            case R.id.btn_backs:
                startActivity(new Intent(this, BillingHomeActivity.class));
                MyApplication.finishActivitiesExceptBillingHome();
                break;
            // Same hand-off as on the payment-failed screen: the order id goes in as "id", and
            // this activity finishes so back skips it.
            case R.id.btn_order:
                Intent intent = new Intent(this, OrderReceivedActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
                break;
        }
    }

}
