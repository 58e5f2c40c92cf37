/*
 * Shows one order's detail to the side that accepts the work, and lets the user act on it
 * according to the order's status. initView and onNewIntent send a detail request whose replies,
 * like all others, come back as messages to handleMsg. handleMsg switches on msg.what and hands
 * the detail bean to setNeedsOrder. setNeedsOrder fills the views and stores the status, ids,
 * flags and coordinates that the click handlers read later, so a button always acts on the last
 * rendered reply. Button actions send further requests or open dialogs and screens, and a
 * NeedRefreshEvent from EventBus triggers another detail request. Three inner adapters draw the
 * category list, the extra-charge list and the work photos.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.AppealDetailsActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.activity.RealNameActivity;
import com.welnetec.major.adapter.DetailAdapter;
import com.welnetec.major.adapter.RefundMoneyAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.orderTransaction.bean.NeedsSnatchBean;
import com.welnetec.major.orderTransaction.dialog.ConfirmDialogFragment;
import com.welnetec.major.orderTransaction.dialog.FinishDialogFragment;
import com.welnetec.major.orderTransaction.dialog.UserDialogFragment;
import com.welnetec.major.orderTransaction.dialog.VerificationDialogFragment;
import com.welnetec.major.orderTransaction.utils.MapUtils;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.kongzue.dialog.v3.b_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstructionActivity extends BaseActivity {
    /**
     * The five keys name fields in the notification JSON that handleOpenClick parses. Only the
     * object nested under the extras key changes state, by supplying the order id. Message id,
     * title, content and platform are read only to build a debug log line.
     */
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.content_user_info)
    RelativeLayout contentUserInfo;
    @BindView(R.id.tv_confirm_date)
    TextView tv_confirm_date;
    @BindView(R.id.user_image)
    ShapeableImageView userImage;
    @BindView(R.id.tv_addressName)
    TextView tv_addressName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_distance)
    TextView tvUserDistance;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_work_date)
    TextView tvWorkDate;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_work_money)
    TextView tv_work_money;
    @BindView(R.id.recycler)
    MaxRecyclerView recyclerView;
    @BindView(R.id.recycler_view)
    MaxRecyclerView mMaxRecyclerView;//图片
    @BindView(R.id.btn_order_left)
    TextView btn_order_left;
    @BindView(R.id.btn_order_right)
    TextView btn_order_right;
    @BindView(R.id.btn_upgrade)
    MaterialButton btn_upgrade;
    @BindView(R.id.content_image)
    LinearLayout contentImage;
    @BindView(R.id.content_discount)
    RelativeLayout content_discount;
    @BindView(R.id.recyclerView_refund)
    MaxRecyclerView recyclerView_refund;
    @BindView(R.id.content_refundMoney)
    LinearLayout content_refundMoney;
    @BindView(R.id.tv_refund_money_tips)
    TextView tv_refund_money_tips;
    @BindView(R.id.content_refund)
    RelativeLayout content_refund;
    @BindView(R.id.content_price)
    LinearLayout content_price;
    @BindView(R.id.recycler_view_category)
    MaxRecyclerView recycler_view_category;
    @BindView(R.id.tv_total_money2)
    TextView tv_total_money2;
    @BindView(R.id.content_date)
    RelativeLayout content_date;
    @BindView(R.id.content_info)
    LinearLayout content_info;
    @BindView(R.id.recycler_view_detail)
    MaxRecyclerView recycler_view_detail;
    @BindView(R.id.tv_hj_money)
    TextView tvHjMoney;
    @BindView(R.id.recycler_view_other)
    MaxRecyclerView recycler_view_other;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.view_line)
    View view_line;//退款记录的分隔线
    @BindView(R.id.content_address_date)
    LinearLayout content_address_date;
    @BindView(R.id.content_appeal)
    RelativeLayout content_appeal;
    @BindView(R.id.view_line2)
    View view_line2;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * display and mWidth are filled once in initData from the default display. mWidth is the
     * screen width in pixels and is used only as the minimum width of the navigation sheet built
     * in showMapNavigation.
     */
    private Display display;
    private int mWidth;

    /**
     * mStatus is the status string from the last rendered detail. setNeedsOrder picks button
     * labels from it, and setBtnLeft and setBtnRight switch on the same value to pick the action,
     * so a label and its action must be changed together in both places.
     */
    private String mStatus;
    /**
     * mNeedsId starts as the intent's "id" extra and may be replaced by the id in a push payload.
     * It is then overwritten by the id in each rendered detail. The detail, snatch, arrival
     * verification and appeal check requests all send it.
     */
    private String mNeedsId;
    /**
     * mNeedsPushId comes only from the detail. Unlike mNeedsId, it is what the finish-info upload
     * screen and the delete request receive.
     */
    private String mNeedsPushId;
    /**
     * mAppealId decides whether the appeal row shows. In status "7" it also decides whether the
     * left appeal button shows. A null or empty value hides both.
     */
    private String mAppealId;
    /**
     * mConfirmFlag and mFinishCode choose the dialog opened by a 483 message. Flag "1" with a
     * non-empty code opens ConfirmDialogFragment with that code. Any other combination, such as
     * flag "1" with an empty code, opens FinishDialogFragment with only the id.
     */
    private String mConfirmFlag;
    private String mFinishCode;
    /**
     * mLat, mLon and mAddressName stay at 0.0, 0.0 and null until the first detail renders. Until
     * then, the address row's click is ignored.
     */
    private double mLat;
    private double mLon;
    private String mAddressName;
    /**
     * mNeedsNo is the order number from the detail, passed to the refund record screen together
     * with the refund id.
     */
    private String mNeedsNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_construction;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // handleOpenClick runs after this read and before the request below, so an id found in a
        // notification payload wins over this extra.
        mNeedsId = getIntent().getStringExtra("id");
        //通知点击打开的处理
        handleOpenClick();
        // The progress dialog opened here is closed by handleMsg, which cancels it first for every
        // message it receives, success or error.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
    }

    /**
     * 推送相关
     */
    private void handleOpenClick() {
        // The payload is looked for first in the intent's data URI. Only when that is empty is it
        // looked for in the "JMessageExtra" extra. With neither present the method returns early
        // and mNeedsId keeps the intent's id.
        Logger.debug("TAG", "获取厂商通用户点击打开了通知");
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Logger.debug("TAG", "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Every parse problem ends in the catch with only a warning logged. A payload that is not
        // JSON, an empty or non-object extras string, or extras without an "id" key all throw
        // JSONException before mNeedsId is assigned. In each case the id from the intent stays in
        // use.
        try {
            JSONObject contentJson = new JSONObject(data);

            //消息内容体
            String msgId = contentJson.optString(KEY_MSGID);
            // optInt returns 0 for a missing key, and getPushSDKName maps 0 to its default label.
            // The cast to byte keeps only the low eight bits of the number.
            byte platform = (byte) contentJson.optInt(KEY_WHICH_PUSH_SDK);
            String title = contentJson.optString(KEY_TITLE);
            String content = contentJson.optString(KEY_CONTENT);
            String extras = contentJson.optString(KEY_EXTRAS);

            //消息附加字段
            JSONObject contentJson2 = new JSONObject(extras);
            //订单id
            mNeedsId = contentJson2.getString("id");

            // Everything from here to the log call only builds a text for the debug log. None of
            // it is stored or shown to the user.
            String msgIdDisplay = "msgId:" + msgId;
            String titleDisplay = "title:" + title;
            String contentDisplay = "content:" + content;
            String extrasDisplay = "extras:" + extras;
            String platformDisplay = "platform:" + getPushSDKName(platform);

            String toastMsg = msgIdDisplay + "\n" + titleDisplay + "\n" + contentDisplay + "\n" + extrasDisplay + "\n" + platformDisplay;
            Logger.debug("", "获取厂商通道消息" + "======================" + toastMsg);
        } catch (JSONException e) {
            Logger.warn("TAG", "parse notification error");
        }
    }

    /**
     * Maps the platform byte to a short label used only in the log line above. 0, 7 and every
     * other value without its own case fall through to the default label.
     */
    private String getPushSDKName(byte pushType) {
        String result;
        switch (pushType) {
            case 1:
                result = "xiaomi";
                break;
            case 2:
                result = "huawei";
                break;

            case 3:
                result = "meizu";
                break;
            case 4:
                result = "oppo";
                break;
            case 5:
                result = "vivo";
                break;
            case 6:
                result = "asus";
                break;
            case 8:
                result = "fcm";
                break;
            case 0:
            default:
                result = "jpush";
        }

        return result;
    }

    @Override
    protected void initData() {
        // Reads the display size once. Point.x is the width in pixels, which later becomes the
        // minimum width of the navigation sheet.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
        // The isRegistered guard avoids a second register call for the same subscriber, which
        // EventBus rejects with an exception. onDestroy makes the matching unregister call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        //设置状态栏与导航栏样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FDE44D")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    @OnClick({R.id.btn_back, R.id.tv_title, R.id.btn_order_left, R.id.content_address_date,
            R.id.btn_order_right, R.id.tv_right_title, R.id.content_discount, R.id.content_about, R.id.tv_service})
    public void onViewClicked(View view) {
        // A click that AppUtils reports as a repeat is dropped before any branch runs. This keeps
        // a fast double tap from sending two requests or opening a screen twice.
        if (AppUtils.isRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_service:
                // Opening the service chat needs a logged-in user. Otherwise the login screen
                // opens and the chat is not started, even after logging in.
                if (!LoginUtils.isLoggedIn(ConstructionActivity.this)) {
                    Intent intent = new Intent(ConstructionActivity.this, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                ChatManager.getInstance().openServiceChat(ConstructionActivity.this);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.content_address_date:
                // Navigation needs both stored coordinates to be non-zero and the stored address
                // to be non-empty. Before a detail has rendered, the defaults fail this check, so
                // the tap does nothing.
                if (mLat == 0.0 || mLon == 0.0 || TextUtils.isEmpty(mAddressName)) {
                    return;
                }
                showMapNavigation();
                break;
            case R.id.tv_title:
                // The title opens the schedule screen for the current mNeedsId, which after a
                // render is the id from the detail.
                Intent intent = new Intent(mContext, OrderScheduleActivity.class);
                intent.putExtra("id", mNeedsId);
                startActivity(intent);
                break;
            case R.id.btn_order_left:
                // Both bottom buttons delegate to helpers that switch on mStatus. Their actions
                // mirror the labels setNeedsOrder gave the buttons for the same status.
                setBtnLeft();
                break;
            case R.id.btn_order_right:
                setBtnRight();
                break;
            case R.id.content_about:
                Intent intent1 = new Intent(this, ProtocolWebViewActivity.class);
                intent1.putExtra("type", "acceptNeedsExplain");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        // Any NeedRefreshEvent re-requests the detail with the current mNeedsId, including the one
        // this screen posts after a delete. No progress dialog is opened for this reload, so the
        // cancel in handleMsg has nothing to close.
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Closing the dialog here means every request started with showCustomProgressDialog relies
        // on some message reaching this handler to remove the spinner.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 416:
                // A 416 message carries the detail bean. It is rendered only when both the bean
                // and its data are present, otherwise the screen keeps what it showed before.
                NeedsSendDetailBean needsOrderBean = (NeedsSendDetailBean) msg.obj;
                if (needsOrderBean != null && needsOrderBean.getData() != null) {
                    setNeedsOrder(needsOrderBean);
                }
                break;
            case -416:
            case -483:
                // These error codes carry a ready-made message string in msg.obj, which is shown
                // as a toast without changing state.
                ToastUtils.showToast((String) msg.obj);
                break;
            case 425:
                // A 425 message carries the snatch result. setData decides whether to reload or to
                // show a dialog, and nothing happens when the bean or its data is null.
                NeedsSnatchBean snatchBean = (NeedsSnatchBean) msg.obj;
                if (snatchBean != null && snatchBean.getData() != null) {
                    setData(snatchBean);
                }
                break;

            case -425:
            case -424:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 432:
                // After 432 the detail is requested again, so status, title and buttons move to
                // the next step without the user leaving the screen.
                ToastUtils.showToast("操作成功，请等待业主确认");
                HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
                break;
            case 434:
                // After 434 the event is posted before finish, so registered subscribers can
                // reload while this screen closes.
                ToastUtils.showToast("删除订单成功");
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            case 483:
                // Both branches pass mNeedsId as "id". Only the first also passes mFinishCode, so
                // ConfirmDialogFragment receives the code from the detail instead of asking for
                // it.
                if ("1".equals(mConfirmFlag) && !TextUtils.isEmpty(mFinishCode)) {
                    //不需要较验完工码
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode", mFinishCode);
                    bundle.putString("id", mNeedsId);
                    ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.getInstance(bundle);
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                } else {
                    //显示输入较验完工码
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mNeedsId);
                    FinishDialogFragment dialogFragment = FinishDialogFragment.getInstance(bundle);
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setNeedsOrder(NeedsSendDetailBean needsOrderBean) {
        // Renders one detail reply and stores every field that later clicks read, so it must run
        // before the buttons, the address row or the copy link can act. The content container is
        // hidden until the first successful render.
        content.setVisibility(View.VISIBLE);
        mConfirmFlag = needsOrderBean.getData().getMajorNeeds().getConfirmFlag();
        mFinishCode = needsOrderBean.getData().getMajorNeeds().getFinishCode();
        // "#.##" prints at most two decimals and drops trailing zeros. For example, 12.50 becomes
        // "12.5", 12.0 becomes "12", and 3.456 rounds to "3.46".
        DecimalFormat df = new DecimalFormat("#.##");
        mStatus = needsOrderBean.getData().getMajorNeeds().getStatus();
        //图片
        GlideImage.getInstance().loadImage(this, needsOrderBean.getData().getMajorNeeds().getAvatarUrl(), R.mipmap.user_shape_icon, userImage);
        //姓名
        if (needsOrderBean.getData().getMajorNeeds().getRealName() != null && !TextUtils.isEmpty(needsOrderBean.getData().getMajorNeeds().getRealName())) {
            // A real name is shown with its first character masked by NavigationUtils.
            tvUserName.setText(NavigationUtils.maskFirstChar(needsOrderBean.getData().getMajorNeeds().getRealName()));
        } else {
            // Without a real name, the first three characters of the mobile are shown followed by
            // "***", so "12345678901" displays as "123***".
            String mobile = needsOrderBean.getData().getMajorNeeds().getMobile();
            String phoneStart = mobile.substring(0, 3);
            tvUserName.setText(phoneStart + "***");
        }
        //退款详情
        NeedsSendDetailBean.DataBean.MajorNeedsBean.MajorNeedsRefund majorNeedsRefund = needsOrderBean.getData().getMajorNeeds().getMajorNeedsRefund();

        //验收时间
        String confirmFinishTime = needsOrderBean.getData().getMajorNeeds().getConfirmFinishTime();
        // The last three characters of the acceptance time are cut off for display, so a
        // 19-character value shows its first 16. With no time, the whole row is hidden.
        if (!TextUtils.isEmpty(confirmFinishTime) && confirmFinishTime != null) {
            content_date.setVisibility(View.VISIBLE);
            tv_confirm_date.setText(confirmFinishTime.substring(0, confirmFinishTime.length() - 3));
        } else {
            content_date.setVisibility(View.GONE);
        }

        // 隐藏手机号
        if (needsOrderBean.getData().getMajorNeeds().isHideMobile()) {
            //隐藏手机号
            tvCallPhone.setVisibility(View.GONE);
        } else {
            // This only hides or shows the call link. Its click listener is attached further down
            // either way.
            tvCallPhone.setVisibility(View.VISIBLE);
        }
        //距离
        tvUserDistance.setText(needsOrderBean.getData().getMajorNeeds().getDistance() + "km");
        //主标题
        tvTitle.setText(needsOrderBean.getData().getMajorNeeds().getStatusStr());
        //副标题
        tvTips.setText(needsOrderBean.getData().getMajorNeeds().getStatusTwoStr());
        // The push id, appeal id and order number are stored as fields because the lambdas and
        // button helpers read them later, at tap time.
        mNeedsPushId = needsOrderBean.getData().getMajorNeeds().getNeedsPushId();
        //申诉id
        mAppealId = needsOrderBean.getData().getMajorNeeds().getAppealId();
        //流水号
        mNeedsNo = needsOrderBean.getData().getMajorNeeds().getNeedsNo();
        // The appeal row and its divider show only when an appeal id exists. The listener reads
        // the mAppealId field when tapped, so it follows any later reload.
        if (mAppealId == null || TextUtils.isEmpty(mAppealId)) {
            content_appeal.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        } else {
            content_appeal.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            content_appeal.setOnClickListener((v) -> {
                Intent intent1 = new Intent(mContext, AppealDetailsActivity.class);
                intent1.putExtra("type", "taker");
                intent1.putExtra("id", mAppealId);
                startActivity(intent1);
            });
        }
        // The status picks the header block, margins and bottom buttons. A status without a case
        // here, such as "-1" which setBtnRight still handles, leaves buttons and margins as the
        // previous render set them.
        switch (mStatus) {
            case "3"://待接单
                // Status "3" hides the user block. setMargins then gives the address block a 75 px
                // top margin, against 25 px from setMargins2 in every other listed status.
                contentUserInfo.setVisibility(View.GONE);
                setMargins();
                btn_upgrade.setVisibility(View.GONE);
                btn_order_left.setVisibility(View.GONE);
                btn_order_right.setVisibility(View.VISIBLE);
                btn_order_right.setText("立即接单");
                btn_order_right.setTextColor(Color.parseColor("#333333"));
                btn_order_right.setBackgroundResource(R.drawable.shape_btn_bgs2);
                break;
            case "4"://待现场
                contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                btn_upgrade.setVisibility(View.GONE);
                btn_order_left.setVisibility(View.GONE);
                btn_order_right.setVisibility(View.VISIBLE);
                btn_order_right.setText("到达现场");
                btn_order_right.setTextColor(Color.parseColor("#888888"));
                btn_order_right.setBackgroundResource(R.drawable.shape_order_bg);
                break;
            case "5"://施工中
                contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                btn_order_left.setVisibility(View.GONE);
                btn_order_right.setVisibility(View.GONE);
                btn_upgrade.setVisibility(View.VISIBLE);
                // In status "5" both order buttons hide. The separate upgrade button opens the
                // finish-info upload screen with the push id, and its listener is replaced on each
                // render.
                btn_upgrade.setOnClickListener((v) -> {
                    Intent intent1 = new Intent(mContext, UploadFinishInfoActivity.class);
                    intent1.putExtra("needsPushId", mNeedsPushId);
                    startActivity(intent1);
                });
                break;
            case "6"://待验收
                contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                btn_upgrade.setVisibility(View.GONE);
                btn_order_left.setVisibility(View.VISIBLE);
                btn_order_right.setVisibility(View.VISIBLE);
                btn_order_right.setText("输入完工码");
                btn_order_right.setTextColor(Color.parseColor("#333333"));
                btn_order_right.setBackgroundResource(R.drawable.shape_btn_bgs2);
                btn_order_left.setText("查看工钱");
                btn_order_left.setTextColor(Color.parseColor("#888888"));
                btn_order_left.setBackgroundResource(R.drawable.shape_order_bg);
                break;
            case "7"://申述里
                contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                btn_upgrade.setVisibility(View.GONE);
                btn_order_right.setVisibility(View.VISIBLE);
                // In status "7" the left button appears only when there is an appeal id to open.
                // The right button always leads to the wages screen.
                if (mAppealId == null || TextUtils.isEmpty(mAppealId)) {
                    btn_order_left.setVisibility(View.GONE);
                } else {
                    btn_order_left.setVisibility(View.VISIBLE);
                    btn_order_left.setText("申诉详情");
                    btn_order_left.setTextColor(Color.parseColor("#888888"));
                    btn_order_left.setBackgroundResource(R.drawable.shape_order_bg);
                }
                btn_order_right.setText("查看工钱");
                btn_order_right.setTextColor(Color.parseColor("#333333"));
                btn_order_right.setBackgroundResource(R.drawable.shape_btn_bgs2);
                break;
            case "8"://完成 9自动完成
            case "9":
                // Statuses "8" and "9" share one layout: wages on the right and delete on the
                // left, matching setBtnRight and setBtnLeft.
                contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                btn_upgrade.setVisibility(View.GONE);
                btn_order_left.setVisibility(View.VISIBLE);
                btn_order_right.setVisibility(View.VISIBLE);
                btn_order_right.setText("查看工钱");
                btn_order_right.setTextColor(Color.parseColor("#333333"));
                btn_order_right.setBackgroundResource(R.drawable.shape_btn_bgs2);
                btn_order_left.setText("删除订单");
                btn_order_left.setTextColor(Color.parseColor("#888888"));
                btn_order_left.setBackgroundResource(R.drawable.shape_order_bg);
                break;
            case "10"://丢单
                contentUserInfo.setVisibility(View.VISIBLE);
                setMargins2();
                btn_upgrade.setVisibility(View.GONE);
                btn_order_left.setVisibility(View.GONE);
                btn_order_right.setVisibility(View.VISIBLE);
                btn_order_right.setText("删除订单");
                btn_order_right.setTextColor(Color.parseColor("#888888"));
                btn_order_right.setBackgroundResource(R.drawable.shape_order_bg);
                break;
        }
        //退款记录
        if (majorNeedsRefund != null) {
            // The refund row shows only when the detail holds a refund object. Its lambda captures
            // that object for the refund id and reads mNeedsNo at tap time.
            content_refund.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            content_refund.setOnClickListener((v) -> {
                Intent intent12 = new Intent(mContext, NeedsRefundDetailActivity.class);
                intent12.putExtra("id", majorNeedsRefund.getId());
                intent12.putExtra("needsNo", mNeedsNo);
                startActivity(intent12);
            });
        } else {
            content_refund.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        //工作时间
        tvWorkDate.setText(needsOrderBean.getData().getMajorNeeds().getWorkStartTimeStr());
        //工作地址
        tvWorkAddress.setText(needsOrderBean.getData().getMajorNeeds().getAddress());
        tv_addressName.setText(needsOrderBean.getData().getMajorNeeds().getAddressName());
        List<NeedsSendDetailBean.DataBean.OtherMoneyList> otherMoneyList = needsOrderBean.getData().getOtherMoneyList();
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> detailsArr = needsOrderBean.getData().getMajorNeeds().getDetailsArr();
        String contentCategoryId = needsOrderBean.getData().getMajorNeeds().getContentCategoryId();
        double money = needsOrderBean.getData().getMajorNeeds().getAcceptMoney();
        // A null or "0" category id selects the itemised layout, with DetailAdapter in mode "1".
        // Any other id selects the category list, a total line and the extra-charge list.
        if (contentCategoryId == null || "0".equals(contentCategoryId)) {
            content_price.setVisibility(View.GONE);
            content_info.setVisibility(View.VISIBLE);
            if (detailsArr.size() > 0) {
                for (int i = 0; i < detailsArr.size(); i++) {
                    // An item whose sub-category name equals the literal "综合款项" makes tv_count
                    // INVISIBLE, which keeps its layout space.
                    if ("综合款项".equals(detailsArr.get(i).getSubCategoryName())) {
                        tv_count.setVisibility(View.INVISIBLE);
                    }
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycler_view_detail.setLayoutManager(layoutManager);
            DetailAdapter adapter = new DetailAdapter(mContext, detailsArr, "1");
            recycler_view_detail.setAdapter(adapter);
        } else {
            content_price.setVisibility(View.VISIBLE);
            content_info.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycler_view_category.setLayoutManager(layoutManager);
            // CategoryAdapter replaces a null list with an empty one, so this branch tolerates a
            // missing detailsArr.
            CategoryAdapter categoryAdapter = new CategoryAdapter(detailsArr);
            recycler_view_category.setAdapter(categoryAdapter);
            // The total is the accept money formatted by df in orange after a grey label. For
            // example, 1200.5 shows as "¥1200.5", and tvHjMoney below gets the same text.
            String totalMoneyHtml = "<font color='#333333'>总计金额: </font><font color='#F06600'>¥" + df.format(money) + "</font>";
            tv_total_money2.setText(Html.fromHtml(totalMoneyHtml));
            // The list is hidden when it is null or empty, but an adapter is still attached.
            // MyAdapter turns a null list into an empty one.
            if (otherMoneyList != null && otherMoneyList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            MyAdapter mAdapter = new MyAdapter(otherMoneyList);
            recyclerView.setAdapter(mAdapter);
        }
        //费用详情
        String str = "<font color='#333333'>总计金额: </font><font color='#F06600'>¥" + df.format(money) + "</font>";
        tvHjMoney.setText(Html.fromHtml(str));
        //订单备注
        if (TextUtils.isEmpty(needsOrderBean.getData().getMajorNeeds().getNote())) {
            // An empty note is replaced by fixed placeholder text so the field never shows blank.
            tvNote.setText("发单人未填写具体说明");
        } else {
            tvNote.setText(needsOrderBean.getData().getMajorNeeds().getNote());
        }

        // smallList feeds the thumbnails, and bean.getPhoto() receives the same URLs in the same
        // order. A thumbnail's position therefore indexes the matching photo in PhotoViewActivity.
        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.WorkImagesArrBean> workImagesArr = needsOrderBean.getData().getMajorNeeds().getWorkImagesArr();
        List<String> smallList = new ArrayList<>();
        if (workImagesArr != null && workImagesArr.size() > 0) {
            contentImage.setVisibility(View.VISIBLE);
            Bean bean = new Bean();
            for (int i = 0; i < workImagesArr.size(); i++) {
                smallList.add(workImagesArr.get(i).getUrl());
                bean.getPhoto().add(workImagesArr.get(i).getUrl());
            }
            // Flexbox lays thumbnails in rows that wrap to new lines, spaces them evenly around
            // each row and aligns them to the top.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.SPACE_AROUND);
            manager.setAlignItems(AlignItems.FLEX_START);
            mMaxRecyclerView.setLayoutManager(manager);
            ImageAdapter adapter = new ImageAdapter(smallList);
            mMaxRecyclerView.setAdapter(adapter);
            // ImageAdapter attaches a row's click handler during binding only if a listener is
            // already set. A listener set later reaches only rows bound after that.
            adapter.setOnItemClickListener((view, position) -> {
                Intent intent1 = new Intent(this, PhotoViewActivity.class);
                intent1.putExtra("currentPosition", position);
                intent1.putExtra("photo", bean);
                startActivity(intent1);
                // The photo screen opens with a fade in and the old content fades out, instead of
                // the default transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
        } else {
            contentImage.setVisibility(View.GONE);
        }

        //订单编号
        tvOrderNo.setText(needsOrderBean.getData().getMajorNeeds().getNeedsNo());
        //发单时间
        String createTime = needsOrderBean.getData().getMajorNeeds().getCreateTime();
        // The creation time is trimmed the same way as the acceptance time. When it is empty,
        // tvDate keeps the previous render's text.
        if (!TextUtils.isEmpty(createTime)) {
            tvDate.setText(createTime.substring(0, createTime.length() - 3));
        }

        //经纬度
        mLat = needsOrderBean.getData().getMajorNeeds().getLat();
        // Coordinates, the address line from getAddress rather than getAddressName, and the
        // detail's own id are stored for navigation and for later requests.
        mLon = needsOrderBean.getData().getMajorNeeds().getLon();
        mAddressName = needsOrderBean.getData().getMajorNeeds().getAddress();
        //ID
        mNeedsId = needsOrderBean.getData().getMajorNeeds().getId();
        // The copy link is a grey bar followed by orange text, built as HTML so both colours fit
        // in one TextView.
        String copyHtml = "<font color='#888888'>| </font><font color='#F06600'>复制</font>";
        tv_copy.setText(Html.fromHtml(copyHtml));
        tv_copy.setOnClickListener((view) -> {
            // Puts the order number on the clipboard as plain text with a null label and echoes it
            // in a toast. The lambda reads it from the captured bean.
            ClipboardManager cmbManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmbManager.setPrimaryClip(ClipData.newPlainText(null, needsOrderBean.getData().getMajorNeeds().getNeedsNo()));
            ToastUtils.showToast("复制成功: " + needsOrderBean.getData().getMajorNeeds().getNeedsNo());
        });
        //其他
        if (otherMoneyList != null) {
            // The second extra-charge list gets an adapter only for a non-null list. Otherwise it
            // keeps whatever adapter an earlier render set.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycler_view_other.setLayoutManager(layoutManager);
            MyAdapter adapter = new MyAdapter(otherMoneyList);
            recycler_view_other.setAdapter(adapter);
        }
        // With more than one contact, the call link opens UserDialogFragment holding the whole
        // serialized bean and avatar. Otherwise ACTION_DIAL opens the dialer with the mobile
        // filled in, without placing the call.
        List needsContactArr = needsOrderBean.getData().getNeedsContactArr();
        //打电话
        tvCallPhone.setOnClickListener(v -> {
            if (needsContactArr.size() > 1) {
                //显示多个电话
                Bundle bundle = new Bundle();
                bundle.putSerializable("needsOrderBean", needsOrderBean);
                bundle.putString("image", needsOrderBean.getData().getMajorNeeds().getAvatarUrl());
                UserDialogFragment dialogFragment = UserDialogFragment.getInstance(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                return;
            }
            Intent intent1 = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + needsOrderBean.getData().getMajorNeeds().getMobile());
            intent1.setData(data);
            startActivity(intent1);
        });
        //退款列表
        List<NeedsSendDetailBean.DataBean.RefundMoneyList> refundMoneyList = needsOrderBean.getData().getRefundMoneyList();
        // A null refund list leaves the section as it was. An empty list hides it, and a non-empty
        // one shows it with RefundMoneyAdapter in "accept" mode.
        if (refundMoneyList != null) {
            if (refundMoneyList.size() > 0) {
                content_refundMoney.setVisibility(View.VISIBLE);
                tv_refund_money_tips.setText("退款详情");
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView_refund.setLayoutManager(layoutManager);
                RefundMoneyAdapter refundAdapter = new RefundMoneyAdapter(refundMoneyList, "accept");
                recyclerView_refund.setAdapter(refundAdapter);
                refundAdapter.setItemClickListener((view, bean, position) -> {
                    // An appeal id other than "0" opens the appeal details. Otherwise a refund id
                    // that is non-empty and not "0" opens the refund detail with that row's order
                    // number. Any other row does nothing.
                    if (!"0".equals(bean.getAppealId())) {
                        Intent intent13 = new Intent(mContext, AppealDetailsActivity.class);
                        intent13.putExtra("id", bean.getAppealId());
                        intent13.putExtra("type", "taker");
                        startActivity(intent13);
                    } else {
                        String needsRefundId = bean.getNeedsRefundId();
                        if (!"0".equals(needsRefundId) && !TextUtils.isEmpty(needsRefundId)) {
                            Intent intent14 = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent14.putExtra("id", bean.getNeedsRefundId());
                            intent14.putExtra("needsNo", bean.getNeedsNo());
                            startActivity(intent14);
                        }
                    }
                });
            } else {
                content_refundMoney.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds one row per category item: name, price HTML, and a quantity line with "×". Both
     * numbers go through NavigationUtils.formatDecimal, and the image falls back to a placeholder.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> mDataBeans;

        public CategoryAdapter(List<NeedsSendDetailBean.DataBean.MajorNeedsBean.DetailsArrBean> dataBeans) {
            // Replacing null with an empty list means binding never indexes a null list and the
            // count is 0 instead of failing.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_category_name.setText(mDataBeans.get(position).getSubCategoryName());
            String mStrs = "<font color='#666666'>工价: </font><font color='#333333'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_category_money.setText(Html.fromHtml(mStrs));
            holder.tv_category_price.setText("数量: ×" + NavigationUtils.formatDecimal(mDataBeans.get(position).getWorkCount()));
            GlideImage.getInstance().loadImage(ConstructionActivity.this, mDataBeans.get(position).getSubImageUrl(), R.mipmap.zhanweitu, holder.image);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with the parent but attachToRoot false gives the row layout params sized
            // for the list, while leaving RecyclerView to add the row itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView image;
            TextView tv_category_name, tv_category_money, tv_category_price;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                tv_category_price = itemView.findViewById(R.id.tv_category_price);
                tv_category_money = itemView.findViewById(R.id.tv_category_money);
            }
        }
    }

    /**
     * Binds extra-charge rows. The same class serves both recyclerView in the category layout and
     * recycler_view_other, each with its own instance.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        List<NeedsSendDetailBean.DataBean.OtherMoneyList> mDataBeans;

        public MyAdapter(List<NeedsSendDetailBean.DataBean.OtherMoneyList> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // moneyType decides whether the note line shows. Types "2", "4" and "7" show it, while
            // "3" and unlisted types hide it. Type "7" with status "3" adds fixed text before the
            // amount, and every branch formats the amount with a leading "¥".
            switch (mDataBeans.get(position).getMoneyType()) {
                case "2"://押金
                    holder.tv_note.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    break;
                case "3"://其它
                    holder.tv_note.setVisibility(View.GONE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    break;
                case "4"://保险
                    holder.tv_note.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    holder.tv_money.setTextColor(Color.parseColor("#F06600"));
                    break;
                case "7"://退款
                    holder.tv_note.setVisibility(View.VISIBLE);
                    if ("3".equals(mDataBeans.get(position).getStatus())) {
                        holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                        holder.tv_money.setText("退款失败 ¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    } else {
                        holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                        holder.tv_money.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    }
                    break;
                default:
                    holder.tv_note.setVisibility(View.GONE);
                    holder.tv_title.setText(mDataBeans.get(position).getMoneyTypeStr());
                    holder.tv_money.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
                    break;
            }
            // An empty remark shows a placeholder in parentheses. Any other remark is wrapped in
            // parentheses, so "site" shows as "(site)".
            if (TextUtils.isEmpty(mDataBeans.get(position).getRemark())) {
                holder.tv_note.setText("(未填写备注)");
            } else {
                holder.tv_note.setText("(" + mDataBeans.get(position).getRemark() + ")");
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_layout, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title, tv_note, tv_money;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_note = itemView.findViewById(R.id.tv_note);
                tv_money = itemView.findViewById(R.id.tv_money);
            }
        }
    }

    private void setMargins2() {
        // New LayoutParams replace the block's existing params entirely, so any margin set in XML
        // is dropped. The margin values are in pixels, not dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(27, 25, 27, 0);//4个参数按顺序分别是左上右下
        content_address_date.setLayoutParams(lp); //使设置好的布局参数应用到控件content_address_date
    }

    private void setMargins() {
        // Same params as setMargins2 except a 75 px top margin. It is used only for status "3",
        // where the user block above is hidden.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(27, 75, 27, 0);//4个参数按顺序分别是左上右下
        content_address_date.setLayoutParams(lp); //使设置好的布局参数应用到控件content_address_date
    }

    /**
     * 选择地图进行导航
     */
    private void showMapNavigation() {
        // Builds a dialog from dialog_navigation that can be closed by touching outside. Its root
        // gets the screen width as its minimum width.
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_navigation, null);
        linearLayout.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout content_gd = linearLayout.findViewById(R.id.content_gd);
        RelativeLayout content_bd = linearLayout.findViewById(R.id.content_bd);
        RelativeLayout content_tx = linearLayout.findViewById(R.id.content_tx);
        RelativeLayout content_cancel = linearLayout.findViewById(R.id.content_cancel);
        // Each of the three map rows calls its MapUtils method with the stored latitude, longitude
        // and address, then dismisses the dialog. The cancel row only dismisses it.
        content_gd.setOnClickListener((v) -> {
            MapUtils.goGaoDeMap(this, mLat, mLon, mAddressName);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        content_bd.setOnClickListener((v) -> {
            MapUtils.goBaiDuMap(this, mLat, mLon, mAddressName);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        content_tx.setOnClickListener((v) -> {
            MapUtils.goTenCentMap(this, mLat, mLon, mAddressName);
            if (dialog != null) {
                dialog.dismiss();
            }

        });

        content_cancel.setOnClickListener((v) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(linearLayout);
        // The dialog is shown only while NavigationUtils reports the activity alive. The window
        // setup below runs whether or not it was shown.
        if (!NavigationUtils.isActivityDead(this)) {
            dialog.show();
        }
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y at 0 pins the dialog's window to the bottom-left corner
        // of the screen. The window animation style is applied for its appearance.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 按订单状态处理底部按钮
     * 待接单 3  ——— 立即接单
     * 待现场 4  ——— 到达现场
     * 施工中 5  ——— 上传完工信息
     * 待验收 6  ——— 输入完工码、查看工钱
     * 申诉 7  ——— 申诉详情、查看工钱
     * 已完成 8、自动完成 9  ——— 查看工钱、删除订单
     * 丢单 10、-1  ——— 删除订单
     */
    private void setBtnLeft() {
        // Any status not listed does nothing, including those where the left button is hidden.
        // This keeps a stale tap after a status change harmless.
        switch (mStatus) {
            case "6":
                //查看工钱
                Intent intent4 = new Intent(mContext, MyWagesActivity.class);
                startActivity(intent4);
                break;
            case "7":
                //申述详情
                Intent intent3 = new Intent(mContext, AppealDetailsActivity.class);
                intent3.putExtra("type", "taker");
                intent3.putExtra("id", mAppealId);
                startActivity(intent3);
                break;
            case "8":
            case "9":
                //删除订单
                showMessageDialog(ConstructionActivity.this, "温馨提示", "是否删除此订单", "删除", "取消", (v) -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance()
                            .requestMajorNeedsDeleteAccept(mHandler, mNeedsPushId);
                });
                break;
            default:
                break;
        }
    }

    private void setBtnRight() {
        // Status "-1" shares the delete confirmation with "10", although setNeedsOrder sets a
        // label for "10" only.
        switch (mStatus) {
            case "-1"://-1已删除(支付失败)
            case "10"://丢单
                //删除订单
                showMessageDialog(ConstructionActivity.this, "温馨提示", "是否删除此订单", "删除", "取消", (v) -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance()
                            .requestMajorNeedsDeleteAccept(mHandler, mNeedsPushId);
                });
                break;
            case "3":
                //立即抢单
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMajorNeedsSnatch(mHandler, mNeedsId);
                break;
            case "4":
                //到达现场
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", mNeedsId);
                VerificationDialogFragment dialogFragment3 = VerificationDialogFragment.getInstance(bundle3);
                dialogFragment3.show(getSupportFragmentManager(), dialogFragment3.getTag());
                break;
            case "6":
                //输入完工码
                HttpParameterUtil.getInstance()
                        .requestMajorCheckAppeal(mHandler, mNeedsId);
                break;
            case "7":
            case "8":
            case "9":
                //查看工钱
                Intent intent4 = new Intent(mContext, MyWagesActivity.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }

    /**
     * Loads each photo URL with a placeholder and forwards taps to one listener set by the
     * activity.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private OnItemClickListener mOnItemClickListener;

        private List<String> mDataBeans;

        public ImageAdapter(List<String> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        //注册自定义的接口
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            // The listener must be set before rows bind, because onBindViewHolder checks it only
            // at bind time.
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(ConstructionActivity.this, mDataBeans.get(position), R.mipmap.zhanweitu, holder.mImageView);
            //如果有监听事件
            if (mOnItemClickListener != null) {
                // The callback gets getLayoutPosition at tap time, not the position captured
                // during binding, so it matches the row's current place.
                holder.mImageView.setOnClickListener((v) -> {
                    //通过接口回调的方式进行回调
                    mOnItemClickListener.onItemClick(holder.mImageView, holder.getLayoutPosition());
                });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_layout, viewGroup, false);
            return new ViewHolder(view);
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
     * 抢单结果处理
     */
    private void setData(NeedsSnatchBean snatchBean) {
        // An empty or null result code counts as success. The detail is then reloaded with the id
        // in the result, which setNeedsOrder stores as mNeedsId.
        if (TextUtils.isEmpty(snatchBean.getData().getResultCode()) || snatchBean.getData().getResultCode() == null) {
            //抢单成功
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, snatchBean.getData().getId());
        } else {
            // Two codes open different margin screens when the user confirms. The listed group
            // goes to b_2.A with the server message. One code leads to the real-name screen.
            // Unlisted codes show nothing.
            switch (snatchBean.getData().getResultCode()) {
                case "60949":
                    showMessageDialog(ConstructionActivity.this, "温馨提示", snatchBean.getData().getResultMsg(), "交保证金", "取消", (v) -> {
                        Intent intent = new Intent(mContext, MarginGdActivity.class);
                        startActivity(intent);
                    });
                    break;
                case "60916":
                    showMessageDialog(ConstructionActivity.this, "温馨提示", snatchBean.getData().getResultMsg(), "交保证金", "取消", (v) -> {
                        Intent intent = new Intent(ConstructionActivity.this, MarginActivity.class);
                        startActivity(intent);
                    });
                    break;
                case "404":
                case "60918":
                case "60023":
                case "60234":
                case "60200":
                case "60937":
                case "60201":
                    b_2.A(ConstructionActivity.this, "温馨提示", snatchBean.getData().getResultMsg(), "知道了");
                    break;
                case "60022":
                    showMessageDialog(ConstructionActivity.this, "温馨提示", snatchBean.getData().getResultMsg(), "去实名认证", "暂时不要", (v) -> {
                        Intent intent = new Intent(ConstructionActivity.this, RealNameActivity.class);
                        startActivity(intent);
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come before reading the id and handleOpenClick, because both read
        // getIntent(). Without it they would see the intent that first started this screen.
        super.onNewIntent(intent);
        setIntent(intent);
        mNeedsId = getIntent().getStringExtra("id");
        handleOpenClick();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mNeedsId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, pairing with the guarded register in initData, so this screen
        // stops receiving refresh events once it is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showKeyboard(View view) {
        // The three keyboard overrides each pass this activity and the view to a different static
        // method of h.
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
