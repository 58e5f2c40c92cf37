/*
 * Shows a summary of a work order received as a sticky ConfirmOrderBean event, lets the user apply
 * a coupon, submits the order and then takes payment through WeChat or Alipay. onEvent fills the
 * views and copies the bean into fields, and those fields feed both the coupon request and
 * requestOrder. Network replies come back as Message objects to handleMsg, which closes the
 * progress dialog, opens the pay dialog once the order is created, and hands payment data to
 * startPay. Coupon choices made on another screen arrive as CheckCouponEvent and recompute the
 * discounted total that requestOrder submits.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.CheckCouponBean;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.CheckCouponEvent;
import com.welnetec.major.orderTransaction.bean.ConfirmOrderBean;
import com.welnetec.major.orderTransaction.bean.NeedsAddBean;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;

    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_addressName)
    TextView tv_addressName;

    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_num_unit)
    TextView tvNumUnit;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_hj_money)
    TextView tvHjMoney;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @BindView(R.id.content_more)
    LinearLayout content_more;


    @BindView(R.id.tv_work_type_more)
    TextView tv_work_type_more;

    @BindView(R.id.tv_num_unit_more)
    TextView tv_num_unit_more;

    @BindView(R.id.tv_money_more)
    TextView tv_money_more;

    /**
     * Order note text copied from the bean in onEvent and sent unchanged by requestOrder.
     */
    private String mContent;
    /**
     * Image paths from the bean; they feed the preview list, the photo viewer and the order
     * request.
     */
    private List<String> mImageList;
    private Dialog mDialog;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_discount_money_tips)
    TextView tv_discount_money_tips;

    /**
     * Amount actually submitted with the order: starts equal to mMoney in onEvent and becomes
     * mMoney minus mCouponMoney once a coupon applies.
     */
    private double mDiscountMoney;
    /**
     * mTradeNo and mOrderId come from the order-creation reply in showPayDialog and are reused by
     * the pay requests and the result screens; mPayType only drives which check mark is drawn.
     */
    private String mTradeNo, mPayType, mOrderId;

    private String mAddress;

    private String mAddressName;
    private String mCategoryId;

    private String mAdCode;

    private double mMoney;
    private String mPhone;
    private String mName;
    private String mAddressDetail;

    @BindView(R.id.content_image)
    LinearLayout content_image;


    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.content_order_user)
    LinearLayout content_order_user;

    private String mWorkEndTime, mWorkStartTime;


    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;

    @BindView(R.id.content_coupon)
    RelativeLayout content_coupon;

    /**
     * The coupon id starts empty and is filled either by the first coupon in the 511 reply or by a
     * CheckCouponEvent; mRootId is passed to both the coupon query and the coupon picker.
     */
    private String mCouponUserId = "", mRootId;
    private double mCouponMoney = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("确认订单");
        tvTltleRightName.setText("购买须知");
    }

    @Override
    protected void initData() {
        // The guard keeps a second call from registering twice; registering is what delivers the
        // sticky ConfirmOrderBean to onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    @Override
    protected void initListener() {
        // The screen width stored here is later used as the pay dialog's minimum width, so this
        // must run before showPayDialog.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;


        // The picker gets the undiscounted total as a string built by concatenation, e.g. a double
        // of 200 becomes "200.0"; a user who is not logged in goes to the login screen instead.
        tv_coupon_money.setOnClickListener(v -> {
            if (LoginUtils.isLoggedIn(mContext)) {
                Intent intent = new Intent(mContext, CheckCouponActivity.class);
                intent.putExtra("fullMoney", mMoney + "");
                intent.putExtra("rootId", mRootId);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            }
        });
    }

    /**
     * Back arrow and back area both just close the screen; the right title text opens the protocol
     * web view with a fixed type.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_commit, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "senderBuyExplain");
                startActivity(intent);
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            case R.id.btn_commit:
                //                提交订单
                if (!AppUtils.isRepeatClick()) {
                    requestOrder();
                }
                break;
        }
    }

    /**
     * Submits the order with the coupon-reduced amount and the selected coupon id; the progress
     * dialog opened here is closed in handleMsg, which receives the reply through mHandler.
     */
    private void requestOrder() {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsAdd(mHandler, mImageList,
                mMapList, mAddress, mAddressName, mAdCode, mCategoryId,
                NavigationUtils.formatDecimal(mDiscountMoney), mContent, mName, mPhone, mAddressDetail, mCouponUserId, mWorkStartTime,
                mWorkEndTime);

        Logger.debug("", "提交的图片==========" + mImageList);
    }

    /**
     * Check-mark views inside the pay dialog, reassigned each time showPayDialog inflates a new
     * layout.
     */
    private ImageView mCheckbox_weiXin_normal, mCheckbox_aliPay_normal;


    /**
     * Selected payment channel for the pay button: -1 means none, 1 WeChat, 2 Alipay; it is reset
     * to -1 after a request is sent.
     */
    private int PayType = -1;

    /**
     * Redraws the two check marks so only the chosen channel shows as checked; any other mPayType
     * value leaves both unchanged.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);

        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Builds the bottom payment sheet for a freshly created order and records its trade number and
     * id for the pay requests and result screens.
     */
    private void showPayDialog(NeedsAddBean bean) {
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        inflate.setMinimumWidth(mWidth);
        // The sheet cannot be dismissed by back or outside taps, so leaving it goes through paying
        // or the give-up confirmation below.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tv_money = inflate.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = inflate.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = inflate.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = inflate.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = inflate.findViewById(R.id.checkbox_aliPay_normal);

        MaterialButton btnPayMoney = inflate.findViewById(R.id.btn_pay_money);
        RelativeLayout content = inflate.findViewById(R.id.content);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);

        mDialog.setContentView(inflate);
        // Showing is skipped for a finishing activity, but the fields and listeners below are
        // still set up.
        if (!NavigationUtils.isActivityDead(this))
            mDialog.show();
        mTradeNo = bean.getData().getMajorNeedsMoney().getTradeNo();
        mOrderId = bean.getData().getId();
        double payMoney = bean.getData().getMajorNeedsMoney().getPayMoney();
        tv_money.setText(Html.fromHtml("<font color='#333333'>支付工钱: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(payMoney) + "</font>"));
        weixinPay.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });

        alipayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });


        // Each pay request opens a progress dialog and closes this sheet; with no channel chosen,
        // or WeChat missing, the method returns early so the sheet stays open and the choice is
        // kept.
        btnPayMoney.setOnClickListener(v -> {
            if (!AppUtils.isRepeatClick()) {
                switch (PayType) {
                    case -1:
                        ToastUtils.showToast("请选择支付方式");
                        return;
                    case 1:
                        if (AppUtils.isWeChatInstalled(mContext)) {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, mTradeNo, NavigationUtils.formatDecimal(payMoney));
                        } else {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        break;
                    case 2:
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, mTradeNo, NavigationUtils.formatDecimal(payMoney));
                        break;
                }
                mDialog.dismiss();
                PayType = -1;
            }
        });

        // Tapping the background or the close icon asks for confirmation; giving up opens the
        // received-order screen with this order's id and finishes this one.
        content.setOnClickListener(v -> {
            showMessageDialog(ConfirmOrderActivity.this, "温馨提示", "订单已生成，是否放弃支付？", "放弃支付", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                    intent.putExtra("id", bean.getData().getId());
                    startActivity(intent);
                    finish();
                }
            });
        });

        iv_close.setOnClickListener(v -> {
            showMessageDialog(ConfirmOrderActivity.this, "温馨提示", "订单已生成，是否放弃支付？", "放弃支付", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                    intent.putExtra("id", bean.getData().getId());
                    startActivity(intent);
                    finish();
                }
            });
        });

        // Bottom-left gravity with zero offsets and the screen-width minimum size make the sheet
        // span the bottom edge.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        window.setWindowAnimations(R.style.dialogstyle);     // 添加动画

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
    }

    /**
     * Hands the payment data to PayUtils with a callback that always finishes this screen: success
     * opens ReleaseSuccessActivity with order id and trade number, while error and cancel both
     * open PaymentFailedActivity with the order id. The return value is always null and callers
     * here ignore it.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T iPayInfo) {
        PayUtils.post(strategy, this, iPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(ConfirmOrderActivity.this, ReleaseSuccessActivity.class);
                intent.putExtra("id", mOrderId);
                intent.putExtra("tradeNo", mTradeNo);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                Intent intent = new Intent(ConfirmOrderActivity.this, PaymentFailedActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {

                Intent intent = new Intent(ConfirmOrderActivity.this, PaymentFailedActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }
        });
        return null;
    }

    private Display display;
    private int mWidth;

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is closed first because each request that leads here opened one.
        cancelCustomProgressDialog();

        switch (msg.what) {
            case 411:
                // A created order opens the pay sheet; a reply without data leaves the screen as
                // it is.
                NeedsAddBean needsAddBean = (NeedsAddBean) msg.obj;
                if (needsAddBean != null && needsAddBean.getData() != null) {
                    showPayDialog(needsAddBean);
                }
                break;

            case 412:
                // Copies the WeChat prepay fields from the reply into a WeChatPayInfo and starts
                // payment with the WXPayStrategy singleton.
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wxPayModelEntry != null) {
                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(wxPayModelEntry.getData().getTimestamp());
                    weChatPayInfo.setSign(wxPayModelEntry.getData().getSign());
                    weChatPayInfo.setPrepayId(wxPayModelEntry.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(wxPayModelEntry.getData().getPartnerid());
                    weChatPayInfo.setAppId(wxPayModelEntry.getData().getAppid());
                    weChatPayInfo.setNonceStr(wxPayModelEntry.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(wxPayModelEntry.getData().getPackageX());
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;

            case 413:
                // The reply's sign is used as the Alipay order string; when it is null, no payment
                // starts.
                String orderInfo = ((AliPayEntry) msg.obj).getData().getSign();
                if (orderInfo == null) return;

                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);
                startPay(aliPay, aliPayInfo);
                break;
            case 511:
                // The first coupon in the list is applied automatically. Example: mMoney 200 and a
                // coupon of 30 give mDiscountMoney 170, shown in both totals. An empty list hides
                // the coupon row and tip.
                CheckCouponBean checkCouponBean = (CheckCouponBean) msg.obj;
                if (checkCouponBean != null && checkCouponBean.getData() != null) {
                    List<CheckCouponBean.DataBean> list = checkCouponBean.getData();
                    if (list.size() > 0) {
                        tv_discount_money_tips.setVisibility(View.VISIBLE);
                        content_coupon.setVisibility(View.VISIBLE);
                        mCouponMoney = list.get(0).getMoney();
                        mCouponUserId = list.get(0).getId();
                        mDiscountMoney = mMoney - mCouponMoney;
                        String s = "<font color='#333333'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
                        tv_total_money.setText(Html.fromHtml(s));
                        tv_discount_money_tips.setText("共减¥" + NavigationUtils.formatDecimal(mCouponMoney));
                        tv_coupon_money.setText("¥-" + NavigationUtils.formatDecimal(mCouponMoney));

                        String hejigongjia = "<font color='#333333'>合计工价: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
                        tvHjMoney.setText(Html.fromHtml(hejigongjia));
                    } else {
                        content_coupon.setVisibility(View.GONE);
                        tv_discount_money_tips.setVisibility(View.GONE);
                    }

                }
                break;
            case -411:
            case -412:
            case -413:
                // The error text arrives as the message object and is shown as a toast in every
                // case.
                String errorMessage = (String) msg.obj;
                ToastUtils.showToast(errorMessage);
                // A rejected pay request shows the pay dialog again, as the order already exists.
                if (msg.what != -411 && null != mDialog && !NavigationUtils.isActivityDead(this)) {
                    mDialog.show();
                }
                break;
        }
    }

    /**
     * Adapter for the order's image previews; a null list is replaced by an empty one, so binding
     * never sees null.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private List<String> mDataBeans;
        private OnItemClickListener mOnItemClickListener;

        public ImageAdapter(List<String> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;  //有数据的情况下会展示对应的数据源的个数，当用getItemCount方法，没有数据的情况下，就会返回0，这样就不会报错
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        @NonNull
        public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_layout, viewGroup, false);
            ImageAdapter.ViewHolder holder = new ImageAdapter.ViewHolder(v);
            return holder;// 创建一个viewHolder。
        }

        @Override
        public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, final int position) {
            // Each path is loaded through GlideImage with a placeholder image while loading.
            GlideImage.getInstance().loadImage(ConfirmOrderActivity.this, mDataBeans.get(position), R.mipmap.zhanweitu, holder.mImageView);

            if (mOnItemClickListener != null) {
                // The listener reads getLayoutPosition when tapped, so the index reflects the
                // item's current place rather than the position captured at bind time.
                holder.mImageView.setOnClickListener(view -> mOnItemClickListener.onItemClick(holder.mImageView, holder.getLayoutPosition()));
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView mImageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * Extra order entries from the bean, passed unchanged to the order request.
     */
    private List<Map<String, String>> mMapList = new ArrayList<>();


    /**
     * Sticky delivery on the main thread means a ConfirmOrderBean posted before this screen
     * registered is still handed over when initData registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("SetTextI18n")
    public void onEvent(ConfirmOrderBean bean) {
        mMapList = bean.getMapList();
        tvDate.setText(bean.getDate());
        tvAddress.setText(bean.getAddress());
        tv_addressName.setText(bean.getAddressName());

        tvWorkType.setText(bean.getCategoryName() + "-" + bean.getChildrenName());
        tvNumUnit.setText(bean.getCount() + "/" + bean.getUnit());
        tvMoney.setText("¥" + NavigationUtils.formatDecimal(bean.getStartPrice()));
        // An end price of zero hides the second work row; any other value fills it from the "more"
        // fields.
        if (bean.getEndPrice() == 0) {
            content_more.setVisibility(View.GONE);
        } else {
            content_more.setVisibility(View.VISIBLE);
            tv_work_type_more.setText(bean.getCategoryName() + "-" + bean.getChildrenMoreName());
            tv_num_unit_more.setText(bean.getCountMore() + "/" + bean.getUnitMore());
            tv_money_more.setText("¥" + NavigationUtils.formatDecimal(bean.getEndPrice()));
        }

        tvNote.setText(bean.getContent());

        String hejigongjia = "<font color='#333333'>合计工价: </font><font color='#F06600'>¥" + bean.getMoney() + "</font>";
        tvHjMoney.setText(Html.fromHtml(hejigongjia));

        String hejijine = "<font color='#333333'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(bean.getMoney()) + "</font>";
        tv_total_money.setText(Html.fromHtml(hejijine));

        mImageList = bean.getImageList();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);


        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        ImageAdapter adapter = new ImageAdapter(mImageList);
        mRecyclerView.setAdapter(adapter);

        // With images, the paths are also gathered into one Bean so the photo viewer opens at the
        // tapped position with the full set; without images the section is hidden.
        if (mImageList.size() > 0) {
            content_image.setVisibility(View.VISIBLE);
            Bean photo = new Bean();
            for (int i = 0; i < mImageList.size(); i++) {
                photo.getPhoto().add(mImageList.get(i));
            }
            adapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(ConfirmOrderActivity.this, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("photo", photo);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
        } else {
            content_image.setVisibility(View.GONE);
        }


        mAddress = bean.getAddress();
        mRootId = bean.getRootId();
        mAddressName = bean.getAddressName();
        mCategoryId = bean.getCategoryId();
        mAdCode = bean.getAdCode();

        // Both amounts start at the bean's total, so an order submitted with no coupon uses the
        // full price.
        mMoney = bean.getMoney();
        mDiscountMoney = bean.getMoney();
        String date = bean.getDate();
        mContent = bean.getContent();

        mName = bean.getName();
        mPhone = bean.getPhone();
        mAddressDetail = bean.getAddressDetail();
        mWorkEndTime = bean.getWorkEndTime();
        mWorkStartTime = bean.getWorkStartTime();

        // The contact row appears only when both name and phone are present.
        if (TextUtils.isEmpty(mName) || TextUtils.isEmpty(mPhone)) {
            content_order_user.setVisibility(View.GONE);
        } else {
            content_order_user.setVisibility(View.VISIBLE);
            tv_name.setText(mName);
            tv_phone.setText(mPhone);
        }

        // Coupons are queried only for a logged-in user; the reply arrives in handleMsg as 511 and
        // may apply the first coupon.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestMajorCheckCoupon(mHandler, NavigationUtils.formatDecimal(mMoney), mRootId);
        }
    }


    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity is destroyed keeps its window from outliving
        // the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toggleSoftInput(View activity) {
        h.c(this, activity);
    }

    @Override
    public void showKeyboard(View activity) {
        h.b(this, activity);
    }

    @Override
    public void hideKeyboard(View activity) {
        h.a(this, activity);
    }

    /**
     * Default POSTING mode runs this on the thread that posts the event, and it updates views, so
     * the event must be posted on the main thread.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onCheckEvent(CheckCouponEvent checkCouponEvent) {
        mCouponUserId = checkCouponEvent.getCouponUserId();
        mCouponMoney = checkCouponEvent.getCouponMoney();
        tv_discount_money_tips.setVisibility(View.VISIBLE);
        // The discount is always taken from the original total, not the previous discounted value,
        // so picking another coupon replaces the earlier one: 200 with a new 50 coupon gives 150
        // even after a 30 coupon.
        mDiscountMoney = mMoney - mCouponMoney;
        String s = "<font color='#333333'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
        tv_total_money.setText(Html.fromHtml(s));
        // The coupon row text and both totals are rewritten so they match the new coupon.
        tv_discount_money_tips.setText("共减¥" + NavigationUtils.formatDecimal(mCouponMoney));
        tv_coupon_money.setText("¥-" + NavigationUtils.formatDecimal(checkCouponEvent.getCouponMoney()));

        String hejigongjia = "<font color='#333333'>合计工价: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
        tvHjMoney.setText(Html.fromHtml(hejigongjia));
    }
}
