/*
 * Runs the account-cancellation screen: it asks the server for an SMS code for the stored phone,
 * runs a 60-second resend countdown on a worker thread that posts ticks to mHandler, checks the
 * typed code, asks for confirmation in a dialog and then sends the cancellation request. Every
 * server reply and every tick arrives in handleMsg. There it either updates the send button or
 * opens LogOutSuccessActivity or LogOutFailActivity.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

public class LogOutCodeActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_login_out)
    MaterialButton btnLoginOut;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.sendCodeTV)
    TextView sendCodeTV;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    /**
     * Seconds left before a new code may be requested. The worker thread writes it and handleMsg
     * reads it on each tick. Each successful code request resets it to 61, so the first tick shows
     * "60s".
     */
    private int countdown = 61;

    /**
     * Message code for a countdown tick, kept apart from the server reply codes 104, -104, 481 and
     * -481 handled in the same switch.
     */
    private final int tickWhat = 1;

    private Runnable countdownTask = () -> runCountdown();

    /**
     * The post-decrement makes the body run 60 times from 61. After the first check the field is
     * 60, so the first tick shows "60s". The last tick is posted with the field at 0, which
     * handleMsg turns into the resend state. An interrupt is only logged and the loop carries on.
     */
    private void runCountdown() {
        while (countdown-- > 0) {
            mHandler.sendEmptyMessage(tickWhat);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("注销账号");

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_code;
    }

    @Override
    protected void initData() {
        //文字
        String mPhone = NavigationUtils.maskPhone(SpUtils.getInstance().getString("KEY_APP_PHONE",""));
        // Builds the hint as HTML so the stored KEY_APP_PHONE value, passed through
        // NavigationUtils.maskPhone, is drawn in black between grey text.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<font color='#666666'>请输入当前手机号</font>");
        buffer.append("<font color='#000000'>"+mPhone+"</font>");
        buffer.append("<font color='#666666'>收到的 4 位验证码</font>");
        String text = buffer.toString();
        tvTips.setText(Html.fromHtml(text));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, ticks included, so the progress dialog shown before a request is
        // closed whatever the outcome.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 104://获取验证码
                countdown = 61;
                // The countdown runs off the UI thread because it sleeps a second per step; only
                // handleMsg touches the view.
                new Thread(countdownTask).start();
                sendCodeTV.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeTV.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "短信验证码已发送，请注意查收");
                break;
            case tickWhat:
                // Zero or below means the countdown has ended, so the text becomes the resend
                // prompt and clicks are accepted again.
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
            case 481://注销账户
                Intent intent = new Intent(this, LogOutSuccessActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so going back from the success page does not
                // return to code entry.
                finish();
                break;
            case -104://接口错误
                ToastUtils.showToast((String) msg.obj);
                // Posts what=17 two seconds later; no case in this switch handles it.
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case -481://注销失败
                // The server text goes along as the "message" extra, which LogOutFailActivity
                // shows. This screen stays open underneath, so closing the failure page returns
                // here.
                Intent fail = new Intent(this, LogOutFailActivity.class);
                fail.putExtra("message",(String)msg.obj);
                startActivity(fail);
                break;
        }

    }

    @OnClick({R.id.btn_back, R.id.btn_login_out,R.id.sendCodeTV,R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_login_out:
                // Clicks for which AppUtils.isRepeatClick returns true are ignored, so a quick
                // double tap sends one request.
                if (!AppUtils.isRepeatClick()) {
                    confirmLogOut();
                }
                break;
            case R.id.sendCodeTV:
                if (!AppUtils.isRepeatClick()) {
                    sendCode();
                }
        }
    }

    //注销账号
    private void logOut(View v) {
        // Reached only through the confirm dialog's callback; the 481 and -481 cases in handleMsg
        // move on to the success or failure page.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserLogOut(mHandler, etCode.getText().toString().trim());
    }

    //获取验证码
    private void sendCode() {
        // Uses the phone saved in SpUtils, not typed input; when it is empty no request goes out
        // and no progress dialog is shown.
        String phone = SpUtils.getInstance().getString("KEY_APP_PHONE", "");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空，请检查网络");
            return;
        }
        showCustomProgressDialog();
        // Sends the stored number with the tag "cancelUser"; case 104 in handleMsg then starts the
        // countdown.
        HttpParameterUtil.getInstance().requestGetCode(mHandler, phone,"cancelUser");
    }

    //注销账号时做拦截,判断验证码
    private void confirmLogOut() {
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        // Only a minimum of four characters is checked, so "12" is rejected while "12345" passes
        // on to the dialog.
        if (etCode.getText().toString().trim().length() < 4) {
            ToastUtils.showToast("请输入4位数的验证码");
            return;
        }
        // Nothing is sent until the user confirms and the callback runs logOut.
        showMessageDialog(this,
                "提示",
                "注销后将彻底删除账号信息\n您确定彻底注销账号吗？",
                "确定",
                "取消",
                view -> {
                    logOut(view);
                });


    }
}
