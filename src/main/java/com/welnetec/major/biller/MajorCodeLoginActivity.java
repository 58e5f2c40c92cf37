/*
 * Runs the SMS-code login screen: the user enters a phone number, requests a code, then submits
 * phone and code, or instead authorizes through WeChat via the Umeng share SDK. Requests go
 * through HttpParameterUtil with mHandler, and their results arrive as Messages that handleMsg
 * dispatches by what-code to start the resend countdown, show errors or finish the login. A
 * background thread feeds the same handler one tick per second to drive the resend button. On a
 * successful login the role value picks the next screen and a MainEvent is posted on EventBus,
 * while a WeiChatEvent received here hands the captured WeChat identity to the binding screen
 * instead.
 */
package com.welnetec.major.biller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.activity.WeiChatBindActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.WeiChatEvent;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MajorCodeLoginActivity extends BaseActivity {
    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.sendCodeTV)
    TextView sendCodeTV;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.btn_login_out)
    MaterialButton btnLoginOut;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_no_account)
    TextView tvNoAccount;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_weChat_login)
    ImageView ivWeChatLogin;
    @BindView(R.id.content_xy)
    RelativeLayout contentXy;
    /**
     * Seconds left before a new code can be requested; message 104 resets it to 61, runcountdown
     * decrements it on a background thread, and handleMsg reads it on the main thread to label
     * sendCodeTV.
     */
    private int countdown = 61;
    /**
     * Role from the last login response; it keeps its previous value, initially "0", when the
     * response has no userExtMap or an empty role, and "0" falls into the default branch of the
     * routing switch.
     */
    private String gdRoleValue = "0";
    /**
     * Set in the WeChat authorization callback and forwarded to the bind screen by onEvent, so
     * they are still null if that event arrives before any authorization completed.
     */
    private String openId;
    private String unionId;
    private String wechatName;

    /**
     * Checks the phone number for emptiness first and then format, shaking the field and showing a
     * toast on failure; on success it shows the progress dialog, which handleMsg closes on the
     * next message, and requests a code of kind "smsLogin".
     */
    private void code(View view) {
        if (TextUtils.isEmpty(etPhoneLogin.getText().toString().trim())) {
            etPhoneLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
            ToastUtils.showToast("手机号码不能为空");
            return;
        }
        if (!PhoneUtils.isMobileNumber(etPhoneLogin.getText().toString().trim())) {
            etPhoneLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
            ToastUtils.showToast("手机号码错误，请重新输入");
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestGetCode(mHandler, etPhoneLogin.getText().toString().trim(), "smsLogin");
    }

    /**
     * What-code for countdown ticks; it has to differ from the 103, -103, 104 and -104 codes
     * handled in handleMsg.
     */
    private final int defaultWhat = 0x01;

    // 每秒发送一次倒计时消息
    private void runcountdown() {
        // The post-decrement tests the old value: starting from 61 the thread sends 61 ticks, with
        // countdown at 60 for the first and 0 for the last, which makes handleMsg restore the
        // button; the loop then exits with countdown at -1.
        new Thread(() -> {
            while (countdown-- > 0) {
                mHandler.sendEmptyMessage(defaultWhat);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Checks phone, code and the agreement box in that order; any failed check returns without
     * sending a request or showing the progress dialog.
     */
    private void login() {
        if (TextUtils.isEmpty(etPhoneLogin.getText().toString().trim())) {
            etPhoneLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
            ToastUtils.showToast("手机号码不能为空");
            return;
        }
        if (!PhoneUtils.isMobileNumber(etPhoneLogin.getText().toString().trim())) {
            etPhoneLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
            ToastUtils.showToast("手机号码错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
            etSmsCode.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        // 定位信息不全时写入默认值
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
            SpUtils.getInstance().putString("key_app_longitude", "0");
            SpUtils.getInstance().putString("key_app_latitude", "0");
            SpUtils.getInstance().putString("KEY_APP_ADCODE", "0");
            SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
            SpUtils.getInstance().putString("KEY_APP_ADDRESS", "");
        }
        if (!check.isChecked()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请勾选并阅读《隐私政策》");
            return;
        }

        showCustomProgressDialog();
        // Sends the phone number and SMS code with empty strings in the other two text slots and
        // login type "2"; the WeChat path reuses this call with type "4".
        HttpParameterUtil.getInstance().requestLogin(mHandler, "", etPhoneLogin.getText().toString().trim(), "", etSmsCode.getText().toString().trim(), "2");
    }

    /**
     * Receives a response whose data handleMsg has already checked for null: it stores the login,
     * signs the user id in for analytics and registers the mobile and id with ChatManager, then
     * routes by role.
     */
    private void onLoginSuccess(LoginPwdEntry body) {
        MainEvent mainEvent = new MainEvent();
        LoginPwdEntry.DataBean.UserExtMapBean userExtMap;
        LoginStore.saveLoginInfo(body);
        MobclickAgent.onProfileSignIn(body.getData().getId());
        ChatManager.getInstance().registerUser(body.getData().getMobile(), body.getData().getId());
        userExtMap = body.getData().getUserExtMap();
        if (userExtMap != null && !TextUtils.isEmpty(userExtMap.getGdRoleValue())) {
            gdRoleValue = userExtMap.getGdRoleValue();
        }
        // Roles "1" and "2" open BillingHomeActivity with strSkip "finish2", "3" opens
        // TakerActivity with "finish3", and any other value only closes this screen. For example a
        // response with gdRoleValue "3" starts TakerActivity and posts a MainEvent carrying
        // "finish3".
        switch (gdRoleValue) {
            case "1":
            case "2":
                mainEvent.setStrSkip("finish2");
                startActivity(new Intent(mContext, BillingHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case "3":
                mainEvent.setStrSkip("finish3");
                startActivity(new Intent(mContext, TakerActivity.class));
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
        // Posted after finish() in every branch; in the default branch the event carries no
        // strSkip.
        EventBus.getDefault().post(mainEvent);
    }
    /**
     * 第三方登录微信
     */
    public void loginWithWeChat(Activity activity, SHARE_MEDIA platform) {
        // Asks the SDK for the user's profile on the given platform; the answer arrives in the
        // listener below, which depends on onActivityResult forwarding results to UMShareAPI.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.error("授权开始", "onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA plat, int action, Map<String, String> data) {
                // A null or empty result map does nothing here, so the progress dialog opened in
                // onViewClicked stays up until another message reaches handleMsg.
                if (null != data && !data.isEmpty()) {
                    openId = data.get("openid");
                    unionId = data.get("unionid");
                    wechatName = data.get("name");
                    // Logs only the key names of the returned map.
                    Logger.verbose(data.keySet().toString());
                    if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
                        SpUtils.getInstance().putString("key_app_longitude", "0");
                        SpUtils.getInstance().putString("key_app_latitude", "0");
                        SpUtils.getInstance().putString("KEY_APP_ADCODE", "0");
                        SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                        SpUtils.getInstance().putString("KEY_APP_ADDRESS", "");
                    }
                    // Logs in with the unionid in the phone slot and type "4"; the reply goes to
                    // the same handler as the SMS login, so onLoginSuccess handles both.
                    HttpParameterUtil.getInstance().requestLogin(mHandler, "", unionId, "", "", "4");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Both error and cancel close the progress dialog before telling the user.
                cancelCustomProgressDialog();
                ToastUtils.showToast("登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast("取消登录");
                cancelCustomProgressDialog();
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message, including each countdown tick, closes the progress dialog first, so a
        // tick arriving while a request is pending also hides it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 103:
                // 103 carries a LoginPwdEntry; a null body or null data is ignored without any
                // message.
                LoginPwdEntry body = (LoginPwdEntry) msg.obj;
                if (body != null && body.getData() != null) {
                    onLoginSuccess(body);
                }
                break;
            case -103:
                // -103 and -104 carry a text that is shown as a toast.
                String m = (String) msg.obj;
                ToastUtils.showToast(m);
                break;
            case defaultWhat:
                // While countdown is above 0 the label shows the seconds and the view stays
                // unclickable; at 0 or below the label, color and background are reset and it can
                // be pressed again.
                if (countdown > 0) {
                    sendCodeTV.setText(countdown + "s");
                    sendCodeTV.setClickable(false);
                } else {
                    sendCodeTV.setText("重新获取");
                    sendCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                    sendCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    sendCodeTV.setClickable(true);
                }
                break;
            case 104:
                // 104 restarts the countdown from 61 and starts a new ticking thread.
                countdown = 61;
                runcountdown();
                sendCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showToastWithDuration(mContext, 0, "短信验证码已发送，请注意查收");
                break;
            case -104:
                ToastUtils.showToast((String) msg.obj);
                // Schedules message 17 after 2000 ms; in this method 17 falls into the default
                // branch.
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_code_login;
    }

    @Override
    protected void initData() {
        // Opens registration without finishing this screen; the binding also routes this view to
        // onViewClicked, and a View keeps only one click listener, so whichever is set last takes
        // effect.
        tvNoAccount.setOnClickListener(v -> startActivity(new Intent(mContext, MajorRegisteredActivity.class)));
    }

    @Override
    protected void initListener() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // WeChat login controls are shown only when the "INITSdk" preference is true.
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            tv.setVisibility(View.VISIBLE);
            ivWeChatLogin.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
            ivWeChatLogin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The code button is wired here rather than in onViewClicked, and code() is the only place
        // a code request starts.
        sendCodeTV.setOnClickListener(this::code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so the WeChat authorization callback can
        // complete.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and releases the SDK instance held for this activity.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Subscribe
    public void onEvent(WeiChatEvent weiChatEvent) {
        // Only the "WeiChat" skip value reacts: it passes the openId, unionId and name captured in
        // onComplete to WeiChatBindActivity and closes this screen.
        if (!TextUtils.isEmpty(weiChatEvent.getStrSkip())) {
            if ("WeiChat".equals(weiChatEvent.getStrSkip())) {
                Intent intent = new Intent(mContext, WeiChatBindActivity.class);
                intent.putExtra("openId", openId);
                intent.putExtra("unionId", unionId);
                intent.putExtra("name", wechatName);
                startActivity(intent);
                finish();
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_login_out, R.id.tv_no_account, R.id.tv_pwd_login, R.id.tv_protocol, R.id.iv_weChat_login, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login_out:
                // isRepeatClick filters rapid repeats of the login button on top of the binding's
                // debouncing listener.
                if (!AppUtils.isRepeatClick()) {
                    login();
                }
                break;
            case R.id.tv_pwd_login:
                // Password login and registration replace this screen, while the protocol page
                // opens on top of it.
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                finish();
                break;
            case R.id.tv_no_account:
                startActivity(new Intent(mContext, MajorRegisteredActivity.class));
                finish();
                break;
            case R.id.iv_weChat_login:
                // WeChat login needs the app installed and the agreement box checked; only then is
                // the progress dialog shown, a new share config with isNeedAuthOnGetUserInfo(true)
                // applied, and the profile request started.
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                if (!check.isChecked()) {
                    ToastUtils.showToast("请勾选并阅读《隐私政策》");
                    return;
                }
                showCustomProgressDialog();
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                loginWithWeChat(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_protocol:
                // The screen is not finished here, so going back from the protocol page returns to
                // this login.
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
