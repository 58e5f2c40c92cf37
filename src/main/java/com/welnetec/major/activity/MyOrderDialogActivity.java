/*
 * Reads an order id from the launching intent and offers two actions. Cancel sends a request whose
 * reply arrives in handleMsg; confirm opens the order screen.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

/**
 * 抢单成功弹框：extra "id" 是抢到的订单id；可查看订单，或取消接单（204）
 */
public class MyOrderDialogActivity extends BaseActivity {

    /**
     * Null when the intent has no "id" extra. It is passed on unchanged to both actions.
     */
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The progress dialog shown here is dismissed in handleMsg for every message,
            // including codes with no case.
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestAcceptCancel(mHandler, mId);
        });
        findViewById(R.id.tv_comfirm).setOnClickListener(v -> {
            // Passes the same id plus type "1" to NewWaitingOrderActivity, then finishes so back
            // does not return to this dialog.
            Intent intent = new Intent(mContext, NewWaitingOrderActivity.class);
            intent.putExtra("id", mId);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 204:
                ToastUtils.showToast("已取消接单");
                finish();
                break;
            // On failure the dialog stays open so the user can try again. msg.obj must be a
            // String, or the cast throws.
            case -204:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
