/*
 * Bottom sheet where the user picks a withdrawal channel: WeChat, Alipay or bank card. The
 * arguments supply the allowed channel keys, which decide which rows stay visible, and an apply
 * date. A sticky NeedsEvent, received once the dialog registers in onStart, supplies a list and an
 * amount. Tapping a row records the choice in both PayType and mPayType and redraws the check
 * images. Withdraw checks that a choice was made, posts the list and amount again as a sticky
 * event, opens the activity for the chosen channel with the apply date, and then dismisses the
 * dialog.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseBottomDialogFragment;
import com.welnetec.major.event.NeedsEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.orderTransaction.activity.AliPayWithActivity;
import com.welnetec.major.orderTransaction.activity.BankWithdrawActivity;
import com.welnetec.major.orderTransaction.activity.WeChatWithdrawActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawDialogFragment extends BaseBottomDialogFragment {
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.sdv_alipay)
    ImageView sdvAlipay;
    @BindView(R.id.wx_pay)
    ImageView wxPay;
    @BindView(R.id.btn_withdraw)
    MaterialButton btnWithdraw;
    @BindView(R.id.content_bank)
    RelativeLayout contentBank;
    @BindView(R.id.checkbox_wx_normal)
    ImageView checkboxWxNormal;
    @BindView(R.id.content_wx)
    RelativeLayout contentWx;
    @BindView(R.id.checkbox_aliPay_normal)
    ImageView checkboxAliPayNormal;
    @BindView(R.id.content_aliPay)
    RelativeLayout contentAliPay;
    @BindView(R.id.checkbox_bank_normal)
    ImageView checkboxBankNormal;

    /**
     * Filled from the incoming sticky NeedsEvent and passed on unchanged when withdrawing.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();
    /**
     * Holds the channel keys "wx", "alipay" and "bank"; a row stays visible only if its key is
     * present.
     */
    private ArrayList<String> mAccountTypeArr = new ArrayList<>();
    /**
     * -1 means no channel chosen yet; the click handler sets 1 for WeChat, 2 for Alipay and 3 for
     * bank, and setCommit refuses to proceed while it is -1.
     */
    private int PayType = -1;
    /**
     * String form of the same choice, always set together with PayType; only setPaymentType reads
     * it.
     */
    private String mPayType;
    private double mMoney;
    private String mCashApplyDate;


    public static WithdrawDialogFragment getInstance(Bundle bundle) {
        WithdrawDialogFragment dialogFragment = new WithdrawDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_dialog_withdraw;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Replaces the empty default list, so the bundle must carry this key because initView
            // calls size() on it.
            mAccountTypeArr = bundle.getStringArrayList("accountTypeArr");
            mCashApplyDate = bundle.getString("cashApplyDate");
            Logger.debug("", "接收过来的数据,集合accountTypeArr=========" + mAccountTypeArr + "=========,提现时间：" + mCashApplyDate);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // An empty list hides nothing and shows all three rows; for example, ["wx","bank"] hides
        // only the Alipay row.
        if (mAccountTypeArr.size() > 0) {
            if (!mAccountTypeArr.contains("wx")) {
                contentWx.setVisibility(View.GONE);
            }
            if (!mAccountTypeArr.contains("alipay")) {
                contentAliPay.setVisibility(View.GONE);
            }
            if (!mAccountTypeArr.contains("bank")) {
                contentBank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the dialog becomes visible, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; after this the fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because it is sticky, an event posted before this dialog registered is still delivered on
     * registration, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("SetTextI18n")
    public void onEvent(NeedsEvent needsEvent) {
        mList = needsEvent.getList();
        mMoney = needsEvent.getMoney();
        Logger.debug("", "接收过来的数据=========" + mList + "===============" + mMoney);
    }

    @OnClick({R.id.iv_close, R.id.content_bank, R.id.content_wx, R.id.content_aliPay, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_bank:    //银行卡
                // Each row sets both the numeric and string forms of the choice, then redraws all
                // three check images.
                PayType = 3;
                mPayType = "bank";
                //设置UI选中
                setPaymentType();
                break;
            case R.id.content_wx:      //微信
                PayType = 1;
                mPayType = "wx";
                //设置UI选中
                setPaymentType();
                break;
            case R.id.content_aliPay:   //支付宝
                PayType = 2;
                mPayType = "alipay";
                //设置UI选中
                setPaymentType();
                break;
            case R.id.btn_withdraw:    //提现
                // Debounces taps so a double tap does not open two withdrawal screens.
                if (!AppUtils.isRepeatClick()) {
                    setCommit();
                }
                break;
            case R.id.iv_close:        //关闭
                dismiss();
                break;
        }
    }

    /**
     * 提现
     */
    private void setCommit() {
        if (PayType == -1) {
            ToastUtils.showToast("请选择提现方式");
        } else {
            // Re-posted as sticky so the activity opened next can receive the same list and amount
            // when it registers.
            NeedsEvent needsEvent = new NeedsEvent();
            needsEvent.setList(mList);
            needsEvent.setMoney(mMoney);
            EventBus.getDefault().postSticky(needsEvent);

            //支付方式：1 微信  2 支付宝  3 银行卡
            switch (PayType) {
                case 1:
                    Intent intent = new Intent(getLifecycleActivity(), WeChatWithdrawActivity.class);
                    intent.putExtra("cashApplyDate", mCashApplyDate);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(getLifecycleActivity(), AliPayWithActivity.class);
                    intent.putExtra("cashApplyDate", mCashApplyDate);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(getLifecycleActivity(), BankWithdrawActivity.class);
                    intent.putExtra("cashApplyDate", mCashApplyDate);
                    startActivity(intent);
                    break;
            }
            // The dialog closes after the target activity has been started.
            dismiss();
        }
    }

    /**
     * 设置支付类型
     */
    private void setPaymentType() {
        // Exactly one checkbox gets check2 and the other two get check_no2; if mPayType is still
        // null, no image changes.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check2,0,checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check_no2,0,checkboxBankNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check_no2,0,checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "wx")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check_no2,0,checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check_no2,0,checkboxBankNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check2,0,checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "bank")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check_no2,0,checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check2,0,checkboxBankNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(),R.mipmap.check_no2,0,checkboxWxNormal);
        }
    }



}
