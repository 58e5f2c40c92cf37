/*
 * Shows an order confirmation screen for a service need, submits the order with up to five
 * attached images and a required description, then collects payment through WeChat or Alipay. The
 * order details arrive as a sticky NeedsEvent, which fills the views and the fields that
 * requestOrder sends later. The total money drives a coupon check, and either its reply or a
 * CheckCouponEvent lowers mDiscountMoney. Every network call goes through HttpParameterUtil with
 * mHandler, and each reply comes back to handleMsg keyed by msg.what: a placed order opens the pay
 * dialog, a prepay reply starts PayUtils, and the pay callback leaves for a success or failure
 * screen. The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.CheckCouponBean;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.CheckCouponEvent;
import com.welnetec.major.orderTransaction.bean.NeedsAddBean;
import com.welnetec.major.orderTransaction.event.NeedsEvent;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields from mAdCode to mRootId hold the order as last delivered by onEvent. requestOrder
 * reads them directly, so they must be set before the commit button is used.
 */
public class ConfirmNeedsPayActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tv_title_right_name;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_addressName)
    TextView tvAddressName;
    @BindView(R.id.image)
    ShapeableImageView image;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.tv_category_price)
    TextView tvCategoryPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.content_gones)
    RelativeLayout contentGones;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;
    @BindView(R.id.flowLayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;
    @BindView(R.id.tv_discount_money_tips)
    TextView tv_discount_money_tips;
    @BindView(R.id.content_order_user)
    LinearLayout content_order_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.content_coupon)
    RelativeLayout content_coupon;


    /**
     * Holds the chosen payment method: -1 means none chosen, 1 means WeChat and 2 means Alipay.
     * The dialog rows set it, and it goes back to -1 after each pay request, so every new attempt
     * needs a fresh choice.
     */
    private int PayType = -1;// 记录支付方式
    /**
     * Holds "wechat" or "alipay" and is read only by setPaymentType to decide which checkbox icon
     * shows as checked. Unlike PayType, it is not reset after a request.
     */
    private String mPayType;// 支付类型
    /**
     * Holds the most recently built pay dialog. handleMsg shows it again for the -412 and -413
     * replies, and onDestroy dismisses it.
     */
    private Dialog mDialog;
    /**
     * These two checkbox views are re-bound each time showPayDialog inflates a new dialog layout.
     */
    private ImageView mCheckbox_weiXin_normal;// 微信
    private ImageView mCheckbox_aliPay_normal;// 阿里
    private Display display;
    /**
     * Holds the screen width in pixels, taken in initListener. showPayDialog uses it as the dialog
     * content's minimum width.
     */
    private int mWidth;
    /**
     * Holds the ordered quantity from NeedsEvent as a double. It is multiplied by the price to
     * give mMoney and is sent as workCount.
     */
    private double count;

    ///获取本地图片
    private GridImageAdapter mAdapter;
    /**
     * This one limit feeds both the adapter's maximum size and the picker's selection count.
     */
    private int maxSelectNum = 5;
    /**
     * This is the same list instance that is handed to GridImageAdapter, so state restore changes
     * it in place rather than replacing it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String mAdCode;
    private String mWorkEndTime;// 结束时间
    private String mWorkStartTime;// 开始时间
    private String mNeedsId;
    private String mUnitName;
    private String mAddressName;
    private String mAddress;
    private String mAddressDetail;
    private double mPrice;
    /**
     * mMoney is price times count before any coupon, while mDiscountMoney is the amount after the
     * coupon and the one requestOrder sends. Example: a price of 50 and a count of 3 give 150, and
     * a coupon of 20 leaves 130.
     */
    private double mMoney;
    private String mUnitId;
    private String mUserName;
    private String mUserPhone;
    private String mTradeNo;
    private String mOrderId;
    private String mCouponId = "";
    private double mCouponMoney;
    private double mDiscountMoney;
    private String mRootId;

    /**
     * Registering with EventBus here, at startup, lets a sticky NeedsEvent that was posted before
     * this screen opened be delivered to onEvent. The dictionary request returns in the 345 case
     * of handleMsg, which builds the description tags.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        tvTltleCenterName.setText("确认订单");
        tv_title_right_name.setText("购买须知");
        HttpParameterUtil.getInstance().requestMallDict(mHandler,"majorNoteTipType");


        // 初始化选择图片
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void initListener() {
        //获取默认显示器
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // Keeps only the width. The pay dialog is sized to it and placed at the bottom of the
        // screen.
        mWidth = point.x;

        // Requires login, just as setTotalMoney runs the coupon check only for a logged-in user.
        // The picker receives the full money before any coupon, even after one has already been
        // applied. onCheckEvent is the subscriber that applies a CheckCouponEvent.
        tv_coupon_money.setOnClickListener(v -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            Intent intent = new Intent(mContext, CheckCouponActivity.class);
            intent.putExtra("fullMoney", NavigationUtils.formatDecimal(mMoney));
            intent.putExtra("rootId", mRootId);
            startActivity(intent);
        });


    }

    /**
     * 初始化选择图片
     */
    private void initSelectImage(Bundle savedInstanceState) {
        // 图片适配器
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Lays the images out in a four-column grid with 8dp spacing between cells.
        recyclerView.setLayoutManager(manager);
        // 关闭item变化动画
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations makes an updated cell redraw in place, without a
        // cross-fade.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(mAdapter);

        // Reads the "selectorList" key written by onSaveInstanceState. It clears and refills the
        // list the adapter already holds, so the restored images appear without creating a new
        // adapter.
        if (null != savedInstanceState) {
            ArrayList<LocalMedia> list = savedInstanceState.getParcelableArrayList("selectorList");
            if (null != list) {
                selectList.clear();
                selectList.addAll(list);
            }
        }

        // The adapter reports two actions: a request to open the picker, capped at maxSelectNum,
        // and a tap on an image, which opens the preview at that position.
        mAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(ConfirmNeedsPayActivity.this, position, recyclerView, mAdapter);
            }
        });

    }

    /**
     * 处理选择结果
     *
     * @param result 选择的媒体
     */
    private void analyticalSelectResults(final ArrayList<LocalMedia> result) {
        // Fills in missing dimensions only when the width or height is 0. It reads the size from
        // the file according to its mime type; media that is neither image nor video keeps 0.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i("PictureSelector", "文件名: " + media.getFileName());
            Log.i("PictureSelector", "是否压缩:" + media.isCompressed());
            Log.i("PictureSelector", "压缩:" + media.getCompressPath());
            Log.i("PictureSelector", "初始路径:" + media.getPath());
            Log.i("PictureSelector", "绝对路径:" + media.getRealPath());
            Log.i("PictureSelector", "是否裁剪:" + media.isCut());
            Log.i("PictureSelector", "裁剪路径:" + media.getCutPath());
            Log.i("PictureSelector", "是否开启原图:" + media.isOriginal());
            Log.i("PictureSelector", "原图路径:" + media.getOriginalPath());
            Log.i("PictureSelector", "沙盒路径:" + media.getSandboxPath());
            Log.i("PictureSelector", "水印路径:" + media.getWatermarkPath());
            Log.i("PictureSelector", "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i("PictureSelector", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("PictureSelector", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("PictureSelector", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i("PictureSelector", "文件时长: " + media.getDuration());
        }
        // The adapter's content and its change notifications are swapped on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the result count equals the adapter's maximum size, the removed range is
                // one longer than the current data. Example: with 2 images shown and 5 picked
                // (maximum 5), 3 positions are removed and 5 inserted; with 3 picked, 2 are
                // removed and 3 inserted.
                boolean isAdded = result.size() == mAdapter.getMaxSize();
                int cutListSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAdded ? cutListSize + 1 : cutListSize);
                // Clears and refills the adapter's own list, so the adapter keeps the same list
                // object.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    @Override
    protected void initData() {
        // The counter only displays the length and does not trim the text. The remaining count is
        // 200 minus the length, and the label shows 200 minus that, which is the length again.
        // Example: 37 characters give a remainder of 163 and the label "37/200字以内".
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;//剩余可输入字数
            private int selectionStart;//记录游标的开始位置
            private int selectionEnd;//记录游标的结束位置

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//显示已输入字数（上限200）
                enteredWords = 200 - s.length();//获得剩余的字数
                tvCount.setText((200 - enteredWords) + "/200字以内");
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
            }
        });
    }

    /**
     * Both back views just finish the activity. The commit button calls requestOrder only when
     * AppUtils.isRepeatClick returns false. The right-hand title opens the protocol page with the
     * type "senderBuyExplain".
     */
    @OnClick({R.id.btn_back, R.id.tv_title_right_name, R.id.btn_commit, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                if (!AppUtils.isRepeatClick()) {
                    requestOrder();
                }
                break;
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent_about = new Intent(mContext, ProtocolWebViewActivity.class);
                intent_about.putExtra("type", "senderBuyExplain");
                startActivity(intent_about);
                break;
        }
    }

    /**
     * description：请求(立即下单)
     */
    private void requestOrder() {
        // Without login, nothing is collected or sent.
        if (!LoginUtils.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginPwdActivity.class));
            return;
        }
        List<String> fileArray = new ArrayList<>();

        // Each image contributes its compressed path when it was compressed, and its original path
        // otherwise. The list keeps the adapter's order.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // 存储的是压缩图
            if (mAdapter.getData().get(i).isCompressed()) {
                fileArray.add(mAdapter.getData().get(i).getCompressPath());
            } else {
                fileArray.add(mAdapter.getData().get(i).getPath());
            }
        }

        // An empty or whitespace-only description stops the method before the progress dialog and
        // the network call.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())){
            ToastUtils.showToast("请填写具体说明");
            return;
        }


        // The request carries a single unit entry. Its numbers are Java double strings, not
        // formatDecimal output. Example: a price of 50 and a count of 3 send "50.0", "3.0" and a
        // subMoney of "150.0".
        List<java.util.Map<String, String>> unitContentList = new ArrayList<>();
        java.util.Map<String, String> contentMap = new HashMap<String, String>();
        contentMap.put("price", mPrice + "");
        contentMap.put("subCategoryId", mNeedsId);
        contentMap.put("subMoney", mMoney + "");
        contentMap.put("unitId", mUnitId);
        contentMap.put("unitName", mUnitName);
        contentMap.put("workCount", count + "");
        unitContentList.add(contentMap);

        // The progress dialog opens before the request, and handleMsg closes it first thing for
        // any reply.
        showCustomProgressDialog();
        // The amount sent is the coupon-adjusted mDiscountMoney, formatted by formatDecimal.
        // mCouponId keeps its initial empty value when no coupon has been applied.
        HttpParameterUtil.getInstance().requestMajorNeedsAdd(mHandler, fileArray, unitContentList,
                mAddressName, mAddress, mAdCode, "",
                NavigationUtils.formatDecimal(mDiscountMoney),
                etContent.getText().toString().trim(), mUserName, mUserPhone, mAddressDetail, mCouponId, mWorkStartTime, mWorkEndTime);
    }

    private void setInfoData(EnterpriseTypeEntry mEntry) {
        List<EnterpriseTypeEntry.DataBean> mList = mEntry.getData();
        // This local mAdapter shadows the image adapter field, so inside the tag click listener
        // mAdapter refers to this TagAdapter.
        TagAdapter<EnterpriseTypeEntry.DataBean> mAdapter = new TagAdapter<EnterpriseTypeEntry.DataBean>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label3, parent, false);
                tv.setText(bean.getItemName());
                return tv;
            }
        };

        // 绑定数据
        mTagFlowLayout.setAdapter(mAdapter);

        // A tag click appends the item name to the description, separated by a full-width comma.
        // Example: "A" followed by tag B becomes "A，B", and an empty box becomes just "B". Setting
        // the text triggers the TextWatcher, so the counter updates. Returning true marks the
        // click as handled.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            EnterpriseTypeEntry.DataBean bean = mAdapter.getItem(position);
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                content = bean.getItemName();
            } else {
                content = content + "，" + bean.getItemName();
            }
            etContent.setText(content);
            return true;
        });


    }

    // 设置支付方式
    private void setPaymentType() {
        // Only the values "alipay" and "wechat" change the icons; any other value leaves both as
        // they are.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);

        }

    }

    /**
     * description：设置价格
     */
    private void setTotalMoney(double money, String rootId) {
        // Both total labels start at the full amount. The 511 reply lowers them when a coupon is
        // found.
        String infoPrice = "<font color='#333333'>" + "合计: " + "</font>"
                + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(money) + "</font>";
        tvTotalMoney.setText(Html.fromHtml(infoPrice));

        String discountMoney = "<font color='#333333'>" + "合计: " + "</font>"
                + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(money) + "</font>";
        tv_discount_money.setText(Html.fromHtml(discountMoney));

        // The coupon check runs only for a logged-in user. Its reply arrives in the 511 case of
        // handleMsg.
        if (LoginUtils.isLoggedIn(mContext)){
            HttpParameterUtil.getInstance().requestMajorCheckCoupon(mHandler, NavigationUtils.formatDecimal(money), rootId);
        }

    }

    /**
     * description：支付方式（dialog）
     */
    private void showPayDialog(NeedsAddBean mEntry) {
        // A new dialog is built for each order placed. It cannot be cancelled by the back key or
        // an outside touch, so paying or confirming the abandon prompt is the only way out.
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        mView.setMinimumWidth(mWidth);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tv_money = (TextView) mView.findViewById(R.id.tv_money);// 金额
        RelativeLayout weixinPay = (RelativeLayout) mView.findViewById(R.id.weixinPay);// 微信RL
        RelativeLayout alipayRL = (RelativeLayout) mView.findViewById(R.id.alipayRL);// 阿里RL
        mCheckbox_weiXin_normal = (ImageView) mView.findViewById(R.id.checkbox_weiXin_normal);// 微信
        mCheckbox_aliPay_normal = (ImageView) mView.findViewById(R.id.checkbox_aliPay_normal);// 阿里
        MaterialButton btn_pay_money = (MaterialButton) mView.findViewById(R.id.btn_pay_money);// 立即支付

        RelativeLayout content = (RelativeLayout) mView.findViewById(R.id.content);
        ImageView iv_close = mView.findViewById(R.id.iv_close);


        // These values are stored in fields because the pay callbacks in startPay read them after
        // the dialog has gone.
        mTradeNo = mEntry.getData().getMajorNeedsMoney().getTradeNo();
        mOrderId = mEntry.getData().getId();

        // The amount shown and sent with the pay request comes from the server's payMoney, not
        // from the locally computed mDiscountMoney.
        double totalMoney = mEntry.getData().getMajorNeedsMoney().getPayMoney();
        String infoPrice = "<font color='#333333'>" + "支付工钱: " + "</font>"
                + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(totalMoney) + "</font>";
        tv_money.setText(Html.fromHtml(infoPrice));


        // Clicking a row only records the choice and updates the checkboxes. Nothing is sent until
        // the pay button is pressed.
        weixinPay.setOnClickListener(v -> {
            //设置微信钱包勾选
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });

        alipayRL.setOnClickListener(v -> {
            //设置支付宝勾选
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        btn_pay_money.setOnClickListener(v -> {

            if (!AppUtils.isRepeatClick()) {
                if (PayType == -1) {
                    ToastUtils.showToast("请选择支付方式");
                } else {
                    switch (PayType) {
                        case 1:
                            // Returns before the progress dialog when WeChat is missing. The pay
                            // dialog stays open and PayType keeps its value.
                            if (!AppUtils.isWeChatInstalled(mContext)) {
                                ToastUtils.showToast("您还未安装微信");
                                return;
                            }
                            showCustomProgressDialog();
                            // 微信支付
                            HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, mTradeNo, NavigationUtils.formatDecimal(totalMoney));
                            break;
                        case 2:
                            // 支付宝支付
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, mTradeNo, NavigationUtils.formatDecimal(totalMoney));
                            break;
                    }
                    // The dialog closes as soon as a pay request is sent. Later results arrive
                    // through handleMsg and startPay; a rejected pay request shows it again.
                    mDialog.dismiss();
                    //重置支付方式
                    PayType = -1;
                }
            }

        });

        // The content area and the close icon share the same handler. Confirming "放弃支付" opens
        // OrderReceivedActivity for the order already created and finishes this screen.
        content.setOnClickListener(v -> showMessageDialog(ConfirmNeedsPayActivity.this, "温馨提示",
                "订单已生成，是否放弃支付？", "放弃支付", "取消", btnDialog -> {

                    Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                    intent.putExtra("id", mEntry.getData().getId());
                    startActivity(intent);
                    finish();
                }));

        iv_close.setOnClickListener(v -> showMessageDialog(ConfirmNeedsPayActivity.this, "温馨提示",
                "订单已生成，是否放弃支付？", "放弃支付", "取消", btnDialog -> {
                    Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                    intent.putExtra("id", mEntry.getData().getId());
                    startActivity(intent);
                    finish();
                }));

        mDialog.setContentView(mView);

        // Shows the dialog only while the activity is alive. The window setup after it places the
        // dialog at the bottom-left with zero offsets, and the content spans at least mWidth.
        if (!NavigationUtils.isActivityDead(this)) {
            mDialog.show();
        }

        //获得dialog的window窗口
        Window window = mDialog.getWindow();
        //设置dialog在屏幕左下角
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        //设置dialog弹出时的动画效果
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;   //lp.x与lp.y表示相对于原始位置的偏移
        lp.y = 0;
        window.setAttributes(lp);

    }

    /**
     * The type parameter makes the strategy and the pay info agree. All three outcomes finish this
     * activity: success passes the id and tradeNo to ReleaseSuccessActivity, while error and
     * cancel both pass only the id to PaymentFailedActivity.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> payStrategy, T payInfo) {
        PayUtils.post(payStrategy, this, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {//支付成功
                Intent intent = new Intent(ConfirmNeedsPayActivity.this, ReleaseSuccessActivity.class);
                intent.putExtra("id", mOrderId);
                intent.putExtra("tradeNo", mTradeNo);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {//支付失败
                Intent intent = new Intent(ConfirmNeedsPayActivity.this, PaymentFailedActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {//支付取消
                Intent intent = new Intent(ConfirmNeedsPayActivity.this, PaymentFailedActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }
        });
        return null;
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    /**
     * 显示键盘
     */
    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    /**
     * 切换键盘显示与隐藏状态
     */
    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Cancelling before the switch clears the progress dialog for every reply, including ones
        // that return early or match no case.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 411: // 下单成功
                // A reply with no data returns without opening the pay dialog.
                NeedsAddBean mNeedsAddBean = (NeedsAddBean) msg.obj;
                if (mNeedsAddBean == null || mNeedsAddBean.getData() == null) {
                    return;
                }
                showPayDialog(mNeedsAddBean);
                break;
            case -413:
            case -412:
                ToastUtils.showToast((String) msg.obj);
                // The order already exists, so the pay dialog is shown again for another attempt.
                if (null != mDialog && !NavigationUtils.isActivityDead(this)) {
                    mDialog.show();
                }
                break;
            case -411:
                // Only shows the message; no dialog is re-shown.
                ToastUtils.showToast((String) msg.obj);
                break;
            case 413: // 支付宝下单成功
                // The Alipay order string is the sign returned by the server. If it is null,
                // payment is not started.
                String msgInfo = ((AliPayEntry) msg.obj).getData().getSign();
                if (msgInfo == null) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(msgInfo);
                startPay(aliPay, aliPayInfo);
                break;
            case 412: // 微信下单成功
                // Copies the seven prepay fields from the server reply into WeChatPayInfo, then
                // hands it to the shared WXPayStrategy instance.
                WXPayModelEntry mWxPayModel = (WXPayModelEntry) msg.obj;
                if (mWxPayModel == null) {
                    return;
                }
                WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                weChatPayInfo.setTimestamp(mWxPayModel.getData().getTimestamp());
                weChatPayInfo.setSign(mWxPayModel.getData().getSign());
                weChatPayInfo.setPrepayId(mWxPayModel.getData().getPrepayid());
                weChatPayInfo.setPartnerId(mWxPayModel.getData().getPartnerid());
                weChatPayInfo.setAppId(mWxPayModel.getData().getAppid());
                weChatPayInfo.setNonceStr(mWxPayModel.getData().getNoncestr());
                weChatPayInfo.setPackageValue(mWxPayModel.getData().getPackageX());
                startPay(wxPayStrategy, weChatPayInfo);
                break;
            case 345: // 说明标签字典
                // The dictionary reply feeds the description tags built in setInfoData.
                EnterpriseTypeEntry mEntry = (EnterpriseTypeEntry) msg.obj;
                if (mEntry == null || mEntry.getData() == null) {
                    return;
                }
                setInfoData(mEntry);
                break;

            case 511: // 可用优惠券
                CheckCouponBean mCheckCoupon = (CheckCouponBean) msg.obj;// 成功
                if (mCheckCoupon == null || mCheckCoupon.getData() == null) {
                    return;
                }
                // The first available coupon is applied automatically, and mCouponId is set so
                // requestOrder sends it. Example: a mMoney of 150 and a first coupon of 20 make
                // mDiscountMoney 130. An empty list leaves the views and amounts unchanged.
                List<CheckCouponBean.DataBean> mData = mCheckCoupon.getData();
                if (mData.size() > 0) {
                    tv_discount_money_tips.setVisibility(View.VISIBLE);
                    content_coupon.setVisibility(View.VISIBLE);
                    mCouponMoney = mData.get(0).getMoney();
                    mCouponId = mData.get(0).getId();
                    mDiscountMoney = mMoney - mCouponMoney;

                    String disMoney = "<font color='#333333'>" + "合计: " + "</font>"
                            + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
                    tv_discount_money.setText(Html.fromHtml(disMoney));

                    tv_discount_money_tips.setText("共减¥" + NavigationUtils.formatDecimal(mCouponMoney));
                    tv_coupon_money.setText("¥-" + NavigationUtils.formatDecimal(mCouponMoney));

                    String price = "<font color='#333333'>" + "合计: " + "</font>"
                            + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
                    tvTotalMoney.setText(Html.fromHtml(price));
                }
                break;

        }
    }

    /**
     * description：Subscribe 事件
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NeedsEvent event) {
        // The event is sticky and runs on the main thread, so it fills the views even when it was
        // posted before this activity registered.
        tvDate.setText(event.getDate());
        tv_address.setText(event.getAddress());
        tvAddressName.setText(event.getAddressName());
        GlideImage.getInstance().loadImage(this, event.getImageUrl(), R.mipmap.zhanweitu, image);
        tvCategoryName.setText(event.getCategoryName());
        tvCategoryPrice.setText(NavigationUtils.formatDecimal(event.getPrice()) + "元/" +
                event.getUnitName());
        tvNum.setText("×" + NavigationUtils.formatDecimal(event.getCount()));

        Logger.debug("", "起订数量minQty===========" + event.getMinQty());


        count = event.getCount();
        // The total is price times quantity, for example 50 × 3 = 150. mDiscountMoney is reset to
        // that full amount before the coupon check replaces it.
        mMoney = event.getPrice() * count;
        mDiscountMoney = mMoney;
        // The rootId is passed straight from the event because mRootId is assigned only a few
        // lines later.
        setTotalMoney(mMoney, event.getRootId());
        mPrice = event.getPrice();
        mUnitName = event.getUnitName();
        mUnitId = event.getUnitId();
        mNeedsId = event.getNeedsId();
        mAdCode = event.getAdCode();

        mWorkEndTime = event.getWorkEndTime();
        mWorkStartTime = event.getWorkStartTime();
        mAddressName = event.getAddressName();
        mAddress = event.getAddress();
        mAddressDetail = event.getAddressDetail();
        mUserName = event.getUserName();
        mUserPhone = event.getUserPhone();
        mRootId = event.getRootId();

        // The order-user block is shown only when both the name and the phone are present.
        if (TextUtils.isEmpty(mUserName) || TextUtils.isEmpty(mUserPhone)) {
            content_order_user.setVisibility(View.GONE);
        } else {
            content_order_user.setVisibility(View.VISIBLE);
            tv_name.setText(mUserName);
            tv_phone.setText(mUserPhone);
        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_needs;
    }

    /**
     * Saves the image list only when it is non-empty. initSelectImage reads it back under the same
     * key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mAdapter && null != mAdapter.getData() && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // 选择后
                analyticalSelectResults(selectList);
            }
        }
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onCheckEvent(CheckCouponEvent mEvent) {
        mCouponMoney = mEvent.getCouponMoney();

        mCouponId = mEvent.getCouponUserId();

        tv_discount_money_tips.setVisibility(View.VISIBLE);
        mDiscountMoney = mMoney - mCouponMoney;
        String disMoney = "<font color='#333333'>" + "合计: " + "</font>"
                + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
        tv_discount_money.setText(Html.fromHtml(disMoney));

        tv_discount_money_tips.setText("共减¥" + NavigationUtils.formatDecimal(mCouponMoney));
        tv_coupon_money.setText("¥-" + NavigationUtils.formatDecimal(mEvent.getCouponMoney()));

        // The total label prefix here is "合计工价", while the 511 case uses "合计".
        String price = "<font color='#333333'>" + "合计工价: " + "</font>"
                + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDiscountMoney) + "</font>";
        tvTotalMoney.setText(Html.fromHtml(price));
    }

    @Override
    protected void onDestroy() {
        // Dismisses the pay dialog before super.onDestroy, so no dialog window outlives the
        // activity.
        if (null != mDialog) {
            mDialog.dismiss();
        }
        super.onDestroy();
        // Unregistering stops both subscribers from receiving events after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
