/*
 * Confirmation screen shown after a deposit is submitted. It only sets its title and handles
 * clicks: it makes no network call and its handleMsg is empty. Every back control starts
 * TakerActivity and then calls MyApplication.finishActivitiesExceptTaker(). The phone text and the
 * two content rows call customer service through NavigationUtils.callService.
 */
package com.welnetec.major.activity;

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

import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.utils.NavigationUtils;
import com.hjq.base.d.h;

/**
 * 保证金提交成功
 *
 */
public class MarginCommitActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.btn_back2)
    Button btnBack2;
    @BindView(R.id.content)
    RelativeLayout content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_commit_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is the only view set in code; everything else comes from
        // activity_margin_commit_success.
        tvTltleCenterName.setText("提交成功");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent() calls return the newest intent when this instance is
        // reused rather than recreated.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_customer_service_phone, R.id.btn_back2,
            R.id.content, R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
            case R.id.btn_back2://返回
                // TakerActivity is started first, and finishActivitiesExceptTaker runs afterwards.
                // All three back controls share this path, so the plain back arrow does not just
                // finish this screen.
                startActivity(new Intent(mContext, TakerActivity.class));
                MyApplication.finishActivitiesExceptTaker();
                break;
            case R.id.tv_customer_service_phone:
            case R.id.content:
            case R.id.content6:
                // Three separate views lead to the same customer-service call, so the row can be
                // tapped anywhere.
                NavigationUtils.callService(this);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        // The keyboard hooks forward this activity and the view to h.b, h.c and h.a.
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }
}
