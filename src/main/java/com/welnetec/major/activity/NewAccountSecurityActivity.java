/*
 * Shows the account security screen: the stored phone number in masked form, entries to change the
 * password or phone or to log out, and the WeChat binding state. Each onResume asks the server for
 * the user center data. handleMsg passes the reply to showWeChatStatus, which sets the label and
 * chooses the click action for the WeChat row. Binding runs the UMeng WeChat authorization and
 * sends the returned unionid and name to the server. On success it requests the user center again,
 * so the row redraws as bound.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class NewAccountSecurityActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content_change_phone)
    RelativeLayout contentChangePhone;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.content_modify_pwd)
    RelativeLayout contentModifyPwd;
    @BindView(R.id.content_bind_weChat)
    RelativeLayout contentBindWeChat;
    @BindView(R.id.tv_bind_weiChat_status)
    TextView tvBindWeiChatStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_account_security;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("账号安全与绑定");
        // The phone comes from local preferences, not from the server reply, and defaults to an
        // empty string when nothing is stored.
        tvBindPhone.setText(NavigationUtils.maskPhone(SpUtils.getInstance().getString("KEY_APP_PHONE", "")));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initView refreshes the WeChat state each time the screen
        // comes back to the foreground, such as after the password or phone screens close.
        HttpParameterUtil.getInstance().requestUserCenter(mHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng's authorization runs through another activity, so its result has to be forwarded
        // to UMShareAPI before the listener in setWxAuthBind can be called.
        UMShareAPI.get(NewAccountSecurityActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    private void showWeChatStatus(PersonCenterEntry model) {
        // An account counts as unbound when the unionid is null or empty. The row's click listener
        // is replaced on every reply, so it follows the latest state from the server.
        if (model.getData().getWxUnionid() == null || TextUtils.isEmpty(model.getData().getWxUnionid())) {
            tvBindWeiChatStatus.setText("去绑定");
            tvBindWeiChatStatus.setTextColor(Color.parseColor("#F06600"));
            contentBindWeChat.setOnClickListener(v -> {//微信点击事件
                // The install check runs at click time, before any authorization is started.
                if (!AppUtils.isWeChatInstalled(this)) {//判断是否安装微信客户端
                    ToastUtils.showToast("您还未安装微信，请先安装微信!");
                    return;
                }
                setWxAuthBind();
            });
        } else {
            tvBindWeiChatStatus.setText("已绑定: " + model.getData().getNickName());
            tvBindWeiChatStatus.setTextColor(Color.parseColor("#999999"));
            // When the account is already bound, tapping the row opens the bound-account dialog
            // instead of starting authorization.
            contentBindWeChat.setOnClickListener(v -> showWxBindDialog(model, v));//微信点击事件
        }
    }

    private void setWxAuthBind() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The unionid and display name are read by these keys from the map UMeng returns;
                // a missing key yields null, which is sent as is.
                String unionId = data.get("unionid");
                String name = data.get("name");
                // The progress dialog opens only after authorization completes. onError and
                // onCancel open nothing, so those paths have no dialog to close.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, unionId, name);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    private void showWxBindDialog(PersonCenterEntry entity, View view) {
        // The message embeds the bound nickname from the same user center reply that set the row
        // label.
        showMessageDialog(this, "温馨提示", "当前登录的手机号码已绑定微信 “" + entity.getData().getNickName() + "”的微信账号", "知道了", "取消", v -> {

        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // Cancelled for every reply code, including the user center refresh from onResume, which
        // opens no dialog itself.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 134:
                PersonCenterEntry model = (PersonCenterEntry) msg.obj;
                if (model != null && model.getData() != null) {
                    showWeChatStatus(model);
                }
                break;
            case 287:
                // A successful bind does not update the row directly. It triggers a fresh user
                // center request, and the reply to that request (134) redraws the row through
                // showWeChatStatus.
                HttpParameterUtil.getInstance().requestUserCenter(mHandler);
                break;
            case -287:
            case -134:
                // Both error codes carry a message string in msg.obj.
                ToastUtils.showToast((String) msg.obj);
                break;

        }
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.content_modify_pwd, R.id.content_change_phone, R.id.content_Logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back://返回
                finish();
                break;
            case R.id.content_modify_pwd://修改密码
                startActivity(new Intent(mContext, ChangePwdActivity.class));
                break;
            case R.id.content_change_phone://修改手机号
                startActivity(new Intent(mContext, ChangePhoneActivity.class));
                break;
            case R.id.content_Logout://注销账号
                // The logout row has no bound field; it is wired only through this click binding.
                startActivity(new Intent(NewAccountSecurityActivity.this, LogOutActivity.class));
                break;
        }
    }
}
