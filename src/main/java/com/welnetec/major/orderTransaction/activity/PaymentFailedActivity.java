/*
 * Shown after a payment fails. It keeps the order id from the "id" extra and lets the user either
 * close the screen or go on to OrderReceivedActivity. Both the re-pay and view-order buttons open
 * that same screen with the id, and this screen then finishes.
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

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.hjq.base.d.h;

public class PaymentFailedActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_re_pay)
    Button btnRePay;
    @BindView(R.id.btn_view_order)
    Button btnViewOrder;

    /**
     * Read in initView and forwarded unchanged. It is null when the starting intent had no "id"
     * extra.
     */
    private String mId;

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_failed;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("订单支付失败");
        mId = getIntent().getStringExtra("id");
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

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_re_pay, R.id.btn_view_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            // The two buttons share one branch. Neither starts a payment here; both only open the
            // order with mId.
            case R.id.btn_re_pay:
            case R.id.btn_view_order:
                Intent intent = new Intent(this, OrderReceivedActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                // Finishing after startActivity removes this failure screen from the back stack,
                // so pressing back from the order skips it.
                finish();
                break;
        }
    }

}
