/*
 * Lets the user submit a WeChat withdrawal for a list of items and a total passed in earlier
 * through a sticky `NeedsEvent` on EventBus. The fragment registers with EventBus in `onStart`.
 * The event fills `mList` and `mMoney` and shows the amount. Each `onResume` asks the server for
 * the WeChat binding state, and the 286 reply stores the result code that `Commit` later checks.
 * That code decides whether tapping withdraw starts a WeChat login for binding, shows a follow
 * reminder, or sends the cash request with the list. A 466 reply then closes the host activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.NeedsEvent;
import com.welnetec.major.model.CheckWechatEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeChatWithdrawFragment extends BaseFragment {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tv_wechat_tips2)
    TextView tvWechatTips2;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_why_guanzhu)
    TextView tvWhyGuanzhu;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.btn_withdraw)
    MaterialButton btnWithdraw;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.content6)
    RelativeLayout content6;
    /**
     * Holds the items from the latest `NeedsEvent`; it stays an empty list if no event has
     * arrived, so the cash request still gets a non-null list.
     */
    private List<Map<Object, Object>> mList;
    private double mMoney;
    private String mResultMsg;
    private String mResultCode;

    public WeChatWithdrawFragment() {
        mList = new ArrayList<>();

    }

    /**
     * Runs only after the repeat-click guard in `onViewClicked`. While `mResultCode` is still
     * null, because no 286 reply has come yet, neither check matches and the request is sent
     * straight away.
     */
    private void Commit() {
        if ("60701".equals(mResultCode)) {
            // For 60701 the withdrawal is not sent; the dialog's confirm button starts binding
            // instead.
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
        // The dialog is dismissed by `handleMsg`, which cancels it first for every message it
        // gets.
        showCustomProgressDialog();
        // Sends "1", two empty strings and `mList`; `mMoney` is not part of the request.
        HttpParameterUtil.getInstance().requestMajorCashApply(mMyHandler, "1", "", "", mList);
    }

    public static WeChatWithdrawFragment getInstance() {
        WeChatWithdrawFragment weChatFragment = new WeChatWithdrawFragment();
        return weChatFragment;
    }

    /**
     * Keeps the code and message of the binding check so that `Commit` can act on them. Code 60703
     * hides the follow prompt; any other code shows it.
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
     * Asks the UMeng share SDK for the WeChat profile. Only `onComplete` acts; on error or cancel
     * nothing happens and no progress dialog is opened.
     */
    private void setWxAuthBind() {
        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The values are read by the keys "unionid" and "name" and passed on as they are,
                // even if absent.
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

    @Override
    protected void handleMsg(Message msg) {
        CheckWechatEntry obj;
        // Runs for every message, so the progress dialog from `Commit` or from binding is closed
        // whatever the reply is.
        cancelCustomProgressDialog();

        switch (msg.what) {
            case 466:
                ToastUtils.showToast("提现成功，请耐心等待审核");
                // A successful withdrawal ends the whole host activity, not just this fragment.
                mContext.finish();
                break;
            case 286:
                obj = (CheckWechatEntry) msg.obj;
                if (obj != null && obj.getData() != null)
                    setData(obj);

                break;
            case 287:
                // After binding succeeds, the state is checked again so that `mResultCode` no
                // longer holds 60701 and the next `Commit` can get past it.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
                ToastUtils.showToast("绑定微信成功");
                break;
            case -466:
            case -287:
            case -286:
                // The failure codes carry a `String` in `msg.obj` instead of an entry object.
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onStart`.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery hands over the last posted event as soon as the fragment registers, even if
     * it was posted before this fragment existed, and runs it on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NeedsEvent event) {
        mList = event.getList();
        mMoney = event.getMoney();
        // The double is joined straight onto the symbol, so 12.5 shows as "¥12.5" and 20 shows as
        // "¥20.0".
        tvMoney.setText("¥" + mMoney);
        Logger.debug("", "接收过来的数据AliPayWithdrawFragment=========" + mList + "===============" + mMoney);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


    }

    @Override
    public void onStart() {
        super.onStart();
        // `onStart` can run many times while the fragment lives, so registering twice is avoided
        // by checking first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, for example when the user comes back from WeChat after
        // following, so `mResultCode` stays current.
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @OnClick({R.id.btn_withdraw, R.id.content, R.id.tv_why_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
            case R.id.content:
                // Both the button and the content area lead to the same guarded submit.
                if (!AppUtils.isRepeatClick()) {
                    Commit();
                }
                break;
            case R.id.tv_why_guanzhu:
                try {
                    // Puts the account name on the clipboard so the user can paste it into WeChat
                    // search.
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
                            // Opens WeChat's launcher screen through an explicit component, after
                            // the install check above.
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // `NEW_TASK` starts WeChat in its own task rather than on top of this
                            // app's stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        }
                    });
                } catch (ActivityNotFoundException e) {

                }
                break;
            default:
                break;
        }
    }


}
