/*
 * Drives a login screen that signs a user in either with a typed account and password or through
 * WeChat authorization, then opens a screen chosen by role. Click listeners set up in initData
 * check the input and the agreement checkbox, fill in placeholder location values when any stored
 * location key is empty, show a progress dialog and pass the request to HttpParameterUtil with
 * mHandler. Replies come back through handleMsg, which hides the dialog first: a what of 103
 * carries a LoginPwdEntry that handleLoginResult stores and uses to pick the next screen, and -103
 * carries an error text. On the WeChat path, openId, unionId and userName are kept from the
 * authorization callback so a later WeiChatEvent can pass them to the bind screen.
 */
package com.welnetec.major.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.MajorCodeLoginActivity;
import com.welnetec.major.biller.MajorRegisteredActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.WeiChatEvent;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.util.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginPwdActivity extends BaseActivity {


    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_pwd_login)
    EditText etPwdLogin;
    @BindView(R.id.btn_eye)
    ImageView btnEye;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.content3)
    RelativeLayout content3;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.content_xy)
    RelativeLayout contentXy;
    @BindView(R.id.btn_login_out)
    MaterialButton btnLoginOut;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_no_account)
    TextView tvNoAccount;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_weChat_login)
    ImageView ivWeChatLogin;

    /**
     * Set by the WeChat authorization callback in fetchPlatformInfo and read later by onEvent;
     * they stay null until that callback has run with non-empty data.
     */
    private String openId, unionId, userName;

    /**
     * Role code that picks the next screen after login; it starts as "0", which falls to the
     * default branch, and is changed only when the server reply carries a non-empty role value.
     */
    private String roleType="0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_login;

    }

    @Override
    protected void initData() {
        // WeChat sign-in needs the app installed and the agreement box checked before the dialog
        // appears; the config asks UMShareAPI to authorize each time user info is fetched, so
        // fetchPlatformInfo runs the full authorization flow.
        ivWeChatLogin.setOnClickListener(view -> {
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
            fetchPlatformInfo(this, SHARE_MEDIA.WEIXIN);
        });
        btnEye.setOnClickListener(view -> {
            togglePasswordVisibility(etPwdLogin, btnEye);
        });
        tvNoAccount.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MajorRegisteredActivity.class));
        });
        // Checks run in order and stop at the first failure: empty account, empty password,
        // password shorter than 6 characters, then the agreement box. The length test counts the
        // untrimmed text, so "  abc  " has length 7 and passes, while the trimmed "abc" is what
        // gets sent.
        btnLoginOut.setOnClickListener(view -> {
            // 账号或密码为空 抖动
            if (TextUtils.isEmpty(etPhoneLogin.getText().toString().trim())) {
                etPhoneLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("手机号码或登录名不能为空");
                return;
            }

            if (TextUtils.isEmpty(etPwdLogin.getText().toString().trim())) {
                etPwdLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("密码不能为空");
                return;
            }

            if (etPwdLogin.getText().toString().length() < 6) {
                etPwdLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToast("密码长度错误");
                return;
            }

            // If any one of the four checked location keys is empty, all five location keys are
            // overwritten: the coordinates and area code become "0" and both addresses become
            // empty, including values that were already set. This runs before the agreement check,
            // so the defaults stay stored even when no login is sent.
            if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
                Logger.debug("tag标签", "未获取到定位信息==========");
                SpUtils.getInstance().putString("key_app_longitude", "0");
                SpUtils.getInstance().putString("key_app_latitude", "0");
                SpUtils.getInstance().putString("KEY_APP_ADCODE", "0");
                SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                SpUtils.getInstance().putString("KEY_APP_ADDRESS", "");
            }
            //勾选协议
            if (!check.isChecked()) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请勾选并阅读《用户使用协议》、《隐私政策》");
                return;
            }
            // The dialog stays up until handleMsg runs on the handler reply.
            showCustomProgressDialog();
            
            // The reply arrives as a Message on mHandler and is handled by handleMsg.
            HttpParameterUtil.getInstance().requestLogin(mHandler, "", etPhoneLogin.getText().toString().trim(), etPwdLogin.getText().toString().trim(), "", "1");
        });
        // Switching to code login finishes this screen, while the register, forget-password and
        // protocol links leave it on the back stack.
        tvCodeLogin.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MajorCodeLoginActivity.class));
            finish();
        });
        tvForgetPassword.setOnClickListener(this::gotoForgetPassword);
        tvProtocol.setOnClickListener(this::gotoPrivacyPolicy);

    }

    /**
     * Every message hides the progress dialog before dispatch, so a what other than 103 or -103
     * only closes the dialog. For 103 the entry is used only when its data is non-null; otherwise
     * the user stays on this screen. For -103 both fields shake and msg.obj is shown as the error
     * text.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 103:
                LoginPwdEntry logins = (LoginPwdEntry) msg.obj;
                if (logins.getData() != null && logins.getData() != null) {
                    handleLoginResult(logins);
                }
                break;
            case -103:
                etPwdLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                etPhoneLogin.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;

        }
    }

    /**
     * The WeChat button and its label are shown only when the stored INITSdk flag is true; a
     * missing flag reads as false and hides both.
     */
    @Override
    protected void initListener() {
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
        // 初始化 EventBus 事件
        initEventBus();
    }

    /**
     * The guard stops a second registration of the same subscriber, which EventBus rejects with an
     * exception.
     */
    private void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the authorization started in fetchPlatformInfo can
        // reach its listener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances initEventBus; release frees what UMShareAPI holds for this activity.
        EventBus.getDefault().unregister(this);// 解绑事件
        UMShareAPI.get(this).release();
    }

    /**
     * Acts only on a non-empty strSkip. The value "WeiChat" opens the bind screen with the
     * identifiers from the last authorization and closes this one. A msg of "register_phone" takes
     * strSkip as a phone number and fills the account field with it.
     */
    @Subscribe
    public void onEvent(WeiChatEvent eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.getStrSkip())) {
            if ("WeiChat".equals(eventMessage.getStrSkip())) {
                Intent intent = new Intent(mContext, WeiChatBindActivity.class);//绑定
                intent.putExtra("openId", openId);
                intent.putExtra("unionId", unionId);
                intent.putExtra("name", userName);
                startActivity(intent);
                finish();
            }
            if ("register_phone".equals(eventMessage.getMsg())) {
                String phone = eventMessage.getStrSkip();
                etPhoneLogin.setText(phone);
            }

        }
    }

    /**
     * Starts WeChat authorization through UMShareAPI. When it completes with data, the listener
     * keeps openid, unionid and name, applies the same location defaults as the password path and
     * sends a login. With null or empty data nothing else happens in this callback.
     */
    public void fetchPlatformInfo(Activity activity, SHARE_MEDIA platform) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.error("授权开始", "onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data != null && !data.isEmpty()) {
                    openId = data.get("openid");
                    unionId = data.get("unionid");
                    userName = data.get("name");
                    // 只记录字段名，不记录令牌等敏感值
                    Logger.verbose(data.keySet().toString());
                    //判断是否获取到定位信息
                    if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
                        SpUtils.getInstance().putString("key_app_longitude", "0");
                        SpUtils.getInstance().putString("key_app_latitude", "0");
                        SpUtils.getInstance().putString("KEY_APP_ADCODE", "0");
                        SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                        SpUtils.getInstance().putString("KEY_APP_ADDRESS", "");
                    }
                    // The unionid goes in the account position with an empty password; the reply
                    // takes the same handleMsg path as password login.
                    HttpParameterUtil.getInstance().requestLogin(mHandler, "", unionId, "", "", "4");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Closes the dialog opened by the WeChat click before telling the user that login
                // failed.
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

    /**
     * Bound to the back button and the back area through LoginPwdActivity_ViewBinding; both just
     * close the screen.
     */
    @OnClick({R.id.btn_back,  R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    private void gotoForgetPassword(View view) {
        startActivity(new Intent(mContext, ForgetPasswordActivity.class));
    }

    /**
     * Passes the extra "type" as "secretExplain" to the protocol web view.
     */
    private void gotoPrivacyPolicy(View view) {
        Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
        intent.putExtra("type", "secretExplain");
        startActivity(intent);
    }

    /**
     * Stores the login first, then signs the user in to analytics with the returned id and
     * registers the mobile and id with ChatManager. Example: a gdRoleValue of "3" sets roleType to
     * "3", opens TakerActivity and sets strSkip "finish3"; "1" or "2" open BillingHomeActivity
     * with "finish2". Any other value only finishes this screen. A null map or empty value keeps
     * the previous roleType, which is "0" on the first login. The MainEvent is posted after the
     * switch in every case, with no strSkip in the default case. The caller ensures getData() is
     * non-null.
     */
    private void handleLoginResult(LoginPwdEntry loginEntry) {
        // 创建 MainEvent 对象
        MainEvent mainEvent = new MainEvent();

        LoginStore.saveLoginInfo(loginEntry);

        // 设置统计信息
        MobclickAgent.onProfileSignIn(loginEntry.getData().getId());

        // 注册用户到聊天管理器
        ChatManager.getInstance().registerUser(loginEntry.getData().getMobile(), loginEntry.getData().getId());
        
        // 获取用户扩展信息，判断角色
        LoginPwdEntry.DataBean.UserExtMapBean userExtMap = loginEntry.getData().getUserExtMap();
        if (userExtMap != null) {
            // 获取角色类型
            if (!TextUtils.isEmpty(userExtMap.getGdRoleValue())) {
                roleType = userExtMap.getGdRoleValue();
            }
        }


        // 根据角色类型跳转到不同界面
        switch (roleType) {
            case "1":
            case "2":
                mainEvent.setStrSkip("finish2");
                startActivity(new Intent(mContext, BillingHomeActivity.class));
                finish();
                // Called right after finish so the fade pair applies as this screen closes.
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

        // 发送事件通知其他组件
        EventBus.getDefault().post(mainEvent);
    }

    /**
     * Flips between plain text and password input by matching the exact combined flags; any other
     * input type counts as visible and is switched to password. Setting the text again and
     * selecting to its end puts the cursor back at the end after the input type changes.
     */
    private void togglePasswordVisibility(EditText editText, ImageView toggleIcon) {
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setText(editText.getText());
            editText.setSelection(editText.getText().length());
            toggleIcon.setImageResource(R.mipmap.icon_xs_pwd_bg);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            toggleIcon.setImageResource(R.mipmap.icon_no_xs_pwd_bg);
            editText.setText(editText.getText());
            editText.setSelection(editText.getText().length());
        }
    }
}
