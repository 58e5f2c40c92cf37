/*
 * Resets a password by phone. The user requests an SMS code, enters it along with the new password
 * twice, and the reset request goes out through the shared HTTP helper. Results come back as
 * messages to handleMsg on the base activity's handler. The same handler drives the resend
 * countdown: a background thread decrements countdown and posts message 1 about once a second, and
 * the main thread redraws the send button. On success the phone number is posted on EventBus and
 * the screen closes. initView must have found the views before initListener attaches handlers to
 * them.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.WeiChatEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码
 * 页面流程，用手机号码，发送验证码的方式
 */
public class ForgetPasswordActivity extends BaseActivity {

    private RelativeLayout layoutBack;
    //获取验证码
    private EditText etPhone, etCode;
    private TextView tvSendCode;
    //密码
    private EditText etPwdConfirm;
    private ImageView ivEyeConfirm;

    private EditText etPwd;
    private ImageView ivEye;
    //登录
    private MaterialButton btnLogin;
    private final int pageType = 1;

    /**
     * Runs on a plain thread started when a code is sent, so the blocking loop in startCountdown
     * never runs on the UI thread.
     */
    private Runnable countdownTask = () -> startCountdown();
    /**
     * Starts at 61, so the first post-decrement check passes and the button first shows "60s". The
     * last tick leaves it at 0, which restores the button. It is reset to 61 on each successful
     * send.
     */
    private int countdown = 61;

    /**
     * 切换密码可见性
     * 
     * @param editText 密码输入框
     * @param imageView 眼睛图标
     */
    private void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // The whole input type is compared, so only exactly class-text plus password counts as
        // hidden. Any other type is treated as visible and switched to hidden.
        if (editText.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            //密码可见
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Setting the text back and moving the selection to the end puts the caret after the
            // last character once the input type has changed.
            editText.setText(editText.getText());
            editText.setSelection(editText.getText().length());
            imageView.setImageResource(R.mipmap.icon_xs_pwd_bg);
        } else {
            //密码不可见
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            imageView.setImageResource(R.mipmap.icon_no_xs_pwd_bg);
            editText.setText(editText.getText());
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Sleeps about one second per tick, so it must run off the main thread. An interrupt only
        // skips the current sleep and the loop carries on.
        while (true) {
            if (countdown-- > 0) {
                mHandler.sendEmptyMessage(1);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                break;
            }
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // The checks run in order, and the first one that fails shows its toast and stops: empty
        // phone, phone rejected by PhoneUtils, empty code, empty password, password under 6
        // characters, then passwords that differ after trimming. For example, "12345" stops at the
        // length check even if the confirmation matches.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showToast("手机号码不能为空");
            return;
        }

        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString())) {
            ToastUtils.showToast("手机号码错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.showToast("短信验证码不能为空");
            return;
        }
        if (etPwd.getText().toString().isEmpty()) {
            ToastUtils.showToast("密码不能为空");
            return;
        }

        if (etPwd.getText().toString().length() < 6) {
            ToastUtils.showToast("输入6~20位的密码");
            return;
        }

        if (!etPwdConfirm.getText().toString().trim().equals(etPwd.getText().toString().trim())) {
            ToastUtils.showToast("密码不一致");
            return;
        }
        showCustomProgressDialog();
        // The first string argument is passed empty. The phone, the password as typed (not
        // trimmed) and the SMS code follow.
        HttpParameterUtil.getInstance()
                .requestForGetPwd(mHandler, "",
                        etPhone.getText().toString(), etPwd.getText().toString(), etCode.getText().toString());

    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message closes the progress dialog first, countdown ticks included, so one place
        // dismisses it for both the code request and the reset request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Shows the text in msg.obj and queues message 17 to arrive two seconds later.
            case -104:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case -105: //设置密码失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 104://获取验证码成功
                ToastUtils.showToast("短信验证码已发送");
                countdown = 61;
                // countdown is reset before the new thread starts, so that thread counts down from
                // 61.
                new Thread(countdownTask).start();
                tvSendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                tvSendCode.setTextColor(getResources().getColor(R.color.bg_text));
                break;
            case 1://倒计时
                // Clicks stay disabled while the counter is above 0, so a new code cannot be
                // requested during the countdown. At 0 the button is restored and made clickable.
                if (countdown > 0) {
                    tvSendCode.setText(countdown + "s");
                    tvSendCode.setClickable(false);
                } else {
                    tvSendCode.setText("重新获取");
                    tvSendCode.setTextColor(getResources().getColor(R.color.bg_text));
                    tvSendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    tvSendCode.setClickable(true);
                }
                break;
            case 105: //设置新密码成功
                //设置密码后返回
                WeiChatEvent event = new WeiChatEvent();
                // Posts the phone number, tagged "register_phone", to EventBus subscribers before
                // this screen closes.
                event.setStrSkip(etPhone.getText().toString());
                event.setMsg("register_phone");
                EventBus.getDefault().post(event);
                ForgetPasswordActivity.this.finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_froget_pwd;
    }

    @Override
    protected void initListener() {
        layoutBack.setOnClickListener(view -> finish());

        tvSendCode.setOnClickListener(view -> {
            //判断手机号码是否为空
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtils.showToast("请输入手机号码");
            } else {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestGetCode(mHandler, etPhone.getText().toString().trim(), "forgetPassword");
            }
        });

        ivEyeConfirm.setOnClickListener(view -> togglePasswordVisibility(etPwdConfirm, ivEyeConfirm));
        ivEye.setOnClickListener(view -> togglePasswordVisibility(etPwd, ivEye));
        btnLogin.setOnClickListener(view -> resetPassword());
    }

    @Override
    protected void initView(Bundle bundle) {
        layoutBack = findViewById(R.id.content_back);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvSendCode = findViewById(R.id.sendSMSAuthCodeTV);
        etPwdConfirm= findViewById(R.id.et_pwd_confirm);
        ivEyeConfirm= findViewById(R.id.btn_eye2);
        ivEye= findViewById(R.id.btn_eye);
        etPwd = findViewById(R.id.et_pwd);
        btnLogin = findViewById(R.id.btn_login);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showKeyboard(View view) {
        h.b(ForgetPasswordActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(ForgetPasswordActivity.this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(ForgetPasswordActivity.this, view);
    }

}
