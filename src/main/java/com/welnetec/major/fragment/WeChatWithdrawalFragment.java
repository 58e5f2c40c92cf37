/*
 * Lets the user withdraw a typed amount to WeChat from one of three balances, chosen by the stored
 * "TYPE" preference: "recommend", "redpacket" or "Rebate". `onResume` asks for the WeChat binding
 * state and for the balance and rules of the current type. `handleMsg` fills the available amount
 * and rule text from each reply type. `Commit` checks the input and the stored binding code, then
 * sends the type's own apply request with "2". "TYPE" is read again in `onResume`, `Commit` and
 * the fill button, so all three act on the same balance only while that preference stays the same.
 */
package com.welnetec.major.fragment;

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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.MoneyWithSuccessActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.CheckWechatEntry;
import com.welnetec.major.model.MallOrderRebateInfoEntry;
import com.welnetec.major.model.RedEntry;
import com.welnetec.major.model.UserMoneyBackEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeChatWithdrawalFragment extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_wechat_with_money)
    TextView tvWechatWithMoney;
    @BindView(R.id.et_wechat_money)
    EditText etWechatMoney;
    @BindView(R.id.btn_wechat_with_money)
    TextView btnWechatWithMoney;
    @BindView(R.id.tv_tips3)
    TextView mTextView;
    @BindView(R.id.tv_wechat_tips2)
    TextView tvWechatTips2;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_why_guanzhu)
    TextView tvWhyGuanzhu;
    @BindView(R.id.btn_wechat_commit_with)
    Button btnWechatCommitWith;
    @BindView(R.id.content6)
    RelativeLayout content6;
    /**
     * These come from the balance replies and are used only to build the rule texts.
     */
    private String mCashApplyDate;
    private String mCashApplyTimes;

    //可提现金额
    private long mMAbleCashMoney;
    private String mResultMsg;
    private String mResultCode;
    /**
     * Kept as the server's string and copied into the field as it is; it stays null until the 180
     * reply arrives.
     */
    private String mBackMoney;

    //可以提现的金额
    private double mCanRebateMoney;

    public WeChatWithdrawalFragment() {
        // Required empty public constructor
    }

    /**
     * Only blank or all-space input is turned away here; the text is trimmed and sent as it is,
     * with no number check. The binding checks follow and work as in the other withdrawal
     * fragment: 60701 offers binding, and 60702 only shows a toast.
     */
    private void Commit() {
        if (etWechatMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
            return;
        }
        if ("60701".equals(mResultCode)) {
            showMessageDialog(mContext, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", new View.OnClickListener() {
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
        if ("60702".equals(mResultCode)) {
            ToastUtils.showToast("请先关注公众号”青禾工坊”");
            return;
        }

        // The default of "" matches no case, so no apply request is sent for an unknown type.
        String currentType = SpUtils.getInstance().getString("TYPE", "");
        showCustomProgressDialog();
        switch (currentType) {
            case "recommend":
                // The three requests differ only in the endpoint; each gets two empty strings, the
                // trimmed amount and "2".
                HttpParameterUtil.getInstance().requestUserCommitWith(mMyHandler, "", "", etWechatMoney.getText().toString().trim(), "2");
                break;
            case "redpacket":
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mMyHandler, "", "", etWechatMoney.getText().toString().trim(), "2");
                break;
            case "Rebate":
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mMyHandler, "", "", etWechatMoney.getText().toString().trim(), "2");
                break;
            default:
                break;
        }
    }

    public static WeChatWithdrawalFragment getInstance() {
        WeChatWithdrawalFragment weChatFragment = new WeChatWithdrawalFragment();
        return weChatFragment;
    }

    /**
     * Code 60703 hides the follow prompt; any other code shows it. The stored code is what
     * `Commit` checks.
     */
    private void setData(CheckWechatEntry obj) {
        tvWechatTips2.setText(obj.getData().getResultMsg());
        mResultCode = obj.getData().getResultCode();
        mResultMsg = obj.getData().getResultMsg();
        if ("60703".equals(obj.getData().getResultCode())) {
            tvGuanzhu.setVisibility(View.GONE);
        } else {
            tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets the WeChat profile through UMeng. Only success goes on to `requestWeChatAuthBind`;
     * errors and cancels are ignored.
     */
    private void setWxAuthBind() {
        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String unionId = map.get("unionid");
                String nickName = map.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mMyHandler, unionId, nickName);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        RedEntry redEntry;
        MallOrderRebateInfoEntry rebateEntry;
        UserMoneyBackEntry moneyBackEntry;
        CheckWechatEntry wechatEntry;
        // Every reply, good or bad, closes any progress dialog first.
        cancelCustomProgressDialog();

        switch (msg.what) {
            case 393:
                ToastUtils.showToast("提现成功，请耐心等待审核");
                // A 393 reply ends the host activity.
                mContext.finish();
                break;
            // A `RedEntry` reply. For example, a balance of 300 shows as "¥300", since the value
            // is a long. Apply times "100" and apply date "10" give rule texts saying the amount
            // must be a multiple of 100 yuan and that the withdrawal day is the 10th of each
            // month.
            case 277:
                redEntry = (RedEntry) msg.obj;
                if (redEntry != null && redEntry.getData() != null) {
                    mMAbleCashMoney = redEntry.getData().getAbleCashMoney();
                    mCashApplyDate = redEntry.getData().getCashApplyDate();
                    mCashApplyTimes = redEntry.getData().getCashApplyTimes();
                    tvWechatWithMoney.setText("¥" + mMAbleCashMoney);
                    mTextView.setText("①提现金额必须是" + redEntry.getData().getCashApplyTimes() + "元的倍数");
                    tv.setText("②提现日为每月的" + redEntry.getData().getCashApplyDate() + "号");
                }
                break;
            // Same as the `RedEntry` case, but the balance is a string and is shown without any
            // formatting.
            case 180:
                moneyBackEntry = (UserMoneyBackEntry) msg.obj;
                if (moneyBackEntry != null && moneyBackEntry.getData() != null) {
                    mBackMoney = moneyBackEntry.getData().getBackMoney();
                    mCashApplyDate = moneyBackEntry.getData().getCashApplyDate();
                    mCashApplyTimes = moneyBackEntry.getData().getCashApplyTimes();
                    tvWechatWithMoney.setText("¥" + mBackMoney);
                    mTextView.setText("①提现金额必须是" + mCashApplyTimes + "元的倍数");
                    tv.setText("②提现日为每月的" + mCashApplyDate + "号");
                }
                break;
            case 182:
            // These two success replies open `MoneyWithSuccessActivity` and leave this fragment in
            // place, unlike 393, which finishes the activity.
            case 275:
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case -394:
            case -393:
            case -287:
            case -286:
            case -277:
            case -275:
                // The error codes carry a `String` message in `msg.obj`.
                ToastUtils.showToast((String) msg.obj);
                break;
            case -182:
            case -180:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            // The rebate reply fills the amount field itself, capped at 200. For example, 350.5
            // becomes "200", and 80 becomes "80.0" because the double is turned into text.
            case 394:
                rebateEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (rebateEntry != null && rebateEntry.getData() != null) {
                    mCanRebateMoney = rebateEntry.getData().getCanRebateMoney();
                    tvWechatWithMoney.setText("¥" + rebateEntry.getData().getCanRebateMoney());
                    mTextView.setText("①提现日为每月的" + rebateEntry.getData().getApplyDate() + "号");
                    if (mCanRebateMoney > 200) {
                        etWechatMoney.setText("200");
                    } else {
                        etWechatMoney.setText(mCanRebateMoney + "");
                    }
                    //不允许输入
                    etWechatMoney.setFocusable(false);
                }
                break;
            case 287:
                // The binding state is fetched again after binding, so that `mResultCode` moves
                // past 60701.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
                ToastUtils.showToast("绑定微信成功");
                break;
            case 286:
                wechatEntry = (CheckWechatEntry) msg.obj;
                if (wechatEntry != null && wechatEntry.getData() != null)
                    setData(wechatEntry);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binding state is refreshed on every resume, then the balance for the current "TYPE"
        // is requested. An empty or unknown type gets no balance request.
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
        String currentType = SpUtils.getInstance().getString("TYPE", "");
        if ("redpacket".equals(currentType)) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mMyHandler);
        } else if ("recommend".equals(currentType)) {
            // The "recommend" balance is asked for with the user id stored under
            // "KEY_APP_USER_ID", which defaults to "".
            HttpParameterUtil.getInstance().requestUserMoneyBack(mMyHandler, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        } else if ("Rebate".equals(currentType)) {
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mMyHandler);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat;
    }

    @Override
    protected void initListener() {
        //重写父类方法
    }

    @Override
    protected void initData() {
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_why_guanzhu, R.id.btn_wechat_with_money, R.id.btn_wechat_commit_with, R.id.tv_guanzhu, R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Fills the field with the whole balance of the current type; a balance that has not
            // loaded yet gives 0 or an empty field.
            case R.id.btn_wechat_with_money:
                String type = SpUtils.getInstance().getString("TYPE", "");
                if ("redpacket".equals(type)) {
                    etWechatMoney.setText(mMAbleCashMoney + "");
                } else if ("recommend".equals(type)) {
                    etWechatMoney.setText(mBackMoney);
                } else if ("Rebate".equals(type)) {
                    // For rebates, each WeChat withdrawal is capped at 200, and the user is told
                    // when the cap applies.
                    if (mCanRebateMoney > 200) {
                        etWechatMoney.setText("200");
                        ToastUtils.showToast("每笔提现到微信最多200元");
                    } else {
                        etWechatMoney.setText(mCanRebateMoney + "");
                    }
                }
                break;
            case R.id.btn_wechat_commit_with:
                // Repeat taps are ignored, so at most one submit starts per burst of taps.
                if (!AppUtils.isRepeatClick()) {
                    Commit();
                }
                break;
            // Copies the account name to the clipboard, then offers to open WeChat by its launcher
            // component if it is installed.
            case R.id.tv_guanzhu:
                try {
                    ClipboardManager copy = (ClipboardManager) getLifecycleActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData textCd = ClipData.newPlainText(null, "青禾工坊");
                    copy.setPrimaryClip(textCd);
                    showMessageDialog(mContext, "温馨提示", "已成功复制公众号名字,请前往微信,搜索公众号并关注【青禾工坊】,已关注的老用户请取消重新关注", "去关注", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                // Opens the in-app web page with the extra "subscribeExplain".
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "subscribeExplain");
                startActivity(intent);
                break;
            case R.id.content6:
                NavigationUtils.callServiceFromFragment(this);
                break;
            default:
                break;
        }
    }
}
