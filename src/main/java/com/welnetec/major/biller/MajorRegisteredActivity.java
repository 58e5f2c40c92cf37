/*
 * Drives a phone-number registration screen. The send-code button checks the number and requests
 * an SMS code, and the register button checks the form, fills in default location values in shared
 * preferences and submits the registration. Both requests are given mHandler, and their replies,
 * together with the countdown ticks, are handled in handleMsg by msg.what. A successful code
 * request (104) starts a background thread that sends one tick per second while countdownSeconds
 * counts down. A successful registration (1011) posts the phone number on EventBus and closes the
 * screen.
 */
package com.welnetec.major.biller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.WeiChatEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

import org.greenrobot.eventbus.EventBus;

//大B-注册
public class MajorRegisteredActivity extends BaseActivity {
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;
    @BindView(R.id.btn_eye1)
    ImageView btnEye1;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.content_xy)
    RelativeLayout contentXy;
    @BindView(R.id.btn_eye2)
    ImageView btnEye2;
    /**
     * The msg.what of every countdown tick; handleMsg's case 1 handles it.
     */
    private final int stateCode = 1;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.sendCodeTV)
    TextView sendCodeTV;
    @BindView(R.id.btn_register)
    MaterialButton btnRegister;

    /**
     * Switches a field between masked and plain text and swaps the eye icon to match. 129 is
     * Android's text class combined with its password variation (1 + 128), which is the masked
     * state. Setting the text back and moving the selection to the end puts the cursor after the
     * last character once the input type has changed.
     */
    private void togglePasswordVisibility(EditText pwd, ImageView eyeBtn) {
        if (pwd.getInputType() == 129) {
            pwd.setInputType(InputType.TYPE_CLASS_TEXT);
            pwd.setText(pwd.getText());
            pwd.setSelection(pwd.getText().length());
            eyeBtn.setImageResource(R.mipmap.icon_xs_pwd_bg);
        } else {
            pwd.setInputType(129);
            eyeBtn.setImageResource(R.mipmap.icon_no_xs_pwd_bg);
            pwd.setText(pwd.getText());
            pwd.setSelection(pwd.getText().length());
        }
    }

    /**
     * Seconds left on the send-code button. It starts at 61 because runCountdown decrements before
     * each tick, so the first label shown is 60s.
     */
    private int countdownSeconds = 61;

    /**
     * Runs on a worker thread. Each pass decrements the counter, sends a tick and sleeps one
     * second. Starting at 61, it sends 61 ticks whose labels run 60s, 59s and so on down to 1s.
     * The last tick finds the counter at zero or below, and handleMsg turns that into the re-send
     * label. The loop then exits with the counter at -1.
     */
    private void runCountdown() {
        while (countdownSeconds-- > 0) {
            mHandler.sendEmptyMessage(stateCode);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the form in order and stops with a toast at the first failure: an empty phone number,
     * an invalid phone number, an empty SMS code, an empty password, a password under 6
     * characters, or a confirmation that differs from the password. Only after these checks pass
     * and the privacy box is ticked does it show the progress dialog and send the request, which
     * passes empty strings for two of its parameters.
     */
    private void attemptRegister() {
        //校验手机号码
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showToast("手机号码不能为空");
            return;
        }
        if (!PhoneUtils.isValidPhone(etPhone.getText().toString())) {
            ToastUtils.showToast("手机号码错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(etSmsCode.getText().toString())) {
            ToastUtils.showToast("短信验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToastUtils.showToast("密码不能为空");
            return;
        }
        if (etPwd.getText().toString().length() < 6) {
            ToastUtils.showToast("输入6~20位的密码");
            return;
        }
        if (!etConfirmPwd.getText().toString().equals(etPwd.getText().toString())) {
            ToastUtils.showToast("密码不一致");
            return;
        }

            //注册
            if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", ""))
                            || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", ""))
                            || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", ""))
                            || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
                //为空
                SpUtils.getInstance().putString("key_app_longitude", "0");
                // This block runs when any of the four location keys is empty. It writes 0 for
                // longitude, latitude and adcode and empty strings for both addresses. Because the
                // address is reset to empty, the condition stays true on later attempts. The
                // writes come before the checkbox check, so they happen even when registration is
                // refused below.
                SpUtils.getInstance().putString("key_app_latitude", "0");
                SpUtils.getInstance().putString("KEY_APP_ADCODE", "0");
                SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                SpUtils.getInstance().putString("KEY_APP_ADDRESS", "");
            }
            // Consent is checked after the field checks, so field errors are shown before the
            // consent prompt.
            if (!check.isChecked()) {
                ToastUtils.showToastWithDuration(mContext, 0, "请勾选并阅读《隐私政策》");
                return;
            }
            // handleMsg dismisses this dialog, since it cancels the dialog on any message.
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestRegister(
                    mHandler,
                    etPhone.getText().toString(),
                    etPwd.getText().toString(),
                    "",
                    etSmsCode.getText().toString(),
                    ""
            );
    }


    /**
     * Wraps runCountdown so that each successful code request can start it on a new Thread.
     */
    private Runnable countdownRunnable = () -> runCountdown();

    /**
     * Every message first dismisses the progress dialog, countdown ticks included. For 1011 it
     * shows the success toast, posts a WeiChatEvent carrying the phone text and the marker
     * register_phone, then finishes. For -1011 it shows msg.obj as the error text.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 1011:
                //注册成功
                ToastUtils.showToast("注册成功");
                WeiChatEvent event = new WeiChatEvent();
                event.setStrSkip(etPhone.getText().toString());
                event.setMsg("register_phone");
                EventBus.getDefault().post(event);
                finish();
                break;
            case -1011:
                //注册失败
                String des1 = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, des1);
                return;
            case 1:
                // Example: at 42 the button reads 42s and ignores clicks. At zero or below it
                // shows the re-send label and becomes clickable again.
                if (countdownSeconds > 0) {
                    sendCodeTV.setText(countdownSeconds + "s");
                    sendCodeTV.setClickable(false);
                } else {
                    sendCodeTV.setText("重新获取");
                    sendCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                    sendCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    sendCodeTV.setClickable(true);
                }
                break;
            // A failed code request shows msg.obj and then sends message 17 to the same handler
            // two seconds later.
            case -104:
                cancelCustomProgressDialog();
                String des = (String) msg.obj;
                ToastUtils.showToast(des);
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case 104:
                countdownSeconds = 61; // 设置初始倒计时时间
                new Thread(countdownRunnable).start(); // 启动倒计时线程
                sendCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showToast("短信验证码已发送");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The back controls close the screen. The login link opens the password login screen and
     * closes this one. Register is ignored while AppUtils.isRepeatClick reports a repeat.
     * Send-code checks the trimmed phone number, whereas attemptRegister checks it untrimmed, and
     * then requests a code with the userRegister type.
     */
    @OnClick({R.id.content_back, R.id.tv_account_login, R.id.btn_eye1, R.id.btn_back, R.id.btn_eye2, R.id.btn_register, R.id.sendCodeTV, R.id.tv_protocol})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_account_login:
                //返回登录
                intent = new Intent(mContext, LoginPwdActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_eye1:
                togglePasswordVisibility(etPwd, btnEye1);
                break;
            case R.id.btn_eye2:
                togglePasswordVisibility(etConfirmPwd, btnEye2);
                break;
            case R.id.btn_register:
                if (!AppUtils.isRepeatClick()) {
                    attemptRegister();
                }
                break;
            case R.id.sendCodeTV:
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneUtils.isValidPhone(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码错误，请重新输入");
                    return;
                }
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestGetCode(mHandler, etPhone.getText().toString().trim(), "userRegister");
                break;
            // Opens the protocol page with type secretExplain.
            case R.id.tv_protocol:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
                break;
        }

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
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_register;
    }
}
