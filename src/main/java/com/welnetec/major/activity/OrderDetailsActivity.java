/*
 * Shows one order's details, fetched on every resume, and runs the grab-order flow for it.
 * onResume sends a request with mHandler. BaseActivity is expected to pass the reply to handleMsg.
 * A details reply is copied into the snapshot fields and drawn by setData. Tapping the grab status
 * opens a detail popup. Its button sends a grab request, with an extra confirmation popup when the
 * distance is over 100. The grab reply's result code picks a dialog or popup, and one code starts
 * a countdown that sends the request again by itself. onPause closes the stored popups and stops
 * that countdown.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.OrderDetailsEntry;
import com.welnetec.major.model.OrderSuccessfulEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;
import com.kongzue.dialog.v3.b_2;

/**
 * 功能：订单详情
 */
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.user_image)
    ShapeableImageView mUserImage;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_status)
    TextView mTvStatus; //状态
    @BindView(R.id.tv_date)
    TextView mTvDate; //日期
    @BindView(R.id.tv_work_type)
    TextView mTvWorkType;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    /**
     * setData swaps this icon between the freight icon (needsType 4) and the other-category icon.
     */
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_weizhi_address)
    TextView mTvWeizhiAddress;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * content_address with view_line and content_huoyun with view_line2 are toggled as opposite
     * pairs in setData: one block shows the single address, the other shows the start and receive
     * addresses.
     */
    @BindView(R.id.content_address)
    RelativeLayout content_address;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_width_height)
    TextView tv_width_height;
    @BindView(R.id.tv_volumeUnit)
    TextView tv_volumeUnit;
    @BindView(R.id.tv_price_huoyun)
    TextView tv_price_huoyun;
    /**
     * content7 holds the truck specs (logo, load, size, volume) and is visible only for needsType
     * 4 orders whose truck flag is true.
     */
    @BindView(R.id.content7)
    RelativeLayout content7;
    @BindView(R.id.content_huoyun)
    RelativeLayout content_huoyun;
    @BindView(R.id.tv_address3)
    TextView tv_address3;
    @BindView(R.id.tv_last_address3)
    TextView tv_last_address3;
    @BindView(R.id.view_line2)
    View view_line2;
    /**
     * orderId starts as the "id" intent extra and is replaced by the id in the details reply. type
     * comes from the "type" extra and only decides how the real name is shown.
     */
    private String orderId, categoryName, parentCategoryName, type;
    private OrderDetailsEntry orderDetails;
    /**
     * These snapshot fields are copied from the details reply in handleMsg, and the popup and grab
     * methods read them instead of orderDetails. Until the first reply arrives, distance is 0.0
     * and the strings are null.
     */
    private boolean isTruck;
    private double distance;
    private String workTime;
    private String workCount;
    private String unit;
    private String subTags;
    private String memberCount;
    private String money;
    private String needsType;
    private String address;
    private String note;
    /**
     * Popup references are kept in fields so onPause can dismiss them and drop them to null. Each
     * show method replaces the old reference with a new window.
     */
    private PopupWindow dialogPopup, failurePopup, orderPopup, blackPopup, orderDetailPopup;
    private String receiveAddress;
    /**
     * Created in showNoVipPop and cancelled in onPause, so a countdown never outlives the visible
     * screen.
     */
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds left, as computed in onTick. It is only used to draw the countdown label.
     */
    private long countDownSeconds;//延迟秒数
    /**
     * Countdown length in seconds, taken from the grab reply with result code 60208. It is turned
     * into milliseconds by multiplying by 1000.
     */
    private long delayTime;
    private String delayImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // Only the title and the two intent extras are set up here. Loading waits until onResume,
        // so the screen refetches each time it comes back into view.
        mTvTltleCenterName.setText("订单详情");
        orderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Each of the three keyboard overrides passes the activity and the view unchanged to a static
     * helper.
     */
    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    protected void onPause() {
        // Popups are dismissed and nulled here so none stays attached to a window that is going
        // into the background.
        super.onPause();

        if (orderDetailPopup != null) {
            orderDetailPopup.dismiss();
            orderDetailPopup = null;
        }

        if (orderPopup != null) {
            orderPopup.dismiss();
            orderPopup = null;
        }

        if (blackPopup != null) {
            blackPopup.dismiss();
            blackPopup = null;
        }

        if (dialogPopup != null) {
            dialogPopup.dismiss();
            dialogPopup = null;
        }

        if (failurePopup != null) {
            failurePopup.dismiss();
            failurePopup = null;
        }

        // Cancelling matters because onFinish sends a grab request. Without this, leaving the
        // screen during the countdown would still send it.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestOrderDetails(mHandler, orderId);
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        GlideImage.getInstance().loadImage(this, orderDetails.getData().getAvatarUrl(), R.mipmap.user_shape_icon, mUserImage);
        if (orderDetails.getData().getRealName() != null && !TextUtils.isEmpty(orderDetails.getData().getRealName())) {
            // With type "0" the real name is masked by NavigationUtils.maskFirstChar, and with "2"
            // it is shown in full. Any other type leaves the name view untouched. The mobile
            // fallback applies only when the real name is empty.
            switch (type) {
                case "0":
                    mTvUserName.setText(NavigationUtils.maskFirstChar(orderDetails.getData().getRealName()));
                    break;
                case "2":
                    mTvUserName.setText(orderDetails.getData().getRealName());
                    break;
                default:
                    break;
            }
        } else if (orderDetails.getData().getContactMobile() != null && !TextUtils.isEmpty(orderDetails.getData().getContactMobile())) {
            // The regex masks the middle four digits of an 11-digit number, e.g. 13800001234
            // becomes 138****1234. A string with no run of eleven digits does not match and is
            // shown unchanged.
            mTvUserName.setText(orderDetails.getData().getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        mTvDistance.setText(orderDetails.getData().getDistance() + "km");
        // Only status "0" or "1" turns the status label into a grab button that opens the detail
        // popup. Other statuses show getStatusStr, and no listener is set here.
        if ("0".equals(orderDetails.getData().getStatus()) || "1".equals(orderDetails.getData().getStatus())) {
            mTvStatus.setText("抢单");
            mTvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOrderDetailPop();
                }
            });
        } else {
            mTvStatus.setText(orderDetails.getData().getStatusStr());
        }
        mTvDate.setText(orderDetails.getData().getWorkTimeStr());
        if (orderDetails.getData().getSubTags() != null && !TextUtils.isEmpty(orderDetails.getData().getSubTags())) {
            // With categoryName "A", subTags "B", workCount "3" and unit "m", the text becomes
            // A（B/3m）. Without sub tags it becomes A（3m）.
            mTvWorkType.setText(orderDetails.getData().getCategoryName() + "（" + orderDetails.getData().getSubTags() + "/" + orderDetails.getData().getWorkCount() + orderDetails.getData().getUnit() + "）");
        } else {
            mTvWorkType.setText(orderDetails.getData().getCategoryName() + "（" + orderDetails.getData().getWorkCount() + orderDetails.getData().getUnit() + "）");
        }
        // A money value of exactly "0" shows the negotiable-price text. Any other value, e.g.
        // "150", is shown with the yuan suffix as 150元.
        if ("0".equals(orderDetails.getData().getMoney())) {
            mTvPrice.setText("价格面议");
        } else {
            mTvPrice.setText(orderDetails.getData().getMoney() + "元");
        }
        if (orderDetails.getData().getNote() != null && !orderDetails.getData().getNote().isEmpty()) {
            mTvRemarks.setText("其他备注：" + orderDetails.getData().getNote());
        } else {
            mTvRemarks.setText("其他备注: 无");
        }
        // needsType goes through String.valueOf before the comparison, so it matches "4" whatever
        // its value's type. This branch shows start and receive addresses; the else branch shows
        // the single address.
        if (("4").equals(String.valueOf(orderDetails.getData().getNeedsType()))) {
            iv3.setImageResource(R.mipmap.icon_huoyun);
            content_huoyun.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            content_address.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            tv_address3.setText(orderDetails.getData().getAddress());
            tv_last_address3.setText(orderDetails.getData().getReceiveAddress());
            if (orderDetails.getData().isTruckFlag()) {
                // The estimate label and the truck spec block become visible together. The image
                // URL and the specs are read from getCategoryTruck, so a true truck flag is
                // expected to come with a truck category.
                tv_price_huoyun.setVisibility(View.VISIBLE);
                content7.setVisibility(View.VISIBLE);
                GlideImage.getInstance().loadImage(this, orderDetails.getData().getCategoryTruck().getImageUrl(), 0, iv_logo);
                tv_weight.setText("载重：" + orderDetails.getData().getCategoryTruck().getLoads() + "吨");
                tv_width_height.setText("长宽高: " + orderDetails.getData().getCategoryTruck().getLength() + "*" + orderDetails.getData().getCategoryTruck().getWidth() + "*" + orderDetails.getData().getCategoryTruck().getHeight() + "米");
                tv_volumeUnit.setText("载货体积：" + orderDetails.getData().getCategoryTruck().getVolume() + orderDetails.getData().getCategoryTruck().getVolumeUnit());
                //预计计费
                tv_price_huoyun.setOnClickListener(v -> openEstimatedCharge(v));
            } else {
                content7.setVisibility(View.GONE);
                tv_price_huoyun.setVisibility(View.GONE);
            }
        } else {
            // Every other needs type hides the freight rows and both truck views, so an earlier
            // freight layout does not remain after a refresh.
            mTvWeizhiAddress.setText(orderDetails.getData().getAddress());
            content_huoyun.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
            content_address.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            content7.setVisibility(View.GONE);
            tv_price_huoyun.setVisibility(View.GONE);
            iv3.setImageResource(R.mipmap.shigongleibie);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 136:
                cancelCustomProgressDialog();
                OrderDetailsEntry entry = (OrderDetailsEntry) msg.obj;
                // If the reply or its data is null, the progress dialog is still closed but
                // nothing is drawn, and the earlier snapshot is kept.
                if (entry != null && entry.getData() != null) {
                    orderDetails = entry;
                    isTruck = orderDetails.getData().isTruckFlag();
                    distance = orderDetails.getData().getDistance();
                    workTime = orderDetails.getData().getWorkTimeStr();
                    categoryName = orderDetails.getData().getCategoryName();
                    workCount = orderDetails.getData().getWorkCount();
                    unit = orderDetails.getData().getUnit();
                    subTags = orderDetails.getData().getSubTags();
                    memberCount = orderDetails.getData().getMemberCount();
                    money = orderDetails.getData().getMoney();
                    needsType = orderDetails.getData().getNeedsType();
                    address = orderDetails.getData().getAddress();
                    // From here on the grab requests use the id returned by the server rather than
                    // the intent extra.
                    orderId = orderDetails.getData().getId();
                    note = orderDetails.getData().getNote();
                    parentCategoryName = orderDetails.getData().getParentCategoryName();
                    receiveAddress = orderDetails.getData().getReceiveAddress();
                    setData();
                }
                break;
            case -136:
                cancelCustomProgressDialog();
                // For the error codes, msg.obj is expected to hold the message text as a String.
                ToastUtils.showToast((String) msg.obj);
                break;
            case 170:
                // The result code is checked by separate if statements and then a switch, not an
                // if-else chain. A code that matches none of them shows nothing.
                OrderSuccessfulEntry orderSuccessfulEntry = (OrderSuccessfulEntry) msg.obj;
                if (orderSuccessfulEntry != null && orderSuccessfulEntry.getData() != null) {
                    if ("60022".equals(orderSuccessfulEntry.getData().getResultCode())) {
                        showMessageDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "去实名认证", "暂时不要", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, RealNameActivity.class));
                            }
                        });
                    }
                    // This code, like 60234 and the non-VIP 60248 case, goes to b_2.A only while
                    // NavigationUtils.isActivityDead returns false for this activity.
                    if ("60023".equals(orderSuccessfulEntry.getData().getResultCode())) {
                        if (!NavigationUtils.isActivityDead(this)) {
                            b_2.A(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定");
                        }
                    }
                    if ("60025".equals(orderSuccessfulEntry.getData().getResultCode())) {
                        showMessageDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, BusinessDetailsActivity.class);
                                intent.putExtra("id", orderSuccessfulEntry.getData().getCompanyId());
                                startActivity(intent);
                            }
                        });
                    }
                    // Code 60248 splits on the stored IS_VIP value. Exactly "0" offers
                    // MemberUpgradeActivity; any other value, including a missing one that falls
                    // back to "", shows the daily-limit message.
                    if ("60248".equals(orderSuccessfulEntry.getData().getResultCode()) && SpUtils.getInstance().getString("IS_VIP", "").equals("0")) {
                        showMessageDialog(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(OrderDetailsActivity.this, MemberUpgradeActivity.class));
                            }
                        });
                    }
                    if ("60248".equals(orderSuccessfulEntry.getData().getResultCode()) && !SpUtils.getInstance().getString("IS_VIP", "").equals("0")) {
                        if (!NavigationUtils.isActivityDead(this)) {
                            b_2.A(this, "提示", "今日接单数已达上限", "确定");
                        }
                    }
                    // Each popup here is shown only while the activity is still alive, so the
                    // PopupWindow is never attached to a window that is closing.
                    switch (orderSuccessfulEntry.getData().getResultCode()) {
                        case "60206":
                            if (!NavigationUtils.isActivityDead(this)) {
                                showOrderPop();
                            }
                            break;
                        case "60201":
                            if (!NavigationUtils.isActivityDead(this)) {
                                showBlackPop();
                            }
                            break;
                        case "60200":
                            //抢单失败
                            if (!NavigationUtils.isActivityDead(this)) {
                                showFailurePop();
                            }
                            break;
                        case "60208":
                            // delayTime and delayImageUrl must be stored before showNoVipPop,
                            // which reads both to build the countdown and the image.
                            delayTime = orderSuccessfulEntry.getData().getDelayTime();
                            delayImageUrl = orderSuccessfulEntry.getData().getDelayImageUrl();
                            if (!NavigationUtils.isActivityDead(this)) {
                                showNoVipPop();
                            }
                            break;
                        case "60234":
                            if (!NavigationUtils.isActivityDead(this)) {
                                b_2.A(this, "提示", orderSuccessfulEntry.getData().getResultMsg(), "确定");
                            }
                            break;
                    }
                }
                break;
            case -170:
                //提示信息
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * 展示抢单详情弹窗
     */
    private void showOrderDetailPop() {
        // Builds a full-screen, focusable popup from the cached snapshot fields. It is only
        // reachable after a details reply, through the status listener. Each call inflates a new
        // view and replaces orderDetailPopup.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_order_pop2, null);
        orderDetailPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        orderDetailPopup.setOutsideTouchable(true);
        orderDetailPopup.setFocusable(true);
        orderDetailPopup.setTouchable(true);
        orderDetailPopup.setClippingEnabled(false);
        orderDetailPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_note = view.findViewById(R.id.tv_note);
        TextView tv_address_note = view.findViewById(R.id.tv_address_note);
        TextView tv_distance = view.findViewById(R.id.tv_distance);
        TextView tv_time = view.findViewById(R.id.tv_date);
        TextView tv_worktype = view.findViewById(R.id.tv_worktype);
        TextView tv_work = view.findViewById(R.id.tv_work);
        TextView tv_number2 = view.findViewById(R.id.tv_number2);
        TextView tv_price2 = view.findViewById(R.id.tv_price);
        Button btn_order = view.findViewById(R.id.btn_order);
        TextView work_type_name = view.findViewById(R.id.tv_work_type_name);
        RelativeLayout content_huoyun = view.findViewById(R.id.content_huoyun);
        TextView tv_huoyun_start_address = view.findViewById(R.id.tv_huoyun_start_address);
        TextView tv_huoyun_end_address = view.findViewById(R.id.tv_huoyun_end_address);
        TextView tv_huoyun_note = view.findViewById(R.id.tv_huoyun_note);
        work_type_name.setText(parentCategoryName);
        tv_distance.setText("距您" + distance + "公里");
        // Truck orders show the use-time label, both freight addresses and the plain category.
        // Other orders show the work-time label, the address, the note, category plus sub tags,
        // and a headcount line.
        if (isTruck) {
            tv_time.setText("用车时间:" + workTime);
            content_huoyun.setVisibility(View.VISIBLE);
            tv_huoyun_start_address.setText(address);
            tv_huoyun_end_address.setText(receiveAddress);
            tv_worktype.setText(categoryName);
            if (!TextUtils.isEmpty(subTags)) {
                tv_work.setText(subTags);
            }
        } else {
            tv_time.setText("施工时间:" + workTime);
            content_huoyun.setVisibility(View.GONE);
            tv_address_note.setText(address);
            if (!TextUtils.isEmpty(note)) {
                tv_note.setText("备注：" + note);
            }
            if (TextUtils.isEmpty(subTags)) {
                tv_worktype.setText(categoryName);
            } else {
                tv_worktype.setText(categoryName + "-" + subTags);
            }
            // needsType "3" words the count as vehicles, e.g. memberCount "2" gives 需2辆车. Any
            // other type words it as people, e.g. 需2人.
            if ("3".equals(String.valueOf(needsType))) {
                tv_work.setText("需" + memberCount + "辆车");
            } else {
                tv_work.setText("需" + memberCount + "人");
            }
        }
        // With a null unit only workCount is shown, and String.valueOf writes "null" if workCount
        // is null too.
        if (unit != null) {
            tv_number2.setText(workCount + unit);
        } else {
            tv_number2.setText(String.valueOf(workCount));
        }
        if ("0".equals(money)) {
            tv_price2.setText("价格面议");
        } else {
            tv_price2.setText(money + "元");
        }
        iv_close.setOnClickListener(v -> dismissOrderDetailPop(v));
        btn_order.setOnClickListener(v -> grabOrderClick(v));
    }

    private void grabOrderClick(View v) {
        // AppUtils.isRepeatClick filters rapid repeat taps, so one press sends at most one
        // request. A distance of exactly 100 goes straight to the request, while 100.5 first asks
        // for confirmation through showDialog.
        if (!AppUtils.isRepeatClick()) {
            if (distance > 100) {
                if (!NavigationUtils.isActivityDead(this)) {
                    showDialog();
                }
            } else {
                //抢单
                HttpParameterUtil.getInstance().requestUserOrder(mHandler, orderId, false);
            }
        }
    }

    private void dismissOrderDetailPop(View v) {
        // orderDetailPopup is only assigned in showOrderDetailPop, which also sets this listener,
        // so it is non-null here unless onPause has already cleared it.
        orderDetailPopup.dismiss();
    }

    /**
     * 展示对话框
     */
    private void showDialog() {
        // Confirmation popup for distant orders. One option opens the listening-distance settings,
        // and the other sends the same grab request as a near order.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_dialog, null);
        dialogPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dialogPopup.setOutsideTouchable(true);
        dialogPopup.setFocusable(true);
        // On older Android releases a PopupWindow closes on an outside touch only if it has a
        // background, so an empty BitmapDrawable is set.
        dialogPopup.setBackgroundDrawable(new BitmapDrawable());
        dialogPopup.setTouchable(true);
        dialogPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tv_dis = view.findViewById(R.id.tv_dis);
        TextView tv_qiangdan = view.findViewById(R.id.tv_qiangdan);
        tv_dis.setOnClickListener(v -> openListeningDistance(v));
        tv_qiangdan.setOnClickListener(v -> confirmGrabOrder(v));
    }

    /**
     * 确定抢单
     *
     * @param v
     */
    private void confirmGrabOrder(View v) {
        //抢单
        HttpParameterUtil.getInstance().requestUserOrder(mHandler, orderId, false);
        // The popup closes right after the request is sent. The reply comes back later through
        // handleMsg code 170 or -170.
        dialogPopup.dismiss();
    }

    /**
     * 跳转到监听距离
     *
     * @param v
     */
    private void openListeningDistance(View v) {
        // The popup is dismissed after starting the activity. When the user comes back, onResume
        // reloads the order, so a changed distance is picked up.
        startActivity(new Intent(mContext, ListeningDistanceActivity.class));
        dialogPopup.dismiss();
    }

    //展示抢单失败
    private void showFailurePop() {
        // Shown for result code 60200. The only listener set is its close button, which dismisses
        // the window while leaving the field set until onPause.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_failure_pop, null);
        failurePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        failurePopup.setOutsideTouchable(true);
        failurePopup.setFocusable(true);
        failurePopup.setTouchable(true);
        failurePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Button btn_failure_close = view.findViewById(R.id.btn_failure_close);
        btn_failure_close.setOnClickListener(v -> dismissFailurePop(v));
    }

    private void dismissFailurePop(View v) {
        failurePopup.dismiss();
    }

    /**
     * 展示简单的弹窗
     */
    private void showOrderPop() {
        // Shown for result code 60206. Like the other result popups, it is rebuilt on each call
        // and closed through its own button or by onPause.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_pop, null);
        orderPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        orderPopup.setOutsideTouchable(true);
        orderPopup.setFocusable(true);
        orderPopup.setTouchable(true);
        orderPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(v -> dismissOrderPopClick(v));
    }

    //关闭
    private void dismissOrderPopClick(View v) {
        orderPopup.dismiss();
    }

    //展示弹窗
    private void showBlackPop() {
        // Shown for result code 60201. It reuses the btn_failure_close id inside its own layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_black_pop, null);

        blackPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        blackPopup.setOutsideTouchable(true);
        blackPopup.setFocusable(true);
        blackPopup.setTouchable(true);
        blackPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Button btn_failure_close = view.findViewById(R.id.btn_failure_close);
        btn_failure_close.setOnClickListener(v -> dismissBlackPop(v));
    }

    private void dismissBlackPop(View v) {
        blackPopup.dismiss();
    }

    private void showNoVipPop() {
        // The popup is kept in a local, not a field, so only the countdown's onFinish dismisses
        // it. Outside touches are turned off, so the user cannot tap past it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_no_vip_pop, null);
        PopupWindow noVipPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        noVipPopup.setOutsideTouchable(false);
        noVipPopup.setFocusable(true);
        noVipPopup.setTouchable(true);
        ShapeableImageView iv_image = view.findViewById(R.id.iv_image);
        noVipPopup.setBackgroundDrawable(new BitmapDrawable());
        noVipPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        GlideImage.getInstance().loadImage(OrderDetailsActivity.this, delayImageUrl, 0, iv_image);
        TextView tv_time = view.findViewById(R.id.tv_time);
        // Counts down delayTime seconds in 1000 ms steps. With delayTime 5, the timer runs 5000 ms
        // and onFinish fires about five seconds after start.
        countDownTimer = new CountDownTimer(delayTime * 1000, 1000L) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick with 4998 ms left shows 4秒 rather than 5.
                countDownSeconds = millisUntilFinished / 1000;
                tv_time.setText(countDownSeconds + "秒");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the grab request is sent again. It is the only call
                // that passes true as the last argument. The reply comes back through handleMsg
                // like any other grab.
                tv_time.setVisibility(View.GONE);
                //直接抢单
                HttpParameterUtil.getInstance().requestUserOrder(mHandler, orderId, true);
                if (noVipPopup != null) {
                    noVipPopup.dismiss();
                }
            }
        }.start();
    }

    //打开预计计费接口
    private void openEstimatedCharge(View v) {
        //如果未产生订单明细不允许跳转
        if (orderDetails.getData().getTruckPrice() == null) {
            // Without a price breakdown in the order, only a toast is shown and the estimate
            // screen is not opened.
            ToastUtils.showToast("该订单未产生价格明细!");
        } else {
            Intent intent = new Intent(mContext, EstimatedChargeActivity.class);
            // Every price value is passed as a String by appending "". For example, a total of
            // 12.5 km is sent as "12.5", and a null boxed value would be sent as "null".
            intent.putExtra("mDis", orderDetails.getData().getTruckPrice().getTotalKm() + "");
            intent.putExtra("mInitPrice", orderDetails.getData().getTruckPrice().getInitPrice() + "");
            intent.putExtra("work", orderDetails.getData().getCategoryName());
            intent.putExtra("mInitKm", orderDetails.getData().getTruckPrice().getInitKm() + "");
            intent.putExtra("mExceedKm", orderDetails.getData().getTruckPrice().getExceedKm() + "");
            intent.putExtra("mExceedPrice", orderDetails.getData().getTruckPrice().getExceedPrice() + "");
            intent.putExtra("mMoney", orderDetails.getData().getTruckPrice().getMoney() + "");
            startActivity(intent);
        }
    }
}
