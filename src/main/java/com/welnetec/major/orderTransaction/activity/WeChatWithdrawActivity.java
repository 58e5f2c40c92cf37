/*
 * Withdraws an amount to the user's WeChat account. onResume asks the server whether WeChat is
 * bound, and handleMsg hands the reply to setData, which stores it as mResultCode and sets whether
 * the follow prompt shows. The amount and item list arrive through a sticky NeedsEvent, received
 * once initData has registered with EventBus. On the withdraw button, Commit either starts WeChat
 * authorization through UMShareAPI, whose successful bind triggers a fresh check, or sends the
 * cash-apply request, and a success reply closes the screen.
 */
package com.welnetec.major.orderTransaction.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedsEvent;
import com.welnetec.major.model.CheckWechatEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeChatWithdrawActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.btn_withdraw)
    MaterialButton btnWithdraw;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_wechat_tips2)
    TextView tvWechatTips2;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tv_why_guanzhu)
    TextView tvWhyGuanzhu;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;

    /**
     * mResultCode holds the code from the latest WeChat check and stays null until the first reply
     * reaches setData.
     */
    private String mResultCode,mResultMsg;
    /**
     * The list and amount come from the sticky NeedsEvent; until it arrives the list is empty and
     * the amount is 0.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();
    private double mMoney;

    /**
     * Branches on the last check result: 60701 prompts the user to bind WeChat, 60702 asks them to
     * follow the account named in the toast, and any other code sends the cash apply with mList.
     * handleMsg treats 466 as success and finishes the activity.
     */
    private void Commit() {
        if ("60701".equals(mResultCode)) {
            showMessageDialog(this, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", (View v) -> {

                // Binding needs the WeChat app for authorization, so without it only a toast is
                // shown.
                if (!AppUtils.isWeChatInstalled(mContext)) {
                   ToastUtils.showToast("您还未安装微信，请先安装微信!");
                } else {
                    setWxAuthBind();
                }

            });
        } else if ("60702".equals(mResultCode)) {
            ToastUtils.showToast("请先关注公众号”青禾优选”");
        } else {
            // handleMsg closes this dialog, because it cancels the dialog for every message it
            // receives.
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorCashApply(mHandler,"1","","",mList);
        }
    }

    private void setWxAuthBind() {

        // Asks the share SDK for the WeChat user's profile; only onComplete acts, so an error or
        // cancel leaves the screen as it was, with no dialog open.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The unionid and name entries of the returned map go to the server; handleMsg's
                // 287 case then re-runs the WeChat check so that mResultCode follows the new
                // binding.
                String unioid = map.get("unionid");
                String name = map.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, unioid, name);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });

    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is closed first, so every reply, whether success or error, clears the dialog
        // opened before its request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // For these negative codes msg.obj is cast to String and shown as the error text.
            case -287:
            case -286:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 286:
                CheckWechatEntry entry = (CheckWechatEntry) msg.obj;
                // A reply without data leaves mResultCode and the tips unchanged.
                if (entry != null && entry.getData() != null) {
                    setData(entry);
                }
                break;
            case -466:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 466:
                ToastUtils.showToast("提现成功，请耐心等待审核");
                finish();
                break;
            case 287:
                // Re-checks after a bind, so mResultCode and the tips come from the server's
                // updated state before the next Commit.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
                ToastUtils.showToast("绑定微信成功");
                break;
        }
    }

    private void setData(CheckWechatEntry entry) {
        tvWechatTips2.setText(entry.getData().getResultMsg());
        mResultCode = entry.getData().getResultCode();
        mResultMsg = entry.getData().getResultMsg();

        // Only code 60703 hides the follow prompt; every other code shows it, including the bind
        // and follow codes that Commit checks.
        if ("60703".equals(entry.getData().getResultCode())) {
            tvGuanzhu.setVisibility(View.GONE);
        } else {
            tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The guard avoids the exception EventBus throws on double registration, and registering
        // here delivers any NeedsEvent that was already posted as sticky.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("提现");
        tvTitleRightName.setText("提现记录");
        // cashApplyDate comes from the launching intent; if it is absent the text reads "② null".
        String mCashApplyDate = getIntent().getStringExtra("cashApplyDate");
        tv3.setText("② " + mCashApplyDate);

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus stops calling onEvent on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NeedsEvent event) {
        mList = event.getList();
        mMoney = event.getMoney();

        tvMoney.setText("¥" + NavigationUtils.formatDecimal(mMoney));
        Logger.debug("", "接收过来的数据WeChatWithdrawActivity=========" + mList + "===============" + mMoney);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from WeChat after following or
        // binding refreshes the check result.
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
    }

    @OnClick({R.id.btn_back, R.id.btn_withdraw, R.id.content_back,R.id.tv_title_right_name, R.id.tv_why_guanzhu, 2131296686})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                //跳去提现记录页面
                Intent intent = new Intent(WeChatWithdrawActivity.this, NeedsAccountActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.btn_withdraw:
                Commit();
                break;
            case R.id.tv_why_guanzhu:
                try {

                    // Copies the account name so the user can paste it into WeChat search, then
                    // offers to open WeChat.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, "青禾优选"));
                    showMessageDialog(this, "温馨提示", "已成功复制公众号名字," +
                                    "请前往微信,搜索公众号并关注【青禾优选】,已关注的老用户请取消重新关注",
                            "去关注", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    boolean flag = AppUtils.isWeChatInstalled(mContext);
                                    if (flag) {
                                        Intent mIntent = new Intent(Intent.ACTION_MAIN);
                                        // Targets WeChat's launcher activity explicitly, with
                                        // NEW_TASK so it starts in its own task.
                                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mIntent.setComponent(cmp);
                                        startActivity(mIntent);
                                    } else {
                                       ToastUtils.showToast("您还未安装微信");
                                    }

                                }
                            });

                } catch (ActivityNotFoundException ignored) {
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw;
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

}
