/*
 * Shows the page after a successful account cancellation, with a fixed title and three controls
 * that each finish it. LogOutCodeActivity finishes itself before opening this page, so closing it
 * does not go back to code entry.
 */
package com.welnetec.major.activity;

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

public class LogOutSuccessActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_back2)
    Button btnBack2;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("注销账号");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_success;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btn_back2,R.id.content_back})
    public void onViewClicked(View view) {
        // Every bound control only finishes the screen; no data or result is passed back.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_back2:
            case R.id.content_back:
                finish();
                break;
        }
    }
}
