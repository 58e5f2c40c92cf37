/*
 * A bottom dialog for choosing a withdrawal method: WeChat, Alipay or bank card. Tapping a method
 * row sets mCashType and mPayType, and setPaymentType redraws the three check icons so the chosen
 * one shows checked. The withdraw button, behind a repeat-click guard, opens the apply screen for
 * the chosen method and closes the dialog. The close icon and the back key only dismiss it. The
 * "type" argument is only stored in SpUtils under "TYPE" and logged.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.AliPayApplyActivity;
import com.welnetec.major.activity.BankCashApplyActivity;
import com.welnetec.major.activity.WeChatApplyActivity;
import com.welnetec.major.base.BaseBottomDialogFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

/**
 * des: 提现界面
 */
public class DialogFragment extends BaseBottomDialogFragment {

    @BindView(R.id.checkbox_aliPay_normal)
    ImageView checkboxAliPayNormal;
    @BindView(R.id.sdv_alipay)
    ImageView sdvAlipay;
    @BindView(R.id.content_aliPay)
    RelativeLayout contentAliPay;
    @BindView(R.id.checkbox_bank_normal)
    ImageView checkboxBankNormal;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.content_bank)
    RelativeLayout contentBank;
    @BindView(R.id.checkbox_wx_normal)
    ImageView checkboxWxNormal;
    @BindView(R.id.wx_pay)
    ImageView wxPay;
    @BindView(R.id.content_wx)
    RelativeLayout contentWx;
    @BindView(R.id.btn_withdraw)
    MaterialButton btnWithdraw;
    /**
     * 1=微信提现 2=支付宝提现 3=银行卡提现
     */
    private int mCashType = -1;
    /**
     * Read from the "type" argument in getArgument; no other code in the class reads it.
     */
    private String mType;   //记录传过来的值

    /**
     * Set together with mCashType on each row click; setPaymentType chooses the icons by this
     * string, not by the number.
     */
    private String mPayType;

    /**
     * Without a "type" entry in the bundle, getArgument stores a null.
     */
    public static DialogFragment getInstance(Bundle bundle) {
        DialogFragment fragment = new DialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_dialog_withdraw;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString("type");

            // mType is null when the bundle lacks "type", and it is handed to SpUtils as it is.
            SpUtils.getInstance().putString("TYPE", mType);
            Logger.debug("", "接收过来的数据,集合accountTypeArr=========" + mType);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @OnClick({R.id.iv_close, R.id.content_wx, R.id.content_aliPay, R.id.content_bank, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        // One handler serves the five ids listed in @OnClick and switches on the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.content_wx:   //点击微信
                mCashType = 1;
                mPayType = "wx";
                setPaymentType();
                break;
            case R.id.content_aliPay:   //点击支付宝
                mCashType = 2;
                mPayType = "alipay";
                setPaymentType();
                break;
            case R.id.content_bank:     //点击银行
                mCashType = 3;
                mPayType = "bank";
                setPaymentType();
                break;
            case R.id.btn_withdraw:   //提现
                if (!AppUtils.isRepeatClick())  //防止重复点击
                    setCommit();
                break;
        }
    }

    /**
     * Each branch loads check2 into the chosen row's icon and check_no2 into the other two. A null
     * or unknown mPayType changes nothing, which is the state before any row is tapped.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, checkboxBankNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "wx")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, checkboxBankNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "bank")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, checkboxBankNormal);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, checkboxWxNormal);
        }
    }


    private void setCommit() {
        // Before any row is tapped, mCashType is still -1, so only a toast is shown and the dialog
        // stays open.
        if (mCashType == -1) {
            ToastUtils.showToast("请选择提现方式");
            return;
        }
        // The values are the ones assigned in onViewClicked, and the intents carry no extras.
        switch (mCashType) {
            case 1:
                Intent intent3 = new Intent(getLifecycleActivity(), WeChatApplyActivity.class);
                startActivity(intent3);
                break;
            case 2:
                Intent intent2 = new Intent(getLifecycleActivity(), AliPayApplyActivity.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent = new Intent(getLifecycleActivity(), BankCashApplyActivity.class);
                startActivity(intent);
                break;
        }
        // Reached only with a valid choice, after the matching activity has been started.
        dismiss();
    }
}
