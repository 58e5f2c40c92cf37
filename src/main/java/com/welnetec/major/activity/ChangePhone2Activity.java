/*
 * Runs the second step of changing the account's phone number: the user enters a new number, asks
 * for an SMS code for it, then submits the number and code. Clicks are checked by checkPhone or
 * checkPhoneAndCode, then passed with mHandler to an HttpParameterUtil request, and handleMsg acts
 * on the message codes it switches on. A 104 reply starts a background thread running
 * countdownTask, which posts stepFlag ticks while lowering the shared countdownSeconds field;
 * handleMsg redraws the code button from that field. A 110 reply opens ChangeCompleteActivity and
 * closes this screen.
 */
package com.welnetec.major.activity;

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
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.ToastUtils;

public class ChangePhone2Activity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.sendSMSAuthCodeTV)
    TextView sendSMSAuthCodeTV;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    /**
     * Message code for one countdown tick; it is a constant, so it can serve as a case label in
     * handleMsg.
     */
    private final int stepFlag = 1;
    /**
     * Starts at 61 because the loop decrements after testing: 61 passes the test and becomes 60,
     * so the first tick shows "60s", and the 61st tick sees 0 and restores the button.
     */
    private int countdownSeconds = 61;
    /**
     * Tests, decrements and posts a tick about once a second; when the test finally fails, the
     * post-decrement leaves the field at -1.
     */
    private Runnable countdownTask = ()->{
        while (countdownSeconds-- > 0) {
            mHandler.sendEmptyMessage(stepFlag);
            try {
                // An interrupt is only printed, and the loop goes on to the next tick.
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
        return R.layout.activity_change_phone2;
    }
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case stepFlag:
                // Reads the shared field when the tick is handled: while it is positive, the
                // button shows the seconds left and ignores taps; at zero or below, it becomes
                // "Resend" and can be tapped again.
                if (countdownSeconds > 0) {
                    sendSMSAuthCodeTV.setText(countdownSeconds + "s");
                    sendSMSAuthCodeTV.setClickable(false);
                } else {
                    sendSMSAuthCodeTV.setText("重新获取");
                    sendSMSAuthCodeTV.setClickable(true);
                    sendSMSAuthCodeTV.setTextColor(getResources().getColor(com.welnetec.major.R.color.bg_text));
                    sendSMSAuthCodeTV.setBackground(getResources().getDrawable(com.welnetec.major.R.drawable.shape_bg_code));
                }
                break;
            case -104:
                // The failure text arrives in msg.obj; an empty text, or the literal string
                // "null", is not shown.
                String info = (String) msg.obj;
                if (!TextUtils.isEmpty(info)) {
                    if (TextUtils.equals(info, "null")) {
                    } else {
                        ToastUtils.showToast(info);
                    }
                }
                // Posts code 17 after two seconds; this switch has no case for 17.
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case 104:
                ToastUtils.showToast("验证码已发送,请注意查收");
                // Resets the counter before the new thread starts, so a second request restarts
                // the count at 60.
                countdownSeconds = 61;
                new Thread(countdownTask).start();
                sendSMSAuthCodeTV.setBackground(getResources().getDrawable(com.welnetec.major.R.drawable.shape_bg_code));
                sendSMSAuthCodeTV.setTextColor(getResources().getColor(com.welnetec.major.R.color.bg_text));
                break;
            case 110:
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, ChangeCompleteActivity.class));
                finish();
                break;
            case -110:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @OnClick({R.id.sendSMSAuthCodeTV, R.id.btn_next, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendSMSAuthCodeTV:
                if (checkPhone(etPhone.getText().toString())) {
                    return;
                }
                // The "newMobile" tag marks this code request as being for the new number.
                HttpParameterUtil.getInstance().requestGetCode(mHandler, etPhone.getText().toString(), "newMobile");
                break;
            case R.id.btn_next:
                // Submits only when the number is valid and a code was entered.
                if (checkPhoneAndCode(etPhone.getText().toString(),etPwd.getText().toString())) {
                    return;
                }
                HttpParameterUtil.getInstance().requestNewPhone(mHandler, etPhone.getText().toString(),etPwd.getText().toString());
                break;
            case R.id.content_back:
                finish();
                break;
        }
    }

    /**
     * 手机号码和验证码验证
     */
    public boolean checkPhoneAndCode(String phone, String code) {
        // Returns true when the input is rejected, so callers return early. Checks run in order:
        // empty number, then bad format, then empty code. Only the first failure is shown as a
        // toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空");
            return true;
        }
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast("手机号码错误，请重新输入");
            return true;
        }
        if (TextUtils.isEmpty(code )) {
            ToastUtils.showToast("验证码不能为空");
            return true;
        }
        return false;
    }
    /**
     * 手机号码验证
     */
    public boolean checkPhone(String phone) {
        // Same convention as checkPhoneAndCode: true means the number is empty or badly formatted,
        // and a toast explains which.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空");
            return true;
        }
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast("手机号码错误，请重新输入");
            return true;
        }
        return false;
    }
}
