/*
 * Binds a phone number to the account identity passed in the launching Intent (openId, unionId and
 * name), then logs in and opens a screen chosen by the user's role. Tapping the code view checks
 * the phone and asks for an SMS code. A 104 reply starts a worker thread that posts one tick
 * message per second to drive the countdown label. Tapping bind checks the phone and code, fills
 * in default location preferences if any are missing, and sends the bind request. A 282 reply
 * triggers a login by unionId, and a 103 reply with data is stored and routed. Every reply and
 * tick arrives on mHandler and goes through handleMsg.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;

public class WeiChatBindActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_weixin_bind)
    Button btnWeixinBind;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    /**
     * These are read once in initView and passed unchanged to the bind request. unionId is also
     * reused for the follow-up login, and a missing extra leaves the field null.
     */
    private String openId;
    private String unionId;
    private String wechatName;

    /**
     * Stays "0", which routes to the plain finish branch, unless the login data carries a
     * non-empty role value. A value set by one login stays in place for later ones.
     */
    private String gdRoleValue = "0";
    @BindView(R.id.tv_bind_code)
    TextView sendCodeTV;
    /**
     * Written by the worker thread and reset on the UI thread when each 104 reply arrives.
     * handleMsg reads it on each tick to choose the label.
     */
    private int countdown = 61;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wexin_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        wechatName = getIntent().getStringExtra("name");
    }

    // Posts one countdown tick per second until the counter runs out
    private void runCountdown() {
        // With countdown at 61, the test sees 61 to 1 and decrements before each post, so 61 ticks
        // are sent. The first tick usually reads 60 and the last reads 0, which restores the
        // label. The loop exits with countdown at -1.
        while (countdown-- > 0) {
            mHandler.sendEmptyMessage(defaultValue);
            try {
                // The sleep paces the ticks at about one per second. An interrupt is only printed
                // and the loop keeps counting.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This is a constant variable, so it can serve as a case label in handleMsg. Its value 1 is
     * the message code for a countdown tick.
     */
    private final int defaultValue = 1;
    /**
     * The Runnable is kept as a field so each 104 reply can start a fresh Thread that runs the
     * same countdown.
     */
    private Runnable r = () -> runCountdown();

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.btn_weixin_bind, R.id.tv_bind_code, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                this.finish();
                break;
            case R.id.btn_weixin_bind:
                // The checks run in order: phone not blank, phone accepted by PhoneUtils.isMobile,
                // code not blank. The first failure shows a toast and returns before any dialog or
                // request.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneUtils.isMobile(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码错误，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }

                // If any one of the four location preferences is empty, all five are rewritten.
                // Longitude, latitude and adcode become "0", and both address keys become "".
                // Because KEY_APP_ADDRESS is written empty, this branch runs again on later taps
                // until an address is stored elsewhere.
                if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) ||
                        TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", ""))||
                        TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", "")) ||
                        TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
                    SpUtils.getInstance().putString("key_app_longitude", "0");
                    SpUtils.getInstance().putString("key_app_latitude", "0");
                    SpUtils.getInstance().putString("KEY_APP_ADCODE", "0");
                    SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                    SpUtils.getInstance().putString("KEY_APP_ADDRESS", "");
                }

                // The dialog stays up until the next message of any kind reaches handleMsg, which
                // cancels it first.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserWeiChatBind(mHandler, etPhone.getText().toString(), etPwd.getText().toString(), openId, unionId, wechatName);
                break;
            case R.id.tv_bind_code:
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneUtils.isMobile(etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("手机号码错误，请重新输入");
                    return;
                }
                showCustomProgressDialog();
                // The code request sends the trimmed phone with the type "smsLogin". Only a 104
                // reply starts the countdown, so a failed request leaves the label unchanged.
                HttpParameterUtil.getInstance().requestGetCode(mHandler, etPhone.getText().toString().trim(), "smsLogin");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // This runs for every message, including the once-a-second countdown ticks. So a tick
        // arriving during a bind request also closes the dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -282:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -103:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -104:
                ToastUtils.showToast((String) msg.obj);
                // After showing the error, message 17 is scheduled two seconds later on the same
                // handler.
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case 104:
                // The counter is reset before the thread starts, so the new run begins from 61
                // again. Its first label reads 60s.
                countdown = 61;
                new Thread(r).start();
                sendCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showToast("短信验证码已发送");
                break;
            // While the count is positive, the label shows the seconds left and the view ignores
            // taps. At 0 it restores the retry text, the styling and clickability. The view stays
            // tappable from the 104 reply until the first tick arrives.
            case defaultValue:
                if (countdown > 0) {
                    sendCodeTV.setText(String.valueOf(countdown) + "s");
                    sendCodeTV.setClickable(false);
                } else {
                    sendCodeTV.setText("重新获取");
                    sendCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                    sendCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    sendCodeTV.setClickable(true);
                }
                break;
            case 282:
                // The binding is recorded in preferences first. Then a login is requested with
                // unionId and login type "4", and its 103 reply returns here.
                SpUtils.getInstance().putString("IS_BIND_WECHAT", "1");
                HttpParameterUtil.getInstance().requestLogin(mHandler, "", unionId, "", "", "4");
                break;
            case 103:
                LoginPwdEntry loginPwdEntry = (LoginPwdEntry) msg.obj;
                // A reply without an entry or its data is ignored, so the screen stays open.
                if (loginPwdEntry!=null&&loginPwdEntry.getData()!=null){

                    saveLoginAndNavigate(loginPwdEntry);
                }
                break;
        }
    }

    /**
     * The login is saved, the sign-in is reported to MobclickAgent under the user id, and the user
     * is registered with ChatManager by mobile and id. Then a destination is picked from
     * gdRoleValue. Roles "1" and "2" open BillingHomeActivity with strSkip "finish2", "3" opens
     * TakerActivity with "finish3", and any other value only closes this screen. finish() does not
     * end the method, so the MainEvent is posted on every path, with strSkip unset in the default
     * case.
     */
    private void saveLoginAndNavigate(LoginPwdEntry loginPwdEntry) {
        MainEvent mainEvent = new  MainEvent();
        LoginStore.saveLoginInfo(loginPwdEntry);
        MobclickAgent.onProfileSignIn(loginPwdEntry.getData().getId());
        ChatManager.getInstance().registerUser(loginPwdEntry.getData().getMobile(),loginPwdEntry.getData().getId());
        LoginPwdEntry.DataBean.UserExtMapBean userExtMap = loginPwdEntry.getData().getUserExtMap();
        // A missing extension map or an empty role value keeps the current gdRoleValue, so a first
        // login falls back to "0".
        if (userExtMap!=null&&!TextUtils.isEmpty(userExtMap.getGdRoleValue()))
            gdRoleValue = userExtMap.getGdRoleValue();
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
        EventBus.getDefault().post(mainEvent);
    }
    @Override
    public void toggleSoftInput(View view) {
        h.c(WeiChatBindActivity.this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(WeiChatBindActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(WeiChatBindActivity.this, view);
    }
}
