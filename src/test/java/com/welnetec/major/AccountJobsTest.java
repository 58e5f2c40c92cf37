/*
 * Drives the app's account screens under Robolectric the way a user would: each test builds the
 * activity that opens the job, types into its fields, clicks its buttons, and checks the toast,
 * the next started intent or the values saved in SpUtils. Requests go to StubServer, which setUp
 * starts before every test after TestState and the stored login are reset, and tearDown stops, so
 * no test sees another's accounts or session. Screens are chained by taking the intent one
 * activity started and building the next activity from it, so extras travel as they would in the
 * app. Validation tests press submit again after filling each further field, so their toast order
 * pins the order in which each screen checks its inputs. Waiting, clicking, signing in and finding
 * fragments come from the statically imported Jobs helpers; the few helpers at the end type text,
 * pause, build intents and read what a web view was given.
 */
package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welnetec.major.activity.AboutActivity;
import com.welnetec.major.activity.ChangeCompleteActivity;
import com.welnetec.major.activity.ChatActivity;
import com.welnetec.major.activity.ChangePhone2Activity;
import com.welnetec.major.activity.ChangePhoneActivity;
import com.welnetec.major.activity.ChangePwdActivity;
import com.welnetec.major.activity.ForgetPasswordActivity;
import com.welnetec.major.activity.ArticleListActivity;
import com.welnetec.major.activity.CustomerServiceActivity;
import com.welnetec.major.activity.DescriptionActivity;
import com.welnetec.major.activity.EditInfoActivity;
import com.welnetec.major.activity.FeedbackActivity;
import com.welnetec.major.activity.H5WebViewActivity;
import com.welnetec.major.activity.HomeAdWebViewActivity;
import com.welnetec.major.activity.HtmlTextActivity;
import com.welnetec.major.activity.LogOutActivity;
import com.welnetec.major.activity.LogOutCodeActivity;
import com.welnetec.major.activity.LogOutFailActivity;
import com.welnetec.major.activity.LogOutSuccessActivity;
import com.welnetec.major.activity.LoginCodeActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.NewAccountSecurityActivity;
import com.welnetec.major.activity.NewSettingActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.activity.QrCodeActivity;
import com.welnetec.major.activity.RealNameActivity;
import com.welnetec.major.activity.SettingLoginNameActivity;
import com.welnetec.major.activity.TeamWebViewActivity;
import com.welnetec.major.activity.TestWebViewActivity;
import com.welnetec.major.activity.WebViewActivity;
import com.welnetec.major.activity.WeiChatBindActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.MajorCodeLoginActivity;
import com.welnetec.major.biller.MajorRegisteredActivity;
import com.welnetec.major.biller.MyRoleSelectActivity;
import com.welnetec.major.biller.OrderSettingActivity;
import com.welnetec.major.biller.RoleSelectActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.fragment.NeedsList4Fragment;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.activity.NewRealNameActivity;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;
import com.welnetec.major.orderTransaction.dialog.PermissionFragment;
import com.welnetec.major.orderTransaction.dialog.ProcessDialogFragment;
import com.welnetec.major.orderTransaction.dialog.ProtocolDialogFragment;
import com.welnetec.major.orderTransaction.dialog.UserDialogFragment;
import com.welnetec.major.orderTransaction.dialog.VerificationDialogFragment;
import com.welnetec.major.orderTransaction.fragment.TakerFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.SpUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

/**
 * The account jobs, each from the screen that opens it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Account that signs in with password 123456; the tests expect it to come back as user id "1"
     * and land on BillingHomeActivity.
     */
    private static final String CUSTOMER = "13800000001";
    /**
     * Account that signs in as user id "2", lands on TakerActivity, shows the role 师傅 and is
     * already real-name verified (see settingsShowTheAccountAndLogOut).
     */
    private static final String WORKER = "13800000002";
    /**
     * Number with no account when a test starts: the register tests create it, and
     * changeThePhoneInTwoSteps moves CUSTOMER's account onto it.
     */
    private static final String NEW_PHONE = "13900000009";
    /**
     * ID number the real-name tests submit as valid; realNameChecksItsFields changes one character
     * of it to get refusals.
     */
    private static final String ID_CARD = "510107198506120031";

    @Before
    public void setUp() throws Exception {
        // Started for every test because several tests change CUSTOMER's account (password, phone,
        // cancellation) while later tests still expect password 123456.
        StubServer.start(0);
        TestState.reset();
        // Every test starts signed out; tests that need a session call login first, and the
        // refusal tests check that no token gets saved.
        LoginStore.clearLoginInfo();
    }

    @After
    public void tearDown() {
        // Pairs with the start in setUp so the next test can start its own server.
        StubServer.stop();
    }

    @Test
    public void loginWithPasswordOpensTheCustomerHome() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        type(activity, R.id.et_phone_login, CUSTOMER);
        type(activity, R.id.et_pwd_login, "123456");
        ((CheckBox) activity.findViewById(R.id.check)).setChecked(true);
        activity.findViewById(R.id.btn_login_out).performClick();

        // The login reply arrives asynchronously, so the test waits for the next started activity
        // instead of reading it at once.
        Intent next = waitForNext(activity);
        assertEquals(BillingHomeActivity.class.getName(), next.getComponent().getClassName());
        // User id "1" in SpUtils shows the server's login answer was stored, not only that a
        // screen opened.
        assertEquals("1", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        // The login screen finishes itself after starting the home screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginWithPasswordChecksItsFields() {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // With every field empty the phone check fires first; each later click fills one more
        // field, so the toasts follow the screen's order: phone or login name, password present,
        // password length, agreement box, then the server.
        click(activity, R.id.btn_login_out);
        assertEquals("手机号码或登录名不能为空", toast());
        type(activity, R.id.et_phone_login, CUSTOMER);
        click(activity, R.id.btn_login_out);
        assertEquals("密码不能为空", toast());
        // Three characters fails the length check; 654321 passes it but is not CUSTOMER's password
        // 123456, so only the server refuses it.
        type(activity, R.id.et_pwd_login, "123");
        click(activity, R.id.btn_login_out);
        assertEquals("密码长度错误", toast());
        type(activity, R.id.et_pwd_login, "654321");
        click(activity, R.id.btn_login_out);
        assertEquals("请勾选并阅读《用户使用协议》、《隐私政策》", toast());
        ((CheckBox) activity.findViewById(R.id.check)).setChecked(true);
        click(activity, R.id.btn_login_out);
        // The refusal comes back from the server, so the toast is awaited rather than read
        // straight after the click.
        waitFor(() -> "密码错误".equals(toast()));
        // A refused login leaves the token empty in SpUtils.
        assertEquals("", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));
    }

    @Test
    public void chooseARoleLandsOnThatRolesHome() {
        login(CUSTOMER);
        RoleSelectActivity select = Robolectric.buildActivity(RoleSelectActivity.class).setup().get();
        // content_sf picks the master role: the screen opens TakerActivity and saves ROLE_VALUE
        // "3".
        click(select, R.id.content_sf);
        assertEquals(TakerActivity.class.getName(), waitForNext(select).getComponent().getClassName());
        assertEquals("3", SpUtils.getInstance().getString("ROLE_VALUE", ""));

        // the settings' "switch role" screen shows the role now held and switches back
        MyRoleSelectActivity mine = Robolectric.buildActivity(MyRoleSelectActivity.class).setup().get();
        TextView role = mine.findViewById(R.id.tv_role);
        // The role line is filled after a request, so the test waits until it has any text before
        // comparing it.
        waitFor(() -> role.getText().length() > 0);
        assertEquals("您当前的身份是：师傅", role.getText().toString());
        // content_fd switches back: BillingHomeActivity opens and ROLE_VALUE becomes "1" again.
        click(mine, R.id.content_fd);
        assertEquals(BillingHomeActivity.class.getName(), waitForNext(mine).getComponent().getClassName());
        assertEquals("1", SpUtils.getInstance().getString("ROLE_VALUE", ""));
    }

    @Test
    public void registerWithPhoneAndSmsCode() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        login.findViewById(R.id.tv_no_account).performClick();
        // Taking the intent the login screen started, rather than a fresh one, keeps whatever
        // extras it put on it for the registration screen.
        Intent open = shadowOf(login).getNextStartedActivity();
        MajorRegisteredActivity register = Robolectric.buildActivity(MajorRegisteredActivity.class, open).setup().get();
        type(register, R.id.et_phone, NEW_PHONE);
        click(register, R.id.sendCodeTV);
        waitFor(() -> "短信验证码已发送".equals(toast()));
        // StubServer.smsCode gives the code the server expects for NEW_PHONE after the send above,
        // so no message has to be read.
        type(register, R.id.et_sms_code, StubServer.smsCode(NEW_PHONE));
        type(register, R.id.et_pwd, "abc123");
        type(register, R.id.et_confirm_pwd, "abc123");
        ((CheckBox) register.findViewById(R.id.check)).setChecked(true);
        click(register, R.id.btn_register);
        // The registration screen finishing is the sign the server accepted the account.
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
        // the login screen takes the new phone, and the new password signs in
        assertEquals(NEW_PHONE, ((EditText) login.findViewById(R.id.et_phone_login)).getText().toString());
        type(login, R.id.et_pwd_login, "abc123");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_login_out);
        waitFor(login::isFinishing);
        // KEY_APP_PHONE holding NEW_PHONE shows the new account, not CUSTOMER's, signed in.
        assertEquals(NEW_PHONE, SpUtils.getInstance().getString("KEY_APP_PHONE", ""));
    }

    @Test
    public void registerChecksItsFields() {
        MajorRegisteredActivity register = Robolectric.buildActivity(MajorRegisteredActivity.class).setup().get();
        // Order of checks pinned here: phone empty, phone format (checked by the send-code
        // button), SMS code empty, password length 6 to 20, confirmation match, privacy agreement,
        // then the server.
        click(register, R.id.btn_register);
        assertEquals("手机号码不能为空", toast());
        // Five digits fails the phone format check, which the send-code button runs before any
        // request.
        type(register, R.id.et_phone, "12345");
        click(register, R.id.sendCodeTV);
        assertEquals("手机号码错误，请重新输入", toast());
        type(register, R.id.et_phone, CUSTOMER);
        click(register, R.id.btn_register);
        assertEquals("短信验证码不能为空", toast());
        // 000000 only has to pass the local checks; the server refuses it since no code was sent.
        type(register, R.id.et_sms_code, "000000");
        type(register, R.id.et_pwd, "12345");
        click(register, R.id.btn_register);
        // 12345 has five characters, one short of the 6 to 20 range.
        assertEquals("输入6~20位的密码", toast());
        type(register, R.id.et_pwd, "123456");
        type(register, R.id.et_confirm_pwd, "123457");
        click(register, R.id.btn_register);
        assertEquals("密码不一致", toast());
        type(register, R.id.et_confirm_pwd, "123456");
        click(register, R.id.btn_register);
        assertEquals("请勾选并阅读《隐私政策》", toast());
        ((CheckBox) register.findViewById(R.id.check)).setChecked(true);
        click(register, R.id.btn_register);
        waitFor(() -> "验证码错误".equals(toast()));
        // A refused code leaves the registration screen open so the user can retry.
        assertFalse(register.isFinishing());
    }

    @Test
    public void loginWithSmsCode() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // tv_code_login opens the SMS-code login screen, built below from that intent.
        login.findViewById(R.id.tv_code_login).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        MajorCodeLoginActivity code = Robolectric.buildActivity(MajorCodeLoginActivity.class, open).setup().get();
        type(code, R.id.et_phone_login, WORKER);
        click(code, R.id.sendCodeTV);
        waitFor(() -> "短信验证码已发送，请注意查收".equals(toast()));
        type(code, R.id.et_sms_code, StubServer.smsCode(WORKER));
        ((CheckBox) code.findViewById(R.id.check)).setChecked(true);
        click(code, R.id.btn_login_out);
        // The same screen lands WORKER on TakerActivity, so the home depends on the account, not
        // on the login screen used.
        assertEquals(TakerActivity.class.getName(), waitForNext(code).getComponent().getClassName());
        assertEquals("2", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void loginWithSmsCodeChecksItsFields() {
        // LoginCodeActivity is a separate code-login screen with its own ids: et_phone, et_pwd for
        // the code, and btn_code_login.
        LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        click(code, R.id.btn_code_login);
        assertEquals("手机号码不能为空", toast());
        // Seven digits fails the phone format check before any request.
        type(code, R.id.et_phone, "1380000");
        click(code, R.id.btn_code_login);
        assertEquals("手机号码错误，请重新输入", toast());
        type(code, R.id.et_phone, WORKER);
        click(code, R.id.btn_code_login);
        assertEquals("验证码不能为空", toast());
        // On this screen the SMS code goes into et_pwd.
        type(code, R.id.et_pwd, "000000");
        click(code, R.id.btn_code_login);
        assertEquals("请勾选并阅读《用户使用协议》、《隐私政策》", toast());
        ((CheckBox) code.findViewById(R.id.check)).setChecked(true);
        click(code, R.id.btn_code_login);
        waitFor(() -> "验证码错误".equals(toast()));
        // The token stays empty after the server refuses the code.
        assertEquals("", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));
    }

    @Test
    public void weChatLoginBindsAPhone() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // the WeChat stand-in has no app: its sign-in reports an error
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.iv_weChat_login);
        // The message says WeChat is not installed, so no request is sent from this button.
        assertEquals("您还未安装微信", toast());

        // a WeChat identity bound to no phone: the login screen opens the binding screen with it
        HttpParameterUtil.getInstance().requestLogin(new Handler(Looper.getMainLooper()), "", "wx-union-1", "", "", "4");
        Intent open = waitForNext(login);
        assertEquals(WeiChatBindActivity.class.getName(), open.getComponent().getClassName());
        // Extras are set on the started intent before the binding screen is built from it, so the
        // screen reads them when it is created.
        open.putExtra("openId", "wx-open-1").putExtra("unionId", "wx-union-1").putExtra("name", "微信用户");
        WeiChatBindActivity bind = Robolectric.buildActivity(WeiChatBindActivity.class, open).setup().get();
        type(bind, R.id.et_phone, CUSTOMER);
        click(bind, R.id.tv_bind_code);
        waitFor(() -> "短信验证码已发送".equals(toast()));
        // On the binding screen the SMS code goes into et_pwd.
        type(bind, R.id.et_pwd, StubServer.smsCode(CUSTOMER));
        click(bind, R.id.btn_weixin_bind);
        assertEquals(BillingHomeActivity.class.getName(), waitForNext(bind).getComponent().getClassName());
        assertEquals("1", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        // IS_BIND_WECHAT "1" records that the account is now bound, besides the user id above.
        assertEquals("1", SpUtils.getInstance().getString("IS_BIND_WECHAT", ""));
    }

    @Test
    public void resetAForgottenPassword() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, open).setup().get();
        type(forget, R.id.et_phone, CUSTOMER);
        // The code has to be requested before StubServer.smsCode can give it below.
        click(forget, R.id.sendSMSAuthCodeTV);
        waitFor(() -> "短信验证码已发送".equals(toast()));
        type(forget, R.id.et_code, StubServer.smsCode(CUSTOMER));
        type(forget, R.id.et_pwd, "newpass1");
        type(forget, R.id.et_pwd_confirm, "newpass1");
        click(forget, R.id.btn_login);
        // The reset screen finishing is the sign the server accepted the new password.
        waitFor(forget::isFinishing);
        // back on the login screen with the phone filled in, the new password signs in
        assertEquals(CUSTOMER, ((EditText) login.findViewById(R.id.et_phone_login)).getText().toString());
        type(login, R.id.et_pwd_login, "newpass1");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_login_out);
        // Signing in with newpass1 reaches the home screen, so the reset changed the stored
        // password.
        assertEquals(BillingHomeActivity.class.getName(), waitForNext(login).getComponent().getClassName());
    }

    @Test
    public void changeThePasswordFromAccountSecurity() {
        login(CUSTOMER);
        NewAccountSecurityActivity security = Robolectric.buildActivity(NewAccountSecurityActivity.class).setup().get();
        // The bound phone is masked to its first three and last four digits: 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", ((TextView) security.findViewById(R.id.tv_bind_phone)).getText().toString());
        security.findViewById(R.id.content_modify_pwd).performClick();
        Intent open = shadowOf(security).getNextStartedActivity();
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class, open).setup().get();
        type(change, R.id.et_old_pwd, "123456");
        type(change, R.id.et_pwd, "654321");
        // et_confirm_code holds the repeated new password on this screen.
        type(change, R.id.et_confirm_code, "654321");
        click(change, R.id.btn_pwd);
        waitFor(change::isFinishing);
        assertEquals("修改密码成功", toast());
        // The stored login is cleared so the next login really signs in again with the new
        // password.
        LoginStore.clearLoginInfo();
        // The two-argument login takes the password; 123456 would no longer work for this account.
        login(CUSTOMER, "654321");
        assertEquals("1", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void changeThePhoneInTwoSteps() {
        login(CUSTOMER);
        NewAccountSecurityActivity security = Robolectric.buildActivity(NewAccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.content_change_phone).performClick();
        ChangePhoneActivity old = Robolectric.buildActivity(ChangePhoneActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();
        // Step one proves the old phone with a code sent to it.
        type(old, R.id.et_phone, CUSTOMER);
        click(old, R.id.sendSMSAuthCodeTV);
        waitFor(() -> "验证码已发送".equals(toast()));
        type(old, R.id.et_pwd, StubServer.smsCode(CUSTOMER));
        click(old, R.id.btn_next);
        // The second step opens only after the server accepts the old phone's code, hence the
        // wait.
        Intent open = waitForNext(old);
        ChangePhone2Activity step2 = Robolectric.buildActivity(ChangePhone2Activity.class, open).setup().get();
        type(step2, R.id.et_phone, NEW_PHONE);
        click(step2, R.id.sendSMSAuthCodeTV);
        waitFor(() -> "验证码已发送,请注意查收".equals(toast()));
        type(step2, R.id.et_pwd, StubServer.smsCode(NEW_PHONE));
        click(step2, R.id.btn_next);
        open = waitForNext(step2);
        ChangeCompleteActivity done = Robolectric.buildActivity(ChangeCompleteActivity.class, open).setup().get();
        // The completion screen's button leads back to the customer home.
        click(done, R.id.btn_back_complete);
        assertEquals(BillingHomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // the account now signs in with the new phone
        LoginStore.clearLoginInfo();
        // Signing in with NEW_PHONE still gives user id "1", so the account kept its id and only
        // its phone changed.
        login(NEW_PHONE);
        assertEquals("1", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void setTheLoginName() {
        login(CUSTOMER);
        SpUtils.getInstance().remove("IS_SET_LOGIN_NAME");
        SettingLoginNameActivity name = Robolectric.buildActivity(SettingLoginNameActivity.class).setup().get();
        // 1abcdef fails the starts-with-a-letter rule; abc12 starts with a letter but has five
        // characters, under six; zhang01 passes both.
        type(name, R.id.et_login_name, "1abcdef");
        click(name, R.id.btn_save);
        assertEquals("用户名必须是字母开头", toast());
        type(name, R.id.et_login_name, "abc12");
        click(name, R.id.btn_save);
        assertEquals("用户名长度低于6位", toast());
        type(name, R.id.et_login_name, "zhang01");
        click(name, R.id.btn_save);
        // The screen finishing is the sign the server saved the name.
        waitFor(name::isFinishing);
        assertEquals("设置用户名成功", toast());
        // the settings show it, and it signs in in place of the phone
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        TextView shown = settings.findViewById(R.id.tv_user_login_name);
        // The settings screen fills the login name from a request, so the test waits for it.
        waitFor(() -> "zhang01".contentEquals(shown.getText()));
        LoginStore.clearLoginInfo();
        // The login name now signs in where the phone did, to the same user id.
        login("zhang01");
        assertEquals("1", SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
    }

    @Test
    public void cancelTheAccount() {
        login(CUSTOMER);
        NewAccountSecurityActivity security = Robolectric.buildActivity(NewAccountSecurityActivity.class).setup().get();
        // content_Logout opens the cancellation notice screen.
        click(security, R.id.content_Logout);
        LogOutActivity notice = Robolectric.buildActivity(LogOutActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();
        // tv_logout_xy opens the cancellation notice text in ProtocolWebViewActivity.
        click(notice, R.id.tv_logout_xy);
        ProtocolWebViewActivity explain = Robolectric.buildActivity(ProtocolWebViewActivity.class, shadowOf(notice).getNextStartedActivity()).setup().get();
        // The title 用户注销须知 (account cancellation notice) is set once the page arrives, so it is
        // awaited.
        waitFor(() -> "用户注销须知".contentEquals(((TextView) explain.findViewById(R.id.tv_title_center_name)).getText()));
        // The notice text states the account cannot be restored (无法恢复).
        assertTrue(shownHtml(explain.findViewById(R.id.webView)).contains("无法恢复"));
        // Pressing on before the notice's agreement box is checked only shows a toast.
        click(notice, R.id.btn_login_out);
        assertEquals("请勾选并阅读《示例应用用户注销须知》", toast());
        ((CheckBox) notice.findViewById(R.id.check)).setChecked(true);
        click(notice, R.id.btn_login_out);
        LogOutCodeActivity code = Robolectric.buildActivity(LogOutCodeActivity.class, shadowOf(notice).getNextStartedActivity()).setup().get();
        // An empty code is refused before any request.
        click(code, R.id.btn_login_out);
        assertEquals("请输入验证码", toast());
        // a wrong code: the failure screen tells why
        type(code, R.id.et_code, "0000");
        click(code, R.id.btn_login_out);
        // The click only opens a confirmation dialog; its btn_pos sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent fail = waitForNext(code);
        assertEquals(LogOutFailActivity.class.getName(), fail.getComponent().getClassName());
        // The failure screen receives the server's error text in its message extra.
        assertEquals("验证码错误", fail.getStringExtra("message"));

        // A real code is sent only now, so the earlier 0000 could never match.
        click(code, R.id.sendCodeTV);
        waitFor(() -> "短信验证码已发送，请注意查收".equals(toast()));
        type(code, R.id.et_code, StubServer.smsCode(CUSTOMER));
        click(code, R.id.btn_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // A matching code leads to the success screen.
        assertEquals(LogOutSuccessActivity.class.getName(), waitForNext(code).getComponent().getClassName());
        // the account is gone
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        type(login, R.id.et_phone_login, CUSTOMER);
        type(login, R.id.et_pwd_login, "123456");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_login_out);
        // The server now answers the old phone with 账号不存在 (account does not exist).
        waitFor(() -> "账号不存在".equals(toast()));
    }

    @Test
    public void readThePrivacyPolicyAndAboutUs() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // tv_protocol opens the privacy policy page.
        login.findViewById(R.id.tv_protocol).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        ProtocolWebViewActivity page = Robolectric.buildActivity(ProtocolWebViewActivity.class, open).setup().get();
        TextView title = page.findViewById(R.id.tv_title_center_name);
        // The title 隐私权政策 (privacy policy) arrives with the page, so the test waits for it.
        waitFor(() -> "隐私权政策".contentEquals(title.getText()));
        // Any non-empty HTML given to the web view counts as the policy being shown.
        assertTrue(shownHtml(page.findViewById(R.id.webView)).length() > 0);

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about page loads its text asynchronously, so the check waits for some HTML.
        waitFor(() -> shownHtml(about.findViewById(R.id.webView)).length() > 0);
        // Only the 版本 (version) prefix is checked, not the version that follows it.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("版本 "));
    }

    @Test
    public void sendFeedback() {
        login(CUSTOMER);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Empty feedback is refused with a toast before any request.
        click(feedback, R.id.btn_feed);
        assertEquals("请填写反馈内容", toast());
        type(feedback, R.id.et_feedback, "接单提醒声音太小");
        click(feedback, R.id.btn_feed);
        // The screen finishing is the sign the server accepted the feedback.
        waitFor(feedback::isFinishing);
        assertEquals("谢谢，您已成功提交反馈意见", toast());
    }

    @Test
    public void theMinePagesShowTheUserAndOpenTheirLinks() {
        login(CUSTOMER);
        BillingHomeActivity home = Robolectric.buildActivity(BillingHomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(3);
        // The user name is filled from a request after the page shows, so the test waits for the
        // server's display name.
        TextView name = home.findViewById(R.id.tv_user_name);
        waitFor(() -> "张明".contentEquals(name.getText()));
        // The settings entry on this page opens NewSettingActivity.
        click(home, R.id.content_setting);
        assertEquals(NewSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        LoginStore.clearLoginInfo();
        login(WORKER);
        // WORKER's home is TakerActivity, whose pager has its own page order.
        TakerActivity taker = Robolectric.buildActivity(TakerActivity.class).setup().get();
        ((ViewPager) taker.findViewById(R.id.viewpager)).setCurrentItem(4);
        TextView worker = taker.findViewById(R.id.tv_user_name);
        waitFor(() -> "李强".contentEquals(worker.getText()));
        // content_jdsz on that page opens the order settings screen.
        click(taker, R.id.content_jdsz);
        assertEquals(OrderSettingActivity.class.getName(), shadowOf(taker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerTheRealName() {
        // A freshly registered account is used since WORKER is already verified and CUSTOMER's
        // state would not start at 未实名 (not verified).
        registerAndLogIn(NEW_PHONE);
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        TextView status = settings.findViewById(R.id.tv_user_status);
        waitFor(() -> "未实名".contentEquals(status.getText()));
        click(settings, R.id.content_name);
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        type(realName, R.id.et_name, "王五");
        type(realName, R.id.et_provincial_certificate, ID_CARD);
        ((CheckBox) realName.findViewById(R.id.check)).setChecked(true);
        // Name, ID number and agreement box are all filled, so only the server decides.
        click(realName, R.id.btn_commit);
        waitFor(realName::isFinishing);
        assertEquals("提交成功", toast());
        // once the settings have the new state, the screen shows the name under review
        Robolectric.buildActivity(NewSettingActivity.class).setup();
        waitFor(() -> "1".equals(SpUtils.getInstance().getString("IDCARDVERIFY", "")));
        RealNameActivity again = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        // With IDCARDVERIFY at "1" the real-name screen shows the submitted name instead of the
        // form.
        assertEquals("王五", ((TextView) again.findViewById(R.id.tv_sucess_name3)).getText().toString());
    }

    @Test
    public void realNameChecksItsFields() {
        // The stored state is put at "0" before the screen is built, since at "1" it shows the
        // submitted name instead of the form; no login is needed because every check below is
        // local.
        SpUtils.getInstance().putString("IDCARDVERIFY", "0");
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        click(realName, R.id.btn_commit);
        assertEquals("姓名不能为空", toast());
        // Latin letters fail the name format check.
        type(realName, R.id.et_name, "Wang");
        click(realName, R.id.btn_commit);
        assertEquals("名字格式不正确", toast());
        type(realName, R.id.et_name, "王五");
        // a typo among the first 17 characters is refused, not a crash
        type(realName, R.id.et_provincial_certificate, "510107198506120A31");
        click(realName, R.id.btn_commit);
        assertEquals("身份证号码不合法，请检查", toast());
        // Differs from ID_CARD only in the last character and is refused too, so the whole number
        // is checked, not just its form.
        type(realName, R.id.et_provincial_certificate, "510107198506120030");
        click(realName, R.id.btn_commit);
        assertEquals("身份证号码不合法，请检查", toast());
        type(realName, R.id.et_provincial_certificate, ID_CARD);
        click(realName, R.id.btn_commit);
        // The agreement box is checked last, after both fields pass.
        assertEquals("请勾选同意《实名登记协议》", toast());
    }

    @Test
    public void viewPhotosFullScreen() {
        Bean photos = new Bean();
        // Three photos, so the index label counts to 3.
        photos.setPhoto(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("currentPosition", 1).putExtra("photo", photos);
        PhotoViewActivity view = Robolectric.buildActivity(PhotoViewActivity.class, open).setup().get();
        TextView index = view.findViewById(R.id.tv_index);
        // currentPosition 1 is zero-based and shows as 2/3.
        assertEquals("2/3", index.getText().toString());
        ((ViewPager2) view.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        // Moving the pager to index 2 without smooth scrolling updates the label at once to 3/3.
        assertEquals("3/3", index.getText().toString());
    }

    @Test
    public void customerServiceOpensTheChatAndFeedback() {
        login(CUSTOMER);
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        RecyclerView topics = service.findViewById(R.id.recyclerview);
        // The topics come from a request; more than one item shows the list really loaded.
        waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 1);
        // each topic lists its kinds of question, a kind its articles, and an article opens
        for (int i = 0; i < topics.getAdapter().getItemCount(); i++) {
            // Each click is preceded by a pause so the app's guard against repeated clicks lets it
            // through.
            pause();
            topics.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Each screen is built from the intent the previous one started, so it gets the chosen
            // topic, kind or article.
            ArticleListActivity kinds = Robolectric.buildActivity(ArticleListActivity.class, shadowOf(service).getNextStartedActivity()).setup().get();
            RecyclerView kindList = kinds.findViewById(R.id.recyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the lists load from the refresh layouts' delayed animations
            // The first row must have a view holder, not just the adapter, before it can be
            // clicked.
            waitFor(() -> kindList.getAdapter() != null && kindList.findViewHolderForAdapterPosition(0) != null);
            pause();
            kindList.findViewHolderForAdapterPosition(0).itemView.performClick();
            DescriptionActivity articles = Robolectric.buildActivity(DescriptionActivity.class, shadowOf(kinds).getNextStartedActivity()).setup().get();
            RecyclerView articleList = articles.findViewById(R.id.recyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> articleList.findViewHolderForAdapterPosition(0) != null);
            pause();
            articleList.findViewHolderForAdapterPosition(0).itemView.performClick();
            WebViewActivity article = Robolectric.buildActivity(WebViewActivity.class, shadowOf(articles).getNextStartedActivity()).setup().get();
            // The article body reached the web view once it contains an HTML paragraph.
            waitFor(() -> shownHtml(article.findViewById(R.id.webView)).contains("<p>"));
        }
        // Feedback is opened directly, without the SDK consent below.
        click(service, R.id.ll_feedback);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        // the chat needs the SDKs the user agreed to at the start
        click(service, R.id.ll_customer_service);
        // With INITSdk unset the chat is refused with a message asking to restart and grant
        // consent.
        assertEquals("您还未授权，请重启应用，同意授权后才能正常使用客服功能", toast());
        // Marks the SDKs as agreed to, so the chat button opens ChatActivity.
        SpUtils.getInstance().putBoolean("INITSdk", true);
        // The finally resets INITSdk even if building ChatActivity throws, so the flag does not
        // reach later assertions.
        try {
            click(service, R.id.ll_customer_service);
            Intent open = shadowOf(service).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
            // Building the chat screen checks that it starts with the intent it was given.
            Robolectric.buildActivity(ChatActivity.class, open).setup();
        } finally {
            SpUtils.getInstance().putBoolean("INITSdk", false);
        }
    }

    @Test
    public void theStartProtocolDialogOpensItsTexts() {
        // With INITSdk false the home screen shows the start-up protocol dialog.
        SpUtils.getInstance().putBoolean("INITSdk", false);
        BillingHomeActivity home = Robolectric.buildActivity(BillingHomeActivity.class).setup().get();
        // Runs the queued main-thread tasks so the dialog fragment is committed before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = fragment(home.getSupportFragmentManager(), ProtocolDialogFragment.class).getView().findViewById(R.id.tv_content);
        // The dialog's links are ClickableSpans in its text; the first one is the privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Calling onClick on the span does what a tap on that link does.
        links[0].onClick(content);
        Intent open = shadowOf(home).getNextStartedActivity();
        HtmlTextActivity text = Robolectric.buildActivity(HtmlTextActivity.class, open).setup().get();
        TextView title = text.findViewById(R.id.tv_title_center_name);
        waitFor(() -> "隐私权政策".contentEquals(title.getText()));
        // The policy is shown as text in a TextView here, not in a web view.
        assertTrue(((TextView) text.findViewById(R.id.textview)).length() > 0);
    }

    @Test
    public void editTheIntroduction() {
        login(WORKER);
        // The content extra prefills the edit box with the current introduction.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class).putExtra("content", "水电安装");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, open).setup().get();
        assertEquals("水电安装", ((EditText) edit.findViewById(R.id.et_edit)).getText().toString());
        // Emptying the box makes the submit show a toast instead of sending.
        type(edit, R.id.et_edit, "");
        click(edit, R.id.edit_submit);
        assertEquals("请输入你要编辑的内容", toast());
        type(edit, R.id.et_edit, "水电安装二十年");
        click(edit, R.id.edit_submit);
        // The screen finishing is the sign the server saved the new text.
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
    }

    @Test
    public void showTheQrCodePoster() {
        login(CUSTOMER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class)
                .putExtra("url", "http://127.0.0.1/share?uid=1").putExtra("userIcon", "");
        QrCodeActivity poster = Robolectric.buildActivity(QrCodeActivity.class, open).setup().get();
        // The title 专属海报 (exclusive poster) is set when the screen is created.
        assertEquals("专属海报", ((TextView) poster.findViewById(R.id.tv_title_center_name)).getText().toString());
        // the poster of the "AppActivity" text arrives: the poster can then be long-pressed to save
        View content = poster.findViewById(R.id.content);
        // The long-press listener is only set once the poster is ready, so its presence marks
        // that.
        waitFor(() -> shadowOf(content).getOnLongClickListener() != null);
    }

    @Test
    public void webPagesShowWhatTheirCallersSend() {
        // The id extra selects the article; the server answers with the title 用户服务使用协议 (user
        // service agreement) and its text.
        WebViewActivity article = Robolectric.buildActivity(WebViewActivity.class, page(WebViewActivity.class).putExtra("id", "11")).setup().get();
        TextView title = article.findViewById(R.id.tv_title_center_name);
        waitFor(() -> "用户服务使用协议".contentEquals(title.getText()));
        assertTrue(shownHtml(article.findViewById(R.id.webView)).contains("服务规则"));

        Intent ad = page(HomeAdWebViewActivity.class).putExtra("title", "春季活动").putExtra("targetUrl", "http://127.0.0.1/ad");
        WebView adView = Robolectric.buildActivity(HomeAdWebViewActivity.class, ad).setup().get().findViewById(R.id.webView);
        // These three screens pass their URL extra straight to the web view, each under its own
        // key: targetUrl, url and activeUrl.
        assertEquals("http://127.0.0.1/ad", shadowOf(adView).getLastLoadedUrl());
        Intent team = page(TeamWebViewActivity.class).putExtra("title", "我的团队").putExtra("url", "http://127.0.0.1/team");
        WebView teamView = Robolectric.buildActivity(TeamWebViewActivity.class, team).setup().get().findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/team", shadowOf(teamView).getLastLoadedUrl());
        Intent reward = page(H5WebViewActivity.class).putExtra("activeUrl", "http://127.0.0.1/reward");
        WebView rewardView = Robolectric.buildActivity(H5WebViewActivity.class, reward).setup().get().findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/reward", shadowOf(rewardView).getLastLoadedUrl());
        // This screen takes raw HTML in its data extra and gives it to the web view, which
        // shownHtml reads back.
        Intent preview = page(TestWebViewActivity.class).putExtra("data", "<p>预览内容</p>");
        WebView previewView = Robolectric.buildActivity(TestWebViewActivity.class, preview).setup().get().findViewById(R.id.webView);
        assertTrue(shownHtml(previewView).contains("预览内容"));
    }

    @Test
    public void passwordChangesCheckTheirFields() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Sending a code with no phone asks for the phone first.
        click(forget, R.id.sendSMSAuthCodeTV);
        assertEquals("请输入手机号码", toast());
        type(forget, R.id.et_phone, CUSTOMER);
        click(forget, R.id.btn_login);
        assertEquals("短信验证码不能为空", toast());
        type(forget, R.id.et_code, "000000");
        // With a code filled, 12345 fails the 6 to 20 length check.
        type(forget, R.id.et_pwd, "12345");
        click(forget, R.id.btn_login);
        assertEquals("输入6~20位的密码", toast());
        type(forget, R.id.et_pwd, "123456");
        // The confirmation is still empty, so the two passwords differ.
        click(forget, R.id.btn_login);
        assertEquals("密码不一致", toast());
        type(forget, R.id.et_pwd_confirm, "123456");
        click(forget, R.id.btn_login);
        // All local checks pass; the server refuses 000000 since no code was sent.
        waitFor(() -> "验证码错误".equals(toast()));

        login(CUSTOMER);
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        click(change, R.id.btn_pwd);
        assertEquals("原密码不能为空", toast());
        // 111111 passes the local checks but is not CUSTOMER's password, so only the server
        // refuses it.
        type(change, R.id.et_old_pwd, "111111");
        click(change, R.id.btn_pwd);
        assertEquals("新密码不能为空", toast());
        type(change, R.id.et_pwd, "654321");
        click(change, R.id.btn_pwd);
        // et_confirm_code is still empty, so the new passwords differ.
        assertEquals("两次输入的密码不一致", toast());
        type(change, R.id.et_confirm_code, "654321");
        click(change, R.id.btn_pwd);
        waitFor(() -> "原密码错误".equals(toast()));
        // A refused old password leaves the screen open.
        assertFalse(change.isFinishing());
    }

    @Test
    public void settingsShowTheAccountAndLogOut() {
        login(WORKER);
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        TextView role = settings.findViewById(R.id.tv_role);
        TextView loginName = settings.findViewById(R.id.tv_user_login_name);
        // Both rows are filled by requests, so the test waits for both before comparing.
        waitFor(() -> role.getText().length() > 0 && loginName.getText().length() > 0);
        assertEquals("当前角色：师傅", role.getText().toString());
        // WORKER has no login name set here, and the row shows the phone number.
        assertEquals(WORKER, ((TextView) settings.findViewById(R.id.tv_user_login_name)).getText().toString());
        assertEquals("已实名", ((TextView) settings.findViewById(R.id.tv_user_status)).getText().toString());
        // switch role opens the role screen
        settings.findViewById(R.id.content_role).performClick();
        assertEquals(MyRoleSelectActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The logout button first opens a confirmation dialog, whose btn_pos confirms.
        click(settings, R.id.btn_login_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(settings::isFinishing);
        // Logging out clears the stored token.
        assertEquals("", SpUtils.getInstance().getString("KEY_APP_TOKEN", ""));
    }

    @Test
    public void joinAsAMasterFromTheWorkerHome() throws Exception {
        // A fresh account is used so it has neither a real name nor an application.
        registerAndLogIn(NEW_PHONE);
        TakerActivity taker = Robolectric.buildActivity(TakerActivity.class).setup().get();
        TakerFragment home = fragment(taker.getSupportFragmentManager(), TakerFragment.class);
        // mApplyStep is private, so it is read by reflection; it stays null until the application
        // state arrives.
        Field step = TakerFragment.class.getDeclaredField("mApplyStep");
        step.setAccessible(true);
        waitFor(() -> { // the server's answer on the user's application has arrived
            try {
                return step.get(home) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw the checked exception, so it fails the test instead.
                throw new AssertionError(e);
            }
        });
        // not yet a master: taking orders shows the process, whose button opens the application
        click(taker, R.id.content_order);
        // The process dialog lives in the home fragment's child fragment manager, not the
        // activity's.
        fragment(home.getChildFragmentManager(), ProcessDialogFragment.class).getView().findViewById(R.id.btn_next).performClick();
        Intent open = shadowOf(taker).getNextStartedActivity();
        // The applyStep extra tells the application screen the user has not applied yet.
        assertEquals("noApply", open.getStringExtra("applyStep"));
        NewRealNameActivity join = Robolectric.buildActivity(NewRealNameActivity.class, open).setup().get();
        // The commit button reads 下一步 (next) at this step.
        assertEquals("下一步", ((TextView) join.findViewById(R.id.btn_commit)).getText().toString());
        EditText phone = join.findViewById(R.id.et_user_call);
        // The phone field is filled from the account, so the test waits for NEW_PHONE.
        waitFor(() -> NEW_PHONE.contentEquals(phone.getText()));
        // without a real name the application sends the user to register one
        click(join, R.id.btn_commit);
        // The dialog's btn_pos leads to the real-name screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(RealNameActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());

        // Verifies the real name through the app's own request instead of the screens, since that
        // flow has its own test.
        request(115, h -> HttpParameterUtil.getInstance().requestUserVerified(h, ID_CARD, "王五"));
        // Rebuilt from the same intent so the new screen loads the now-verified name and ID.
        NewRealNameActivity again = Robolectric.buildActivity(NewRealNameActivity.class, open).setup().get();
        TextView name = again.findViewById(R.id.tv_user_name);
        waitFor(() -> "王五".contentEquals(name.getText()));
        assertEquals(ID_CARD, ((TextView) again.findViewById(R.id.tv_user_idCard)).getText().toString());
        click(again, R.id.btn_commit);
        // With name and ID present, the commit now stops at the missing front photo.
        assertEquals("请上传身份证，正面照", toast());
        // the ID card photo, chosen in the picker (which ignores taps in the device's first 600 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The click starts the picture picker for a result.
        click(again, R.id.user_card_image);
        File png = File.createTempFile("idcard", ".png");
        // Writes the first four bytes of the PNG signature, enough to give the picker result a
        // real file.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia photo = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        // Returns the chosen photo to the screen as the picker's successful result, in the form
        // PictureSelector builds.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(photo))));
        // Takes one started activity off the queue so the waitForNext after the commit reads a
        // later start.
        shadowOf(again).getNextStartedActivity();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's progress closes
        click(again, R.id.btn_commit);
        // With the photo uploaded the commit opens CanCategoryActivity and finishes the
        // application screen.
        assertEquals(CanCategoryActivity.class.getName(), waitForNext(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void onSiteTheWorkerCallsAndEntersTheServiceCode() {
        login(WORKER);
        // The id extra selects order 501 for WORKER.
        ConstructionActivity order = Robolectric.buildActivity(ConstructionActivity.class, page(ConstructionActivity.class).putExtra("id", "501")).setup().get();
        TextView right = order.findViewById(R.id.btn_order_right);
        // The right button reads 立即接单 (take the order now) until the order is taken.
        waitFor(() -> "立即接单".contentEquals(right.getText()));
        click(order, R.id.btn_order_right);
        // After taking the order it reads 到达现场 (arrived on site).
        waitFor(() -> "到达现场".contentEquals(right.getText()));
        // the arrival code the customer reads off her order waiting for the visit
        login(CUSTOMER);
        // Signing in as CUSTOMER lets the test read the arrival code from that account's side.
        OrderReceivedActivity received = customerOrder(3, NeedsList4Fragment.class);
        waitFor(() -> received.findViewById(R.id.content_confirmCode).getVisibility() == View.VISIBLE);
        String arrival = ((TextView) received.findViewById(R.id.tv_confirmCode)).getText().toString();
        // The arrival code has four characters, matching the code the verification dialog takes.
        assertEquals(4, arrival.length());
        // Switching back to WORKER before using the order screen built earlier.
        login(WORKER);
        // the order names a contact besides the customer: the phone lists both
        click(order, R.id.tv_call_phone);
        View people = fragment(order.getSupportFragmentManager(), UserDialogFragment.class).getView();
        // The order's other contact is listed besides CUSTOMER's phone.
        assertEquals("13800000003", ((TextView) people.findViewById(R.id.tv_user_call)).getText().toString());
        assertEquals(CUSTOMER, ((TextView) people.findViewById(R.id.tv_phone_order)).getText().toString());
        people.findViewById(R.id.tv_call_phone).performClick();
        // Calling starts a dial intent with that contact's number as a tel URI.
        assertEquals("tel:13800000003", shadowOf(order).getNextStartedActivity().getData().toString());

        // With the order taken, the right button now opens the service-code dialog.
        click(order, R.id.btn_order_right);
        VerificationDialogFragment code = fragment(order.getSupportFragmentManager(), VerificationDialogFragment.class);
        View dialog = code.getView();
        // A pause before each confirm lets the dialog's guard against repeated clicks pass.
        pause();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // An empty code is refused as incomplete (请输入完整的服务码).
        assertEquals("请输入完整的服务码", toast());
        ViewGroup boxes = dialog.findViewById(R.id.et_verification_code);
        // The last child of the code boxes is the EditText that takes the typed code.
        EditText typed = (EditText) boxes.getChildAt(boxes.getChildCount() - 1);
        // Picks a code sure to differ from the real one: if the arrival code is 1234 it types
        // 4321, otherwise 1234.
        typed.setText("1234".equals(arrival) ? "4321" : "1234");
        pause();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "到场码错误".equals(toast()));
        // A wrong code clears the typed text and the boxes that show it.
        assertEquals("", typed.getText().toString());
        assertEquals("", ((TextView) ((ViewGroup) boxes.getChildAt(0)).getChildAt(0)).getText().toString());
        typed.setText(arrival);
        pause();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The real code is accepted (操作成功) and the dialog closes.
        waitFor(() -> "操作成功".equals(toast()));
        assertFalse(code.isAdded());
    }

    @Test
    public void withLocationOffThePromptOpensTheSettings() {
        SpUtils.getInstance().putBoolean("INITSdk", true);
        // Granting both location permissions leaves the switched-off location service as the only
        // reason for the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        BillingHomeActivity home = Robolectric.buildActivity(BillingHomeActivity.class).setup().get();
        PermissionFragment prompt = fragment(home.getSupportFragmentManager(), PermissionFragment.class);
        prompt.getView().findViewById(R.id.btn_confirm).performClick();
        // The prompt's confirm button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // Runs queued main-thread tasks so the prompt's dismissal is committed before isAdded is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isAdded());
    }

    // ---------------------------------------------------------------- helpers

    /** Registers a new user through the app's own requests, with password 123456, and signs in. */
    private static void registerAndLogIn(String mobile) {
        // The code is requested first, since the register request below passes
        // StubServer.smsCode(mobile) as the code.
        request(104, h -> HttpParameterUtil.getInstance().requestGetCode(h, mobile, "userRegister"));
        request(1011, h -> HttpParameterUtil.getInstance().requestRegister(h, mobile, "123456", "", StubServer.smsCode(mobile), ""));
        // Signs in the new account so tests start from its session.
        login(mobile);
    }

    /** Signs in through the app's own login request and stores the login as the screens do. */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A user's pause: the app's guards against repeated toasts and clicks have passed. */
    private static void pause() {
        try {
            // TestState.guards is reflective, so its checked exception is turned into a test
            // failure.
            TestState.guards();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs what the main looper has queued, as the time a real user takes would.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent page(Class<?> screen) {
        // A bare intent for a screen; tests add the extras that screen reads.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The page a web view was given to show, "" before any. */
    private static String shownHtml(WebView view) {
        // getLastLoadDataWithBaseURL is null until loadDataWithBaseURL is called, which gives the
        // empty string; pages loaded by URL alone also read as empty.
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(view).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }
}
