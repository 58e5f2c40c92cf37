/*
 * Lets a signed-in user change the password by entering the old password, the new one, and a
 * confirmation. Each eye button toggles visibility on its own field through NavigationUtils.
 * Submit checks the three values and passes mHandler to requestChangePwd. handleMsg reacts to
 * reply code 117 for success or -117 for failure.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.btn_eye)
    ImageButton btnEye;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_eye2)
    ImageButton btnEye2;
    @BindView(R.id.et_confirm_code)
    EditText etConfirmCode;
    @BindView(R.id.btn_eye3)
    ImageButton btnEye3;
    @BindView(R.id.btn_pwd)
    Button btnPwd;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Failure: shows the message text carried in msg.obj.
            case -117:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
                // +117 is simply code 117, the success reply; the screen closes after the toast.
                case+117:
                    cancelCustomProgressDialog();
                    ToastUtils.showToast("修改密码成功");
                    finish();
                break;
        }
    }

    @OnClick({R.id.content_back, R.id.btn_eye, R.id.btn_eye2, R.id.btn_eye3, R.id.btn_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_eye:
                // Each eye button is paired with exactly one password field.
                NavigationUtils.togglePasswordVisible(etOldPwd, btnEye);
                break;
            case R.id.btn_eye2:
                NavigationUtils.togglePasswordVisible(etPwd, btnEye2);
                break;
            case R.id.btn_eye3:
                NavigationUtils.togglePasswordVisible(etConfirmCode, btnEye3);
                break;
            case R.id.btn_pwd:
                // Drops the tap when AppUtils reports a repeat click, so the change request is not
                // sent twice.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                submitChangePwd();
                break;
        }
    }

    private void submitChangePwd() {
        // All three values are trimmed, so a field holding only spaces counts as empty.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etPwd.getText().toString().trim();
        String confirmPwd = etConfirmCode.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast("原密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast("新密码不能为空");
            return;
        }
        // A mismatch stops the request. Since an empty new password was already rejected, an empty
        // confirmation always fails here.
        if (!confirmPwd.equals(newPwd)) {
            ToastUtils.showToast("两次输入的密码不一致");
            return;
        }
        // Sends the trimmed old and new passwords; the confirmation is used only for the check.
        HttpParameterUtil.getInstance().requestChangePwd(mHandler, oldPwd, newPwd);
    }
}
