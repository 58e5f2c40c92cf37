/*
 * Drives SMS-code login. The user enters a phone number and requests a code tagged "smsLogin", and
 * a worker-thread countdown then locks the send button for 60 seconds. The login button validates
 * phone, code, stored location and the agreement box before sending the request, and handleMsg
 * receives both the ticks and the server replies. On a reply with user data, onLoginSuccess stores
 * the session, signs in analytics and chat, posts MainEvent and closes the screen. The other links
 * open registration, password reset, password login or the agreement pages.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnetec.major.R;
import com.welnetec.major.biller.MajorRegisteredActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;

public class LoginCodeActivity extends BaseActivity {
    private RelativeLayout backLayout;//返回布局
    private EditText phoneInput;//手机号码输入框
    private EditText codeInput;//验证码输入框
    private TextView sendCodeView;//发送验证码按钮
    private TextView registerView;//立即注册
    private Button loginButton;//登录按钮
    private TextView pwdLoginView;//密码登录方式
    private TextView forgetPwdView;//忘记密码
    private CheckBox agreeCheck;//同意协议勾选
    private TextView userProtocolView;//用户协议
    private TextView privacyView;//隐私协议
    /**
     * Seconds left until a new code may be requested. It is shared between the countdown thread
     * and handleMsg, and each successful send resets it to 61 so the first tick reads "60s".
     */
    private int countdown = 61;
    private final int tickWhat = 1;

    private Runnable countdownTask = () -> runCountdown();

    private void goPwdLogin(View v) {
        // Replaces this screen with password login rather than stacking it, so going back does not
        // return here.
        Intent intent = new Intent(mContext, LoginPwdActivity.class);
        startActivity(intent);
        finish();
    }

    private void runCountdown() {
        // Posts 60 ticks a second apart starting from 61. The first shows "60s", and the last is
        // posted with the field at 0, which switches the button back to resend. Interrupts are
        // logged and ignored.
        while (countdown-- > 0) {
            mHandler.sendEmptyMessage(tickWhat);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    private void onLoginSuccess(LoginPwdEntry loginInfo) {
        // handleMsg calls this only when getData() is non-null, which the id and mobile reads
        // below require. The info is stored before MainEvent is posted.
        LoginStore.saveLoginInfo(loginInfo);
        MobclickAgent.onProfileSignIn(loginInfo.getData().getId());

        ChatManager.getInstance().registerUser(loginInfo.getData().getMobile(), loginInfo.getData().getId());
        EventBus.getDefault().post(new MainEvent());
        finish();
        // Called after finish so the closing transition uses these slide animations instead of the
        // default.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are looked up by hand, and initData sets listeners on them, so initData needs this
        // to have run first or the fields are null. The code field's id is et_pwd and the register
        // link's id is protocol.
        backLayout = (RelativeLayout) findViewById(R.id.content_back);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        codeInput = (EditText) findViewById(R.id.et_pwd);
        sendCodeView = (TextView) findViewById(R.id.sendCodeTV);
        registerView = (TextView) findViewById(R.id.protocol);
        loginButton = (Button) findViewById(R.id.btn_code_login);
        pwdLoginView = (TextView) findViewById(R.id.tv_pwd_login);
        forgetPwdView = (TextView) findViewById(R.id.tv_forget_password);
        agreeCheck = (CheckBox) findViewById(R.id.check);
        userProtocolView = (TextView) findViewById(R.id.tv_user_protocol);
        privacyView = (TextView) findViewById(R.id.tv_protocol);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Closes the progress dialog on every message, ticks included.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 104://获取验证码
                // Resets the shared counter and starts a fresh ticking thread each time a code is
                // sent.
                countdown = 61;
                new Thread(countdownTask).start();
                sendCodeView.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeView.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "短信验证码已发送，请注意查收");
                break;
            case tickWhat:
                // Zero or below means the countdown is over: the text becomes the resend prompt
                // and clicks are allowed again.
                if (countdown > 0) {
                    sendCodeView.setText(String.valueOf(countdown) + "s");
                    sendCodeView.setClickable(false);
                } else {
                    sendCodeView.setText("重新获取");
                    sendCodeView.setTextColor(getResources().getColor(R.color.bg_text));
                    sendCodeView.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    sendCodeView.setClickable(true);
                }

                break;
            case -104:
                ToastUtils.showToast((String) msg.obj);
                // Posts what=17 two seconds later; this switch has no case for it.
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case 103://短信验证码登录
                LoginPwdEntry info = (LoginPwdEntry) msg.obj;
                // A reply without user data is dropped, leaving only the dismissed dialog.
                if (info != null && info.getData() != null) {

                    onLoginSuccess(info);
                }
                break;
            case -103:
                // Shows the server's error text carried in msg.obj; the inputs and countdown are
                // left as they are.
                ToastUtils.showToast((String) msg.obj);
                break;
        }

    }

    @Override
    protected void initData() {
        //返回
        backLayout.setOnClickListener(v -> {
            finish();
        });

        //获取短信验证码
        sendCodeView.setOnClickListener(v -> {
            // The send button checks only the phone, first for empty and then for format via
            // PhoneUtils, and shakes the field on either failure.
            if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("手机号码不能为空");

                return;
            }

            if (!PhoneUtils.isPhoneNumber(phoneInput.getText().toString().trim())) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("手机号码错误，请重新输入");
                return;
            }

            showCustomProgressDialog();
            // Sends the trimmed number with the tag "smsLogin"; case 104 in handleMsg starts the
            // countdown.
            HttpParameterUtil.getInstance().requestGetCode(mHandler, phoneInput.getText().toString().trim(),"smsLogin");
        });

        //立即注册
        registerView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MajorRegisteredActivity.class);
            startActivity(intent);

            // Finishes so registration replaces the login page rather than sitting above it.
            finish();

        });

        //登录
        loginButton.setOnClickListener(v -> {
            // Checks run in a fixed order and stop at the first failure: empty phone, phone
            // format, empty code, then location defaults, then the agreement box. Only the first
            // three shake a field.
            if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("手机号码不能为空");

                return;
            }

            if (!PhoneUtils.isPhoneNumber(phoneInput.getText().toString().trim())) {
                phoneInput.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("手机号码错误，请重新输入");
                return;
            }

            if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
                codeInput.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("验证码不能为空");
                return;
            }
            // If any one of longitude, latitude, address or adcode is empty, all of them are
            // overwritten. Coordinates and adcode become "0", and the address and last short
            // address become empty. For example, a missing address alone still resets stored
            // coordinates to "0". This runs before the agreement check, so it happens even when
            // login then stops there.
            if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", ""))
                    || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
                SpUtils.getInstance().putString("key_app_longitude", "0");
                SpUtils.getInstance().putString("key_app_latitude", "0");
                SpUtils.getInstance().putString("KEY_APP_ADCODE", "0");
                SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS","");
                SpUtils.getInstance().putString("KEY_APP_ADDRESS","");
            }

            if (!agreeCheck.isChecked()) {
                ToastUtils.showToastWithDuration(mContext,Toast.LENGTH_SHORT,"请勾选并阅读《用户使用协议》、《隐私政策》");
                return;
            }

            showCustomProgressDialog();
            // Phone and code fill the second and fourth arguments, with empty strings in the first
            // and third and "2" last. The 103 and -103 cases in handleMsg take the reply.
            HttpParameterUtil.getInstance().requestLogin(mHandler,
                    "",
                    phoneInput.getText().toString().trim(),
                    "",
                    codeInput.getText().toString().trim(),
                    "2");
        });

        //忘记密码
        forgetPwdView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
            startActivity(intent);
            // Like registration, password reset replaces this screen instead of stacking above it.
            finish();
        });

        //密码登录
        pwdLoginView.setOnClickListener(v -> goPwdLogin(v));

        //隐私协议
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, ProtocolWebViewActivity.class);
                // The "type" extra "secretExplain" is what separates this link from the
                // user-agreement link, which sends "useAgreement". Unlike the other links, this
                // screen stays open underneath.
                intent.putExtra("type","secretExplain");
                startActivity(intent);
            }
        });

        //用户协议
        userProtocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type","useAgreement");
                startActivity(intent);
            }
        });
    }
}
