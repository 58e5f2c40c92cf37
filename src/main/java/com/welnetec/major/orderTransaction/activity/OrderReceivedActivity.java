/*
 * Loads one order by id on every resume, fills the page from the detail message and rebuilds the
 * two bottom buttons from the order status. Results arrive through handleMsg. The detail message
 * calls setData, which stores the order and its first worker and ends with setButtons, which turns
 * the status into two Runnables that onViewClicked runs. Cancel, confirm and delete requests go
 * through confirmation dialogs, some results trigger a fresh load, and the delete result closes
 * the screen. The order-number copy and the dial action do nothing before the first successful
 * load.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnetec.major.R;
import com.welnetec.major.activity.OrderEvaluationActivity;
import com.welnetec.major.adapter.DetailAdapter;
import com.welnetec.major.adapter.ImagesAdapter;
import com.welnetec.major.adapter.RefundMoneyAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主查看自己发的单：extra "id" 是订单id，详情来自 416，每次回到本页都重新加载。
 * 接单师傅、施工信息、到场码（待现场）和完工码（待验收）、费用和退款；底部按钮按订单状态：
 * 待接单可取消或补加费用，待现场/施工中可申请退款或补加费用，待验收可确认完工，已完成可评价，结束的可删除
 */
public class OrderReceivedActivity extends BaseActivity {

    ImageView btnBack;
    TextView tvTitle;
    ShapeableImageView userImage;
    TextView tvName;
    ImageView iv;
    TextView tvAddress;
    RelativeLayout contentAddress;
    ImageView ivYsm;
    RelativeLayout content2;
    RatingBar ratingBar;
    TextView tvStart;
    ImageView ivBzj;
    RelativeLayout content;
    TextView tvNum;
    TextView contentCall;
    TextView tvWorkDate;
    TextView tvWorkAddress;
    TextView tvHjMoney;
    TextView tvNote;
    TextView tv;
    MaxRecyclerView mMaxRecyclerView;
    TextView tvOrderNo;
    TextView tvDate;
    TextView tvService;
    TextView btn_order_left;
    TextView btn_order_right;
    RelativeLayout content_user_info;
    LinearLayout content_image;
    TextView tv_tips;
    MaxRecyclerView recycler_view_other;
    TextView tv_work_money;
    TextView tv_confirm_date;
    RelativeLayout content_date;
    LinearLayout content_info;
    MaxRecyclerView recycler_view_category;
    LinearLayout content_price;
    MaxRecyclerView recycler_view;
    RelativeLayout content_confirmCode;
    TextView tv_confirmCode_tips;
    TextView tv_confirmCode;
    TextView tv_total_money2;
    TextView tv_zbk_status;
    TextView tv_zbk_status2;
    RelativeLayout content_zbk_info;
    RelativeLayout content_zbk_info2;
    LinearLayout content_all;
    TextView tv_copy;
    RelativeLayout content_finish_code;
    TextView tv_finish_code;
    MaxRecyclerView recycler_view_image;
    RelativeLayout content_iv;
    TextView tv_work_address_title;
    MaxRecyclerView recycler_view_detail;
    LinearLayout content_user_order;
    TextView tv_order_user_name;
    TextView tv_order_user_call;
    TextView tv_call_phone;
    TextView tv_copy_code;
    TextView tv_copy_finish_code;
    LinearLayout content_refundMoney;
    TextView tv_refund_money_tips;
    MaxRecyclerView recyclerView_refund;

    /**
     * Order id from the launching intent; it is passed to every request and to the refund,
     * extra-fee and evaluation screens.
     */
    private String mId;
    /**
     * Latest order from the detail message; null until the first load and replaced on each reload.
     */
    private NeedsSendDetailBean.DataBean.MajorNeedsBean mNeeds;
    /**
     * First entry of the worker list, or null when the list is null or empty; gates the call
     * button, the worker panel and the evaluate button.
     */
    private NeedsSendDetailBean.DataBean.NeedsPushArrBean mWorker;
    /**
     * Actions for the bottom buttons, rebuilt by setButtons on each load; null means a tap on that
     * button does nothing.
     */
    private Runnable mLeftAction;
    private Runnable mRightAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_received;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once here; the detail request is made in onResume, not in initData.
        mId = getIntent().getStringExtra("id");
        recycler_view_detail.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_refund.setLayoutManager(new LinearLayoutManager(mContext));
        // Work images show in a four-column grid; details and refunds are vertical lists.
        recycler_view_image.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes status and buttons after returning from the refund,
        // fee or evaluation screens, or from the dialer.
        HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mId);
    }

    @Override
    protected void initListener() {
        // Does nothing until a worker is loaded; dial also skips an empty number.
        contentCall.setOnClickListener(v -> {
            if (mWorker != null) {
                dial(mWorker.getMobile());
            }
        });
        tv_copy.setOnClickListener(v -> copy(mNeeds == null ? null : mNeeds.getNeedsNo()));
        // The code copies read whatever the TextViews show, and setData fills those texts even
        // when a code section is hidden.
        tv_copy_code.setOnClickListener(v -> copy(tv_confirmCode.getText().toString()));
        tv_copy_finish_code.setOnClickListener(v -> copy(tv_finish_code.getText().toString()));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_service) {
            ChatManager.getInstance().openServiceChat(mContext);
        } else if (id == R.id.btn_order_left && mLeftAction != null) {
            mLeftAction.run();
        } else if (id == R.id.btn_order_right && mRightAction != null) {
            mRightAction.run();
        } else if (id == R.id.tv_finish_tips) {
            showMessageDialog(mContext, "完工码", "师傅完工后，请验收无误再把完工码告诉师傅，师傅输入完工码即视为您已确认完工", "知道了", "关闭", null);
        }
    }

    private void copy(String text) {
        // Empty or null text is ignored, with no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showToast("复制成功: " + text);
    }

    private void dial(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        }
    }

    private void setData(NeedsSendDetailBean.DataBean data) {
        // handleMsg checks majorNeeds for null before calling this, so mNeeds is non-null below.
        mNeeds = data.getMajorNeeds();
        String status = mNeeds.getStatus();
        tvTitle.setText(mNeeds.getStatusStr());
        tv_tips.setText(mNeeds.getStatusTwoStr());

        // 接单师傅
        List<NeedsSendDetailBean.DataBean.NeedsPushArrBean> workers = data.getNeedsPushArr();
        // Only the first entry is used; at status 8 or 9 a null worker also hides the evaluate
        // button.
        mWorker = workers == null || workers.isEmpty() ? null : workers.get(0);
        content_user_info.setVisibility(mWorker == null ? View.GONE : View.VISIBLE);
        if (mWorker != null) {
            GlideImage.getInstance().loadImage(mContext, mWorker.getAvatarUrl(), R.mipmap.user_shape_icon, userImage);
            tvName.setText(NavigationUtils.maskFirstChar(mWorker.getRealName()));
            tvAddress.setText(mWorker.getAddress());
            // The verified badge shows only when idcardVerify is exactly the string 1.
            ivYsm.setVisibility("1".equals(mWorker.getIdcardVerify()) ? View.VISIBLE : View.GONE);
            NeedsSendDetailBean.DataBean.NeedsPushArrBean.UserInfoBean userInfo = mWorker.getUserInfo();
            ivBzj.setVisibility(userInfo != null && userInfo.isPledgeMoney() ? View.VISIBLE : View.GONE);
            // Without a comment model, the rating, score and order count keep what they showed
            // before, from the layout or an earlier load.
            if (userInfo != null && userInfo.getCommentModel() != null) {
                ratingBar.setRating(userInfo.getCommentModel().getTotalScore());
                tvStart.setText(userInfo.getCommentModel().getTotalScore() + "分");
                tvNum.setText("接单" + userInfo.getCommentModel().getTotalNum() + "次");
            }
        }

        // 到场码、完工码
        content_confirmCode.setVisibility("4".equals(status) ? View.VISIBLE : View.GONE);
        // The code texts are set even while their sections are hidden: the arrival code is visible
        // only at status 4, the finish code only at 6.
        tv_confirmCode.setText(mNeeds.getConfirmCode());
        content_finish_code.setVisibility("6".equals(status) ? View.VISIBLE : View.GONE);
        tv_finish_code.setText(mNeeds.getFinishCode());
        String confirmFinishTime = mNeeds.getConfirmFinishTime();
        // The confirm-date row hides when the time is null or empty.
        content_date.setVisibility(TextUtils.isEmpty(confirmFinishTime) ? View.GONE : View.VISIBLE);
        tv_confirm_date.setText(confirmFinishTime);

        // 施工信息
        tvWorkDate.setText(mNeeds.getWorkStartTimeStr());
        tvWorkAddress.setText(mNeeds.getAddress());
        tv_order_user_name.setText(mNeeds.getContactName());
        tv_order_user_call.setText(mNeeds.getContactMobile());
        // An empty note shows a fixed placeholder text instead.
        tvNote.setText(TextUtils.isEmpty(mNeeds.getNote()) ? "未填写具体说明" : mNeeds.getNote());
        // A null details list becomes an empty list, so the adapter gets no null here.
        recycler_view_detail.setAdapter(new DetailAdapter(mContext, mNeeds.getDetailsArr() == null ? new ArrayList<>() : mNeeds.getDetailsArr(), "1"));
        // The same formatted string feeds both money labels, so they always agree.
        String money = NavigationUtils.formatDecimal(mNeeds.getTotalMoney());
        tv_work_money.setText("¥" + money);
        // Html.fromHtml applies the two font colours so the label and the amount differ within one
        // TextView.
        tvHjMoney.setText(Html.fromHtml("<font color='#333333'>总计金额: </font><font color='#F06600'>¥" + money + "</font>"));

        // 施工图片
        List<String> images = new ArrayList<>();
        // Only image URLs are kept; a null image list leaves the section hidden.
        if (mNeeds.getWorkImagesArr() != null) {
            for (NeedsSendDetailBean.DataBean.MajorNeedsBean.WorkImagesArrBean image : mNeeds.getWorkImagesArr()) {
                images.add(image.getUrl());
            }
        }
        content_image.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        ImagesAdapter imagesAdapter = new ImagesAdapter(mContext, images);
        // A tap opens the full-screen viewer with the whole URL list and the tapped position; for
        // example, tapping the third thumbnail passes position 2.
        imagesAdapter.setOnItemClickListener((v, position) -> {
            Bean bean = new Bean();
            bean.setPhoto(images);
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("currentPosition", position);
            intent.putExtra("photo", bean);
            startActivity(intent);
        });
        recycler_view_image.setAdapter(imagesAdapter);

        // 退款
        List<NeedsSendDetailBean.DataBean.RefundMoneyList> refunds = data.getRefundMoneyList();
        // The refund section shows only for a non-empty list; a non-null empty list still gets an
        // adapter but stays hidden.
        content_refundMoney.setVisibility(refunds == null || refunds.isEmpty() ? View.GONE : View.VISIBLE);
        if (refunds != null) {
            tv_refund_money_tips.setText("退款详情");
            recyclerView_refund.setAdapter(new RefundMoneyAdapter(refunds, "pay"));
        }

        tvOrderNo.setText(mNeeds.getNeedsNo());
        tvDate.setText(mNeeds.getCreateTime());
        // Runs last because setButtons reads mNeeds and mWorker, both set above.
        setButtons(status);
    }

    /**
     * 底部按钮随订单状态变化：2 待支付，3 待接单，4 待现场，5 施工中，6 待验收，8/9 已完成，-1 已取消
     */
    private void setButtons(String status) {
        // An existing refund record replaces the in-progress buttons with a single refund-detail
        // button.
        NeedsSendDetailBean.DataBean.MajorNeedsBean.MajorNeedsRefund refund = mNeeds.getMajorNeedsRefund();
        // Both actions are cleared first so that a status change on reload cannot leave an old
        // action behind a hidden button.
        mLeftAction = null;
        mRightAction = null;
        // status must be non-null, because a switch on a null String throws NullPointerException.
        switch (status) {
            case "2":
            case "3":
                mLeftAction = () -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消",
                        v -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mHandler, mId));
                setButton(btn_order_left, "取消订单");
                // Status 3 adds the extra-fee button; status 2 hides the right button.
                if ("3".equals(status)) {
                    mRightAction = this::appendMoney;
                }
                setButton(btn_order_right, "3".equals(status) ? "补加费用" : null);
                break;
            case "4":
            case "5":
            case "6":
                // Example: status 5 with no refund gives 申请退款 on the left and 补加费用 on the right;
                // the same status with a refund gives only 退款详情 on the right.
                if (refund != null) {
                    mRightAction = () -> {
                        Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                        intent.putExtra("id", refund.getId());
                        startActivity(intent);
                    };
                    setButton(btn_order_left, null);
                    setButton(btn_order_right, "退款详情");
                    break;
                }
                mLeftAction = () -> {
                    Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                    intent.putExtra("id", mId);
                    startActivity(intent);
                };
                setButton(btn_order_left, "申请退款");
                if ("6".equals(status)) {
                    // The confirm-completion request is passed as the dialog's callback, not sent
                    // directly.
                    mRightAction = () -> showMessageDialog(mContext, "温馨提示", "该订单是否已完工？", "已完工", "未完工",
                            v -> HttpParameterUtil.getInstance().requestMajorSenderConfirmFinsh(mHandler, mId));
                    setButton(btn_order_right, "确认完工");
                } else {
                    mRightAction = this::appendMoney;
                    setButton(btn_order_right, "补加费用");
                }
                break;
            case "8":
            case "9":
            case "-1":
                // Evaluate appears only for statuses 8 and 9 with a loaded worker and a comment
                // status other than 2; a cancelled order (-1) offers only deletion.
                if (!"-1".equals(status) && mWorker != null && !"2".equals(mNeeds.getCommentStatus())) {
                    mLeftAction = () -> {
                        Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                        // The evaluation screen gets the worker uid, the order id and type 2.
                        intent.putExtra("uid", mWorker.getUid());
                        intent.putExtra("needsId", mId);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    };
                    setButton(btn_order_left, "评价");
                } else {
                    setButton(btn_order_left, null);
                }
                mRightAction = () -> showMessageDialog(mContext, "温馨提示", "确定要删除该订单?", "删除", "取消",
                        v -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mHandler, mId));
                setButton(btn_order_right, "删除订单");
                break;
            // Any status not listed, such as 7, hides both buttons and leaves both actions null.
            default:
                setButton(btn_order_left, null);
                setButton(btn_order_right, null);
                break;
        }
    }

    private void setButton(TextView button, String text) {
        // null text hides the button; any other text, even empty, shows it.
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
    }

    /**
     * Shared extra-fee entry for statuses 3, 4 and 5.
     */
    private void appendMoney() {
        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
        intent.putExtra("id", mId);
        startActivity(intent);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // The detail result is applied only when the bean, its data and majorNeeds are all
            // present; otherwise the page keeps its previous content.
            case 416:
                NeedsSendDetailBean bean = (NeedsSendDetailBean) msg.obj;
                if (bean != null && bean.getData() != null && bean.getData().getMajorNeeds() != null) {
                    setData(bean.getData());
                }
                break;
            // 418 shows a deletion toast and closes the screen.
            case 418:
                ToastUtils.showToast("删除成功");
                finish();
                break;
            // 417 and 430 reload the detail so that status and buttons are redrawn from fresh
            // data.
            case 417:
            case 430:
                HttpParameterUtil.getInstance().requestNeedsSendOrderDetail(mHandler, mId);
                break;
            default:
                // Negative codes carrying a String are shown as a toast; other codes are ignored.
                if (msg.what < 0 && msg.obj instanceof String) {
                    ToastUtils.showToast((String) msg.obj);
                }
                break;
        }
    }
}
