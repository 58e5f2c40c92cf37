/*
 * Shows a paged list of orders fetched with requestMajorNeedsSendList(page, "", "3") inside a
 * SmartRefreshLayout, and lets the user act on each row according to its status string: pay,
 * cancel, add fees, refund, appeal, send a completion code, review, delete or complain. Each
 * request is handed mMyHandler, and its outcome is handled in handleMsg by message code, which
 * updates the list, shows toasts, starts a WeChat or Alipay payment through startPay, or triggers
 * an auto refresh. The first load, pull-to-refresh, load-more and a NeedRefreshEvent from EventBus
 * all share the mPage, refresh and mHasNextPage fields, and setData merges each page into mData,
 * which the adapter holds by reference. The complaint popup reads fields that a row's left button
 * fills just before it sends the complaint request, so the reply always uses the values of the row
 * tapped last.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Button;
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

/**
 * 需求订单-派单
 */

public class NeedsList3Fragment extends BaseFragment  {

    /**
     * Accepting user's id from the row whose left button was tapped last. It is passed as the
     * "uid" extra to NeedsComplaintActivity when that row has no complaint yet.
     */
    private String mUid;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built over mData itself, so changing mData and then calling a notify method is how rows are
     * updated.
     */
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Pages are 1-based. Refresh resets mPage to 1, and load-more increments it before requesting;
     * a failed load-more steps it back.
     */
    private int mPage = 1;
    /**
     * True when the next list response should replace mData, false when it should be appended. The
     * -415 failure branch also reads it to decide whether to roll back mPage.
     */
    private boolean refresh = true;
    /**
     * Copied from the last successful response's hasNextPage. It starts false, so a load-more
     * gesture before any page has arrived ends with no more data.
     */
    private boolean mHasNextPage;
    /**
     * Row index that a successful delete (code 418) removes. It is set when the delete dialog
     * opens from the row's button or long press. Only one index is kept, so each 418 reply removes
     * the row chosen last.
     */
    private int mPosition;
    /**
     * The same list instance is the adapter's mDataBeans. setData and removeItem therefore both
     * change what the RecyclerView shows, and size checks here see removals made by the adapter.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Kept only to read the screen size once in initData.
     */
    private Display display;
    /**
     * Screen width in pixels, used as the minimum width of the pay dialog view so the bottom
     * dialog spans the screen.
     */
    private int mWidth;
    /**
     * Stored by showPayDialog; the pay requests themselves use the dialog's own tradeNo argument.
     */
    private String mTradeNo;
    /**
     * String form of the chosen method, "wechat" or "alipay", read by setPaymentType to switch the
     * check icons; PayType carries the same choice as an int for the pay button.
     */
    private String mPayType;
    /**
     * Anchor view for the complaint popup: the left button of the row tapped last.
     */
    private View mView;
    private String mNeedsNo;
    /**
     * Check icons of the pay dialog opened most recently; each call to showPayDialog reassigns
     * both.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    /**
     * -1 means no method chosen, 1 WeChat, 2 Alipay. It is reset to -1 only after the pay button
     * has sent a request.
     */
    private int PayType = -1;
    /**
     * Complaint popup shown most recently; its menu clicks dismiss it through this field.
     */
    private PopupWindow mPopupWindow;
    /**
     * Order id of the row tapped last, sent as "needsId" to the complaint screens.
     */
    private String mNeedsId;

    /**
     * Status of the row tapped last; getPopupWindowContentView shows the refund entry only for "6"
     * and "7".
     */
    private String mStatusType;

    /**
     * Refund record of the row tapped last, or null when that row has none.
     */
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view shown in place of recyclerView when mData is empty.
     */
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Returns a new fragment on each call, with no arguments bundle.
     */
    public static NeedsList3Fragment getInstance() {
        return new NeedsList3Fragment();
    }

    /**
     * Every message first closes the custom progress dialog, so no branch below leaves it showing,
     * whichever request replied.
     */
    @Override

    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 415:
                refreshLayout.finishRefresh();
                NeedsSendOrderListBean  bean = (NeedsSendOrderListBean) msg.obj;
                // A null bean or null data leaves mHasNextPage and the list unchanged; only the
                // refresh indicator is finished.
                if (bean != null && bean.getData() != null) {
                    mHasNextPage = bean.getData().isHasNextPage();
                    setData(bean);
                }
                break;

            case 443:
                // Complaint details for the row whose left button was tapped; setComplaint opens
                // the popup using the fields that button stored.
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;
            // These failures only show the server message; the list is left as it is.
            case -431:
            case -430:
            case -417:
                ToastUtils.showToast((String) msg.obj);
                break;
            // A failed list load also calls refreshLayout.finishRefresh(), matching the success path in case
            // 415.
            case -415:
                refreshLayout.finishRefresh();
                // Only a failed load-more undoes its increment. For example, page 3 fails, mPage
                // goes back to 2, and the next load-more asks for page 3 again. A failed refresh
                // keeps mPage at 1.
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case 412://微信预支付
                WXPayModelEntry entry = (WXPayModelEntry) msg.obj;
                // A null entry is ignored. Otherwise seven fields of the prepay data are copied
                // into a WeChatPayInfo, and the payment runs through the WXPayStrategy singleton.
                if (entry != null) {
                    WXPayStrategy strategy = WXPayStrategy.getInstance();
                    WeChatPayInfo info = new WeChatPayInfo();
                    info.setTimestamp(entry.getData().getTimestamp());
                    info.setSign(entry.getData().getSign());
                    info.setPrepayId(entry.getData().getPrepayid());
                    info.setPartnerId(entry.getData().getPartnerid());
                    info.setAppId(entry.getData().getAppid());
                    info.setNonceStr(entry.getData().getNoncestr());
                    info.setPackageValue(entry.getData().getPackageX());
                    startPay(strategy, info);
                }
                break;
            case 413:
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // The signed order string from the server is the only input Alipay needs here.
                String orderInfo = aliPayEntry.getData().getSign();
                if (orderInfo == null) {
                    // A null sign returns from handleMsg without starting a payment; the progress
                    // dialog is already closed.
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);
                startPay(aliPay, aliPayInfo);
                break;
            // Completion code sent. refreshLayout.autoRefresh() is called after the toast.
            case 177:
                ToastUtils.showToastWithDuration(mContext, 0, "您已确认完工");
                refreshLayout.autoRefresh();
                break;

            // Failure counterpart of the completion-code send: it shows the server text with the
            // same toast call and does not refresh.
            case -177:
                ToastUtils.showToastWithDuration(mContext, 0, (String)msg.obj);
                break;

            case 418://删除订单
                ToastUtils.showToast("删除成功");
                // removeItem shrinks mData itself through the shared list, so the size check below
                // already sees the new count.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mData.size() == 0) {
                    // When the last row is removed, the empty state is switched in 100 ms later
                    // through mMyHandler rather than at once.
                    mMyHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setVisibility(View.GONE);
                            contentNoData.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
                break;
            // These success codes only call refreshLayout.autoRefresh().
            case 417:
            case 430:
            case 431:
            case 480:
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Measures the default display once; only the width (x) is kept, for the pay dialog.
     */
    @Override
    protected void initData() {
        display = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay();
        Point mPoint = new Point();
        display.getSize(mPoint);
        mWidth = mPoint.x;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while the last response reported hasNextPage.
                // Otherwise refreshLayout.finishLoadMoreWithNoMoreData() is called.
                if (mHasNextPage) {
                    // Setting refresh to false makes setData append the coming page instead of
                    // replacing the list.
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "3");
                    // The footer is finished as soon as the request is sent, not when the page
                    // arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 and replaces the list; the spinner
                // is finished in handleMsg on success or failure.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "3");

            }
        });
    }

    /**
     * Sends the first page request, then attaches the adapter. setData checks the adapter for
     * null, so a reply handled before the adapter exists would still fill mData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "3");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives mData by reference, not a copy.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    /**
     * Applies a page: it replaces or appends rows depending on refresh, notifies the adapter,
     * switches between the list and the empty view, and posts a NoticeEvent on EventBus with type
     * "NeedsList3Fragment" and the server's total count.
     */
    private void setData(NeedsSendOrderListBean bean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = bean.getData().getList();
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

        // A page shorter than ImageConfig.pageSize calls refreshLayout.finishLoadMoreWithNoMoreData(), even if
        // hasNextPage was true.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty state depends on all of mData, not on this page. A load-more that returns 0
        // rows keeps the existing list visible.
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
        // The count sent is the server total from the response, not the number of rows loaded so
        // far; with 45 orders and 20 loaded it is still 45.
        NoticeEvent noticeEvent = new NoticeEvent();
        noticeEvent.setType("NeedsList3Fragment");
        noticeEvent.setCount(bean.getData().getTotal());
        EventBus.getDefault().post(noticeEvent);
    }

    /**
     * Unregisters what onStart registered; onStart checks isRegistered, so repeated starts never
     * register twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Renders one row per list entry and picks the text, colors and click target of three buttons
     * from the row's status string.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * A null list gets a fresh empty list; otherwise the caller's list is kept, so later
         * changes to it show after a notify call.
         */
        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> mData) {
            if (mData == null)
                mDataBeans = new ArrayList<>();
            else
                mDataBeans = mData;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removes the row from the shared list and notifies the RecyclerView. An empty list makes
         * this a no-op, and an index outside the list makes List.remove throw
         * IndexOutOfBoundsException.
         */
        public void removeItem(int position){
            if(mDataBeans !=null && mDataBeans.size()>0){
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position,getItemCount());
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Every status branch sets the visibility of all three buttons and rebinds the listeners
         * of the visible ones, because holders are recycled. Listeners capture the bind-time
         * position and read mDataBeans at that index when clicked.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Two HTML font spans: a grey label and an orange yen amount formatted by
            // NavigationUtils.formatDecimal, rendered through Html.fromHtml.
            String string = "<font color='#888888'>合计: </font>" + "<font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(string));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            // The order image loads through Glide with icon_needs_logo as placeholder.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            // A non-null refund record switches several statuses to a refund-details button.
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefundDetail = mDataBeans.get(position).getMajorNeedsRefund();
            String commentStatus = mDataBeans.get(position).getCommentStatus();
            String status = mDataBeans.get(position).getStatus();
            // Switching on a String throws NullPointerException when status is null; a status
            // string not listed here falls to default, which shows only the left button.
            switch (status) {
                case "2"://待支付 2
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("去支付");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    // The pay dialog gets this order's trade number from getMajorNeedsMoney() and
                    // its total as the amount.
                    holder.btn_order_right.setOnClickListener(v -> showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(),
                            mDataBeans.get(position).getTotalMoney()));
                    // Cancelling asks for confirmation first; only the dialog's confirm button
                    // sends requestMajorNeedsCancelOrder with the order id.
                    holder.btn_order_center.setOnClickListener(v -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId())));
                    break;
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
                    holder.btn_order_center.setOnClickListener(v -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId())));
                    // Opens AdditionalFeesActivity with the order id as "id".
                    holder.btn_order_right.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;
                case "4":
                case "5":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    // With a refund record, the center button is hidden and the right one opens
                    // the refund details with the refund id and the order's needsNo. Without one,
                    // the center button starts a refund application and the right one adds fees.
                    if (majorNeedsRefundDetail != null) {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefundDetail.getId());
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
                        holder.btn_order_center.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                    }

                    break;
                case "6"://待发送完工码 6
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    // Read at bind time. The click below tests this captured value, so after a
                    // successful send the "already sent" toast applies only once the list has
                    // reloaded, which the success message triggers with autoRefresh.
                    String confirmFlag = mDataBeans.get(position).getConfirmFlag();
                    String appealId6 = mDataBeans.get(position).getAppealId();
                    // TextUtils.isEmpty also treats null as empty. An existing appeal id opens its
                    // details with type "other"; otherwise a new appeal starts with the order id
                    // and type "appeal".
                    if (appealId6 != null && !TextUtils.isEmpty(appealId6)) {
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
                        holder.btn_order_center.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }
                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null or "0" flag asks for confirmation before sending; any other
                            // value only shows a toast that the code was already sent.
                            if (confirmFlag == null || "0".equals(confirmFlag)) {
                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?",
                                        "确认发送", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The progress dialog shown here is closed by
                                                // handleMsg when the reply arrives.
                                                showCustomProgressDialog();
                                                HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mMyHandler,
                                                        mDataBeans.get(position).getId());
                                            }
                                        });
                            } else {
                                ToastUtils.showToast("您已发送完工码");
                            }
                        }
                    });
                    break;
                // The appeal button works as in status "6". The right button reviews the worker:
                // commentStatus "2" opens the existing review in NeedsCommentActivity, and any
                // other value opens OrderEvaluationActivity with type "2" and the accepting user's
                // id.
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    String appealId7 = mDataBeans.get(position).getAppealId();
                    if (appealId7 != null && !TextUtils.isEmpty(appealId7)) {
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
                        holder.btn_order_center.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }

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
                    break;
                case "8":
                case "9":
                case "10":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    // With a refund record, the center button handles the review and the right one
                    // shows the refund details. Without one, the center button is hidden and the
                    // right button handles the review, using the same "2"/other rule as status
                    // "7".
                    if (majorNeedsRefundDetail != null) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefundDetail.getId());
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
                // Only a delete button is shown. mPosition is set when the button is tapped, so a
                // 418 reply removes this row.
                case "-1": // 删除订单
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", v1 -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                        }
                    });
                    break;
                // Statuses not listed above show only the left button, which still requests
                // complaint details.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }

            // Tapping anywhere else on the row opens OrderReceivedActivity for this order id.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
            // Long press offers deletion only for "8", "9", "10" and "-1", with the same dialog
            // and mPosition handling as the delete button.
            String status1 = mDataBeans.get(position).getStatus();
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    switch (status1) {
                        case "8":
                        case "9":
                        case "-1":
                        case "10":
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", v1 -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                            return true;
                    }
                    // For other statuses, returning false means the long press is not consumed.
                    return false;
                }
            });

            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Stores this row's anchor view, ids, refund record, status and needsNo in fields,
            // then requests complaint details with "2", "2". The 443 reply builds the popup from
            // these fields, so they must be set before the request is sent.
            holder.btn_order_left.setOnClickListener(v -> {
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getAcceptUid();
                mMajorNeedsRefund = majorNeedsRefundDetail;
                mStatusType = status;
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "2");
            });
        }

        /**
         * Looks up the row's views once per inflated layout so binding does not search the view
         * tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_money;
            TextView tv_categoryName;
            TextView tv_date;
            TextView tv_address;
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;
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
     * Builds a bottom-anchored payment dialog as wide as the screen. The pay button ignores repeat
     * clicks, requires a chosen method, and for WeChat requires the app to be installed. It then
     * sends the trade number and the amount as a String and closes the dialog.
     */
    private void showPayDialog(String tradeNo, double maxTradeMoney) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_order_pay, null);
        dialogView.setMinimumWidth(mWidth);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_money = (TextView) dialogView.findViewById(R.id.tv_money);
        RelativeLayout weixinRL = (RelativeLayout) dialogView.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = (RelativeLayout) dialogView.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = (ImageView) dialogView.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = (ImageView) dialogView.findViewById(R.id.checkbox_aliPay_normal);
        Button btn_pay_money = (MaterialButton) dialogView.findViewById(R.id.btn_pay_money);
        RelativeLayout content = (RelativeLayout) dialogView.findViewById(R.id.content);
        ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        // The amount is concatenated as a raw double, so 88.0 shows as "¥88.0" here, while the
        // list formats it with formatDecimal.
        String money = "<font color='#333333'>支付工钱: </font>" + "<font color='#F06600'>¥" + maxTradeMoney + "</font>";
        tv_money.setText(Html.fromHtml(money));
        mTradeNo = tradeNo;
        //微信
        weixinRL.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });

        //支付宝
        alipayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        //立即支付
        btn_pay_money.setOnClickListener(v -> {
            // AppUtils.isRepeatClick filters rapid double taps so one press sends at most one pay
            // request.
            if (!AppUtils.isRepeatClick()) {
                switch (PayType) {
                    // Returning here keeps the dialog open and leaves PayType as it is, so the
                    // user can choose and press again.
                    case -1://没有选择
                        ToastUtils.showToast("请选择支付方式");
                        return;
                    case 1://微信
                        if (AppUtils.isWeChatInstalled(mContext)) {
                            showCustomProgressDialog();
                            // The amount is sent as the double's string form, for example 88.0
                            // becomes "88.0".
                            HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, maxTradeMoney + "");
                        } else {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        break;
                    case 2://支付宝
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, maxTradeMoney + "");
                        break;
                }
                // Reached only after a WeChat or Alipay request was sent; the dialog closes and
                // the choice is cleared for the next dialog.
                dialog.dismiss();
                PayType = -1;
            }
        });
        dialog.setContentView(dialogView);
        // The dialog is shown only while the hosting activity is alive; the listeners and window
        // attributes below are applied either way.
        if (!NavigationUtils.isActivityDead(mContext)) {
            dialog.show();
        }
        iv_close.setOnClickListener(v -> dialog.dismiss());
        content.setOnClickListener(v -> dialog.dismiss());
        // Places the window at the bottom-left with zero offsets and the dialogstyle animation;
        // with the view's minimum width of mWidth it fills the screen width.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

    }

    /**
     * 设置支付方式
     */
    private void setPaymentType() {
        // Shows check2 on the chosen method and check_no2 on the other; any other mPayType value
        // changes neither icon.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Layout inflated for this fragment, holding the refresh layout, the RecyclerView and the
     * empty-state view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Hands the payment to PayUtils with the given strategy; the generic type ties the info object
     * to its strategy. The callbacks only show a toast and do not reload the list, and the method
     * always returns null.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> payAction, T data) {
        PayUtils.post(payAction, mContext, data, new IPayCallback() {
            // 订单已取消支付
            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }

            // 支付失败
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showToast("支付失败");
            }

            // 支付成功
            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }
        });
        return null;
    }


    /**
     * Resets to page 1 and reloads with replace semantics, as pull-to-refresh does, but without
     * starting the refresh animation.
     */
    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent refreshEvent) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "3");
    }

    /**
     * Subscribes on each start; the isRegistered check stops a second registration from throwing
     * when the fragment starts again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A null data part stays null and makes the popup offer a new complaint instead of complaint
     * details.
     */
    private void setComplaint(ComplaintDetailsBean bean) {
        ComplaintDetailsBean.DataBean data = bean.getData();
        showPopupWindow(mView, data, mMajorNeedsRefund);

    }

    /**
     * Opens a focusable popup next to the tapped left button. Giving it a background drawable lets
     * a touch outside dismiss it.
     */
    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean data,
                                 NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefundDetail) {
        View contentView = getPopupWindowContentView(data, majorNeedsRefundDetail);
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // PopupWindowUtil computes a position from the anchor and content views, then x moves 650
        // pixels left; for example a computed x of 900 becomes 250. The shift is in raw pixels,
        // not dp.
        int[] location = PopupWindowUtil.calculatePopWindowPos(view, contentView);//view 是 下拉的按钮
        int xoffInPixels = 650; //设置x方向偏移
        location[0] = location[0] - xoffInPixels;
        // Like the pay dialog, the popup is shown only while the hosting activity is alive.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
        }
    }

    /**
     * Inflates the popup content: a refund-details entry shown only in some cases, and a title
     * item that opens either complaint details or a new complaint.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean data,
                                           NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefundDetail) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        LinearLayout content = contentView.findViewById(R.id.content);
        TextView tv_refund = contentView.findViewById(R.id.tv_refund);
        View view_line = contentView.findViewById(R.id.view_line);
        // The refund entry and its divider are shown only for status "6" or "7" with a refund
        // record; every other status hides them, even if a refund exists.
        if ("6".equals(mStatusType) || "7".equals(mStatusType)) {
            if (majorNeedsRefundDetail != null) {
                content.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                        intent.putExtra("id", majorNeedsRefundDetail.getId());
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
        } else {
            content.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        // The title reads as complaint details when the server returned complaint data, and as a
        // new complaint otherwise.
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        View.OnClickListener menuItemOnClickListener = v -> {
            // Only tv_title gets this listener. Existing complaint data opens
            // ComplaintDetailsActivity with needsId, needsNo and type "2"; otherwise
            // NeedsComplaintActivity opens with needsId, type "2" and the stored uid.
            switch (v.getId()) {
                case R.id.tv_title:
                    if (data != null) {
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
            // The popup is dismissed after the title click.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.tv_title).setOnClickListener(menuItemOnClickListener);
        return contentView;
    }

}
