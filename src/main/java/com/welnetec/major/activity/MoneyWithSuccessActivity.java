/*
 * Shows the confirmation page after a bonus withdrawal request and sets its title to "奖金提现". The
 * views are looked up by id in initView, and initListener then attaches this activity as their
 * click listener, so it relies on those fields already being set. The back button and the back
 * area both finish the screen, and the phone row passes this activity to
 * NavigationUtils.callService. The screen makes no network calls and ignores every handler
 * message.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.utils.NavigationUtils;
import com.hjq.base.d.h;

/**
 * 提现申请成功
 */
public class MoneyWithSuccessActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_succeess;
    }

    /**
     * These fields are looked up by hand in initView rather than bound by Butter Knife.
     */
    TextView tvTitleCenterName;
    RelativeLayout contentBack;
    Button btnBacks;
    RelativeLayout contentPhone;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName = (TextView) findViewById(R.id.tv_title_center_name);
        contentBack = (RelativeLayout) findViewById(R.id.content_back);
        btnBacks = (Button) findViewById(R.id.btn_backs);
        contentPhone = (RelativeLayout) findViewById(R.id.content_phone);

        tvTitleCenterName.setText("奖金提现");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // One onClick handles all three views and tells them apart by view id.
        btnBacks.setOnClickListener(this);
        contentBack.setOnClickListener(this);
        contentPhone.setOnClickListener(this);
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_backs:
                finish();
                break;
            case R.id.content_back:
                finish();
                break;
            case R.id.content_phone:
                NavigationUtils.callService(this);
                break;

        }
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
