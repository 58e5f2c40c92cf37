/*
 * Shows the details of one mall order and carries out the actions its status allows. initView
 * reads the order id from the intent and requests the details, and handleMsg receives the reply
 * and passes it to setData. setData fills the header, the prices and the two nested item lists,
 * and records the status, order number, amount and address id in fields that the click handlers
 * read later. Payment goes from showPayPop to a server request, then through handleMsg into
 * startPay, which opens the success screen. EventBus events can trigger a re-fetch, and buy-again
 * hands its line items to the next screen through a sticky event.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.MallOrderDeatilsEntry;
import com.welnetec.major.mall.interfaces.OnMallListClickLinstener;
import com.welnetec.major.mall.view.MyRecyclerView;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.ActivityUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one mall order fetched by the "id" intent extra. It renders status, logistics, coupons,
 * line items and contact data, and offers the actions allowed for the current status: cancel, pay,
 * change address, view logistics, evaluate, delete or buy again.
 */
public class MallOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_schedule_date)
    TextView tvScheduleDate;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.content_address)
    RelativeLayout contentAddress;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_money_adn_num)
    TextView tvMoneyAdnNum;
    @BindView(R.id.tv_goods_orderNo)
    TextView tvGoodsOrderNo;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_fk_date)
    TextView tvFkDate;
    @BindView(R.id.tv_fh_date)
    TextView tvFhDate;
    @BindView(R.id.tv_goods_over)
    TextView tvGoodsOver;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_order_left)
    TextView tvOrderLeft;
    @BindView(R.id.tv_order_right)
    TextView tvOrderRight;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_coupon_pt)
    TextView tv_coupon_pt;
    @BindView(R.id.tv_coupon_money_pt)
    TextView tv_coupon_money_pt;
    @BindView(R.id.content_pt)
    RelativeLayout content_pt;

    @BindView(R.id.content_coupon)
    RelativeLayout content_coupon;
    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;
    @BindView(R.id.content_schedule)
    RelativeLayout contentSchedule;

    /**
     * Order groups from the last details reply; each group has a product and its own line-item
     * list. setData replaces this reference, and initRecy builds the outer adapter over it.
     */
    private List<MallOrderDeatilsEntry.DataBean.DetailsBean> mDetails = new ArrayList<MallOrderDeatilsEntry.DataBean.DetailsBean>();
    private Display display;
    /**
     * Screen width in pixels, read in initView; showPayPop sets it as the pay sheet's minimum
     * width so the sheet spans the screen.
     */
    private int mWidth;

    /**
     * The payment sheet currently shown; it is replaced on each showPayPop call and dismissed once
     * a payment request is sent.
     */
    private Dialog mDialog;
    /**
     * Check marks inside the pay sheet; they are looked up again on each showPayPop, and
     * setPaymentType swaps their images.
     */
    private ImageView mMCheckbox_alipay_normal;
    private ImageView mMCheckbox_weixin_normal;
    /**
     * initView sets this to -1, which the pay button treats as no method chosen yet.
     */
    private int PayType;//-1;//支付宝为2,微信为1.
    /**
     * mOrderStatus is the server's status string and decides which labels, buttons and item
     * actions appear; it stays null until the first reply. mOrderId comes from the intent, while
     * mOrderNo is the number that is shown, copied and paid.
     */
    private String mOrderStatus, mOrderId, mOrderNo;
    /**
     * Countdown for unpaid orders; onDestroy cancels it so that it cannot tick or finish the
     * screen afterwards.
     */
    private CountDownTimer mTimer;
    /**
     * "alipay" or "wechat"; only setPaymentType reads it, to pick which check mark is filled.
     */
    private String mPayType;
    /**
     * Set while item rows are bound, so it holds the category of the last row bound; startPay
     * passes it to the success screen as "id".
     */
    private String mCategoryId;
    /**
     * Order total and delivery address id from the last reply; they are handed to the pay sheet
     * and to the change-address screen.
     */
    private double mMoney;
    private String mAddressId;


    /**
     * Builds a fresh vertical adapter over the current mDetails on each call, so a re-fetched
     * reply replaces the old rows instead of appending to them.
     */
    private void initRecy() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        MallOrderDeatilsAdapter commAdapter = new MallOrderDeatilsAdapter(mContext, mDetails);
        recyclerView.setAdapter(commAdapter);

    }

    /**
     * Shipments of the order; a non-empty list switches the header to delivery text and lets the
     * header row open the logistics screen.
     */
    private List<MallOrderDeatilsEntry.DataBean.OrderLogisticsListBean> mOrderLogisticsList = new ArrayList<MallOrderDeatilsEntry.DataBean.OrderLogisticsListBean>();
    /**
     * Order id as returned by the server; the header row passes it to the logistics screen, while
     * the action buttons use mOrderId from the intent.
     */
    private String mOrderid;

    /**
     * Applies one details reply to the whole screen. The order of steps matters, because the
     * buy-again list, the status fields and the button labels must all be set before the user can
     * press the action buttons.
     */
    @SuppressLint("SetTextI18n")
    private void setData(MallOrderDeatilsEntry entry) {

        mDetails = entry.getData().getDetails();
        // Cleared first so that a re-fetch after an event does not leave the previous reply's
        // entries in the buy-again list.
        mapList.clear();

        if (mDetails.size() > 0) {

            // Flattens every group's line items into maps of quantity and SKU id; for example, two
            // groups holding 1 and 2 items give three maps. This is the list that buy-again posts
            // to the order confirmation screen.
            for (int i=0; i<mDetails.size(); i++) {
                for(int j=0;j<mDetails.get(i).getOrderDetailList().size();j++){
                    Map<Object, Object> map = new HashMap<>();
                    map.put("num",mDetails.get(i).getOrderDetailList().get(j).getNum());
                    map.put("productSkuId",mDetails.get(i).getOrderDetailList().get(j).getProductSkuId());
                    mapList.add(map);
                }
            }
        }

        // These five fields are kept for later clicks: copy uses the number, the buttons use the
        // status, pay uses the number and amount, and change-address uses the address id.
        MallOrderDeatilsEntry.DataBean.MallOrderBean mallOrder = entry.getData().getMallOrder();
        mOrderid = mallOrder.getId();
        mOrderStatus = mallOrder.getStatus();
        mOrderNo = mallOrder.getOrderNo();
        mMoney = mallOrder.getMoney();
        mAddressId = mallOrder.getAddressId();

        tv_copy.setText("复制");
        //优惠券抵扣
        if (!TextUtils.isEmpty("" + mallOrder.getCouponMoney())) {
            if (mallOrder.getCouponMoney() > 0) {
                content_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText("优惠券抵扣");
                tv_coupon_money.setText("¥" + mallOrder.getCouponMoney());
            }
        }
        // Both discount rows stay in their layout state unless the amount is above zero, so a zero
        // coupon or platform discount shows no row.
        if (mallOrder.getDiscountMoney() > 0) {
            content_pt.setVisibility(View.VISIBLE);
            tv_coupon_pt.setText("平台优惠");
            tv_coupon_money_pt.setText("¥" + mallOrder.getDiscountMoney());
        }

        tv_copy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//下划线
        // Copies mOrderNo as plain text when the link is tapped; the lambda reads the field at
        // click time, so it always copies the latest fetched number.
        tv_copy.setOnClickListener(v -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, mOrderNo);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "订单号,复制成功: " + mOrderNo);


        });
        mOrderLogisticsList = entry.getData().getOrderLogisticsList();
        // With shipments, the header shows the carrier and tracking code for one parcel, or the
        // parcel count for several. The status switch below is then skipped, so no countdown
        // starts and the action buttons keep their previous labels.
        if (mOrderLogisticsList != null && !mOrderLogisticsList.isEmpty()) {

            if (mOrderLogisticsList.size() == 1) {

                tvSchedule.setText(mOrderLogisticsList.get(0).getName() + "为您派送，快递单号:" + mOrderLogisticsList.get(0).getCode());
                tvScheduleDate.setText(mallOrder.getCreateTime());

            } else {

                tvSchedule.setText("您的商品被拆分成" + mOrderLogisticsList.size() + "个快递为您派送，请注意查收");
                tvScheduleDate.setText(mallOrder.getCreateTime());
            }
        } else {
            // Statuses 1 to 5 and -1 each set the header text and the labels of the two action
            // buttons; onViewClicked switches on the same strings, so the labels and actions have
            // to change together.
            switch (mOrderStatus) {
                case "1":
                    // Unpaid orders get a live countdown from the server's remaining seconds
                    // instead of a fixed header text.
                    setDate(mallOrder.getDownSeconds());
                    tvScheduleDate.setText(mallOrder.getCreateTime());
                    tvOrderLeft.setText("取消订单");
                    tvOrderLeft.setBackgroundResource(R.drawable.shape_mall_order);
                    tvOrderRight.setText("去付款");
                    tvOrderRight.setBackgroundResource(R.drawable.shape_mall_order2);
                    break;
                case "2":

                    tvSchedule.setText("待发货");
                    tvScheduleDate.setText(mallOrder.getCreateTime());
                    tvOrderRight.setText("修改地址");
                    tvOrderRight.setBackgroundResource(R.drawable.shape_mall_order2);
                    break;
                case "3":

                    tvSchedule.setText("待收货");
                    tvScheduleDate.setText(mallOrder.getCreateTime());
                    tvOrderRight.setText("查看物流");
                    tvOrderRight.setBackgroundResource(R.drawable.shape_mall_order2);

                    break;
                case "4":
                    tvSchedule.setText("待评价");
                    tvScheduleDate.setText(mallOrder.getCreateTime());
                    tvOrderLeft.setText("删除订单");
                    tvOrderLeft.setBackgroundResource(R.drawable.shape_mall_order);
                    tvOrderRight.setText("去评价");
                    tvOrderRight.setBackgroundResource(R.drawable.shape_mall_order2);

                    break;
                case "5":
                    tvSchedule.setText("已评价");
                    tvScheduleDate.setText(mallOrder.getCreateTime());
                    tvOrderLeft.setText("删除订单");
                    tvOrderLeft.setBackgroundResource(R.drawable.shape_mall_order);
                    tvOrderRight.setText("重新购买");
                    tvOrderRight.setBackgroundResource(R.drawable.shape_mall_order2);


                    break;
                case "-1":

                    tvSchedule.setText("已取消");
                    tvScheduleDate.setText(mallOrder.getCreateTime());
                    tvOrderLeft.setText("删除订单");
                    tvOrderLeft.setBackgroundResource(R.drawable.shape_mall_order);
                    tvOrderRight.setText("重新购买");
                    tvOrderRight.setBackgroundResource(R.drawable.shape_mall_order2);
                    break;
                default:
                    break;
            }
        }


        // Contact fields are shown exactly as received; the address icon is loaded with
        // placeholder 0.
        tvUserAddress.setText(mallOrder.getContactAddress());
        tvUserName.setText(mallOrder.getContactName());
        tvUserPhone.setText(mallOrder.getContactMobile());
        GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_address_iv, 0, iv);
        // The list is built only when there is at least one group, so an empty reply leaves any
        // adapter that was already set.
        if(mDetails.size()>0){
            initRecy();
        }
        tv1.setText("运费");
        tips.setText("订单备注");
        tvKf.setText("联系客服");
        iv3.setImageResource(R.mipmap.icon_goods_schedule);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_mall_kf);
        tvKf.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


        tvFreight.setText("¥" + mallOrder.getLogisticsFee());
        // The note box only displays the buyer's remark here; both null and empty remarks show the
        // same placeholder.
        etNote.setEnabled(false);
        if (mallOrder.getRemark() != null) {

            if (!TextUtils.isEmpty(mallOrder.getRemark())) {

                etNote.setText(mallOrder.getRemark());
            } else {

                etNote.setText("未填写备注");
            }
        } else {

            etNote.setText("未填写备注");
        }

        tv.setText("订单信息");
        // Builds coloured HTML for the summary line; for example, totalNum 3 and money 59.9 read
        // as "共计3件商品 合计:¥59.9", with the amount in orange.
        String text = "<font color='#888888'>共计" + mallOrder.getTotalNum() + "件商品 </font><font color='#333333'>合计:</font>" +
                "<font color='#FF5A00'>¥" + mallOrder.getMoney() + "</font>";
        tvMoneyAdnNum.setText(Html.fromHtml(text));
        tvGoodsOrderNo.setText("订单编号：" + mallOrder.getOrderNo());
        tvCreateDate.setText("创建时间：" + mallOrder.getCreateTime());
        // Delivery, payment and finish times each have a row that is shown only when the server
        // sends a non-null value, so unpaid orders show just the creation time.
        if (mallOrder.getDeliveryTime() != null) {
            tvFhDate.setVisibility(View.VISIBLE);
            tvFhDate.setText("发货时间：" + mallOrder.getDeliveryTime());
        } else {
            tvFhDate.setVisibility(View.GONE);
        }
        if (mallOrder.getPayTime() != null) {
            tvFkDate.setVisibility(View.VISIBLE);
            tvFkDate.setText("付款时间：" + mallOrder.getPayTime());
        } else {
            tvFkDate.setVisibility(View.GONE);
        }
        if (mallOrder.getFinshTime() == null) {
            tvGoodsOver.setVisibility(View.GONE);
        } else {
            tvGoodsOver.setVisibility(View.VISIBLE);
            tvGoodsOver.setText("结束时间：" + mallOrder.getFinshTime());
        }

    }

    /**
     * Counts down from time seconds at one tick per second, writing the remaining time into the
     * header. When the count reaches zero the screen closes.
     */
    private void setDate(long time) {
        mTimer = new CountDownTimer(time * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // Ticks can still arrive while the activity is finishing, so those are skipped.
                if (!MallOrderDetailsActivity.this.isFinishing()) {
                    // For example, l = 754000 ms gives second 754, m 12 and s 34, shown as
                    // "剩余12分34秒".
                    long second = l / 1000;
                    long m = second / 60 % 60;
                    long s = second % 60;
                    tvSchedule.setText("待付款: 剩余" + m + "分" + s + "秒后自动过期");
                }

            }

            @Override
            public void onFinish() {
                // Closing at expiry avoids leaving a payable order open on screen after its time
                // has run out.
                MallOrderDetailsActivity.this.finish();
            }
        }.start();
    }

    /**
     * Only updates the two check images to match mPayType; the method actually charged is chosen
     * by PayType, which the row listeners set alongside it.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {/*支付宝*/

            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_alipay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_weixin_normal);

        } else if (TextUtils.equals(mPayType, "wechat")) {/*微信*/

            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_weixin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_alipay_normal);


        }
    }

    /**
     * Builds and shows the bottom payment sheet for the given order number and amount. The row
     * listeners record the choice, and the pay button sends the matching server request, whose
     * reply reaches handleMsg as 361 or 362.
     */
    private void showPayPop(String OrderNo, double money) {
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_pay, null);
        // With no parent the inflated root has no width constraint, so the screen width is forced
        // as its minimum.
        root.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout content = root.findViewById(R.id.content);
        RelativeLayout alipayRL = root.findViewById(R.id.alipayRL);
        mMCheckbox_alipay_normal = root.findViewById(R.id.checkbox_alipay_normal);
        mMCheckbox_weixin_normal = root.findViewById(R.id.checkbox_weixin_normal);
        RelativeLayout weixinPay = root.findViewById(R.id.weixinPay);
        TextView tvMoney = root.findViewById(R.id.tv_money);
        Button btnPay = root.findViewById(R.id.btn_pay);
        // Tapping the outer content area closes the sheet, as does touching outside it.
        content.setOnClickListener(view -> {

            mDialog.dismiss();

        });

        mDialog.setContentView(root);
        mDialog.show();
        // The window is fetched after show() and pinned to the bottom-left at offset 0,0 with a
        // slide animation, so the sheet rises from the bottom edge.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);

        tvMoney.setText("¥" + money);


        // Each row sets both PayType, which decides the request, and mPayType, which decides the
        // check mark, so the two always change together.
        alipayRL.setOnClickListener(view -> {

            PayType = 2;
            mPayType = "alipay";
            setPaymentType();

        });

        weixinPay.setOnClickListener(view -> {

            PayType = 1;
            mPayType = "wechat";
            setPaymentType();

        });


        // Repeated taps are dropped by AppUtils.isRepeatClick. A PayType of -1 only shows a
        // prompt, while 1 and 2 show a progress dialog that handleMsg closes on the reply or on an
        // error.
        btnPay.setOnClickListener(view -> {
            if (!AppUtils.isRepeatClick()) {
                //支付
                switch (PayType) {
                    case -1:
                        ToastUtils.showToast("请选择支付方式");
                        break;
                    case 1:
                        //微信
                        boolean wxAppInstalled = AppUtils.isWeChatInstalled(mContext);
                        // The WeChat request is sent only when the WeChat app is installed;
                        // otherwise the sheet stays open so that another method can be chosen.
                        if (wxAppInstalled) {
                            showCustomProgressDialog();
                            // The amount is sent as the double's string form, for example 59.9
                            // becomes "59.9".
                            HttpParameterUtil.getInstance().requestMallWeiXinPay2(mHandler, OrderNo, money + "");
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                        } else {
                            ToastUtils.showToast("您还未安装微信");
                        }
                        break;
                    case 2:
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestMallAliPay2(mHandler, OrderNo, money + "");
                        if (mDialog != null) {
                            mDialog.dismiss();

                        }
                        break;
                }
            }

        });


    }
    /**
     * One map per line item with keys "num" and "productSkuId"; setData rebuilds it, and buy-again
     * posts it in a sticky ConfirmOrderEvent.
     */
    public List<Map<Object,Object>> mapList =new  ArrayList<>();

    /*
     * 发起支付并处理支付结果
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T iPayInfo) {
        // Hands the prepared pay info to the payment strategy through PayUtils. On success it
        // opens the success screen and closes this one; errors and cancels only show a toast, so
        // the user can pay again.
        PayUtils.post(strategy, this, iPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                //跳转成功
                Intent intent = new Intent(mContext, MallOrderPaySuccessActivity.class);
                // The success screen receives the order number, type "2" and the category id of
                // the last bound item row.
                intent.putExtra("OrderNo", mOrderNo);
                intent.putExtra("type", "2");
                intent.putExtra("id", mCategoryId);
                startActivity(intent);
                finish();

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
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
    protected void handleMsg(Message msg) {
        // Dispatches the replies of HttpParameterUtil requests that were posted to mHandler; the
        // int codes in the cases are the values those requests use.
        switch (msg.what) {

            // A details reply is applied only when both the entry and its data are present;
            // otherwise the screen keeps what it shows.
            case 331:
                MallOrderDeatilsEntry mallOrderDeatilsEntry = (MallOrderDeatilsEntry) msg.obj;
                if (mallOrderDeatilsEntry != null) {
                    if (mallOrderDeatilsEntry.getData() != null) {
                        setData(mallOrderDeatilsEntry);
                    }
                }
                break;
            // Both codes simply close the screen.
            case 334:
            case 335:
                finish();
                break;
            // Failure codes carry an error string in msg.obj, which is shown after the progress
            // dialog is hidden.
            case -331:
            case -334:
            case -361:
            case -362:
                cancelCustomProgressDialog();
                String errMsg = (String) msg.obj;
                ToastUtils.showToast(errMsg);
                break;
            // The Alipay reply's sign is used as the complete order string for the SDK call.
            case 362:
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String orderInfo = aliPayEntry.getData().getSign();
                // With no sign the payment is not started; the progress dialog has already been
                // closed above.
                if (orderInfo == null) {
                    break;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo info2 = new AliPayInfo();
                info2.setOrderInfo(orderInfo);
                startPay(aliPay, info2);
                break;
            // Copies the WeChat pay fields from the server reply into WeChatPayInfo one by one and
            // starts the payment with the shared WXPayStrategy instance.
            case 361:
                cancelCustomProgressDialog();
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wxPayModelEntry != null) {
                    WXPayStrategy strategy = WXPayStrategy.getInstance();
                    WeChatPayInfo wxinfo = new WeChatPayInfo();
                    wxinfo.setTimestamp(wxPayModelEntry.getData().getTimestamp());
                    wxinfo.setSign(wxPayModelEntry.getData().getSign());
                    wxinfo.setPrepayId(wxPayModelEntry.getData().getPrepayid());
                    wxinfo.setPartnerId(wxPayModelEntry.getData().getPartnerid());
                    wxinfo.setAppId(wxPayModelEntry.getData().getAppid());
                    wxinfo.setNonceStr(wxPayModelEntry.getData().getNoncestr());
                    wxinfo.setPackageValue(wxPayModelEntry.getData().getPackageX());
                    startPay(strategy, wxinfo);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Runs before any reply arrives. It measures the screen for the pay sheet, resets the pay
     * choice, sends the details request and registers for events.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {


        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
        tvTitle.setText("订单详情");
        PayType = -1;

        // The intent extra "id" identifies the order; the details request and the cancel, delete,
        // address, logistics and evaluation actions all use it.
        mOrderId = getIntent().getStringExtra("id");

        HttpParameterUtil.getInstance().requestMallOrderDetails(mHandler, mOrderId);

        // The check avoids EventBus throwing on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Outer list adapter with one row per order group. Each row shows the product name and hosts
     * its own inner list of line items, whose clicks are routed to screens of this activity.
     */
    class MallOrderDeatilsAdapter extends RecyclerView.Adapter<MallOrderDeatilsAdapter.ViewHolder> {
        private Context mContext;
        private List<MallOrderDeatilsEntry.DataBean.DetailsBean> mDataBeans;

        public MallOrderDeatilsAdapter(Context context, List<MallOrderDeatilsEntry.DataBean.DetailsBean> dataBeans) {

            // A null list is swapped for an empty one so the adapter can be built before or
            // without data.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }

            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Builds a new inner adapter on every bind; a row whose line-item list is null keeps
         * whatever inner adapter its recycled view had.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallOrderDeatilsEntry.DataBean.DetailsBean.MallProductBean mallProduct = mDataBeans.get(position).getMallProduct();
            List<MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean> orderDetailBeanList = mDataBeans.get(position).getOrderDetailList();
            if (mallProduct != null) {
                holder.tv_goods_name.setText(mallProduct.getName());
            }

            if (orderDetailBeanList != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                holder.recyclerView.setLayoutManager(linearLayoutManager);
                MallOrderDeatilItemsAdapter commAdapter = new MallOrderDeatilItemsAdapter(mContext, orderDetailBeanList);
                holder.recyclerView.setAdapter(commAdapter);
                // One listener per row routes three actions: a tap on the item opens the goods
                // page for its SKU, and the right button opens either an after-sale request or an
                // existing after-sale case.
                commAdapter.setOnItemClickListener(new OnMallListClickLinstener() {
                    @Override
                    public void onItemClick(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean detailsBean, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", detailsBean.getProductSkuId());
                        // The goods screen is started by class name with the SKU id as "id".
                        ActivityUtils.startActivityByName(MallOrderDetailsActivity.this, "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);
                    }

                    @Override
                    public void onItemBtnRightClick(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean detailsBean, int position) {
                        //跳转售后页面
                        Intent intent = new Intent(MallOrderDeatilsAdapter.this.mContext, MallAfterSaleActivity.class);
                        // The after-sale screen receives the item's display data and the order's
                        // current status as extras, so it can run without fetching the line again.
                        intent.putExtra("image", detailsBean.getImageUrl());
                        intent.putExtra("id", detailsBean.getId());
                        intent.putExtra("status", mOrderStatus);
                        intent.putExtra("brand", detailsBean.getBrand());
                        intent.putExtra("name", detailsBean.getName());
                        intent.putExtra("spec", detailsBean.getSpecModel());
                        intent.putExtra("price", detailsBean.getPrice());
                        intent.putExtra("num", detailsBean.getNum());

                        startActivity(intent);
                    }

                    @Override
                    public void onItemBtnRightClick2(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean detailsBean, int position) {
                        // Opening an existing case needs only its sale id.
                        Intent intent1 = new Intent(MallOrderDeatilsAdapter.this.mContext, SaleDetailsActivity.class);
                        intent1.putExtra("id", detailsBean.getSaleId());
                        startActivity(intent1);
                    }

                });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with attachToRoot false, which RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_details, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Caches the name view and the nested list that each order-group row needs.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_goods_name;
            MyRecyclerView recyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);

                recyclerView = itemView.findViewById(R.id.recyclerView);
            }
        }

    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_details;
    }


    /**
     * Unregisters from EventBus and cancels the countdown, so that neither event callbacks nor the
     * timer's finish can reach this screen after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Re-fetches the details when the "notifyItemChanged" event arrives, so changes made on other
     * screens show up here; the reply returns through handleMsg as 331.
     */
    @Subscribe
    public void onEvent(MainEvent event) {

        if("notifyItemChanged".equals(event.getStrSkip())){

            HttpParameterUtil.getInstance().requestMallOrderDetails(mHandler, mOrderId);
        }
    }
    /**
     * Inner list adapter that renders the line items of one order group and decides, from the
     * order status and each item's after-sale fields, what the right-hand button offers.
     */
    class MallOrderDeatilItemsAdapter extends RecyclerView.Adapter<MallOrderDeatilItemsAdapter.ViewHolder> {
        private Context mContext;
        private List<MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean> mDataBeans;
        /**
         * Stays null until setOnItemClickListener is called; each click checks it first, so taps
         * do nothing before a listener is set.
         */
        private OnMallListClickLinstener mOnItemClickListener = null;
        
        public MallOrderDeatilItemsAdapter(Context context, List<MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean> detailsBeanList) {
            if (detailsBeanList == null) {
                detailsBeanList = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = detailsBeanList;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnMallListClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }


        /**
         * Binds one line item. The bean is stored as the tag of the row and of its button, and the
         * click handlers read it back from the tag instead of capturing it.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean detailsBean = mDataBeans.get(position);

            // Overwritten on each bind, so the field ends up with the category of whichever row
            // was bound most recently.
            mCategoryId = detailsBean.getCategoryId();

            GlideImage.getInstance().loadImage(mContext, detailsBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(detailsBean.getBrand() + " | " + detailsBean.getName());
            holder.tv_goods_spec.setText("规格: " + detailsBean.getSpecModel());
            // Coloured HTML of price and quantity; for example, price 19.9 and num 2 read as
            // "¥19.9 ×2".
            String textGoodsPriceAndNum = "<font color='#F06600'>¥" + detailsBean.getPrice() + "</font>" +
                    "<font color='#888888'> ×</font>" +
                    "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(textGoodsPriceAndNum));

            holder.tv_order_right.setTag(mDataBeans.get(position));
            holder.itemView.setTag(mDataBeans.get(position));
            //订单状态 1 待付款 2 待发货 3待收货 4待评价 5已评价 -1已取消
            switch (mOrderStatus) {
                case "2":
                case "3":
                case "4":
                case "5":
                    // For statuses 2 to 5, an item with a sale id shows its after-sale details;
                    // otherwise an item that allowSale permits gets an after-sale request button.
                    // If neither applies, the button's visibility is not changed here.
                    if(detailsBean.getSaleId() != null && !TextUtils.isEmpty(detailsBean.getSaleId())){
                        holder.tv_order_right.setVisibility(View.VISIBLE);
                        holder.tv_order_right.setText("售后详情");
                        holder.tv_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                        holder.tv_order_right.setOnClickListener(v -> {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemBtnRightClick2(v, (MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean) v.getTag(), position);
                            }
                        });
                    }else {
                        //allowSale为true，在显示
                        if(detailsBean.isAllowSale() == true){
                            holder.tv_order_right.setVisibility(View.VISIBLE);
                            holder.tv_order_right.setText("申请售后");
                            holder.tv_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                            holder.tv_order_right.setOnClickListener(v -> {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onItemBtnRightClick(v, (MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean) v.getTag(), position);
                                }
                            });
                        }
                    }
                    break;

                // Unpaid, cancelled or unknown statuses hide the after-sale button completely.
                default:
                    holder.tv_order_right.setVisibility(View.GONE);
                    break;
            }

            // Tapping anywhere on the row opens the goods page through onItemClick.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean) v.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_details_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Caches the five views of a line-item row so binding does no repeated lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price_and_num;
            TextView tv_order_right;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                goods_image = itemView.findViewById(R.id.goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price_and_num = itemView.findViewById(R.id.tv_goods_price_and_num);
                tv_order_right = itemView.findViewById(R.id.tv_order_right);
            }

        }

    }

    /**
     * Handles the back, header, service and both action buttons; the actions of the two buttons
     * mirror the labels that setData gave them for each status.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.content_schedule, R.id.tv_kf, R.id.tv_order_left, R.id.tv_order_right})
    public void onViewClicked(View view) {
        // Until the details have loaded, the status is null and switching on it would throw, so
        // the action buttons do nothing.
        if (mOrderStatus == null && (view.getId() == R.id.tv_order_left || view.getId() == R.id.tv_order_right)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_schedule:
                // The header row opens logistics only when shipments exist, using the server's
                // order id.
                if (mOrderLogisticsList == null || mOrderLogisticsList.isEmpty()) {
                    return;
                } else {
                    Intent intent = new Intent(mContext, MallOrderLogisticsActivity.class);
                    intent.putExtra("orderId", mOrderid);
                    startActivity(intent);
                }
                break;
            case R.id.tv_kf:
                //跳转客服
                ChatManager.getInstance().openServiceChat(this);
                break;
            case R.id.tv_order_left:

                // The left button cancels an unpaid order or deletes an order that is evaluated,
                // finished or cancelled. Statuses 2 and 3 do nothing, since their left button was
                // never given a label.
                switch (mOrderStatus) {
                    case "1":

                        // The cancel request is sent only after the user confirms, and its reply
                        // reaches handleMsg.
                        showMessageDialog(this, "温馨提示", "确定要取消此订单？", "确定", "取消",

                                new View.OnClickListener() {

                                    @Override

                                    public void onClick(View v) {
                                        HttpParameterUtil.getInstance().requestMallOrderCancel(mHandler, mOrderId);
                                    }

                                });


                        break;
                    case "2":

                        break;
                    case "3":

                        break;
                    // Deletion also needs confirmation; these three statuses share the "删除订单"
                    // label that setData gives them.
                    case "4":
                    case "5":
                    case "-1":

                        showMessageDialog(this, "温馨提示", "确定要删除该订单？", "确定", "取消",

                                new View.OnClickListener() {

                                    @Override

                                    public void onClick(View v) {
                                        HttpParameterUtil.getInstance().requestMallOrderDelete(mHandler, mOrderId);
                                    }

                                });

                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_order_right:

                // The right button pays, changes the address, shows logistics, evaluates, or buys
                // again, depending on the status.
                switch (mOrderStatus) {
                    case "1":  //去付款

                        showPayPop(mOrderNo, mMoney);
                        break;
                    // Change-address receives the current address id and the order id from the
                    // intent.
                    case "2":
                        //修改地址
                        Intent intent1 = new Intent(mContext, MallOrderAddressActivity.class);
                        intent1.putExtra("addressId", mAddressId);
                        intent1.putExtra("orderId", mOrderId);
                        startActivity(intent1);

                        break;
                    // Unlike the header row, this button passes the intent's order id to the
                    // logistics screen.
                    case "3": //待收货  查看物流

                        Intent intent = new Intent(mContext, MallOrderLogisticsActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        startActivity(intent);

                        break;
                    // The evaluation list receives the order id as "id".
                    case "4": //待评价  去评价
                        Intent intent4 = new Intent(mContext, GoodsEvaluationListActivity.class);
                        intent4.putExtra("id", mOrderId);
                        startActivity(intent4);

                        break;
                    // The event is posted sticky before the activity starts, so the confirmation
                    // screen gets the line items once it registers. This screen's own sticky
                    // subscriber ignores the event, because its tag is "NowPay".
                    case "5":
                    case "-1"://重新购买
                        Intent intent22 = new Intent(mContext, ConfirmGoodsPayActivity.class);
                        ConfirmOrderEvent goodsEvent = new ConfirmOrderEvent();
                        goodsEvent.setList( mapList);
                        goodsEvent.setStrSkip("NowPay");
                        EventBus.getDefault().postSticky(goodsEvent);
                        startActivity(intent22);
                        break;
                    default:
                        break;
                }

                break;
        }

    }
    /**
     *消息通知
     * @param event
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderEvent event) {
        // Only "Notice" events start a notice-details request; every other ConfirmOrderEvent,
        // including the "NowPay" one that this screen posts, is ignored here.
        if ("Notice".equals(event.getStrSkip())) {

            HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler,event.getId());
            Logger.debug("","详情id==========="+event.getId());
        }

    }

    @Override
    public void showKeyboard(View v) {
        h.b(this,v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View focusedView) {
        h.c(this, focusedView);
    }
}
