/*
 * Collects an extra fee for the record passed in the "id" extra, then takes payment for it through
 * WeChat or Alipay. A text watcher keeps `money` parsed from the amount field, and `setCommit`
 * checks it before sending the append request with `mHandler`. Each server reply comes back into
 * `handleMsg`, keyed by `msg.what`. Reply 442 opens the bottom payment dialog, and the pay button
 * there sends a WeChat or Alipay order request. Replies 412 and 413 then build the matching pay
 * info and pass it to `startPay`. A successful payment posts `NeedRefreshEvent` and closes the
 * screen.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.AppendMoneyBean;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

import org.greenrobot.eventbus.EventBus;

/**
 * 补加费用
 */
public class AdditionalFeesActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;

    /**
     * Parsed copy of `etMoney`, kept in sync by the watcher in `initListener`; it stays 0 while
     * the field is empty or unparsable.
     */
    private double money = 0;
    /**
     * Read from the intent in `initView` and sent as is with the append request, so it is null
     * when the extra is absent.
     */
    private String mNeedsId;

    /**
     * The checks run in order: empty text, then zero, then below 0.1. Example: "0.05" passes the
     * first two checks and is rejected by the third, while "." parses to 0 and gets the
     * zero-amount toast.
     */
    private void setCommit() {
        if (etMoney.getText().toString().isEmpty()) {
            ToastUtils.showToast("请输入金额");
            return;
        }
        if (money == 0) {
            ToastUtils.showToast("输入的金额不能是零");
            return;
        }
        if (money < 0.1) {
            ToastUtils.showToast("输入的金额不能小于0.1元");
            return;
        }
        // The progress dialog opened here is closed at the top of `handleMsg`, whichever reply
        // arrives.
        showCustomProgressDialog();
        // The amount is sent as the raw typed text, not `money`, so "1.50" goes as "1.50". The
        // reply arrives as what 442 on success or -442 with a message.
        HttpParameterUtil.getInstance().requestMajorNeedsAppendMoney(mHandler, mNeedsId, etMoney.getText().toString(), etContent.getText().toString().trim());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_additional_fees;
    }

    @Override
    protected void initData() {
        // The screen width stored here becomes the payment dialog's minimum width, so the bottom
        // sheet spans the display.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;
    }

    @Override
    protected void initListener() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Any text `Double.parseDouble` rejects, such as "-" or ".", falls back to 0
                // rather than throwing, so `setCommit` treats it as a zero amount.
                if (!s.toString().isEmpty()) {
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                } else {
                    money = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("补加费用");
        mNeedsId = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.btn_back, R.id.btn_commit, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back icon and its surrounding layout simply close the screen.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                setCommit();
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each request opened the progress dialog, so every reply dismisses it before branching.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // On failure `msg.obj` carries the message string to show.
            case -442:
                //补加费用请求失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 442:
                //补加费用请求数据成功
                AppendMoneyBean appendMoneyBean = (AppendMoneyBean) msg.obj;
                // The dialog opens only when both the bean and its data are present; otherwise the
                // reply is dropped without feedback.
                if (appendMoneyBean != null && appendMoneyBean.getData() != null) {
                    setData(appendMoneyBean);
                }
                break;
            case 412:
                //微信支付整体接口
                WXPayModelEntry wxPayEntry = (WXPayModelEntry) msg.obj;
                // The entry object and its data are null-checked before each WeChat field is read.
                if (wxPayEntry != null && wxPayEntry.getData() != null) {
                    // Copies each field of the server's prepay response into `WeChatPayInfo`, so
                    // the SDK call receives exactly what the server signed.
                    WXPayStrategy wxStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(wxPayEntry.getData().getTimestamp());
                    weChatPayInfo.setSign(wxPayEntry.getData().getSign());
                    weChatPayInfo.setPrepayId(wxPayEntry.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(wxPayEntry.getData().getPartnerid());
                    weChatPayInfo.setAppId(wxPayEntry.getData().getAppid());
                    weChatPayInfo.setNonceStr(wxPayEntry.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(wxPayEntry.getData().getPackageX());
                    startPay(wxStrategy, weChatPayInfo);
                }
                break;
            case 413:
                //支付宝支付整体接口
                //下一步调取支付宝
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // Only the response's sign field is used as the Alipay order string; when the
                // entry or its data is missing it is null and the method returns without paying.
                String orderInfo = aliPayEntry != null && aliPayEntry.getData() != null ? aliPayEntry.getData().getSign() : null;
                AliPay aliPay;
                if (orderInfo == null) {
                    return;
                }
                aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);
                startPay(aliPay, aliPayInfo);
        }

    }

    private void setData(AppendMoneyBean data) {
        // Guards against opening a dialog after the activity has finished or been destroyed while
        // the request was in flight.
        if (!NavigationUtils.isActivityDead(this)) {
            showPayDialog(data);
        }
    }

    /**
     * Set from each payment-dialog response.
     */
    private String mTradeNo;
    /**
     * Selected method in the open dialog: -1 means none, 1 WeChat, 2 Alipay.
     */
    private int PayType = -1;
    /**
     * Both checkbox views are re-bound each time `showPayDialog` inflates a new dialog.
     */
    private ImageView mCheckbox_aliPay_normal;
    private ImageView mCheckbox_weiXin_normal;
    private Display display;
    /**
     * Drives the checkbox images; "wechat" or "alipay", null until the user first chooses.
     */
    private String mPayType;
    private int mWidth;

    /**
     * 支付选中方式
     */
    private void setPaymentType() {
        // The chosen method gets the checked image and the other gets the unchecked one; a null
        // `mPayType` leaves both images untouched.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    private void showPayDialog(AppendMoneyBean data) {
        //构建一个dialog 布局
        final Dialog paydialog = new Dialog(this, R.style.AlertDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        dialogView.setMinimumWidth(mWidth);
        paydialog.setCancelable(false);
        paydialog.setCanceledOnTouchOutside(false);
        TextView tv_money = dialogView.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = dialogView.findViewById(R.id.weixinPay);
        RelativeLayout alipayRl = dialogView.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = dialogView.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = dialogView.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = dialogView.findViewById(R.id.btn_pay_money);
        RelativeLayout content = dialogView.findViewById(R.id.content);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        // This local shadows the field: it is the amount returned by the server, not the typed
        // one, and it is both displayed and sent with the pay request.
        double money = data.getData().getMoney();
        String needsMoneysString = "<font color='#333333'>支付补加费用: </font>" +
                "<font color='#F06600'>" + "\u00A5" + money + "</font>";
        mTradeNo = data.getData().getTradeNo();
        tv_money.setText(Html.fromHtml(needsMoneysString));
        weixinPay.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        alipayRl.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        btn_pay_money.setOnClickListener(v -> {
            // With no method chosen, the dialog stays open.
            if (PayType == -1) {
                ToastUtils.showToast("请选择支付方式");
            } else {
                switch (PayType) {
                    case 1:
                        // Returns before `dismiss`, so without WeChat installed the dialog stays
                        // open and the selection is kept.
                        if (!AppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        showCustomProgressDialog();
                        // The reply returns as what 412, or 413 for the Alipay branch below.
                        HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, data.getData().getTradeNo(), money + "");
                        break;
                    case 2:
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, data.getData().getTradeNo(), money + "");
                        break;
                }
                // After a request is sent, the dialog closes and `PayType` resets so the next
                // dialog starts unselected; `mPayType` keeps its last value.
                paydialog.dismiss();
                PayType = -1;
            }
        });
        // The backdrop and the close icon both dismiss without paying; the dialog is otherwise
        // non-cancelable.
        content.setOnClickListener(v -> paydialog.dismiss());
        iv_close.setOnClickListener(v -> paydialog.dismiss());
        paydialog.setContentView(dialogView);
        //显示dialog
        if (!NavigationUtils.isActivityDead(this)) {
            paydialog.show();
        }

        //对话框显示在底部
        Window dialogWindow = paydialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        dialogWindow.setAttributes(layoutParams);
    }

    //调取支付接口方法
    private <T extends IPayInfo> T startPay(IPayStrategy<T> iPayStrategy, T iPayInfo) {
        PayUtils.post(iPayStrategy, this, iPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast("支付失败");
            }
        });
        return null;
    }

    /**
     * 自己手动弹起键盘
     *
     * @param view 被点击的view
     */
    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    /**
     * 自己手动收起键盘
     *
     * @param view 从属View
     */
    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    /**
     * 自己手动控制键盘的弹起和收起
     */
    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }
}
