/*
 * Shows the service orders returned by requestMajorNeedsSendList in a paged, pull-to-refresh list,
 * and lets each row act on its order according to its status: pay, cancel, delete, add fees,
 * request a refund, appeal, send a completion code, or rate the worker. Every network call goes
 * through HttpParameterUtil with mMyHandler, and each reply comes back as a Message to handleMsg.
 * handleMsg updates mData and the adapter, starts a WeChat or Alipay payment, shows the complaint
 * popup or triggers a reload. Row clicks store context in fields such as mPosition, mNeedsId,
 * mUid, mStatusType, mNeedsNo and mView before sending a request, and the reply handler reads
 * those fields later, so a second click before the reply overwrites them. Paging state in mPage,
 * refresh and mHasNextPage is shared by initView, the refresh listener, the EventBus refresh
 * handler and handleMsg.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.NeedRefreshEvent;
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
import com.welnetec.major.orderTransaction.event.NoticeEvent;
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

public class NeedsList5Fragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view. Its visibility is always the opposite of recyclerView's, set in setData
     * and after a delete empties the list.
     */
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * One-based page number. Every refresh resets it to 1 and load more increments it. A failed
     * list reply steps it back only while appending.
     */
    private int mPage = 1;
    /**
     * True means the next list reply replaces mData, and false means the reply is appended. Only
     * onLoadMore sets it to false.
     */
    private boolean refresh = true;
    /**
     * Copied from the last successful list reply. It starts false, so a load more before any reply
     * ends with the no-more-data state.
     */
    private boolean mHasNextPage;

    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * The adapter keeps this same list object rather than a copy of it. The clear and addAll calls
     * in setData and the remove in removeItem therefore all change the one list the RecyclerView
     * shows.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();

    /**
     * Index of the row whose delete was confirmed. The delete-success reply (418) removes the item
     * at this index.
     */
    private int mPosition;

    /**
     * Order number of the row whose left button was last tapped. The popup passes it to the refund
     * and complaint screens.
     */
    private String mNeedsNo;

    /**
     * Screen width in pixels, read once in initData and used as the minimum width of the pay
     * dialog.
     */
    private Display display;         //显示屏
    private int mWidth;

    /**
     * Check icons of the currently open pay dialog. Each showPayDialog call reassigns them, so
     * setPaymentType always updates the newest dialog.
     */
    private ImageView mCheckbox_weiXin_normal;                      //微信
    private ImageView mCheckbox_aliPay_normal;                      //支付宝
    /**
     * Either "wechat" or "alipay" after a method is tapped. setPaymentType reads it to decide
     * which icon shows as checked.
     */
    private String mPayType;            //支付方式
    private String mTradeNo;            //交易单号

    /**
     * Anchor for the complaint popup. It is set to the tapped left button and used when the
     * complaint reply arrives.
     */
    private View mView;
    private PopupWindow mPopupWindow;

    /**
     * Three values copied from the row when its left button is tapped: mUid is the accepting user,
     * mNeedsId is the order id, and mStatusType is the row's status string.
     */
    private String mUid;
    private String mNeedsId;
    private String mStatusType;

    /**
     * Refund record of the row whose left button was tapped, or null when that order has none. It
     * decides whether the popup shows a refund entry.
     */
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;


    /**
     * Selected payment method: -1 means none, 1 means WeChat and 2 means Alipay. It is reset to -1
     * only after a pay request is actually sent.
     */
    private int PayType = -1;

    /**
     * Creates the fragment with no arguments, so every field starts from its declared default.
     */
    public static NeedsList5Fragment getInstance() {
        NeedsList5Fragment recuiteeCenterFragment = new NeedsList5Fragment();
        return recuiteeCenterFragment;
    }

    @Override
    protected void initData() {
        // Reads the default display size once. For example, on a screen 1080 pixels wide, mWidth
        // becomes 1080.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        //获取屏幕尺寸
        Point outSize = new Point();
        display.getSize(outSize);
        mWidth = outSize.x;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Resets paging and requests page 1. The reply reaches setData, which fills mData, the
        // same list the adapter created below is given.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "6");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);


    }


    /**
     * Binds each order into an item_send_order row with three buttons (left, center, right). Their
     * text, colour, background, visibility and click actions depend on the order's status string.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // A null list is replaced by an empty one, so mDataBeans is never null afterwards.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Rows are recycled, so each status branch below sets the visibility of all three
            // buttons. A reused row therefore never shows a button left over from its previous
            // status.
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());

            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Renders the total as a grey label followed by an orange amount through
            // Html.fromHtml. The number is formatted by NavigationUtils.formatDecimal.
            holder.tv_money.setText(Html.fromHtml("<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>"));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());

            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            //是否退款
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();

            // Status selects the button set. commentStatus "2" switches the rating button to
            // viewing the existing comment.
            String status = mDataBeans.get(position).getStatus();
            String commentStatus = mDataBeans.get(position).getCommentStatus();
            // The statuses handled are: -1 delete only; 2 pay and cancel; 3 cancel and add fees; 4
            // and 5 refund-dependent; 6 appeal and completion code; 7 appeal and rating; 8 to 10
            // refund-dependent rating. Any other status keeps only the left button.
            switch (status) {
                case "-1": {
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);

                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is stored before the dialog opens, so the delete reply
                            // can remove this row. The delete request is sent only when the user
                            // confirms the dialog.
                            NeedsList5Fragment.this.mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                        }
                    });
                    break;
                }
                // Unpaid-style row. The right button opens the pay dialog with the order's trade
                // number and total, and the center button cancels after confirmation.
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

                    // Reads the trade number from getMajorNeedsMoney when the button is clicked,
                    // not when the row is bound.
                    holder.btn_order_right.setOnClickListener(view -> showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getTotalMoney()));

                    holder.btn_order_center.setOnClickListener(view -> {
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", dialogView -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());
                        });
                    });

                    break;
                // Same cancel flow as status 2. The right button opens AdditionalFeesActivity for
                // this order id instead of paying.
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


                    holder.btn_order_center.setOnClickListener(view -> {
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", dialogView -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());
                        });
                    });

                    holder.btn_order_right.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;
                // Statuses 4 and 5 share one layout. Without a refund record, the row offers to
                // request a refund or add fees. With one, it offers only the refund details.
                case "4":
                case "5":
                    holder.btn_order_left.setVisibility(View.VISIBLE);

                    if (majorNeedsRefund == null) {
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
                    } else {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                        // The refund screen gets the refund record id, not the order id, plus the
                        // order number.
                        holder.btn_order_right.setOnClickListener(view -> {

                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                    }
                    break;
                // The center button opens either the existing appeal or a new one. The right
                // button sends the completion code.
                case "6": {
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));

                    // Both values are captured when the row is bound. A click after the server
                    // changes them still uses the bound values until the list reloads.
                    String confirmFlag = mDataBeans.get(position).getConfirmFlag();
                    String appealId = mDataBeans.get(position).getAppealId();

                    // A non-empty appealId opens AppealDetailsActivity with type "other".
                    // Otherwise AppealActivity starts a new appeal on the order id with type
                    // "appeal".
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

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


                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A null or "0" flag allows sending. Any other value, for example "1",
                            // only shows a toast saying the code was already sent.
                            if (confirmFlag == null || "0".equals(confirmFlag)) {

                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?", "确认发送", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The progress dialog opens before the request. handleMsg
                                        // closes it first on every reply, including the 177
                                        // success and -177 failure codes.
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
                }
                // Status 7 uses the same appeal logic as status 6. The right button either shows
                // the existing comment or opens the rating screen.
                case "7": {
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    String appealId = mDataBeans.get(position).getAppealId();

                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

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

                    // commentStatus "2" means a comment exists, so NeedsCommentActivity shows it.
                    // Otherwise OrderEvaluationActivity receives the order id, type "2" and the
                    // accepting user's uid.
                    if ("2".equals(commentStatus)) {
                        holder.btn_order_right.setText("已评价");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                intent.putExtra("needsId", mDataBeans.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.btn_order_right.setText("评价师傅");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                intent.putExtra("needsId", mDataBeans.get(position).getId());
                                intent.putExtra("type", "2");
                                intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                startActivity(intent);
                            }
                        });
                    }
                    break;
                }
                // With a refund record, the right button shows refund details and the center
                // button handles rating. Without one, the center button is hidden and rating moves
                // to the right button.
                case "8":
                case "9":
                case "10":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    //是否退款
                    if (majorNeedsRefund != null) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            // The id comes from majorNeedsRefund, captured when the row was bound,
                            // not from a later read of the list.
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });


                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        if ("2".equals(commentStatus)) {
                            holder.btn_order_center.setText("已评价");
                            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            holder.btn_order_center.setText("评价师傅");
                            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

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
                            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            holder.btn_order_right.setText("评价师傅");
                            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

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
                // Unknown or null-like statuses that are not in the cases above keep only the left
                // button visible.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }

            // Tapping anywhere else on the row opens OrderReceivedActivity for this order id.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });

            // Reads the same status again. Both the long-press handler and the left button capture
            // this value.
            String status2 = mDataBeans.get(position).getStatus();

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //8,9,10,-1状态的订单可以长按删除
                    switch (status2) {
                        case "8":
                        case "9":
                        case "-1":
                        case "10":
                            // Long press offers delete only for statuses 8, 9, 10 and -1.
                            // Returning true consumes the long press so the row click does not fire.
                            NeedsList5Fragment.this.mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                            return true;
                        default:
                            break;
                    }
                    return false;
                }
            });

            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Stores the row's context in fragment fields and then asks for the order's complaint.
            // The 443 reply calls setComplaint, which builds the popup from these fields and
            // anchors it to mView.
            holder.btn_order_left.setOnClickListener(view -> {

                NeedsList5Fragment.this.mView = holder.btn_order_left;
                NeedsList5Fragment.this.mNeedsId = mDataBeans.get(position).getId();         //需求订单Id
                NeedsList5Fragment.this.mUid = mDataBeans.get(position).getAcceptUid();      //接单人Id
                // May be null. The popup then hides its refund entry.
                NeedsList5Fragment.this.mMajorNeedsRefund = majorNeedsRefund;      //退款
                NeedsList5Fragment.this.mStatusType = status2;                       //状态
                NeedsList5Fragment.this.mNeedsNo = mDataBeans.get(position).getNeedsNo();

                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "2");
            });

        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent but attachToRoot set to false, as RecyclerView requires.
            // The holder caches the views once.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Does nothing when the list is empty. The final notifyDataSetChanged rebinds every row,
         * so each row's click listeners capture their new positions after the shift.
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
         * Caches the row's views so each bind avoids repeated findViewById calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_status, tv_money, tv_categoryName, tv_date, tv_address, btn_order_left, btn_order_right, btn_order_center;
            ShapeableImageView iv_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_center = itemView.findViewById(R.id.btn_order_center);
            }
        }
    }


    @Override
    protected void initListener() {
        // Handles both pull-to-refresh and load more. The spinner for a refresh stops only when
        // handleMsg receives list reply 415 or -415.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load more requests the next page only when the last reply reported one. mPage is
                // advanced before the reply, and a failed load steps it back.
                if (mHasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "6");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Discards the appended pages. The reply's setData clears mData because refresh is
                // true.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "6");


            }
        });
    }

    /**
     * getData is null when the order has no complaint. The popup then offers to file one instead
     * of showing details.
     */
    private void setComplaint(ComplaintDetailsBean responseInfo) {
        ComplaintDetailsBean.DataBean data = responseInfo.getData();
        showPopupWindow(mView, data, mMajorNeedsRefund);
    }


    /**
     * Replaces or appends according to refresh. For example, with 20 rows shown and a 20-item page
     * 2 reply, mData grows to 40 and the whole list is redrawn.
     */
    private void setData(NeedsSendOrderListBean data) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = data.getData().getList();
        if (refresh) {
            mData.clear();
            mData.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mData.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }

        // Both branches have already been merged into mData, so this only looks at the size of the
        // page just received. A page shorter than ImageConfig.pageSize items is treated as the
        // last one.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Switches between the list and the empty-state view based on the total number of rows
        // kept, not on the size of the last page.
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

        // Posts the server's total count under the tag "NeedsList5Fragment" after every successful
        // list load, including appended pages.
        NoticeEvent event = new NoticeEvent();
        event.setType("NeedsList5Fragment");
        event.setCount(data.getData().getTotal());

        EventBus.getDefault().post(event);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }


    /**
     * Opens a bottom dialog where the user picks WeChat or Alipay and confirms. The request for
     * payment parameters is sent here, and handleMsg starts the SDK payment when reply 412 or 413
     * arrives.
     */
    private void showPayDialog(String tradeNo, double price) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        // Uses the screen width from initData, so the dialog content is at least as wide as the
        // screen.
        view.setMinimumWidth(mWidth);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_money = view.findViewById(R.id.tv_money);

        RelativeLayout weixinPay = view.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = view.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = view.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = view.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = view.findViewById(R.id.btn_pay_money);
        RelativeLayout ll_pay_main = view.findViewById(R.id.content);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // Shows the price unformatted, unlike the list row. For example, a price of 120.0 displays
        // as "¥120.0".
        tv_money.setText(Html.fromHtml("<font color='#333333'>支付工钱: </font><font color='#F06600'>¥" + price + "</font>"));

        mTradeNo = tradeNo;

        // Choosing a method only records it and swaps the check icons. Nothing is sent until the
        // pay button is pressed.
        weixinPay.setOnClickListener(view16 -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        alipayRL.setOnClickListener(view16 -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        btn_pay_money.setOnClickListener(view16 -> {

            // Ignores rapid repeated taps, so one confirmation does not send two payment requests.
            if (AppUtils.isRepeatClick()) {
                return;
            }

            // Without a selection the dialog stays open. The same happens when WeChat is chosen
            // but not installed, because both checks return before the dismiss.
            if (PayType == -1) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            switch (PayType) {
                case 1:
                    if (!AppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showToast("您还未安装微信");
                        return;
                    }

                    showCustomProgressDialog();
                    // The price is sent as its Java double text. For example, 99.5 becomes "99.5".
                    HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, price + "");
                    break;
                case 2:
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, price + "");
                    break;
            }
            // Runs only when a request was sent. It closes the dialog and clears the choice, so
            // the next dialog starts with no method selected.
            dialog.dismiss();
            PayType = -1;
        });
        dialog.setContentView(view);

        // Skips showing when the hosting activity is finished. The listeners and window settings
        // below are still applied to the unshown dialog.
        if (!NavigationUtils.isActivityDead(mContext)) {
            dialog.show();
        }


        iv_close.setOnClickListener(view17 -> dialog.dismiss());
        // Tapping the outer content layout closes the dialog, like the close icon does.
        ll_pay_main.setOnClickListener(view18 -> dialog.dismiss());

        // Pins the window to the bottom-left corner with zero offsets. Together with the
        // screen-wide minimum width, the dialog sits along the bottom edge.
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        win.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = 0;
        win.setAttributes(lp);

    }


    /**
     * Swaps the two check icons through Glide according to mPayType. While mPayType is still null,
     * neither icon is changed.
     */
    private void setPaymentType() {
        Integer mipmapCheck = R.mipmap.check2;
        Integer mipmapUnCheck = R.mipmap.check_no2;
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, mipmapCheck, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, mipmapUnCheck, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, mipmapCheck, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, mipmapUnCheck, 0, mCheckbox_aliPay_normal);
        }
    }


    /**
     * Builds the popup for the left button. It has a refund entry, shown only for status 6 or 7
     * with a refund record, and a title item that either files a complaint or opens the existing
     * one.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean data, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        LinearLayout content = contentView.findViewById(R.id.content);
        TextView tv_refund = contentView.findViewById(R.id.tv_refund);
        View view_line = contentView.findViewById(R.id.view_line);

        // Uses mStatusType and mNeedsNo, which the left-button click set just before the complaint
        // request.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && majorNeedsRefund != null) {
            content.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("id", majorNeedsRefund.getId());
                    intent.putExtra("needsNo", mNeedsNo);
                    startActivity(intent);

                    // Closes the popup after opening the refund screen, so it does not stay over
                    // the list when the user returns.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });


        } else {
            content.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        // The title's text follows the same null check as its click action below, so the label
        // always matches what tapping it opens.
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }

        // A single handler shared by the popup's clickable views. Only the tv_title id has an
        // action, and the popup is dismissed after any click.
        View.OnClickListener onClickListener = view -> {
            switch (view.getId()) {
                case R.id.tv_title:
                    if (data != null) {
                        // An existing complaint opens ComplaintDetailsActivity with the order id,
                        // order number and type "2". Otherwise NeedsComplaintActivity starts a new
                        // complaint against mUid.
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

            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        // 设置按钮的点击事件
        contentView.findViewById(R.id.tv_title).setOnClickListener(onClickListener);
        return contentView;
    }

    /**
     * Creates a focusable popup sized to its content and places it beside the anchor using
     * PopupWindowUtil's computed position.
     */
    private void showPopupWindow(View anchor, ComplaintDetailsBean.DataBean data, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {

        View contentView = getPopupWindowContentView(data, majorNeedsRefund);

        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // The x coordinate is then moved 650 pixels left. For example, a computed x of 900 becomes
        // 250.
        int[] position = PopupWindowUtil.calculatePopWindowPos(anchor, contentView);
        position[0] = position[0] - 650;// 减去偏移量

        // Skips showing when the activity is gone. mPopupWindow is still replaced with the unshown
        // popup.
        if (NavigationUtils.isActivityDead(mContext)) return;
        mPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, position[0], position[1]);
    }


    /**
     * Strategy模式，支付宝、微信支付
     */

    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        // The callback only shows a toast for success, failure or cancel. It does not reload the
        // list, so the row keeps its old status until the next refresh.
        IPayCallback payCallback = new IPayCallback() {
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
        };
        // Hands the strategy, context, payment info and callback to PayUtils, which runs the
        // chosen SDK payment.
        PayUtils.post(strategy, mContext, payInfo, payCallback);
        payInfo = null;
        return payInfo;
    }


    @Override
    protected void handleMsg(Message msg) {

        cancelCustomProgressDialog();

        switch (msg.what) {

            // Failure replies for these codes only show the server's message text.
            case -431:
            case -430:
            case -417:
                ToastUtils.showToast((String) msg.obj);
                break;

            // A failed list load stops the refresh spinner. While appending it also undoes the
            // page increment. For example, a failed load of page 3 sets mPage back to 2, so the
            // next load more asks for page 3 again.
            case -415:
                refreshLayout.finishRefresh();
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;

            case -177:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;

            // The completion code was sent. autoRefresh runs the onRefresh listener, which reloads
            // page 1 so the row's flag and status are fetched again.
            case 177:
                ToastUtils.showToastWithDuration(mContext, 0, "您已确认完工");
                refreshLayout.autoRefresh();
                break;

            // mHasNextPage is updated before setData. A reply whose data is null only stops the
            // spinner and leaves the list unchanged.
            case 415:
                NeedsSendOrderListBean data = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();

                if (data != null && data.getData() != null) {
                    mHasNextPage = data.getData().isHasNextPage();
                    setData(data);
                }

                break;

            case 443:        //投诉
                ComplaintDetailsBean responseEntity = (ComplaintDetailsBean) msg.obj;
                setComplaint(responseEntity);
                break;

            // These success codes all lead to a full reload from page 1, through the same
            // autoRefresh path as code 177.
            case 480:
            case 417:
            case 430:
            case 431:
                refreshLayout.autoRefresh();
                break;

            // Copies each field of the server's WeChat prepay data into WeChatPayInfo. A null
            // message object skips the payment silently.
            case 412:   //微信支付
                WXPayModelEntry wxPayModelInfo = (WXPayModelEntry) msg.obj;
                if (wxPayModelInfo != null) {

                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();

                    weChatPayInfo.setTimestamp(wxPayModelInfo
                            .getData()
                            .getTimestamp());
                    weChatPayInfo.setSign(wxPayModelInfo
                            .getData()
                            .getSign());
                    weChatPayInfo.setPrepayId(wxPayModelInfo
                            .getData()
                            .getPrepayid());
                    weChatPayInfo.setPartnerId(wxPayModelInfo
                            .getData()
                            .getPartnerid());
                    weChatPayInfo.setAppId(wxPayModelInfo
                            .getData()
                            .getAppid());
                    weChatPayInfo.setNonceStr(wxPayModelInfo
                            .getData()
                            .getNoncestr());
                    weChatPayInfo.setPackageValue(wxPayModelInfo
                            .getData()
                            .getPackageX());
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;

            // A null sign ends handleMsg at once, so no Alipay payment starts.
            case 413:   //alipay
                cancelCustomProgressDialog();

                String sign = ((AliPayEntry) msg.obj).getData().getSign();
                if (sign == null) return;
                AliPay aliPay = new AliPay();
                AliPayInfo paInfo = new AliPayInfo();
                paInfo.setOrderInfo(sign);
                startPay(aliPay, paInfo);
                break;

            // Removes the row at mPosition, which was set when the delete was confirmed. If the
            // list is now empty, the empty-state view appears after a 100 ms delay.
            case 418:            //  删除订单
                ToastUtils.showToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);

                if (mData.size() == 0) {
                    mMyHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setVisibility(View.GONE);
                            contentNoData.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
                break;

        }
    }


    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent needRefreshEvent) {

        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "6");

    }


    @Override
    public void onStart() {
        super.onStart();

        // Checks isRegistered first because EventBus throws when the same subscriber registers
        // twice, and onStart can run several times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters in onDestroy, which pairs with the registration made in onStart.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
