/*
 * Shows one staged payment of an order, either a progress payment or a final balance, and lets the
 * user pay it with Alipay or WeChat. initView requests the record, and handleMsg receives it as an
 * OrderProgressBean on message 520. setData then fills the page and stores tradeNo, money and id.
 * Pressing btn_next calls setPay, which uses PayType to ask the server for Alipay (413) or WeChat
 * (412) payment data. handleMsg passes that data to startPay, and a success opens
 * OrderPaySuccessActivity. The payment choice lives in two fields, PayType and mPayType, which
 * initListener and the two pay rows always change together.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ImagesAdapter;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.OrderProgressBean;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.checkbox_wx_normal)
    ImageView checkboxWxNormal;
    @BindView(R.id.wx_pay)
    RelativeLayout wxPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.checkbox_ali_pay_normal)
    ImageView checkboxAliPayNormal;
    @BindView(R.id.ali_pay)
    RelativeLayout aliPay;
    @BindView(R.id.btn_next)
    MaterialButton btn_next;
    @BindView(R.id.content_detail)
    LinearLayout content_detail;
    @BindView(R.id.content_pay)
    LinearLayout content_pay;
    @BindView(R.id.content_btn)
    RelativeLayout content_btn;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_pay_channel)
    TextView tv_pay_channel;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_partial_amount)
    TextView tv_partial_amount;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_tips_money)
    TextView tv_tips_money;
    @BindView(R.id.tv_tips_text)
    TextView tv_tips_text;
    /**
     * Read from the intent in initView. "pay" shows the payment controls and "detail" shows the
     * record of a payment already made.
     */
    private String type;

    /**
     * Runs only after handleMsg has confirmed the response and its data are non-null. It is also
     * the only place that sets the fields the payment flow reads later.
     */
    @SuppressLint("SetTextI18n")
    private void setData(OrderProgressBean orderPayBean) {
        tvTitleCenterName.setText(orderPayBean.getData().getMoneyTypeStr());
        // The value "9" from the server picks the progress-payment labels (order total × 40%). Any
        // other value, null included, picks the final-balance labels (× 20%). Only the captions
        // change; the amount shown is always the server's money value.
        if ("9".equals(orderPayBean.getData().getMoneyType())) {
            ivBg.setImageResource(R.mipmap.icon_progress_bg);
            tv_partial_amount.setText("（订单总价×40%）");
            tv.setText("支付进度款");
            tv_tips.setText("进度款支付信息");
            tv_tips_money.setText("进度款金额");
        } else {
            ivBg.setImageResource(R.mipmap.icon_progress_bg2);
            tv_partial_amount.setText("（订单总价×20%）");
            tv.setText("支付尾款");
            tv_tips.setText("尾款支付信息");
            tv_tips_money.setText("尾款金额");
        }
        tvTime.setText(orderPayBean.getData().getCreateTime());
        tvNote.setText(orderPayBean.getData().getRemark());
        tvPayMoney.setText("¥" + NavigationUtils.formatDecimal(orderPayBean.getData().getMoney()));
        List<OrderProgressBean.DataBean.ImageUrlArrBean> image = orderPayBean.getData().getImageUrlArr();
        List<String> datas = new ArrayList<>();
        // The Bean collects the same URLs as datas so the full-screen viewer can page through
        // every image. When the list is empty, the recycler gets no layout manager and no adapter.
        Bean bean = new Bean();
        if (image.size() > 0) {
            for (OrderProgressBean.DataBean.ImageUrlArrBean imageUrlArrBean : image) {
                datas.add(imageUrlArrBean.getUrl());
                bean.getPhoto().add(imageUrlArrBean.getUrl());
            }
            //流式布局
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            //方向：水平方向 从左到右
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            ImagesAdapter adapter = new ImagesAdapter(mContext, datas);
            recyclerView.setAdapter(adapter);
            // Passes the tapped index as currentPosition, so the viewer opens on that image within
            // the Bean's photo list.
            adapter.setOnItemClickListener((v, position) -> {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("photo", bean);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
        }
        // These fields outlive this method. setPay uses tradeNo and money, and the success
        // callback in startPay uses money and id. Here id is the needs id from the response, not
        // the id that came in the intent.
        tradeNo = orderPayBean.getData().getTradeNo();
        money = orderPayBean.getData().getMoney();
        id = orderPayBean.getData().getNeedsId();
        // btn_next has no listener until this line runs, so tapping it before the detail has
        // loaded does nothing.
        btn_next.setOnClickListener(v -> {
            setPay(tradeNo, money);
        });

        tv_money.setText("¥" + NavigationUtils.formatDecimal(orderPayBean.getData().getMoney()));
        // Only "alipay" is shown as Alipay; any other channel, null included, is shown as WeChat
        // Pay.
        if ("alipay".equals(orderPayBean.getData().getChannel())) {
            tv_pay_channel.setText("支付宝支付");
        } else {
            tv_pay_channel.setText("微信支付");
        }
        tv_pay_time.setText(orderPayBean.getData().getPayTime());
    }

    /**
     * 1 means Alipay and 2 means WeChat; these are the only values assigned in this class.
     * initListener sets the starting value to 1.
     */
    private int PayType;

    /**
     * Opens the progress dialog and sends the request for the chosen channel. The reply comes back
     * through mHandler to handleMsg, which closes the dialog. The amount is sent as the formatted
     * decimal string of money.
     */
    private void setPay(String tradeNo, double money) {
        showCustomProgressDialog();
        switch (PayType) {
            case 1:
                HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, tradeNo, NavigationUtils.formatDecimal(money));
                break;
            case 2:
                // Without WeChat installed this returns before a request is sent, so the progress
                // dialog opened above is closed here.
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    cancelCustomProgressDialog();
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, tradeNo, NavigationUtils.formatDecimal(money));
                break;
        }
    }

    /**
     * Holds the selection as text, "alipay" or "wechat". It controls only which checkbox image is
     * shown, while PayType controls the request.
     */
    private String mPayType;

    /**
     * Shows the checked image on the selected channel and the unchecked one on the other. A value
     * other than the two known ones leaves both images unchanged.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, checkboxWxNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, checkboxAliPayNormal);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress_payment;
    }

    @Override
    protected void initData() {
    }

    /**
     * Every message closes the progress dialog first, whether it reports the detail, payment data
     * or an error.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // The negative codes carry an error text as msg.obj, which is shown to the user as is.
            case -520:
            case -413:
            case -412:
                String error = (String) msg.obj;
                ToastUtils.showToast(error);
                break;
            case 520:
                OrderProgressBean orderPayBean = (OrderProgressBean) msg.obj;
                // When the response or its data is null, the content stays hidden and nothing is
                // stored, so payment cannot start.
                if (orderPayBean != null && orderPayBean.getData() != null) {
                    content.setVisibility(View.VISIBLE);
                    setData(orderPayBean);
                }
                break;
            case 412:
                // Copies each field of the server's prepay reply into a WeChatPayInfo. The WeChat
                // strategy is taken from a shared instance, while Alipay below gets a new one each
                // time.
                WXPayModelEntry weiXinPayEntry = (WXPayModelEntry) msg.obj;
                if (weiXinPayEntry != null) {
                    IPayStrategy payStrategy = WXPayStrategy.getInstance();
                    IPayInfo payInfo = new WeChatPayInfo();
                    ((WeChatPayInfo) payInfo).setTimestamp(weiXinPayEntry.getData().getTimestamp());
                    ((WeChatPayInfo) payInfo).setSign(weiXinPayEntry.getData().getSign());
                    ((WeChatPayInfo) payInfo).setPrepayId(weiXinPayEntry.getData().getPrepayid());
                    ((WeChatPayInfo) payInfo).setPartnerId(weiXinPayEntry.getData().getPartnerid());
                    ((WeChatPayInfo) payInfo).setAppId(weiXinPayEntry.getData().getAppid());
                    ((WeChatPayInfo) payInfo).setNonceStr(weiXinPayEntry.getData().getNoncestr());
                    ((WeChatPayInfo) payInfo).setPackageValue(weiXinPayEntry.getData().getPackageX());
                    startPay(payStrategy, payInfo);
                }
                break;
            case 413:
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // A reply without data or with an empty sign ends the attempt quietly; the user
                // only sees the dialog close.
                if (aliPayEntry.getData() == null) break;
                String sign = aliPayEntry.getData().getSign();
                if (TextUtils.isEmpty(sign)) break;
                IPayStrategy aliPay = new AliPay();
                IPayInfo aliPayInfo = new AliPayInfo();
                ((AliPayInfo) aliPayInfo).setOrderInfo(sign);
                startPay(aliPay, aliPayInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Hands the strategy and the matching info to PayUtils and handles the result through the
     * callback. On error or cancel it only shows a toast and the user stays on this page, so
     * btn_next can start a new attempt.
     */
    private <T extends IPayInfo> T startPay(final IPayStrategy<T> payStrategy, T payInfo) {
        PayUtils.post(payStrategy, this, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                // On success it opens the success page with the formatted amount and needs id,
                // then finishes, so Back does not return to this paid page.
                Intent intent = new Intent(mContext, OrderPaySuccessActivity.class);
                intent.putExtra("money", NavigationUtils.formatDecimal(money));
                intent.putExtra("id", id);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int error_code, String error_msg) {
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }
        });

        return null;
    }

    private String tradeNo;
    private String id;
    private double money;

    @Override
    protected void initListener() {
        // Selects Alipay at start so PayType and the checkbox match before any tap. Each row
        // listener then sets both fields at once, keeping them in step.
        mPayType = "alipay";
        setPaymentType();
        PayType = 1;
        wxPay.setOnClickListener(v -> {
            mPayType = "wechat";
            setPaymentType();
            PayType = 2;
        });
        aliPay.setOnClickListener(v -> {
            mPayType = "alipay";
            setPaymentType();
            PayType = 1;
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This local id shadows the field; it names the record to fetch. The field is filled later
        // from the response.
        String id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The dialog stays open until handleMsg receives the reply, whether it is a success or an
        // error.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorMajorMoneyDetail(mHandler, id);
        // The sections are switched before the data arrives. A type other than "pay" or "detail"
        // leaves the layout's own visibility unchanged.
        switch (type) {
            case "pay":
                content_btn.setVisibility(View.VISIBLE);
                content_pay.setVisibility(View.VISIBLE);
                content_detail.setVisibility(View.GONE);
                tv_tips_text.setVisibility(View.VISIBLE);
                break;
            case "detail":
                content_btn.setVisibility(View.GONE);
                content_pay.setVisibility(View.GONE);
                content_detail.setVisibility(View.VISIBLE);
                tv_tips_text.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both back controls only finish the activity, and no result is sent back.
     */
    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    public void showKeyboard(View next) {
        h.b(this, next);
    }

    @Override
    public void hideKeyboard(View handle) {
        h.a(this, handle);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
