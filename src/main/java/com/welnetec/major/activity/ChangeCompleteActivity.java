/*
 * Shows a completion screen titled for a phone-number change. Tapping the back area or the
 * complete button both open BillingHomeActivity and close this activity. The views are looked up
 * in initView and used later by the click listeners set in initListener.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.utils.AppUtils;
import com.hjq.base.d.h;

public class ChangeCompleteActivity extends BaseActivity {

    private TextView titleView;
    private RelativeLayout backLayout;
    private Button completeButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_complete;
    }

    @Override
    protected void handleMsg(Message message) {

    }

    @Override
    protected void initListener() {
        // Both listeners return early when AppUtils.isRepeatClick() reports true. Otherwise they
        // start BillingHomeActivity and then finish this activity.
        backLayout.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()) {
                return;
            }
            startActivity(new Intent(mContext, BillingHomeActivity.class));
            finish();
        });
        completeButton.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()) {
                return;
            }
            startActivity(new Intent(mContext, BillingHomeActivity.class));
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These fields stay null until this lookup runs, and initListener dereferences backLayout
        // and completeButton. So initView must run before initListener.
        titleView = findViewById(R.id.tv_title_center_name);
        backLayout = findViewById(R.id.content_back);
        completeButton = findViewById(R.id.btn_back_complete);
        titleView.setText("更换手机号码");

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
