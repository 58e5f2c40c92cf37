/*
 * Shows the details of an order that was taken successfully, fetched from the server by order id,
 * and lets the user navigate to the site or call the order's contact. initView, and onNewIntent
 * for a reused instance, read the id and type from the intent and let a push-notification payload
 * override them. They then start the request through HttpParameterUtil with mHandler, and may show
 * a tips dialog. The reply arrives in handleMsg, which fills the views through fillOrderData. That
 * method also stores the contact number, data id and coordinates that the call button and the
 * navigation dialog read later.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.SuccessOrderEntry;
import com.welnetec.major.model.UserPointEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.utils.MapUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抢单成功
 */
public class SuccessfulOrderActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.user_image)
    ShapeableImageView userImage;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.content3)
    RelativeLayout content3;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_last_address)
    TextView tv_last_address;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.content_huoyun)
    RelativeLayout content_huoyun;
    @BindView(R.id.view_line5)
    View view_line5;
    @BindView(R.id.tv_address_othder)
    TextView tv_address_othder;
    @BindView(R.id.content7)
    RelativeLayout content7;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_volumeUnit)
    TextView tv_volumeUnit;
    @BindView(R.id.tv_width_height)
    TextView tv_width_height;
    @BindView(R.id.tv_price_huoyun)
    TextView tv_price_huoyun;
    /**
     * The request uses orderId. It comes from the intent "id" extra, or from the "id" inside a
     * notification's n_extras when that payload parses.
     */
    private String orderId;
    private SuccessOrderEntry orderEntry;
    /**
     * Masked form of the contact number, used as the user label when there is no real name. If the
     * order has no mobile, it keeps its previous value, which is null at first.
     */
    private String maskedMobile;
    private String contactMobile;//用来真实的电话
    private Display display;
    private Dialog upgradeDialog;
    private String dataId;
    /**
     * Pixel width of the default display. It is measured in initView and used as the minimum width
     * of every dialog layout here.
     */
    private int screenWidth;
    private String type;
    private String destAddress;
    /**
     * lat, lon and destAddress are copied from the order in fillOrderData and stay 0 or null until
     * a successful reply, which keeps the navigation tap inert.
     */
    private double lat;
    private double lon;

    /**
     * Offered when a non-VIP user has no points to call with. Cancel only closes it, and the other
     * button opens MemberUpgradeActivity. The dialog is held in a field so onPause can dismiss it.
     */
    private void showUpgradeDialog() {
        upgradeDialog = new Dialog(this, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout layout = (LinearLayout) inflater.inflate(com.welnetec.major.R.layout.dialog_su, null);
        layout.setMinimumWidth(screenWidth);
        upgradeDialog.setCanceledOnTouchOutside(true);
        TextView tvContent = layout.findViewById(R.id.tv_phone);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        TextView tvUpgrade = layout.findViewById(R.id.tv_upgrade);
        upgradeDialog.setContentView(layout);
        upgradeDialog.show();
        // The window is adjusted after show(). CENTER gravity with zero x/y offsets centres it on
        // screen.
        Window dialogWindow = upgradeDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upgradeDialog.dismiss();
            }
        });
        tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, MemberUpgradeActivity.class));
                upgradeDialog.dismiss();
            }
        });
    }

    /**
     * Reads a push payload from the intent data URI or, failing that, the "JMessageExtra" extra.
     * If it parses, the order id is taken from the nested n_extras JSON and type is set to
     * "dialog". The other fields only go into a debug log line. With no payload or a parse
     * failure, orderId and type keep the values already read from the intent.
     */
    private void handleOpenClick() {
        Logger.debug("TAG", "获取厂商通用户点击打开了通知");
        String extra = null;
        if (getIntent().getData() != null) {
            extra = getIntent().getData().toString();
        }

        // The extra is consulted only when the data URI gave nothing, so the URI takes priority.
        if (TextUtils.isEmpty(extra) && getIntent().getExtras() != null) {
            extra = getIntent().getExtras().getString("JMessageExtra");
        }

        Logger.debug("TAG", "msg content is " + extra);

        if (TextUtils.isEmpty(extra)) {
            return;
        }

        try {
            JSONObject extrasJson = new JSONObject(extra);
            String notifactionId = extrasJson.optString("msg_id");
            // rom_type is narrowed to a byte for getPushSDKName. A missing key gives 0, which
            // matches no case and yields the default name.
            byte pushPlatform = (byte) extrasJson.optInt("rom_type");
            String title = extrasJson.optString("n_title");
            String content = extrasJson.optString("n_content");
            String extras = extrasJson.optString("n_extras");
            // n_extras holds a nested JSON object as a string. If it does not parse or lacks "id",
            // the JSONException is caught below and orderId is left unchanged.
            JSONObject jsonObject = new JSONObject(extras);
            orderId = jsonObject.getString("id");//订单id
            // This is set only after the id was read, so a parsed notification always makes
            // handleType show the tips dialog.
            type = "dialog";


            String msgId = String.valueOf(notifactionId);
            String msgTitle = String.valueOf(title);
            String msgContent = String.valueOf(content);
            String msgExtrasAllStr = String.valueOf(extras);

            String platform = getPushSDKName(pushPlatform);

            StringBuilder showStringBuilder = new StringBuilder();
            showStringBuilder.append("获取厂商通道消息")
                    .append("======================")
                    .append("msgId:" + msgId + "\n")
                    .append("title:" + msgTitle + "\n")
                    .append("content:" + msgContent + "\n")
                    .append("extras:" + msgExtrasAllStr + "\n")
                    .append("platform:" + platform);

            String showMsg = showStringBuilder.toString();
            Logger.debug("", showMsg);
        } catch (JSONException e) {
            Logger.warn("TAG", "parse notification error");
        }
    }

    /**
     * Opens EstimatedChargeActivity with the truck price breakdown. Each number becomes a string
     * through the "" prefix, so a total of 12.5 km is passed as "12.5". Without a truck price,
     * only a toast is shown.
     */
    private void openPriceDetail(SuccessOrderEntry entry, View view) {
        if (entry.getData().getTruckPrice() == null) {
            ToastUtils.showToast("该订单未产生价格明细!");
            return;
        }
        Intent intent = new Intent(mContext, EstimatedChargeActivity.class);
        intent.putExtra("mDis", "" + entry.getData().getTruckPrice().getTotalKm());
        intent.putExtra("mInitPrice", "" + entry.getData().getTruckPrice().getInitPrice());
        intent.putExtra("work", entry.getData().getCategoryName());
        intent.putExtra("mInitKm", "" + entry.getData().getTruckPrice().getInitKm());
        intent.putExtra("mExceedKm", "" + entry.getData().getTruckPrice().getExceedKm());
        intent.putExtra("mExceedPrice", "" + entry.getData().getTruckPrice().getExceedPrice());
        intent.putExtra("mMoney", "" + entry.getData().getTruckPrice().getMoney());
        startActivity(intent);
    }

    /**
     * Each of the three map handlers passes the coordinates and address to MapUtils and then
     * closes the chooser dialog, if there is one.
     */
    private void navigateGaoDeMap(double orderLat, double orderLon, String address, Dialog dialog, View view) {
        MapUtils.goGaoDeMap(this, orderLat, orderLon, address);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void navigateBaiDuMap(double orderLat, double orderLon, String address, Dialog dialog, View view) {
        MapUtils.goBaiDuMap(SuccessfulOrderActivity.this, orderLat, orderLon, address);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Tips dialog shown when type is "dialog". Its only action, the tv_dis text, closes it.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(SuccessfulOrderActivity.this, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.order_tips_dialog, null);
        layout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvDis = layout.findViewById(com.welnetec.major.R.id.tv_dis);
        dialog.setContentView(layout);
        // show() is skipped when NavigationUtils reports the activity as dead, so the dialog is
        // not attached to a finishing window.
        if (!NavigationUtils.isActivityDead(this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        tvDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void navigateTenCentMap(double orderLat, double orderLon, String address, Dialog dialog, View view) {
        MapUtils.goTenCentMap(mContext, orderLat, orderLon, address);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Opens the dialer prefilled with the unmasked contactMobile. ACTION_DIAL does not place the
     * call, so no call permission is involved.
     */
    private void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + contactMobile);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Binds one order reply to the views and stores contactMobile, dataId, destAddress, lat and
     * lon for the click handlers. The caller has already checked that getData() is non-null.
     */
    @SuppressLint("SetTextI18n")
    private void fillOrderData(SuccessOrderEntry orderEntry) {
        //是否隐藏电话
        if (orderEntry.getData().isHideMobile()) {
            ivCallPhone.setVisibility(View.GONE);
        } else {
            ivCallPhone.setVisibility(View.VISIBLE);
        }
        GlideImage.getInstance().loadImage(this, orderEntry.getData().getAvatarUrl(), R.mipmap.user_def, userImage);
        contactMobile = orderEntry.getData().getContactMobile();
        dataId = orderEntry.getData().getId();
        if (orderEntry.getData().getContactMobile() != null && !TextUtils.isEmpty(orderEntry.getData().getContactMobile())) {
            // Keeps the first three and last four digits of an 11-digit run and stars the middle
            // four, e.g. 13812345678 becomes 138****5678. Text without such a run stays unchanged.
            maskedMobile = orderEntry.getData().getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        // A real name is shown through NavigationUtils.maskFirstChar; otherwise the masked mobile
        // is the label.
        if (orderEntry.getData().getRealName() != null && !TextUtils.isEmpty(orderEntry.getData().getRealName())) {
            tvUser.setText(NavigationUtils.maskFirstChar(orderEntry.getData().getRealName()));
        } else {
            tvUser.setText(maskedMobile);
        }


        tvDistance.setText(orderEntry.getData().getDistance() + "km");
        tvDate.setText(orderEntry.getData().getWorkTimeStr());
        // With sub-tags "A", count 3 and unit "X", the text reads "Category（A/3X）". Without
        // sub-tags it reads "Category（3X）".
        if (orderEntry.getData().getSubTags() != null && !TextUtils.isEmpty(orderEntry.getData().getSubTags())) {
            tvWorkType.setText(orderEntry.getData().getCategoryName() + "（" + orderEntry.getData().getSubTags() + "/" + orderEntry.getData().getWorkCount() + orderEntry.getData().getUnit() + "）");
        } else {
            tvWorkType.setText(orderEntry.getData().getCategoryName() + "（" + orderEntry.getData().getWorkCount() + orderEntry.getData().getUnit() + "）");
        }
        // A money string of exactly "0" shows the negotiable-price label instead of an amount in
        // yuan.
        if ("0".equals(orderEntry.getData().getMoney())) {
            tvPrice.setText("价格面议");
        } else {
            tvPrice.setText(orderEntry.getData().getMoney() + "元");
        }
        if (TextUtils.isEmpty(orderEntry.getData().getNote()) || orderEntry.getData().getNote() == null) {
            tvNote.setText("其他备注: 无");
        } else {
            tvNote.setText("其他备注: " + orderEntry.getData().getNote());
        }
        // needsType is compared as text, so both 4 and "4" select the freight layout with pickup
        // and receiving addresses. Any other value shows the single-address layout.
        if ("4".equals(String.valueOf(orderEntry.getData().getNeedsType()))) {
            content3.setVisibility(View.GONE);
            content_huoyun.setVisibility(View.VISIBLE);
            tv_address.setText(orderEntry.getData().getAddress());
            tv_last_address.setText(orderEntry.getData().getReceiveAddress());
            iv4.setImageResource(R.mipmap.icon_huoyun);
            view_line1.setVisibility(View.GONE);
            view_line5.setVisibility(View.VISIBLE);
            // The truck block and price-detail link appear only when truckFlag is set. Otherwise
            // content7 becomes INVISIBLE rather than GONE, so it keeps its layout space.
            if (orderEntry.getData().isTruckFlag()) {
                tv_price_huoyun.setVisibility(View.VISIBLE);
                content7.setVisibility(View.VISIBLE);
                GlideImage.getInstance().loadImage(mContext, orderEntry.getData().getCategoryTruck().getImageUrl(), 0, iv_logo);
                tv_weight.setText("载重：" + orderEntry.getData().getCategoryTruck().getLoads() + "吨");
                tv_width_height.setText("长宽高: " + orderEntry.getData().getCategoryTruck().getLength() + "*" + orderEntry.getData().getCategoryTruck().getWidth() + "*" + orderEntry.getData().getCategoryTruck().getHeight() + "米");
                tv_volumeUnit.setText("载货体积：" + orderEntry.getData().getCategoryTruck().getVolume() + orderEntry.getData().getCategoryTruck().getVolumeUnit());
                tv_price_huoyun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPriceDetail(orderEntry, view);
                    }
                });
            } else {
                content7.setVisibility(View.INVISIBLE);
                tv_price_huoyun.setVisibility(View.GONE);
            }
        } else {
            content3.setVisibility(View.VISIBLE);
            content_huoyun.setVisibility(View.GONE);
            tv_address_othder.setText(orderEntry.getData().getAddress());
            iv4.setImageResource(R.mipmap.shigongleibie);
            view_line1.setVisibility(View.VISIBLE);
            view_line5.setVisibility(View.GONE);
            content7.setVisibility(View.INVISIBLE);
            tv_price_huoyun.setVisibility(View.GONE);
        }
        // Stored after both branches, so navigation uses getAddress() whichever layout is shown.
        destAddress = orderEntry.getData().getAddress();
        lat = orderEntry.getData().getLat();
        lon = orderEntry.getData().getLon();
    }

    /**
     * Only the exact string "dialog" shows the tips dialog; null or any other type does nothing.
     */
    private void handleType(String type) {
        if ("dialog".equals(type)) {
            showDialog();
        }
    }

    /**
     * Bottom-anchored chooser offering three map handlers plus cancel. Every option closes the
     * dialog.
     */
    private void showNavigationDialog(double orderLat, double orderLon, String address) {
        Dialog dialog = new Dialog(SuccessfulOrderActivity.this, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_navigation, null);
        layout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout contentGd = layout.findViewById(R.id.content_gd);
        RelativeLayout contentBd = layout.findViewById(R.id.content_bd);
        RelativeLayout contentTx = layout.findViewById(R.id.content_tx);
        RelativeLayout contentCancel = layout.findViewById(R.id.content_cancel);
        //高德地图
        contentGd.setOnClickListener(view -> navigateGaoDeMap(orderLat, orderLon, address, dialog, view));
        //百度地图
        contentBd.setOnClickListener(view -> navigateBaiDuMap(orderLat, orderLon, address, dialog, view));
        //腾讯地图
        contentTx.setOnClickListener(view -> navigateTenCentMap(orderLat, orderLon, address, dialog, view));
        contentCancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        if (!NavigationUtils.isActivityDead(SuccessfulOrderActivity.this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        // BOTTOM | LEFT with zero offsets pins the sheet to the bottom-left corner. Because the
        // layout's minimum width is screenWidth, it spans the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successful_order;
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("抢单成功");
        // The intent values are read before handleOpenClick so that a parsed notification payload
        // can replace them.
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        handleOpenClick();
        // The progress dialog stays up until handleMsg receives 171 or -171.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestOrderSuccessful(mHandler, orderId);
        tvTips2.setText(Html.fromHtml("<font color='#F06600'>提示：</font>订单信息是由平台使用者发布,为维护您相关权益,请自行核实发布者真实身份信息,并签订施工合同。筑友通仅是信息发布平台,并不就后续交易承担任何责任。<font color='#F06600'></font>"));
        // screenWidth must be measured before handleType runs, because showDialog sizes its layout
        // with it.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        screenWidth = outPoint.x;
        handleType(type);
    }

    @Override
    protected void initListener() {
        // A tap does nothing until a successful reply has supplied non-zero coordinates and a
        // non-empty address. A latitude or longitude of exactly 0 is treated as missing.
        content3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lat != 0 && lon != 0 && !TextUtils.isEmpty(destAddress)) {
                    showNavigationDialog(lat, lon, destAddress);
                }
            }
        });
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent, and so handleOpenClick, see the new intent. The same
        // load-and-dialog sequence as initView then runs again, reusing the earlier screenWidth.
        setIntent(intent);
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        handleOpenClick();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestOrderSuccessful(mHandler, orderId);
        handleType(type);
    }

    @Override
    protected void handleMsg(Message msg) {
        // 171 delivers the order and -171 carries an error text for a toast. 383 carries the
        // user's point balance, requested by the call button.
        switch (msg.what) {
            case 171:
                orderEntry = (SuccessOrderEntry) msg.obj;
                cancelCustomProgressDialog();
                // An empty reply, or one without data, only closes the progress dialog and leaves
                // the views as they were.
                if (orderEntry != null && orderEntry.getData() != null) {
                    fillOrderData(orderEntry);
                }
                break;
            case -171:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 383:
                UserPointEntry userPointEntry = (UserPointEntry) msg.obj;
                cancelCustomProgressDialog();
                if (userPointEntry != null && userPointEntry.getData() != null) {
                    // Only a positive point count opens the dialer; zero or less offers the
                    // upgrade dialog instead.
                    if (userPointEntry.getData().getPointNum() > 0) {
                        dialPhone();
                    } else {
                        showUpgradeDialog();
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The upgrade dialog is the only dialog held in a field, so it is the only one dismissed
        // when the activity pauses.
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
    }

    @OnClick({R.id.content_back, R.id.iv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back goes to MyOrderActivity with orderType "1" and finishes this screen instead of
            // returning to the previous one.
            case R.id.content_back:
                Intent intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("orderType", "1");
                startActivity(intent);
                finish();
                break;
            case R.id.iv_call_phone:
                //是否是vip用户
                if ("0".equals(SpUtils.getInstance().getString("IS_VIP", ""))) {
                    // Users whose stored IS_VIP is "0" need a point check first, answered as
                    // message 383. Any other value, including the "" default for a missing key,
                    // dials straight away.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserPoint(mHandler, dataId);
                } else {
                    dialPhone();
                }
                break;
        }
    }

    /**
     * Turns the notification's rom_type into a push channel name used only in the debug log.
     * Values 1 to 6 and 8 have their own names, while 7, 0 or any other value keeps the initial
     * default.
     */
    private String getPushSDKName(byte pushPlatform) {
        String platform = "jpush";
        switch ((int) pushPlatform) {
            case 8:
                platform = "fcm";
                break;
            case 6:
                platform = "asus";
                break;
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 5:
                platform = "vivo";
                break;
            case 4:
                platform = "oppo";
                break;
        }
        return platform;
    }
}
