/*
 * Displays the activity_apply layout returned by getLayoutId and adds no setup of its own.
 * initView, initData, initListener and handleMsg are all empty, so the screen shows only what the
 * layout and BaseActivity provide. The three keyboard hooks pass the activity and the view to h.
 */
package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.hjq.base.d.h;

/**
 * 申请成功
 */
public class ApplySuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {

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

}
