/*
 * Shows a paged, pull-to-refresh list of need orders and handles the actions each row offers, with
 * up to three row buttons chosen by the order's status string. Every network request goes through
 * HttpParameterUtil with mMyHandler as the reply target, and handleMsg dispatches each reply on
 * msg.what: it fills or extends the list, removes a deleted row, opens the complaint popup, or
 * starts a WeChat or Alipay payment. The refresh/load-more listener, setData and the failure
 * branch share mPage, refresh and mHasNextPage, so each list request must set them before it is
 * sent. Row clicks copy the row's id, number, uid, status, refund or index into fields that later
 * reply handlers read. The fragment registers with EventBus in onStart and unregisters in
 * onDestroy, and a NeedRefreshEvent reloads page 1.
 */
package com.welnetec.major.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.AppealActivity;
import com.welnetec.major.activity.AppealDetailsActivity;
import com.welnetec.major.activity.NeedsCommentActivity;
import com.welnetec.major.activity.OrderEvaluationActivity;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.AdditionalFeesActivity;
import com.welnetec.major.orderTransaction.activity.ComplaintDetailsActivity;
import com.welnetec.major.orderTransaction.activity.NeedsComplaintActivity;
import com.welnetec.major.orderTransaction.activity.NeedsRefundDetailActivity;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;
import com.welnetec.major.orderTransaction.activity.UserApplyRefundActivity;
import com.welnetec.major.orderTransaction.bean.ComplaintDetailsBean;
import com.welnetec.major.orderTransaction.bean.NeedsSendOrderListBean;
import com.welnetec.major.orderTransaction.utils.PopupWindowUtil;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * describe：需求单
 */
public class NeedsListFragment extends BaseFragment {

    /**
     * Bound by ButterKnife from fragment_order_list; setData shows either this list or
     * contentNoData after each page arrives, never both.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty-state layout; it becomes visible when mData ends up empty after a page is applied or
     * after the last row is deleted.
     */
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Created in initView over mData itself, so setData and removeItem change the same list the
     * adapter draws; it is null before initView runs, which is why setData checks it before
     * notifying.
     */
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;

    /**
     * 1-based page index sent with every list request; onLoadMore raises it before sending, the
     * -415 failure branch lowers it again, and a refresh, the first load or a NeedRefreshEvent
     * sets it back to 1.
     */
    private int mPage = 1;
    /**
     * mHasNextPage copies hasNextPage from the last successful page and decides whether onLoadMore
     * requests anything; it starts false. refresh tells setData whether to replace mData (true) or
     * append to it (false).
     */
    private boolean mHasNextPage, refresh = true;
    /**
     * The one list behind both the fragment and the adapter; it is never reassigned, only cleared,
     * added to, or shrunk through removeItem.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Display width in pixels from initData, used as the pay dialog's minimum width so the dialog
     * is at least as wide as the screen.
     */
    private int mWidth;
    /**
     * Holds only the most recent complaint popup; showPopupWindow replaces it each time, and the
     * popup's click handlers dismiss whatever is stored here.
     */
    private PopupWindow mPopupWindow;

    /**
     * mView through mNeedsNo are filled by a row's left button just before the complaint request
     * goes out, and read when the 443 reply builds the popup; a second click before that reply
     * overwrites them with the other row's values.
     */
    private View mView;
    private String mNeedsId;
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;
    private String mStatusType;
    /**
     * Index of the row to remove when a 418 reply arrives; the delete button and the long press
     * set it just before showing the confirmation dialog.
     */
    private int mPosition;
    /**
     * -1 means no payment method picked; the WeChat row sets 1 and the Alipay row sets 2, and the
     * pay button puts it back to -1 once a request has been sent.
     */
    private int PayType = -1;
    /**
     * Kept from initData only to read the width into mWidth.
     */
    private Display display;
    private String mUid;
    private String mNeedsNo;
    /**
     * Check icons of the most recently built pay dialog; showPayDialog reassigns both on every
     * call, so setPaymentType repaints that newest dialog.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    /**
     * Trade number of the last opened pay dialog; the pay button itself uses the tradeNo parameter
     * its listener captured.
     */
    private String mTradeNo;
    /**
     * Set to "wechat" or "alipay" by the pay dialog rows and read by setPaymentType; unlike
     * PayType it keeps its value after a payment request.
     */
    private String mPayType;

    /**
     * 添加布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Plain factory; the fragment takes nothing from arguments and loads its data in initView.
     */
    public static NeedsListFragment getInstance() {
        return new NeedsListFragment();
    }

    /**
     * Inflates the complaint popup and wires its two entries. The refund row appears only for
     * status "6" or "7" with a refund present and opens NeedsRefundDetailActivity. The title reads
     * 投诉详情 and opens ComplaintDetailsActivity when a complaint bean exists; otherwise it reads 投诉
     * and opens NeedsComplaintActivity with the order id and accepter uid. Both handlers dismiss
     * mPopupWindow, which showPopupWindow assigns right after this method returns and before any
     * click can happen.
     */
    private View getPopupWindowContentView(final ComplaintDetailsBean.DataBean bean, final NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        View needsPopupwindow = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = (TextView) needsPopupwindow.findViewById(R.id.tv_title);
        LinearLayout content = (LinearLayout) needsPopupwindow.findViewById(R.id.content);
        TextView tv_refund = (TextView) needsPopupwindow.findViewById(R.id.tv_refund);
        View view_line = needsPopupwindow.findViewById(R.id.view_line);
        // mStatusType is the status copied when the left button was tapped, not a popup argument,
        // so this check relies on that click having stored it first.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && majorNeedsRefund != null) {
            content.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("id", majorNeedsRefund.getId());
                    intent.putExtra("needsNo", mNeedsNo);
                    startActivity(intent);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
        } else {
            content.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
        if (bean != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        // The listener is attached to tv_title alone, so the switch on the view id has one case;
        // both intents pass "type" "2", the same value the complaint request sends.
        needsPopupwindow.findViewById(R.id.tv_title).setOnClickListener(view -> {
                    switch (view.getId()) {
                        case R.id.tv_title:
                            if (bean != null) {
                                Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                                intent.putExtra("needsId", mNeedsId);
                                intent.putExtra("needsNo", mNeedsNo);
                                intent.putExtra("type", "2");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                                intent.putExtra("needsId", mNeedsId);
                                intent.putExtra("type", "2");
                                intent.putExtra("uid", mUid);
                                startActivity(intent);
                            }
                            break;
                    }
                    // The popup closes after either branch, so returning from the opened screen
                    // does not show it again.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
        });
        return needsPopupwindow;
    }

    /**
     * Handles the 443 reply; getData may be null, and a null bean makes the popup offer a new
     * complaint instead of complaint details.
     */
    private void setComplaint(ComplaintDetailsBean complaintDetailsBean) {
        ComplaintDetailsBean.DataBean data = complaintDetailsBean.getData();
        showPopupWindow(mView, data, mMajorNeedsRefund);
    }

    /**
     * Applies one page from a 415 reply: on refresh it replaces mData, otherwise it appends, then
     * redraws the whole list. For example, a load-more page of 4 items when ImageConfig.pageSize
     * is larger than 4 grows mData from 20 to 24 and switches the footer to no more data. The
     * caller has already checked getData for null.
     */
    private void setData(NeedsSendOrderListBean sendOrderListBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = sendOrderListBean.getData().getList();
        if (refresh) {
            mData.clear();
            mData.addAll(list);
            if (mNeedsSendOrderAdapter != null) mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mData.addAll(list);
            if (mNeedsSendOrderAdapter != null) mNeedsSendOrderAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is taken as the last one, so further
        // loading stops here even if mHasNextPage is still true.
        if (list.size() < ImageConfig.pageSize) refreshLayout.finishLoadMoreWithNoMoreData();
        // When appending, mData cannot shrink, so the switch to the empty layout happens only
        // after a refresh that returns no rows.
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置支付方式（改变支付方式图标）
     */
    private void setPaymentType() {
        // Only these two strings change the icons; while mPayType is still null no branch runs and
        // both icons keep what the layout set.
        if (TextUtils.equals(mPayType, "alipay")) {//支付宝
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {//微信
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Builds and shows the bottom pay dialog for one order. Tapping a row sets PayType and
     * mPayType and repaints the check icons; the pay button, guarded by AppUtils.isRepeatClick,
     * sends a WeChat or Alipay request with tradeNo and the amount as a string, then closes the
     * dialog and resets PayType. The reply comes back later as 412 or 413 in handleMsg, which
     * starts the actual payment.
     */
    private void showPayDialog(final String tradeNo, final double payMoney) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        // mWidth comes from initData, so initData must run before the first pay dialog is built.
        view.setMinimumWidth(mWidth);
        dialog.setCancelable(true);// 可以用"返回键"取消
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        TextView tv_money = view.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = (RelativeLayout) view.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = (RelativeLayout) view.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = (ImageView) view.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = (ImageView) view.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = (MaterialButton) view.findViewById(R.id.btn_pay_money);
        RelativeLayout content = (RelativeLayout) view.findViewById(R.id.content);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);

        // payMoney is a double joined straight into the text, so 50 shows as ¥50.0, while list
        // rows go through formatDecimal.
        tv_money.setText(Html.fromHtml("<font color='#333333'>支付工钱: </font><font color='#F06600'>¥" + payMoney + "</font>"));

        mTradeNo = tradeNo;

        weixinPay.setOnClickListener(view1 -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });

        alipayRL.setOnClickListener(view2 -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        btn_pay_money.setOnClickListener(view3 -> {
            if (!AppUtils.isRepeatClick()) {
                // PayType -1 means no row has been tapped since the last request; a toast asks for
                // a method and the dialog stays open.
                if (PayType == -1) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                switch (PayType) {
                    case 1:
                        // WeChat is checked for installation before any request is sent; the
                        // Alipay branch has no such check here.
                        if (!AppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        showCustomProgressDialog();
                        // The amount is sent as text built from the double, for example "50.0" for
                        // 50; the progress dialog shown just before is closed by the first line of
                        // handleMsg.
                        HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, "" + payMoney);
                        break;
                    case 2:
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, "" + payMoney);
                        break;
                }
                // The dialog closes and PayType resets right after sending, before any reply; the
                // missing-method and not-installed cases return earlier and leave both unchanged.
                dialog.dismiss();
                PayType = -1;
            }
        });

        dialog.setContentView(view);
        // Showing is skipped when NavigationUtils reports the activity dead; the window setup
        // below still runs on the dialog either way.
        if (!NavigationUtils.isActivityDead(mContext)) {
            dialog.show();
        }

        iv_close.setOnClickListener(view4 -> dialog.dismiss());

        // Tapping the content area closes the dialog too, besides the back key and outside touches
        // enabled above.
        content.setOnClickListener(view5 -> dialog.dismiss());

        //获取当前Activity所在的窗体
        Window mWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        mWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        //设置窗口弹出动画
        mWindow.setWindowAnimations(R.style.dialogstyle);//添加动画
        //获得窗口的布局参数
        WindowManager.LayoutParams lp = mWindow.getAttributes();

        // With LEFT | BOTTOM gravity, zero offsets pin the dialog to the bottom-left corner of the
        // window, and the minimum width set earlier stretches it across.
        lp.x = 0;//设置对话框所在的位置
        lp.y = 0;
        //将属性设置给窗体
        mWindow.setAttributes(lp);
    }

    /**
     * 显示PopupWindow
     */
    private void showPopupWindow(View anchorView, final ComplaintDetailsBean.DataBean bean, final NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        // The content is built first so PopupWindowUtil can measure it against the anchor; the
        // last constructor argument makes the popup focusable, so it takes touch and key input.
        View contentView = getPopupWindowContentView(bean, majorNeedsRefund);
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so a focusable popup can be closed by outside touches and
        // the back key; the no-argument ColorDrawable has color 0, which is transparent.
        ColorDrawable colorDrawable = new ColorDrawable();
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        // Returns the x and y for the popup's top-left corner; with Gravity.START | Gravity.TOP
        // below, showAtLocation measures them from the window's top-left corner.
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(anchorView, contentView);
        windowPos[0] -= 650;//弹框位置往左移动
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
        }
    }

    /**
     * 支付方法
     *
     * @param strategy 策略类
     * @param payInfo  订单支付参数Bean（重要）
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        // Hands the strategy and pay info to PayUtils.post with a callback that only shows a toast
        // for success, error or cancel; nothing reloads the list here. The method returns null on
        // every call, and both callers in handleMsg ignore the result.
        PayUtils.post(strategy, mContext, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }

            @Override
            public void onError(int error_code, String message) {
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }
        });
        return null;
    }

    /**
     * Inner, non-static adapter so row handlers can use the fragment's mContext, mMyHandler,
     * dialogs and shared fields. It keeps the very list it is given, which is mData, so changes
     * made by the fragment show after a notify.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> datas) {
            // A null argument is replaced with a new empty list, which would then no longer be
            // shared with the fragment.
            if (datas == null) datas = new ArrayList<>();
            this.mDataBeans = datas;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removes one row from the shared list, so mData shrinks too; an index outside the list
         * makes List.remove throw. The final notifyDataSetChanged rebinds every row, so the
         * positions captured in click handlers match the list again.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        /**
         * Fills the row's text and image, then picks which of the left, center and right buttons
         * show and what they do from the status string. Every handler captures the bind-time
         * position and reads mDataBeans.get(position) on click, which stays valid because every
         * list change in this document is followed by notifyDataSetChanged.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Row totals go through NavigationUtils.formatDecimal, while the pay dialog prints the
            // raw double.
            String money = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal((mDataBeans.get(position).getTotalMoney())) + "</font>";
            holder.tv_money.setText(Html.fromHtml(money));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            // May be null; the "4"/"5" and "8"–"10" branches choose between refund-detail buttons
            // and other actions on this value, and the left button passes it on to the popup.
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();

            // status and statusType hold the same value: statusType drives the switch below, and
            // status is read by the long-press and left-button handlers.
            String status = mDataBeans.get(position).getStatus();
            final String statusType = mDataBeans.get(position).getStatus();
            String commentStatus = mDataBeans.get(position).getCommentStatus();
            // Each branch sets the visibility of all three buttons, since a recycled holder still
            // carries the previous row's settings; text and listeners are set only on the buttons
            // that end up visible.
            switch (statusType) {
                case "2":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("去支付");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    // Trade number and amount come from getMajorNeedsMoney, read when the button
                    // is tapped, not at bind time.
                    holder.btn_order_right.setOnClickListener(view -> showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getMajorNeedsMoney().getPayMoney()));
                    // The cancel request is sent only from the confirm button of the message
                    // dialog; dismissing the dialog sends nothing.
                    holder.btn_order_center.setOnClickListener(view -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId())));
                    break;
                case "4":
                case "5":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    // With a refund present, the row offers only refund details on the right, with
                    // the refund id and order number; otherwise it offers a refund application in
                    // the center and extra fees on the right.
                    if (majorNeedsRefund != null) {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                    } else {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("补加费用");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_center.setText("申请退款");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_center.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                    }
                    break;
                // Same cancel flow as "2", but the right button opens AdditionalFeesActivity
                // instead of the pay dialog, and the left button is hidden.
                case "3":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    holder.btn_order_right.setText("补加费用");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                    holder.btn_order_center.setOnClickListener(view -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId())));
                    holder.btn_order_right.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;
                // The center button opens appeal details or a new appeal depending on appealId;
                // the right button sends the completion code after a confirmation.
                case "6":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));

                    // Read once at bind time; the right button checks this captured value, so it
                    // changes only after the row is rebound, for example by an autoRefresh.
                    final String confirmFlag = mDataBeans.get(position).getConfirmFlag();

                    String appealId = mDataBeans.get(position).getAppealId();

                    // A non-empty appealId opens the existing appeal with type "other"; otherwise
                    // the button starts a new appeal with the order id and type "appeal".
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id", mDataBeans.get(position).getAppealId());
                                intent.putExtra("type", "other");
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }

                    holder.btn_order_right.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null or "0" flag allows sending after confirmation; any other
                            // value only shows a toast saying the code was already sent.
                            if (confirmFlag == null || "0".equals(confirmFlag)) {
                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?", "确认发送", "取消", new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // This progress dialog is closed by the first line of
                                        // handleMsg whatever reply comes back.
                                        showCustomProgressDialog();
                                        HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mMyHandler, mDataBeans.get(position).getId());
                                    }
                                });
                            } else {
                                ToastUtils.showToast("您已发送完工码");
                            }
                        }
                    });
                    break;

                // Shares the appeal logic of "6"; the right button opens the existing comment when
                // commentStatus is "2", otherwise OrderEvaluationActivity with type "2" and the
                // accepter's uid.
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    String appealId2 = mDataBeans.get(position).getAppealId();

                    if (appealId2 != null && !TextUtils.isEmpty(appealId2)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id", mDataBeans.get(position).getAppealId());
                                intent.putExtra("type", "other");
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }

                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    // Putting the constant first keeps a null commentStatus in the else branch
                    // instead of throwing.
                    if ("2".equals(commentStatus)) {
                        holder.btn_order_right.setText("已评价");
                        holder.btn_order_right.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                intent.putExtra("needsId", mDataBeans.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.btn_order_right.setText("评价师傅");
                        holder.btn_order_right.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                intent.putExtra("needsId", mDataBeans.get(position).getId());
                                intent.putExtra("type", "2");
                                intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                startActivity(intent);
                            }
                        });
                    }
                    break;
                // With a refund, the center button handles the comment and the right one shows
                // refund details; without one, the comment button moves to the right and the
                // center is hidden.
                case "8":
                case "9":
                case "10":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    if (majorNeedsRefund != null) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        if ("2".equals(commentStatus)) {
                            holder.btn_order_center.setText("已评价");
                            holder.btn_order_center.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            holder.btn_order_center.setText("评价师傅");
                            holder.btn_order_center.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    intent.putExtra("type", "2");
                                    intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        if ("2".equals(commentStatus)) {
                            holder.btn_order_right.setText("已评价");
                            holder.btn_order_right.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            holder.btn_order_right.setText("评价师傅");
                            holder.btn_order_right.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    intent.putExtra("type", "2");
                                    intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    break;
                // Rows with status "-1" can only be deleted; mPosition is stored before the dialog
                // so the 418 reply removes this row.
                case "-1":
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view1 -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                        }
                    });
                    break;
                // Any other status shows only the left button. The center and right buttons are
                // hidden.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }

            // Tapping anywhere on the row outside its buttons opens OrderReceivedActivity with the
            // order id.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });

            // A long press offers delete only for "8", "9", "10" and "-1", using the same request
            // and mPosition handling as the "-1" button; returning true consumes the press.
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    switch (status) {
                        case "8":
                        case "9":
                        case "-1":
                        case "10":
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view1 -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                            return true;
                    }
                    // For other statuses, returning false lets the long press also reach the normal click handling.
                    return false;
                }
            });

            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Copies this row's anchor view, id, accepter uid, refund, status and order number
            // into fragment fields, then requests the complaint; the 443 reply builds the popup
            // from these fields and anchors it to mView.
            holder.btn_order_left.setOnClickListener(view -> {
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getAcceptUid();
                mMajorNeedsRefund = majorNeedsRefund;
                mStatusType = status;
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "2");
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent still
            // supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Looks up each row view once when the holder is created, so binding does not search the
         * tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status, tv_money, tv_categoryName, tv_date, tv_address;
            TextView btn_order_left, btn_order_right, btn_order_center;
            ShapeableImageView iv_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_money = (TextView) itemView.findViewById(R.id.tv_money);
                tv_categoryName = (TextView) itemView.findViewById(R.id.tv_categoryName);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_address = (TextView) itemView.findViewById(R.id.tv_address);
                btn_order_left = (TextView) itemView.findViewById(R.id.btn_order_left);
                btn_order_right = (TextView) itemView.findViewById(R.id.btn_order_right);
                btn_order_center = (TextView) itemView.findViewById(R.id.btn_order_center);
                iv_image = (ShapeableImageView) itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * 接收Handler消息
     */
    @Override
    protected void handleMsg(Message msg) {
        // Every reply first closes the progress dialog whatever its code, so the branches need
        // not; codes not listed are ignored.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // autoRefresh starts the header animation and calls onRefresh, which goes back to page
            // 1 and replaces the list.
            case 177:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "您已确认完工");
                refreshLayout.autoRefresh();
                break;
            // Negative codes here carry a message String in msg.obj, which is shown as is.
            case -177:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 413:
                cancelCustomProgressDialog();
                // A null sign ends the branch without paying; otherwise the whole sign string
                // becomes the order info passed to the Alipay strategy.
                String data = ((AliPayEntry) msg.obj).getData().getSign();
                if (data == null) {
                    break;
                }
                //支付宝支付方法
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(data);
                startPay(aliPay, aliPayInfo);
                break;
            case 412:
                // Only the entry itself is checked for null; its data fields are copied one by one
                // into WeChatPayInfo, and the strategy comes from a shared getInstance while
                // AliPay is created per payment.
                WXPayModelEntry wxPayEntry = (WXPayModelEntry) msg.obj;
                if (wxPayEntry != null) {
                    //微信支付策略管理
                    WXPayStrategy wx = WXPayStrategy.getInstance();
                    //微信订单支付实体类
                    WeChatPayInfo info = new WeChatPayInfo();
                    info.setTimestamp(wxPayEntry.getData().getTimestamp());
                    info.setSign(wxPayEntry.getData().getSign());
                    info.setPrepayId(wxPayEntry.getData().getPrepayid());
                    info.setPartnerId(wxPayEntry.getData().getPartnerid());
                    info.setAppId(wxPayEntry.getData().getAppid());
                    info.setNonceStr(wxPayEntry.getData().getNoncestr());
                    info.setPackageValue(wxPayEntry.getData().getPackageX());
                    //开始微信支付
                    startPay(wx, info);
                }
                break;
            // These failures only show the message from msg.obj and leave the list and paging
            // state unchanged.
            case -431:
            case -430:
            case -417:
            case -413:
            case -412:
                ToastUtils.showToast((String) msg.obj);
                break;
            // These successes only need the list reloaded; autoRefresh leads to onRefresh and page
            // 1.
            case 417:
            case 430:
            case 431:
                refreshLayout.autoRefresh();
                break;
            // A failed list request: after a load-more, onLoadMore had already raised mPage, so it
            // goes back, for example from 3 to 2, and the next load-more asks for 3 again; after a
            // refresh mPage stays 1.
            case -415:
                refreshLayout.finishRefresh();
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            // Reply to the left button's complaint request; setComplaint shows the popup using the
            // fields that click stored.
            case 443:
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintDetailsBean);
                break;
            // Removes the row stored in mPosition; because the adapter shares mData, mData.size()
            // already counts the removal, and the empty layout is swapped in through the handler
            // 100 ms later.
            case 418://删除订单成功
                ToastUtils.showToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mData.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 415:
                // finishRefresh runs for every 415 reply, but only a reply with non-null data
                // updates mHasNextPage and the list.
                NeedsSendOrderListBean sendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                if (sendOrderListBean != null && sendOrderListBean.getData() != null) {
                    mHasNextPage = sendOrderListBean.getData().isHasNextPage();
                    setData(sendOrderListBean);
                }
                break;
            // Like the codes above, 480 only reloads the list from page 1.
            case 480:
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 获取屏幕宽度
     */
    @Override
    protected void initData() {
        //获取WindowManager对象
        display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //使用Point接收
        Point point = new Point();
        // getSize gives the app's usable display size in pixels; only the width is kept, in
        // mWidth.
        display.getSize(point);
        mWidth = point.x;
    }

    /**
     * 实现网络请求
     */
    @Override
    protected void initListener() {
        // One listener serves both gestures; both send the same list request with two empty string
        // arguments and differ only in page number and refresh flag.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage is false until a 415 reply sets it, so a load-more before the first
                // page arrives only shows no more data.
                if (mHasNextPage) {
                    refresh = false;
                    // The page counter moves forward before the request returns. A failed page
                    // moves it back; it goes back to 1 on a refresh, an initial load or a
                    // NeedRefreshEvent.
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
                    // The footer is finished right after sending, not when the page arrives, so it
                    // stops before the new rows appear.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refresh true makes setData replace mData; the header is stopped by finishRefresh
                // in the 415 or -415 branch.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
            }
        });
    }

    /**
     * 初始化集合（绑定适配器）
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first page is requested before the adapter exists; setData checks the adapter for
        // null before notifying it.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // The adapter wraps mData itself, so every later setData or removeItem change goes through
        // this one list.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when destroyed, so a NeedRefreshEvent that arrives while the fragment
        // is stopped still reloads the list.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        // Reloads page 1 directly rather than through autoRefresh, so the refresh header does not
        // animate for this reload.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again; the isRegistered check
        // prevents EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
