/*
 * Entry screen for joining as a master or applying for supervision. For a logged-in user, initData
 * requests the major check through mHandler, and handleMsg stores the returned applyStep. That
 * applyStep is later passed to NewRealNameActivity. The two apply buttons send users who are not
 * logged in to LoginPwdActivity instead. The keyboard overrides forward to h.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.BusinessActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.MajorCheckBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;

public class AddMajorActivity extends BaseActivity {
    @BindView(R.id.tv_add_master)
    TextView tvAddMaster;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    /**
     * Stays null until the check response arrives, so an early tap on tv_add_master sends a null
     * applyStep extra.
     */
    private String mApplyStep;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_add_major;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#d4ebfc")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    private void setMajorCheck(MajorCheckBean majorCheckBean) {
        mApplyStep = majorCheckBean.getData().getApplyStep();
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what){
            // Only what == 490 is handled. A null bean or a bean without data leaves mApplyStep
            // unchanged.
            case 490:
                MajorCheckBean obj = (MajorCheckBean) msg.obj;
                if (obj != null && obj.getData() != null ){
                    setMajorCheck(obj);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // No request is made for a user who is not logged in, so mApplyStep remains null.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestUserCheckMajor(mHandler);
        }
    }

    @Override
    protected void initListener() {
        // Renders the label and number in two colours through the one-argument Html.fromHtml.
        tvCallPhone.setText(Html.fromHtml("<font color='#666666'>客服热线：</font><font color='#F06600'>400-0000-000</font>"));
    }

    @OnClick({R.id.iv_back, R.id.tv_add_master, R.id.tv_add_supervision, R.id.tv_business, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_master:
                // Login is checked at tap time. After logging in, the user must tap again to reach
                // the target screen.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, NewRealNameActivity.class);
                intent.putExtra("applyStep",mApplyStep);
                startActivity(intent);
                break;
            case R.id.tv_add_supervision:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, SettledApplyActivity.class));
                break;
            // Business, back and call need no login.
            case R.id.tv_business:
                startActivity(new Intent(mContext, BusinessActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call_phone:
                NavigationUtils.callService(this);
                break;
        }
    }

    /**
     * These three keyboard overrides only forward the activity and view to h.
     */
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
