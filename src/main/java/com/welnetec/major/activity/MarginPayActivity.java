/*
 * Lets the user pay a deposit by WeChat or Alipay. initData asks the server for preset amounts and
 * a minimum, and handleMsg receives the reply. It fills a three-column grid whose taps write into
 * the amount field. The text watcher keeps amount and the pay button label in step with that
 * field. Pressing pay runs setRecharge, which checks the amount and the agreement box and asks the
 * server for an order; handleMsg passes the created order to setPay, whose reply carries the
 * parameters that startPay hands to the chosen provider.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.MarginListEntry;
import com.welnetec.major.model.MarginSnEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarginPayActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content2)
    RelativeLayout content2;
    @BindView(R.id.weixin_pay)
    ImageView weixin_Pay;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.weixinPay)
    RelativeLayout weixinPay;
    @BindView(R.id.sdv_alipay)
    ImageView sdvAlipay;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.alipayRL)
    RelativeLayout alipayRL;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_bzj_xy)
    TextView tvBzjXy;
    @BindView(R.id.tv_bzj_xy2)
    TextView tvBzjXy2;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.btn_pay)
    Button btnPay;


    @BindView(R.id.checkbox_alipay_normal)
    ImageView checkboxAlipayNormal;
    @BindView(R.id.checkbox_weixin_normal)
    ImageView checkboxWeixinNormal;

    /**
     * Current deposit amount parsed from the input field; reset to 0 when the field is empty or
     * unparsable, and sent as the order amount by setRecharge.
     */
    private double amount = 0.00;//保证金数额
    /**
     * 1 for WeChat, 2 for Alipay; setPay picks the payment request by this value, and every place
     * that sets it also sets paymentType to match.
     */
    private int payType;//支付方式
    /**
     * Set by setPaymentType and placed before the amount on the pay button label.
     */
    private String currencyPrefix = "";//currencyPrefix -- 货币前缀
    private String paymentType;//支付方式
    /**
     * Set from the server list in bindMoneyList; it stays 0 until that reply arrives, so until
     * then only the zero check in setRecharge limits the amount.
     */
    private double minMoney;//最低交纳金额

    private Display display;//展示屏
    private int screenWidth;//屏幕的宽度
    private int selectedIndex;//选择第几个Index


    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("交纳诚信保证金");
        tvTltleRightName.setText("保证金记录");

        //友盟统计
        Map<String, Object> map = new HashMap<>();
        map.put("marginPay", "支付保证金页面");
        MobclickAgent.onEventObject(this, "marginPay", map);
    }

    @Override
    protected void initData() {
        // handleMsg closes this dialog first for every message, whether the list request succeeds
        // (375) or fails (-375).
        showCustomProgressDialog();
        //获取金额列表
        HttpParameterUtil.getInstance().requestUserMarginMoneyList(mHandler, "majorPledgeLevel");
        //设置默认的微信支付方式
        paymentType = "wechat";
        // Sets currencyPrefix and the check images before any button label is built from the
        // prefix.
        setPaymentType();

        //默认微信支付方式, 支付宝支付是2
        payType = 1;
        //默认没有选择
        selectedIndex = -1;

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
    }

    @Override
    protected void initListener() {

        //输入押金计算
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Example: input "20.00" parses to 20.0 and the button reads "微信支付¥20元", since
                // "#.##" drops trailing zeros, while "12.5" stays "12.5". Only the label is
                // rounded to two decimals; amount keeps the parsed value.
                if (!s.toString().isEmpty()) {
                    try {
                        amount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        //无法解析的输入按零处理
                        amount = 0.00;
                    }

                    DecimalFormat df = new DecimalFormat("#.##");

                    Logger.debug("", "输入的金额===========" + amount);

                    btnPay.setText(currencyPrefix + df.format(amount) + "元");
                } else {
                    // An empty field resets amount to zero, so setRecharge rejects payment until a
                    // value is entered.
                    amount = 0.00;
                    btnPay.setText(currencyPrefix + "0元");
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    private void bindMoneyList(MarginListEntry MoneyListEntry) {
        minMoney = MoneyListEntry.getData().getMinMoney();

        DecimalFormat df = new DecimalFormat("#.##");

        etMoney.setHint("保证金交纳越多，信誉保障越高");
        // amount is concatenated unformatted here, so a zero amount shows as "0.0元", not "0元" as
        // in the text watcher.
        btnPay.setText(currencyPrefix + amount + "元");

        List<MarginListEntry.DataBean.MoneyListBean> moneyList = MoneyListEntry.getData().getMoneyList();

        // Three amount buttons per row; each reply builds a new adapter that replaces any earlier
        // one.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(manager);
        MyAdapter myAdapter = new MyAdapter(mContext, moneyList);
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * Shows each preset amount as a tappable cell; a tap writes the amount into etMoney, which
     * drives the activity's text watcher.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context context;

        private List<MarginListEntry.DataBean.MoneyListBean> data;

        public MyAdapter(Context context, List<MarginListEntry.DataBean.MoneyListBean> data) {
            this.context = context;
            // A null list is replaced by an empty one, so the grid simply shows no items.
            if (data == null) {
                data = new ArrayList<>();
            }
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_margin_money, parent, false);
            return new ViewHolder(view);
        }

        /**
         * 点击金额
         */
        private void selectMoneyItem(DecimalFormat df, int position, View v) {
            // Setting the field text fires afterTextChanged, which is what updates amount. For
            // example, an item value of 500.0 becomes "500" in the field, amount 500.0 and the
            // label "微信支付¥500元". The next line then writes the same label again.
            etMoney.setText("" + df.format(data.get(position).getItemValue()));

            btnPay.setText(currencyPrefix + df.format(data.get(position).getItemValue()) + "元");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //格式化数据
            DecimalFormat df = new DecimalFormat("#.##");//金额处理
            holder.moneyText.setText(df.format(data.get(position).getItemValue()) + "元");

            holder.itemView.setTag(data.get(position));//设置对象

            // The lambda captures the position from bind time and the same formatter used for the
            // cell label.
            holder.itemView.setOnClickListener(v -> selectMoneyItem(df, position, v));//点击事件
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView moneyText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                moneyText = itemView.findViewById(R.id.tv_money);
            }
        }
    }

    /**
     * 点击监听
     */
    @OnClick({R.id.btn_back, R.id.alipayRL, R.id.btn_pay, R.id.tv_bzj_xy, R.id.tv_bzj_xy2, R.id.content_back, R.id.tv_title_right_name, R.id.weixinPay})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_pay://支付
                // Pressing pay only starts validation; the order and payment requests follow later
                // through handleMsg.
                if (!AppUtils.isRepeatClick()) {
                    setRecharge();
                }
                break;
            case R.id.tv_bzj_xy://保证金协议
                //跳转到缴纳保证金协议页面
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // Only this type extra differs from the join agreement case below, which passes
                // "useAgreement".
                intent.putExtra("type", "pledgeAgreement");
                startActivity(intent);
                break;
            case R.id.tv_bzj_xy2://加盟协议
                //跳转到加盟协议页面
                Intent intent2 = new Intent(mContext, ProtocolWebViewActivity.class);
                intent2.putExtra("type", "useAgreement");
                startActivity(intent2);
                break;
            case R.id.tv_title_right_name://跳转到保证金纪录列表
                Intent intent3 = new Intent(mContext, MarginList2Activity.class);
                intent3.putExtra("type", "2");
                startActivity(intent3);
                break;
            case R.id.weixinPay://微信支付
                paymentType = "wechat";
                // Updates the check images and currencyPrefix before the label is rebuilt. The
                // label uses the raw double, so 500.0 shows as "微信支付¥500.0元".
                setPaymentType();

                btnPay.setText(currencyPrefix + amount + "元");
                payType = 1;
                break;
            case R.id.alipayRL://支付宝支付
                paymentType = "alipay";
                setPaymentType();

                btnPay.setText(currencyPrefix + amount + "元");
                // Mirrors the WeChat case with the Alipay prefix and payType 2.
                payType = 2;
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or error, closes the progress dialog opened by initData,
        // setRecharge or setPay.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 375://金额列表
                MarginListEntry MoneyListEntry = (MarginListEntry) msg.obj;
                if (MoneyListEntry != null && MoneyListEntry.getData() != null) {
                    bindMoneyList(MoneyListEntry);
                }
                break;
            case -375://金额列表-error
                ToastUtils.showToast((String) msg.obj);
                break;
            case 376://交纳保证金
                // A created order goes straight to setPay, which requests provider parameters
                // using its serial number and money.
                MarginSnEntry marginSnEntry = (MarginSnEntry) msg.obj;
                if (marginSnEntry != null && marginSnEntry.getData() != null) {
                setPay(marginSnEntry);
                }
                break;
            case -376://交纳保证金-error
            case -377://微信支付-error
            case -378://支付宝支付-error
                ToastUtils.showToast((String) msg.obj);
                break;
            case 377://微信支付
                WXPayModelEntry entry = (WXPayModelEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    // Each field of the server reply is copied into WeChatPayInfo, which is then
                    // handed to the WeChat strategy.
                    WXPayStrategy wxPay = WXPayStrategy.getInstance();
                    WeChatPayInfo oderInfo = new WeChatPayInfo();
                    oderInfo.setTimestamp(entry.getData().getTimestamp());
                    oderInfo.setSign(entry.getData().getSign());
                    oderInfo.setPrepayId(entry.getData().getPrepayid());
                    oderInfo.setPartnerId(entry.getData().getPartnerid());
                    oderInfo.setAppId(entry.getData().getAppid());
                    oderInfo.setNonceStr(entry.getData().getNoncestr());
                    oderInfo.setPackageValue(entry.getData().getPackageX());
                    startPay(wxPay, oderInfo);
                }
                break;
            case 378://支付宝支付
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // Like the other branches, a missing response or data part is skipped. An empty
                // sign ends handling with no message shown.
                if (aliPayEntry == null || aliPayEntry.getData() == null) {
                    break;
                }
                String payInfo = aliPayEntry.getData().getSign();
                if (payInfo == null || TextUtils.isEmpty(payInfo)) {
                    return;
                }

                // The whole sign string is used as the Alipay order info.
                AliPay aliPay = new AliPay();
                AliPayInfo alipayOderInfo = new AliPayInfo();
                alipayOderInfo.setOrderInfo(payInfo);
                startPay(aliPay, alipayOderInfo);
                break;
        }
    }

    /**
     * Called once the server has created an order. The money sent is the order amount from that
     * reply, not the local amount field.
     */
    private void setPay(MarginSnEntry marginSnEntry) {
        showCustomProgressDialog();
        String serialSn = marginSnEntry.getData().getSerialSn();
        if (payType == 1) {//微信支付
            // Without WeChat installed, a toast is shown and the progress dialog opened above is
            // closed.
            if (AppUtils.isWeChatInstalled(mContext)) {
                // The reply comes back to handleMsg as 377 or -377, and handleMsg closes the
                // dialog.
                HttpParameterUtil.getInstance().requestUserMarginWeiXinPay(mHandler, serialSn, marginSnEntry.getData().getMoney() + "");
            } else {
                cancelCustomProgressDialog();
                ToastUtils.showToast("您还未安装微信");
            }
        } else if (payType == 2) {//支付宝支付
            // The reply comes back to handleMsg as 378 or -378.
            HttpParameterUtil.getInstance().requestUserMarginAliPay(mHandler, serialSn, marginSnEntry.getData().getMoney() + "");
        }
    }

    /**
     * 选择支付方式
     */
    private void setPaymentType() {
        // Any paymentType other than these two leaves the images and the prefix unchanged.
        if (TextUtils.equals(paymentType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, checkboxAlipayNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, checkboxWeixinNormal);
            currencyPrefix = "支付宝支付¥";
        } else if (TextUtils.equals(paymentType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, checkboxWeixinNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, checkboxAlipayNormal);
            currencyPrefix = "微信支付¥";
        }
    }

    private void setRecharge() {
        // The checks run in this order, and the first failure stops with a toast. For example,
        // with minMoney 100 and amount 50 the toast reads "最低交纳金额为: 100.0元".
        if (amount == 0) {
            ToastUtils.showToast("金额不能为零");
            return;
        }
        if (amount < minMoney) {
            ToastUtils.showToast("最低交纳金额为: " + minMoney + "元");
            return;
        }
        if (!check.isChecked()) {
            ToastUtils.showToast("请勾选协议，勾选即代表阅读过协议内容");
            return;
        }
        showCustomProgressDialog();
        // amount goes as Double text such as "500.0". A 376 reply carries the created order to
        // setPay; -376 carries an error text.
        HttpParameterUtil.getInstance().requestUserMarginDetail(mHandler, amount + "", "2");
    }

    /**
     * 支付(策略模式)
     *
     * @param strategy 支付策略(微信或者支付宝)
     * @param oderInfo 订单信息
     * @param <T>      订单信息类型(微信或者支付宝)
     * @return 泛型
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T oderInfo) {
        // Returns null in all cases; the generic type only makes the order info match its
        // strategy. Success opens MarginPaySuccessActivity and finishes this screen. Error and
        // cancel only show a toast and leave the page open.
        PayUtils.post(strategy, MarginPayActivity.this, oderInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                //跳转到支付成功页面
                Intent intent = new Intent(mContext, MarginPaySuccessActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int error_code, String message) {
                // The error code and message are not shown; every failure gives the same toast.
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }
        });
        return null;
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
