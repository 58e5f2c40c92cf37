/*
 * Shows a withdraw-to-WeChat form whose content depends on the "TYPE" string in SpUtils:
 * "redpacket", "recommend" or "Rebate". On each resume it asks the server for the WeChat account
 * check and for the balance of the current type. Replies come back through mHandler as Messages,
 * and handleMsg switches on their what code to fill the balance, the tips and the amount field,
 * and to store resultCode. Commit reads that stored resultCode before sending the amount to the
 * apply request for the type. Binding runs UMShareAPI's WeChat authorization, then the bind
 * request, and a successful bind re-runs the check.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.CheckWechatEntry;
import com.welnetec.major.model.MallOrderRebateInfoEntry;
import com.welnetec.major.model.RedEntry;
import com.welnetec.major.model.UserMoneyBackEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * describe: 微信提现账号审核
 */
public class WeChatApplyActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.tv_wechat_tips2)
    TextView tvWechatTips2;
    @BindView(R.id.tv_wechat_with_money)
    TextView tvWechatWithMoney;
    @BindView(R.id.et_wechat_money)
    EditText etWechatMoney;
    @BindView(R.id.btn_wechat_with_money)
    TextView btnWechatWithMoney;
    @BindView(R.id.btn_wechat_commit_with)
    Button btnWechatCommitWith;
    @BindView(R.id.tv_why_guanzhu)
    TextView tvWhyGuanzhu;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tips3)
    TextView mTextView;
    /**
     * resultCode is set only by setData from the check reply (what 286); Commit compares it with
     * "60701" and "60702", and while no reply has arrived it is null and matches neither.
     */
    private String resultCode, resultMsg;
    //提现金额
    private long cashMoney;
    /**
     * These are filled from the 277 (red packet) or 180 (recommend) replies; backMoney is what the
     * fill button copies into the amount field for "recommend".
     */
    private String cashApplyDate, cashApplyTimes, backMoney;
    //提现金额
    private double canRebateMoney;


    //提交提现金额
    private void Commit() {
        // This only rejects an empty or all-blank field; any other text is sent trimmed as the
        // amount.
        if (etWechatMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请输入要提现的金额");
            return;
        }
        // The bind itself starts only from the dialog's confirm button and only when WeChat is
        // installed; submission stops here either way and must be retried after binding.
        if ("60701".equals(resultCode)) {
            showMessageDialog(this, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", view -> {
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信，请先安装微信!");
                    return;
                }
                setWxAuthBind();
            });
            return;
        }

        // Codes other than these two, including "60703" and null, fall through to the request.
        if ("60702".equals(resultCode)) {
            ToastUtils.showToast("请先关注公众号”示例平台”");
            return;
        }

        // The progress dialog stays up until handleMsg, which cancels it first for every message,
        // receives the success or error reply.
        showCustomProgressDialog();
        switch (SpUtils.getInstance().getString("TYPE", "")) {
            case "redpacket":
                // All three requests get the same two empty strings and "2"; only the called
                // method differs by type, and the success and error replies come back on different
                // what codes.
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mHandler, "", "", etWechatMoney.getText().toString().trim(), "2");
                break;
            case "recommend":
                HttpParameterUtil.getInstance().requestUserCommitWith(mHandler, "", "", etWechatMoney.getText().toString().trim(), "2");
                break;
            case "Rebate":
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mHandler, "", "", etWechatMoney.getText().toString().trim(), "2");
                break;
        }

    }


    /**
     * 获取审核公众号信息填充
     */
    private void setData(CheckWechatEntry entity) {
        // The server message is shown as the tip text, and the code decides the follow link:
        // "60703" hides tvGuanzhu, and any other code shows it.
        tvWechatTips2.setText(entity.getData().getResultMsg());
        resultCode = entity.getData().getResultCode();
        resultMsg = entity.getData().getResultMsg();
        if ("60703".equals(entity.getData().getResultCode())) {
            tvGuanzhu.setVisibility(View.GONE);
        } else {
            tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 微信授权并保存
     */
    private void setWxAuthBind() {
        // The result of getPlatformInfo arrives in the listener; only onComplete continues, so an
        // error or a cancel leaves the screen unchanged with no progress dialog.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The unionid and the name are read from the returned map and passed on as they
                // are; Map.get gives null for an absent key.
                String unionid = map.get("unionid");
                String mWxNickName = map.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, unionid, mWxNickName);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // After a bind, the check is requested again so that resultCode and the tip refresh;
            // its reply arrives later as 286.
            case 287://保存绑定微信
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
                ToastUtils.showToast("绑定微信成功");
                break;
            case 394://获取提现金额
                // For the rebate, the prefilled amount is capped at 200: a balance of 350.5 puts
                // "200" in the field, and a balance of 120.5 puts "120.5". The field is then made
                // unfocusable, so the keyboard cannot edit it.
                MallOrderRebateInfoEntry rebateEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (rebateEntry != null && rebateEntry.getData() != null) {
                    String canRebateMoneyStr = rebateEntry.getData().getCanRebateMoney() + "";
                    canRebateMoney = rebateEntry.getData().getCanRebateMoney();
                    tvWechatWithMoney.setText("¥" + rebateEntry.getData().getCanRebateMoney() + "");
                    mTextView.setText("①提现日为每月的" + rebateEntry.getData().getApplyDate() + "号");
                    if (canRebateMoney > 200) {
                        etWechatMoney.setText("200");
                    } else {
                        etWechatMoney.setText(canRebateMoneyStr);
                    }
                    etWechatMoney.setFocusable(false);
                }
                break;
            // A successful rebate apply shows a toast and closes this screen.
            case 393:
                ToastUtils.showToast("提现成功，请耐心等待审核");
                finish();
                break;
            case 286://check公众号审核
                // The check reply is applied only when both the entry and its data are present.
                CheckWechatEntry entity = (CheckWechatEntry) msg.obj;
                if (entity != null && entity.getData() != null) {
                    setData(entity);
                }
                break;

            case 180: // 推荐有奖提现数据
                // Recommend data: the first tip states the required multiple and the second states
                // the monthly apply day.
                UserMoneyBackEntry moneyBackEntry = (UserMoneyBackEntry) msg.obj;
                if (moneyBackEntry != null && moneyBackEntry.getData() != null) {
                    backMoney = moneyBackEntry.getData().getBackMoney();
                    cashApplyDate = moneyBackEntry.getData().getCashApplyDate();
                    cashApplyTimes = moneyBackEntry.getData().getCashApplyTimes();
                    tvWechatWithMoney.setText("¥" + moneyBackEntry.getData().getBackMoney() + "");
                    mTextView.setText("①提现金额必须是" + moneyBackEntry.getData().getCashApplyTimes() + "元的倍数");
                    tv.setText("②提现日为每月的" + moneyBackEntry.getData().getCashApplyDate() + "号");
                }
                break;
            case 277:
                // 获取红包提现信息
                RedEntry entry = (RedEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    cashMoney = entry.getData().getAbleCashMoney();
                    cashApplyDate = entry.getData().getCashApplyDate();
                    cashApplyTimes = entry.getData().getCashApplyTimes();
                    tvWechatWithMoney.setText("¥" + entry.getData().getAbleCashMoney() + "");
                    mTextView.setText("①提现金额必须是" + entry.getData().getCashApplyTimes() + "元的倍数");
                    tv.setText("②提现日为每月的" + entry.getData().getCashApplyDate() + "号");
                }
                break;
            // The success page for these two codes opens on top without finishing this activity,
            // unlike 393.
            case 182:
            case 275: // 提现成功页面
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            // Every negative code expects msg.obj to be a String and shows it as a toast.
            case -180:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -182:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -275:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -277:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -286:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -287:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -393:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -394:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("提现到微信");
        tvTitleRightName.setText("提现记录");
    }

    @Override
    protected void initData() {

    }

    /**
     * The requests run on every resume, so the check and the balances refresh, for example after
     * returning from WeChat. TYPE is read from SpUtils, where
     * WeChatOrBankCardWithActivity.initView writes it. With an unknown TYPE, only the check is
     * requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 获取审核公众号数据
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
        if ("redpacket".equals(SpUtils.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mHandler);
        } else if ("recommend".equals(SpUtils.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        } else if ("Rebate".equals(SpUtils.getInstance().getString("TYPE", ""))) {
            // 获取返利信息
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
        }
    }

    @OnClick({R.id.btn_back, R.id.content6, R.id.tv_guanzhu, R.id.tv_why_guanzhu, R.id.tv_title_right_name, R.id.btn_wechat_with_money, R.id.btn_wechat_commit_with, R.id.content_back})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content6:
                NavigationUtils.callService(this);
                break;
            case R.id.tv_guanzhu:
                // The account name is copied to the clipboard before the dialog appears; the
                // dialog's go button opens WeChat's launcher activity by an explicit component, in
                // a new task.
                try {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "示例平台"));
                    showMessageDialog(this, "温馨提示", "已成功复制公众号名字,请前往微信,搜索公众号并关注【示例平台】,已关注的老用户请取消重新关注", "去关注", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!AppUtils.isWeChatInstalled(mContext)) {
                                ToastUtils.showToast("您还未安装微信");
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        }
                    });
                } catch (ActivityNotFoundException e) {

                }
                break;
            case R.id.tv_why_guanzhu:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "subscribeExplain");
                startActivity(intent);
                break;
            // The fill button copies the stored balance for the current type; for "Rebate" it
            // applies the same 200 cap as the 394 reply and also tells the user about it.
            case R.id.btn_wechat_with_money: // 一键转入
                switch (SpUtils.getInstance().getString("TYPE", "")) {
                    case "redpacket":
                        etWechatMoney.setText(cashMoney + "");
                        break;
                    case "recommend":
                        etWechatMoney.setText(backMoney);
                        break;
                    case "Rebate":
                        if (canRebateMoney > 200) {
                            etWechatMoney.setText("200");
                            ToastUtils.showToast("每笔提现到微信最多200元");
                        } else {
                            etWechatMoney.setText(canRebateMoney + "");
                        }
                        break;
                }
                break;
            case R.id.btn_wechat_commit_with: // 提交微信提现
                // AppUtils.isRepeatClick filters rapid repeat taps, so Commit does not send
                // duplicate applies.
                if (!AppUtils.isRepeatClick()) {
                    Commit();
                }
                break;
            case R.id.tv_title_right_name: // 提现记录
                // The "type" extra is set only for the three known values; any other TYPE opens
                // the record screen without it.
                String type = SpUtils.getInstance().getString("TYPE", "");
                Intent intent1 = new Intent(mContext, WithdRecordActivity.class);
                switch (type) {
                    case "redpacket":
                        intent1.putExtra("type", "redpacket");
                        break;
                    case "recommend":
                        intent1.putExtra("type", "recommend");
                        break;
                    case "Rebate":
                        intent1.putExtra("type", "Rebate");
                        break;
                }
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_apply;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

}
