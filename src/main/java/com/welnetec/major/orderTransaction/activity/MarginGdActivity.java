/*
 * Runs the deposit payment flow. initView requests the current pledge data, and handleMsg's 515
 * case passes it to setData. setData shows either the paid or the unpaid panel and stores the
 * default amount. The two payment rows set mPayType, which drives the tick icons, and PayType,
 * which drives the request branch. Commit calls setRecharge, which checks the amount and the
 * agreement box, then asks for a margin record. The 376 reply goes to setPay, which requests an
 * Alipay or WeChat order. Replies 378 and 377 build the matching pay info and hand it to startPay,
 * and success opens MarginPaySuccessActivity and closes this screen.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.MarginListActivity;
import com.welnetec.major.activity.MarginPaySuccessActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.MarginSnEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.PledgeInfoBean;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.hjq.base.d.h;

/**
 * 缴纳保证金
 */
public class MarginGdActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.checkbox_wx_normal)
    ImageView checkboxWxNormal;
    @BindView(R.id.iv_wx_pay)
    ImageView ivWxPay;
    @BindView(R.id.wx_pay)
    RelativeLayout wxPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.checkbox_ali_pay_normal)
    ImageView checkboxAliPayNormal;
    @BindView(R.id.ali_pay)
    RelativeLayout aliPay;
    @BindView(R.id.tv_bzj_xy)
    TextView tvBzjXy;
    @BindView(R.id.content_no_pay)
    RelativeLayout contentNoPay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_bzj_xy2)
    TextView tvBzjXy2;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.content_my_margin)
    RelativeLayout contentMyMargin;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_margin_money)
    TextView tvMarginMoney;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Selected method as a string ("alipay" or "wechat"), read only by setPaymentType to swap the
     * tick icons.
     */
    private String mPayType;
    /**
     * Same choice as an int, 1 for Alipay and 2 for WeChat, read by setPay; every place that
     * changes the method sets both fields together.
     */
    private int PayType;
    /**
     * Amount shown on the unpaid panel and sent when paying; it stays 0 until setData runs, and
     * setRecharge refuses 0.
     */
    private double defaultPledgeMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_gd;
    }


    @Override
    public void hideKeyboard(View view) {
        h.a(this,view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this,view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this,view);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fired as soon as the view is set up; its result reaches handleMsg and fills the screen
        // via the 515 case.
        HttpParameterUtil.getInstance().requestMajorSupervisorPledge(mHandler);
    }

    @Override
    protected void initData() {
        // Alipay is the default. setPaymentType reads only mPayType, so calling it before PayType
        // is assigned makes no difference.
        mPayType = "alipay";
        setPaymentType();
        PayType = 1;
    }

    @Override
    protected void initListener() {
        aliPay.setOnClickListener(view -> {
            mPayType = "alipay";
            PayType = 1;
            setPaymentType();
        });
        wxPay.setOnClickListener(view -> {
            mPayType = "wechat";
            PayType = 2;
            setPaymentType();
        });
    }


    @Override
    protected void handleMsg(Message msg) {
        // Every reply closes the progress dialog first, so each branch below starts with it
        // hidden.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 515:
                setData((PledgeInfoBean) msg.obj);
                break;
            case 376:
                //保证金
                MarginSnEntry bean = (MarginSnEntry) msg.obj;
                // A 376 reply without an entry or data is dropped silently, and no payment starts.
                if (bean != null && bean.getData() != null) {
                    setPay(bean);
                }
                break;

            case 378:
                //阿里支付+逻辑
                AliPayEntry alipay = (AliPayEntry) msg.obj;
                String orderStr = alipay.getData().getSign();
                // A missing or empty order string returns without starting Alipay.
                if (orderStr == null || TextUtils.isEmpty(orderStr)) {
                    return;
                }
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderStr);
                startPay(new AliPay(), aliPayInfo);
                break;
            case 377:
                //微信支付+逻辑
                WXPayModelEntry wxPayModel = (WXPayModelEntry) msg.obj;
                if (wxPayModel != null && wxPayModel.getData() != null) {
                    // 微信支付
                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(wxPayModel.getData().getTimestamp());
                    weChatPayInfo.setSign(wxPayModel.getData().getSign());
                    weChatPayInfo.setPrepayId(wxPayModel.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(wxPayModel.getData().getPartnerid());
                    weChatPayInfo.setAppId(wxPayModel.getData().getAppid());
                    weChatPayInfo.setNonceStr(wxPayModel.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(wxPayModel.getData().getPackageX());
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;
            // All four failure codes carry a message String in msg.obj that is shown directly.
            case -378:
            case -377:
            case -376:
            case -375:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * @param data 保证金信息
     */
    @SuppressLint("SetTextI18n")
    private void setData(PledgeInfoBean data) {
        PledgeInfoBean.DataBean dataBean = data.getData();
        // Without data the screen keeps its layout defaults and defaultPledgeMoney stays
        // unchanged.
        if (dataBean == null) {
            return;
        }
        //大于0则已交保证金
        double userSupervisorMoney = dataBean.getUserSupervisorMoney();
        //默认保证金额度
        defaultPledgeMoney = dataBean.getSupervisorPledgeMoney();
        tvPayMoney.setText("¥" + NavigationUtils.formatDecimal(dataBean.getSupervisorPledgeMoney()));
        // Any amount above 0 counts as paid. For example, 500.0 shows the "my deposit" panel with
        // 500 formatted by formatDecimal, while 0 or a negative value shows the unpaid panel.
        if (userSupervisorMoney > 0) {
            contentMyMargin.setVisibility(View.VISIBLE);
            contentNoPay.setVisibility(View.GONE);
            tv.setText("我的保证金");
            tvUnit.setText("¥");
            tvMarginMoney.setText(NavigationUtils.formatDecimal(userSupervisorMoney));
            tv2.setText("诚信有保障，接单更简便");
            tv_content.setText("亲爱的用户,\n" + "您已交纳保证金,可以开始接单啦~");
        } else {
            contentMyMargin.setVisibility(View.GONE);
            contentNoPay.setVisibility(View.VISIBLE);
            tv_tips.setText("您未交纳保证金");
            tv_tips2.setText("诚信有保障，接单更简便");
            tv_content.setText("亲爱的用户,\n" + "您只差一步就能接单啦~");
        }
    }

    /**
     * 保证金支付逻辑
     */
    private void setPay(MarginSnEntry snEntry) {
        // Shown again because handleMsg closed it before calling here; the WeChat-missing path
        // closes it before returning.
        showCustomProgressDialog();
        // The serial number from the margin record identifies the order, and the money sent with
        // it comes from that same record rather than from defaultPledgeMoney.
        String id = snEntry.getData().getSerialSn();
        switch (PayType) {
            case 1:
                HttpParameterUtil.getInstance().requestUserMarginAliPay(mHandler, id, NavigationUtils.formatDecimal(snEntry.getData().getMoney()));
                break;
            case 2:
                // If WeChat is not installed, the dialog just reopened is closed and no order is
                // requested.
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    cancelCustomProgressDialog();
                    ToastUtils.showToast("您还未安装微信");
                    return;
                } else {
                    HttpParameterUtil.getInstance().requestUserMarginWeiXinPay(mHandler, id, NavigationUtils.formatDecimal(snEntry.getData().getMoney()));
                }
                break;
            default:
                break;

        }
    }

    @OnClick({R.id.iv_back, R.id.btn_commit, R.id.tv_bzj_xy, R.id.tv_bzj_xy2, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_commit:
                //点击支付+
                if (!AppUtils.isRepeatClick()) {
                    setRecharge();
                }
                break;

            case R.id.tv_bzj_xy:
                //保证金协议
                Intent intent2 = new Intent(mContext, ProtocolWebViewActivity.class);
                // The "type" extra tells ProtocolWebViewActivity which agreement to show; the next
                // case passes "useAgreement" in the same way.
                intent2.putExtra("type", "pledgeAgreement");
                startActivity(intent2);
                break;
            case R.id.tv_bzj_xy2:
                //使用协议
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "useAgreement");
                startActivity(intent);
                break;
            case R.id.tv_right_title:
                Intent in = new Intent(mContext, MarginListActivity.class);
                // Passes the same "5" that setRecharge sends with the margin request.
                in.putExtra("type", "5");
                startActivity(in);
                break;
        }
    }

    /**
     * 选择支付方式显示逻辑
     */
    private void setPaymentType() {
        // The check2 image marks the chosen method and check_no2 the other one; a value other than
        // the two known strings leaves both icons unchanged.
        Integer pay = R.mipmap.check2;
        Integer payNo = R.mipmap.check_no2;
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, pay, 0, checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(mContext, payNo, 0, checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, pay, 0, checkboxWxNormal);
            GlideImage.getInstance().loadImage(mContext, payNo, 0, checkboxAliPayNormal);
        }
    }

    /**
     * 点击充值逻辑
     */
    private void setRecharge() {
        // Exact comparison with 0 blocks payment while the pledge reply has not arrived yet or
        // when the server returned an amount of 0.
        if (defaultPledgeMoney == 0) {
            ToastUtils.showToast("支付金额不能是零");
            return;
        }
        // The agreement box must be ticked before any request is sent.
        if (!check.isChecked()) {
            ToastUtils.showToast("请勾选协议，勾选即代表阅读过协议内容");
            return;
        }
        // The dialog stays open until a reply reaches handleMsg, which closes it.
        showCustomProgressDialog();
        // The amount is sent as the formatDecimal string together with "5"; the reply arrives as
        // 376 or as one of the failure codes.
        HttpParameterUtil.getInstance().requestUserMarginDetail(mHandler, NavigationUtils.formatDecimal(defaultPledgeMoney), "5");
    }

    /**
     * The type parameter keeps strategy and info matched: AliPay is paired with AliPayInfo, and
     * WXPayStrategy with WeChatPayInfo.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> payStrategy, T payInfo) {
        PayUtils.post(payStrategy, this, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                // On success this activity finishes, so pressing back from the success screen does
                // not return to the payment form.
                startActivity(new Intent(mContext, MarginPaySuccessActivity.class));
                finish();
            }

            @Override
            public void onError(int errorCode, String error) {
                // The error code and text are not shown; the user sees only a generic failure
                // message.
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }
        });
        return null;
    }
}
