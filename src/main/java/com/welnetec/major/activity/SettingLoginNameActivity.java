/*
 * Lets a user set a login name. initView reads a stored value: if one exists, it shows that name
 * and hides the input section; otherwise it shows the input. initData limits the input field to
 * ASCII letters and digits. The save click checks the length and the first character before
 * sending the request, and handleMsg closes the screen on success or shows the server's message on
 * failure.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

public class SettingLoginNameActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.et_login_name)
    EditText etLoginName;

    /**
     * Trimmed text from the last save attempt that was checked.
     */
    private String loginName;
    @BindView(R.id.tv_loging_name)
    TextView tv_loging_name;
    @BindView(R.id.content_gone)
    LinearLayout content_gone;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content_gone2)
    LinearLayout content_gone2;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -114:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case 114:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, "设置用户名成功");
                finish();
                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_name;
    }

    @Override
    protected void initData() {
        // A DigitsKeyListener with a custom accepted set, so keys outside the 62 ASCII letters and
        // digits are dropped. getInputType returns plain text so the soft keyboard offers letters
        // rather than a number pad.
        etLoginName.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("设置登录名");
        // The empty default means no name is stored yet. A stored name switches the screen to the
        // read-only section.
        String loginNames = SpUtils.getInstance().getString("IS_SET_LOGIN_NAME", "");
        if (!loginNames.isEmpty()) {
            content_gone2.setVisibility(View.VISIBLE);
            content_gone.setVisibility(View.GONE);
            tv_loging_name.setText(loginNames);
        } else {
            content_gone2.setVisibility(View.GONE);
            content_gone.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @OnClick({R.id.content_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_save://保存
                // A repeated tap, as reported by isRepeatClick, is ignored before any checks run.
                if (AppUtils.isRepeatClick()) return;
                loginName = etLoginName.getText().toString().trim();
                if (loginName.isEmpty()) {
                    ToastUtils.showToastWithDuration(mContext, 0, "用户名不能为空");
                    return;
                }

                // The checks run in order on the trimmed text and stop at the first failure: ""
                // fails the empty check, "abc12" fails the length check, "1abcde" fails the
                // first-letter rule, and "abc123" passes and is sent.
                if (loginName.length() < 6) {
                    ToastUtils.showToastWithDuration(mContext, 0, "用户名长度低于6位");
                    return;
                }

                char firstChar = loginName.charAt(0);
                if (!Character.isLetter(firstChar)) {
                    ToastUtils.showToastWithDuration(mContext, 0, "用户名必须是字母开头");
                    return;
                }
                // The dialog is closed by the 114 or -114 reply in handleMsg.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestSetLoginName(mHandler, loginName);
                break;
        }
    }
}
