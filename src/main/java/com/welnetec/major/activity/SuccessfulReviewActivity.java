/*
 * Shows a company name, a phone number and a link taken from the companyName, mobile and url
 * intent extras. One method handles taps on the back area, the content6 row and the link.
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

public class SuccessfulReviewActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_url)
    TextView tvUrl;

    /**
     * Read in initView for the link click. It is null when the url extra was not sent.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successful_review;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle mSaveInstanceState) {
        String intent = getIntent().getStringExtra("companyName");
        String mobile = getIntent().getStringExtra("mobile");
        url = getIntent().getStringExtra("url");
        // A missing extra arrives as null, and the matching TextView shows no text.
        tvTltleCenterName.setText(intent);
        tvPhone.setText(mobile);
        tvUrl.setText(url);
    }

    @Override
    protected void handleMsg(Message message) {

    }

    @OnClick({R.id.content_back, R.id.content6, R.id.tv_url})
    public void onViewClicked(View view) {
        // One handler serves all three ids listed in @OnClick, and the switch on the view id picks
        // the action.
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.content6:
                NavigationUtils.callService(this);
                break;
            case R.id.tv_url:
                // With no url extra, a tap on the link does nothing instead of trying to parse
                // null.
                if (url == null) {
                    break;
                }
                Intent intent = new Intent();                                   //intent对象setData，设置uri，并且设置动作。
                // A url with no app to handle it makes startActivity throw.
                intent.setData(Uri.parse(url));
                intent.setAction("android.intent.action.VIEW");
                startActivity(intent);
                break;
        }
    }
}
