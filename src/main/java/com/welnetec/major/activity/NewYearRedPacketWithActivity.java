/*
 * Runs the WeChat withdrawal screen for an amount passed as the text extra "money". Every onResume
 * shows a progress dialog and requests the binding state; reply 286 stores its result code and
 * shows or hides the follow link. The submit button checks the stored code: "60701" prompts a
 * WeChat bind through Umeng, "60702" shows a toast, and any other value sends the cash apply
 * request. Each reply branch closes the progress dialog, and a successful bind asks for the state
 * again so the next submit sees the new code.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.CheckWechatEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class NewYearRedPacketWithActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_wechat_tips2)
    TextView tvWechatTips2;
    @BindView(R.id.tv_wechat_with_money)
    TextView tvWechatWithMoney;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.et_wechat_money)
    TextView etWechatMoney;
    @BindView(R.id.tv_tips5)
    TextView tvTips5;
    @BindView(R.id.tv_why_guanzhu)
    TextView tvWhyGuanzhu;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.btn_wechat_commit_with)
    Button btnWechatCommitWith;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.content3)
    RelativeLayout content3;

    /**
     * resultCode is null until reply 286 arrives, so a submit before then skips both checks in
     * Commit and sends the cash request straight away.
     */
    private String money;
    private String resultCode;
    private String resultMsg;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("微信提现");
        money = getIntent().getStringExtra("money");
        tvWechatWithMoney.setText("¥" + money);
        etWechatMoney.setText(money);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_redpacket_with;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // WeChat auth state loaded
            case 286: {
                // Every branch here closes the progress dialog opened by onResume, Commit or the
                // bind callback before handling its result.
                cancelCustomProgressDialog();
                CheckWechatEntry entry = (CheckWechatEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    setData(entry);
                }
            }
            break;
            // cash apply submitted
            case 304: {
                cancelCustomProgressDialog();
                // The success screen is started on top of this one, and this screen is not
                // finished.
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
            }
            break;
            case -304: {
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
            }
            break;
            // WeChat bound
            case 287: {
                cancelCustomProgressDialog();
                ToastUtils.showToast("绑定微信成功");
                // The state is requested again so resultCode changes before the next submit; reply
                // 286 closes the progress dialog once more, which the code treats as harmless.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
            }
            break;
            case -287: {
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
            }
            break;
            default:
                break;
        }
    }

    private void setData(CheckWechatEntry entry) {
        tvWechatTips2.setText(entry.getData().getResultMsg());
        resultCode = entry.getData().getResultCode();
        resultMsg = entry.getData().getResultMsg();
        // Only "60703" hides the follow link; every other code, including "60701" and "60702",
        // shows it.
        if ("60703".equals(entry.getData().getResultCode())) {
            tvGuanzhu.setVisibility(View.GONE);
        } else {
            tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // This runs again when the user returns from WeChat, so the binding state is always
        // fetched fresh.
        super.onResume();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share API once this activity is destroyed.
        UMShareAPI.get(this).release();
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_wechat_commit_with, R.id.tv_guanzhu, R.id.content6, R.id.tv_why_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_wechat_commit_with:
                //防连点
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                Commit();
                break;
            case R.id.tv_why_guanzhu:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "subscribeExplain");
                startActivity(intent);
                break;
            case R.id.tv_guanzhu:
                try {
                    // The account name is copied to the clipboard before the dialog appears.
                    // Confirming the dialog opens WeChat's launcher activity through an explicit
                    // component in a new task.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, "青禾优家");
                    cm.setPrimaryClip(mClipData);
                    showMessageDialog(this, "温馨提示", "已成功复制公众号名字,请前往微信,搜索公众号并关注【青禾优家】,已关注的老用户请取消重新关注", "去关注", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!AppUtils.isWeChatInstalled(mContext)) {
                                ToastUtils.showToast("您还未安装微信");
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            startActivity(intent);
                        }
                    });
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case R.id.content6:
                NavigationUtils.callService(this);
                break;
            default:
                break;
        }
    }

    private void Commit() {
        // The bind check comes before the follow check, so an unbound user is asked to bind first;
        // only when neither code matches is the request sent.
        if ("60701".equals(resultCode)) {
            showMessageDialog(this, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showToast("您还未安装微信，请先安装微信!");
                        return;
                    }
                    setWxAuthBind();
                }
            });
            return;
        }
        if ("60702".equals(resultCode)) {
            ToastUtils.showToast("请先关注公众号”青禾优家”");
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNewYearMoneyCashApply(mHandler, "2");
    }

    /**
     * 绑定微信
     */
    private void setWxAuthBind() {
        // getPlatformInfo starts WeChat authorization; its result reaches this listener through
        // the onActivityResult forwarding above.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The "unionid" value is what gets sent as the first bind argument, with "name" as
                // the nickname. No progress dialog is open yet, so the empty error and cancel
                // callbacks leave nothing to close.
                String openid = data.get("unionid");
                String nickname = data.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, openid, nickname);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }
}
