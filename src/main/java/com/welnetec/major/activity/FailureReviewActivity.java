/*
 * Shows a screen whose title is the company name passed in the launching intent, and offers three
 * actions through one click method: go back, contact customer service, or confirm. Confirming
 * opens the enterprise settlement screen and closes this one. The inherited lifecycle hooks stay
 * empty apart from setting the layout and the title.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.hjq.base.d.h;

public class FailureReviewActivity extends BaseActivity {

    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content6)
    RelativeLayout content6;


    /**
     * Butter Knife sends clicks on the three listed view ids here, so the default branch never
     * runs.
     */
    @OnClick({R.id.btn_commit,R.id.content6,R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.content6://联系客服
                NavigationUtils.callService(this);
                break;
            case R.id.btn_commit://确定
                // The repeat-click guard stops a fast double tap from starting the settlement
                // screen twice. Finishing afterwards takes this screen off the back stack, so Back
                // from the settlement screen does not return here.
                if (!AppUtils.isRepeatClick()) {
                    startActivity(new Intent(mContext,EnterpriseSettledActivity.class));
                    FailureReviewActivity.this.finish();

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_failure_review;
    }

    @Override
    protected void initListener() {

    }



    @Override
    protected void initView(Bundle bundle) {
        // The title comes from the "companyName" string extra. If the caller did not put that
        // extra, getStringExtra returns null and the title shows empty.
        String companyName = getIntent().getStringExtra("companyName");
        tvTltleCenterName.setText(companyName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public void showKeyboard(View view) {
        h.b(FailureReviewActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(FailureReviewActivity.this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(FailureReviewActivity.this,view);
    }
}
