/*
 * Shows a fixed-title error screen whose body text is the "message" string extra from the
 * launching intent. Both the top back button and the content back area close it.
 */
package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;

/**
 * des: 请求的网页不存在
 */
public class ScanFailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_fail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("请求的网页不存在");
        // getStringExtra yields null when the launcher set no "message" extra, and the content
        // text is then left empty.
        tv_content.setText(getIntent().getStringExtra("message"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    /**
     * Both IDs share one case, so either view finishes the activity; any other ID matches no case
     * and does nothing.
     */
    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }
}
