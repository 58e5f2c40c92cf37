/*
 * Shows a company name and URL taken from the starting intent and reacts to three clickable views:
 * back finishes the screen, content6 calls NavigationUtils.callService, and the URL text opens the
 * URL with a VIEW intent. Views are injected through the @BindView fields, and the url read in
 * initView is reused by the click handler.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.utils.NavigationUtils;
import com.hjq.base.d.h;

public class UnderReviewActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.tv_url)
    TextView tv_url;
    /**
     * Taken from the "url" intent extra; stays null when the extra is absent, which turns the link
     * click into a no-op.
     */
    private String url;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_under_review;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String companyName = getIntent().getStringExtra("companyName");
        url = getIntent().getStringExtra("url");
        tvTltleCenterName.setText(companyName);
        tv_url.setText(url);
    }


    @Override
    protected void handleMsg(Message msg) {

    }

    @OnClick({R.id.content_back, R.id.content6, R.id.tv_url})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.content6:
                NavigationUtils.callService(this);
                break;
            case R.id.tv_url:
                // Uri.parse would fail on null, so the click is ignored when no URL was passed in.
                if (url == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setAction("android.intent.action.VIEW");
                startActivity(intent);
                break;
        }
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
