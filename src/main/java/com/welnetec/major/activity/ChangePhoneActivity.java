/*
 * Runs the first step of changing the phone number: the user proves ownership of the current
 * number with an SMS code before moving to ChangePhone2Activity. Both buttons check the input
 * inline, show a progress dialog, and pass mHandler to an HttpParameterUtil request. handleMsg
 * closes the dialog for each reply code it handles. A 104 reply starts the same countdownTask
 * thread, which ticks the code button down through the shared countdownSeconds field. A 109 reply
 * opens the next step.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.ToastUtils;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.sendSMSAuthCodeTV)
    TextView sendSMSAuthCodeTV;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_next)
    Button mButton;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    private final int stepFlag =  1;
    /**
     * Starts at 61 so the post-decrement loop shows 60 down to 1 and restores the button on the
     * 61st tick, when the value is 0.
     */
    private int countdownSeconds = 61;
    /**
     * Background loop that posts one stepFlag tick about each second until the counter drops past
     * zero.
     */
    private Runnable countdownTask = ()->{
        while (countdownSeconds-- > 0) {
            mHandler.sendEmptyMessage(stepFlag);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("更换手机号");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case stepFlag:
                // Disables the button while time remains; at zero it re-enables it as "Resend" and
                // restores its colours.
                if (countdownSeconds > 0) {
                    sendSMSAuthCodeTV.setText(countdownSeconds + "s");
                    sendSMSAuthCodeTV.setClickable(false);
                } else {
                    sendSMSAuthCodeTV.setClickable(true);
                    sendSMSAuthCodeTV.setText("重新获取");
                    sendSMSAuthCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                    sendSMSAuthCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                }
                break;
            // The old number and code were accepted. The next step is opened without finish(), so
            // pressing Back there returns to this screen.
            case 109:
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, ChangePhone2Activity.class));
                break;
            case -109:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            case -104:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                // Posts code 17 after two seconds; this switch has no case for 17.
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case 104:
                ToastUtils.showToast("验证码已发送");
                cancelCustomProgressDialog();
                // Resets the counter before starting a new countdown thread.
                countdownSeconds = 61;
                new Thread(countdownTask).start();
                sendSMSAuthCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendSMSAuthCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                break;
        }
    }
    @OnClick({R.id.content_back, R.id.sendSMSAuthCodeTV, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.sendSMSAuthCodeTV:
                // The checks use trimmed text, while the request below sends the text as typed.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }

                if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码错误，请重新输入");
                    return;
                }
                // The dialog stays up until one of the reply cases cancels it.
                showCustomProgressDialog();
                // The "oldMobile" tag marks this code request as being for the current number.
                HttpParameterUtil.getInstance().requestGetCode(mHandler, etPhone.getText().toString(), "oldMobile");
                break;
            case R.id.btn_next:
                // Drops the tap when AppUtils reports a repeat click, so the verify request is not
                // sent twice.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }

                if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码错误，请重新输入");
                    return;
                }
                // The code is checked untrimmed, so whitespace alone counts as entered.
                if (TextUtils.isEmpty(etPwd.getText().toString() )) {
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestOldUserPhone(mHandler, etPhone.getText().toString(),etPwd.getText().toString());
                break;
        }
    }
}
