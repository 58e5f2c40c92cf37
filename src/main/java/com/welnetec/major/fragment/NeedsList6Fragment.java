/*
 * Shows the user's needs orders in a paged, pull-to-refresh list and turns each row's status into
 * action buttons for paying, cancelling, deleting, appealing, reviewing, requesting refunds and
 * sending a completion code. Every server call goes through HttpParameterUtil with mMyHandler, and
 * each reply comes back to handleMsg, where msg.what selects the branch. Replies either update the
 * list through setData, reload it through autoRefresh, or continue a flow: a complaint popup, a
 * row removal, or a WeChat or Alipay payment. The list mData is one instance shared with the
 * adapter, and fields such as mPosition, mView and mNeedsId carry the tapped row's context from a
 * click to the reply that later reads it. Callers set refresh and mPage before each list request,
 * because setData reads refresh to decide whether to replace or append.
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
 * List fragment; the work is split between BaseFragment's hooks (getLayoutId, initView, initData,
 * initListener, handleMsg) and the inner adapter, which triggers the requests whose replies arrive
 * in handleMsg.
 */
public class NeedsList6Fragment extends BaseFragment {

    /**
     * Shows mData through mNeedsSendOrderAdapter; it is hidden and contentNoData is shown in its
     * place whenever mData is empty.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent with each list request. Load more increments it, a refresh resets
     * it to 1, and a failed load more (-415) decrements it again.
     */
    private int mPage = 1;
    /**
     * True makes the next list reply replace mData; false makes it append to mData. Each request
     * path sets this before sending.
     */
    private boolean refresh = true;
    /**
     * Default display of the window manager; it is kept only so that initData can read the screen
     * size.
     */
    private Display display;
    /**
     * Screen width in pixels, read in initData and used as the minimum width of the payment
     * dialog.
     */
    private int mWidth;
    @BindView(R.id.content_noData) RelativeLayout contentNoData;
    /**
     * Accept uid of the row whose left button was tapped last; passed to NeedsComplaintActivity
     * when no complaint exists yet.
     */
    private String mUid;
    /**
     * hasNextPage from the latest successful list reply; onLoadMore sends a request only while
     * this is true.
     */
    private boolean mHasNextPage;
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * This single list instance is handed to the adapter, so setData and removeItem both change
     * what the adapter shows. Reassigning it would disconnect the adapter from later updates.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();
    private String mTradeNo;
    /**
     * Payment method chosen in the dialog: -1 for none, 1 for WeChat, 2 for Alipay. It is reset to
     * -1 only after a pay request is sent.
     */
    private int PayType = -1;
    /**
     * String form of the chosen method ("wechat" or "alipay"); setPaymentType reads it to decide
     * which check icon to light.
     */
    private String mPayType;
    /**
     * Check icons of the most recently built payment dialog; setPaymentType swaps their images.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    /**
     * The most recently shown complaint popup; its click listeners dismiss it after opening an
     * activity.
     */
    private PopupWindow mPopupWindow;
    /**
     * Anchor view for the complaint popup: the left button of the last tapped row. It is stored
     * before the complaint request so that the 443 reply can position the popup.
     */
    private View mView;
    /**
     * Together with the next three fields, this holds the tapped row's id, order number, status
     * and refund. They are set in the left-button click and read when the popup is built.
     */
    private String mNeedsId;
    private String mNeedsNo;
    private String mStatusType;
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;

    /**
     * Plain factory; it takes no arguments and sets nothing on the new fragment.
     */
    public static NeedsList6Fragment getInstance() {
        NeedsList6Fragment sf = new NeedsList6Fragment();
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loads page 1 in replace mode. The reply is handled in handleMsg, and setData null-checks
        // the adapter before notifying it.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage,"","8");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void initData() {
        // Reads the screen size once so that showPayDialog can stretch its content to the full
        // width.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @Override
    protected void initListener() {
        // A pull-down refresh reloads page 1. A pull-up load asks for the next page only when the
        // last reply reported one.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() { //上拉 下拉
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page the footer switches to its no-more-data state and no request
                // is sent.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage,"","8");
                    // The footer is finished at once, before the reply arrives; the new rows are
                    // appended later by setData.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to replace mode at page 1. The refresh header is finished in handleMsg on
                // either 415 or -415.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage,"","8");
            }
        });

    }

    @Override
    protected void handleMsg(Message msg) {
        // Hides the progress dialog for every reply, since several actions show it before sending
        // their request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // List reply. Paging state is stored before setData, and a null bean or null data
            // leaves the list unchanged.
            case 415:
                refreshLayout.finishRefresh();
                NeedsSendOrderListBean sendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                if (sendOrderListBean != null) {
                    if (sendOrderListBean.getData() != null) {
                        mHasNextPage = sendOrderListBean.getData().isHasNextPage();
                        setData(sendOrderListBean);
                    }
                }
                break;
            // List failure. Only a failed load-more undoes the page increment. For example,
            // loading page 3 fails, mPage drops back to 2, and the next pull-up asks for page 3
            // again. A refresh already sits at page 1.
            case -415:
                refreshLayout.finishRefresh();
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            // Complaint lookup reply. It opens the popup anchored to mView, using the row context
            // captured by the left-button click.
            case 443:
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintDetailsBean);
                break;
            // Completion code sent. autoRefresh starts the refresh header and fires onRefresh,
            // which reloads page 1 so that the row shows its new state.
            case 177:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "您已确认完工");
                refreshLayout.autoRefresh();
                break;
            case -177:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            // These successful replies need no local handling beyond reloading the list from page
            // 1.
            case 417:
            case 430:
            case 431:
            case 480:
                refreshLayout.autoRefresh();
                break;
            case -417:
            case -430:
            case -431:
                ToastUtils.showToast((String) msg.obj);
                break;
            // Delete succeeded. It removes the row at mPosition, which the delete click set
            // earlier. If that empties the list, the empty view replaces the list 100 ms later.
            case 418:
                ToastUtils.showToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mData.size()==0){
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    },100);
                }
                break;
            // Alipay reply. The signed order string is wrapped in AliPayInfo and handed to
            // startPay. A null sign returns at once without starting payment.
            case 413:
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String aliPayInfo = aliPayEntry.getData().getSign();
                if (aliPayInfo == null) {
                    return;
                }
                AliPay aliPayStrategy = new AliPay();
                AliPayInfo aliPayInfo1 = new AliPayInfo();
                aliPayInfo1.setOrderInfo(aliPayInfo);
                startPay(aliPayStrategy, aliPayInfo1);
                break;
            // WeChat reply. Each field of the server data is copied into a WeChatPayInfo for the
            // WeChat strategy; a null entry skips payment.
            case 412:
                WXPayModelEntry wXPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wXPayModelEntry != null) {
                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo wxPayInfo = new WeChatPayInfo();
                    wxPayInfo.setTimestamp(wXPayModelEntry.getData().getTimestamp());
                    wxPayInfo.setSign(wXPayModelEntry.getData().getSign());
                    wxPayInfo.setPrepayId(wXPayModelEntry.getData().getPrepayid());
                    wxPayInfo.setPartnerId(wXPayModelEntry.getData().getPartnerid());
                    wxPayInfo.setAppId(wXPayModelEntry.getData().getAppid());
                    wxPayInfo.setNonceStr(wXPayModelEntry.getData().getNoncestr());
                    wxPayInfo.setPackageValue(wXPayModelEntry.getData().getPackageX());
                    startPay(wxPayStrategy, wxPayInfo);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, and EventBus rejects a second
        // registration, so it registers only when not already registered. The unregister happens
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Another screen can post NeedRefreshEvent to reload page 1. Unlike autoRefresh, this path
     * shows no refresh animation.
     */
    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent needRefreshEvent) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage,"","8");
    }

    /**
     * Merges one page into mData, replacing it when refresh is true and appending otherwise, then
     * tells the adapter to redraw every row.
     */
    private void setData(NeedsSendOrderListBean data) {
        List<NeedsSendOrderListBean.DataBean.ListBean> sendOrderList = data.getData().getList();
        if (refresh) {
            mData.clear();
            mData.addAll(sendOrderList);
            if (mNeedsSendOrderAdapter!=null)
                mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mData.addAll(sendOrderList);
            if (mNeedsSendOrderAdapter!=null)
                mNeedsSendOrderAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is taken as the last one, so the footer is
        // put into its no-more-data state even if the server's hasNextPage flag says otherwise.
        if (sendOrderList.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Switches between the list and the empty view based on the merged list, not the single
        // page.
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

        // Posts the server's total count under this fragment's tag to EventBus subscribers. The
        // total can differ from the number of rows loaded so far.
        NoticeEvent noticeEvent=new NoticeEvent();
        noticeEvent.setType("NeedsList6Fragment");
        noticeEvent.setCount(data.getData().getTotal());
        EventBus.getDefault().post(noticeEvent);


    }

    /**
     * Builds the complaint popup content. A refund entry appears only for status "6" or "7" and
     * only when the row has a refund. The title reads "投诉详情" when complaint data exists and "投诉"
     * otherwise. Tapping the title opens the details screen or a new complaint screen to match.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean dataBean,
                                           NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout content = view.findViewById(R.id.content);
        TextView tv_refund = view.findViewById(R.id.tv_refund);
        View view_line = view.findViewById(R.id.view_line);
        if ("6".equals(mStatusType) || "7".equals(mStatusType)) {
            if (majorNeedsRefund != null) {
                content.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                // Opens the refund details using the refund captured with the row and the stored
                // order number, then closes the popup.
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                        intent.putExtra("id",majorNeedsRefund.getId());
                        intent.putExtra("needsNo",mNeedsNo);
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
        if (dataBean != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        // Only the title has this listener attached. Either branch opens a screen keyed by
        // mNeedsId with type "2", and the popup is dismissed after the tap.
        View.OnClickListener listener = item -> {
            switch (item.getId()) {
                case R.id.tv_title:
                    if (dataBean != null) {
                        Intent  intent = new Intent(mContext, ComplaintDetailsActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("needsNo", mNeedsNo);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    } else {
                        Intent  intent = new Intent(mContext, NeedsComplaintActivity.class);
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
        //设置按钮监听
        view.findViewById(R.id.tv_title).setOnClickListener(listener);
        return view;
    }

    /**
     * The reply's data may be null, which the popup shows as the "投诉" state. The refund and anchor
     * come from the fields set by the last left-button click.
     */
    private void setComplaint(ComplaintDetailsBean complaintDetailsBean) {
        ComplaintDetailsBean.DataBean data = complaintDetailsBean.getData();
        showPopupWindow(mView, data, mMajorNeedsRefund);
    }

    /**
     * Adapter position of the row whose deletion was last requested, read when the 418 reply
     * arrives. Only one pending deletion is tracked at a time.
     */
    private int mPosition;

    /**
     * Binds each order row and wires its buttons by status. Its list is the fragment's mData, so
     * outside changes show up after a notify call.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * Keeps the given list itself rather than a copy; only a null argument gets a fresh empty
         * list.
         */
        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> data) {
            if (data == null) {
                mDataBeans = new ArrayList<>();
            } else {
                this.mDataBeans = data;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // The total is formatted by NavigationUtils.formatDecimal and wrapped in HTML font
            // tags, so the label and the amount get separate colours.
            String string = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(string));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);
            // The status must be non-null, since switching on a null String throws
            // NullPointerException. The long-press listener also captures it.
            String status = mDataBeans.get(position).getStatus();
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            String commentStatus = mDataBeans.get(position).getCommentStatus();
            // The row status string decides which of the three buttons are visible and what they
            // do. Every case sets the visibility of each button it uses because holders are
            // recycled; an unlisted status shows only the left button.
            switch (status) {
                // Status "-1" shows only a delete button. mPosition is recorded before the confirm
                // dialog so that the 418 reply removes this row.
                case "-1":
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPosition = position;
                            showMessageDialog(mContext,"温馨提示","是否要删除此订单?","删除","取消",v -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler,mDataBeans.get(position).getId());
                            });
                        }
                    });
                    break;
                // Status "2" offers payment with the row's trade number and total, plus a
                // confirmed cancel request.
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
                    holder.btn_order_right.setOnClickListener(view -> {
                        // The trade number comes from getMajorNeedsMoney, so that object must be
                        // present for rows in this status.
                        showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getTotalMoney());
                    });
                    holder.btn_order_center.setOnClickListener(view -> {
                        showMessageDialog(mContext,"温馨提示","确定要取消该订单?","确定","取消",v -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler,mDataBeans.get(position).getId());
                        });
                    });
                    break;
                // Status "3" offers a confirmed cancel and a screen for adding fees for this
                // order.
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
                        showMessageDialog(mContext,"温馨提示","确定要取消该订单?","确定","取消",v -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler,mDataBeans.get(position).getId());
                        });
                    });
                    holder.btn_order_right.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id",mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;
                // Statuses "8" to "10" always show the left button. With a refund, the centre
                // button handles the review and the right button opens refund details. Without
                // one, the centre is hidden and the right button handles the review.
                case "10":
                case "9":
                case "8":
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
                        // A commentStatus of "2" opens the existing comment; any other value opens
                        // the rating screen with the accepting uid.
                        if ("2".equals(commentStatus)) {
                            holder.btn_order_center.setText("已评价");
                            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId",mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        }else {
                            holder.btn_order_center.setText("评价师傅");
                            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                    intent.putExtra("needsId",mDataBeans.get(position).getId());
                                    intent.putExtra("type","2");
                                    intent.putExtra("uid",mDataBeans.get(position).getAcceptUid());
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
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId",mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        }else {
                            holder.btn_order_right.setText("评价师傅");
                            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                    intent.putExtra("needsId",mDataBeans.get(position).getId());
                                    intent.putExtra("type","2");
                                    intent.putExtra("uid",mDataBeans.get(position).getAcceptUid());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    break;
                // Status "7" keeps all three buttons visible. The centre one opens the appeal
                // details when an appeal id exists and starts a new appeal otherwise, and the
                // right one handles the review.
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    String appealId = mDataBeans.get(position).getAppealId();
                    // TextUtils.isEmpty also treats null as empty, so this branch needs a
                    // non-empty appeal id.
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id", mDataBeans.get(position).getAppealId());
                                intent.putExtra("type", "other");
                                startActivity(intent);
                            }
                        });
                    }else {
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
                    if ("2".equals(commentStatus)) {
                        holder.btn_order_right.setText("已评价");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                intent.putExtra("needsId",mDataBeans.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    }else {
                        holder.btn_order_right.setText("评价师傅");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                intent.putExtra("needsId",mDataBeans.get(position).getId());
                                intent.putExtra("type","2");
                                intent.putExtra("uid",mDataBeans.get(position).getAcceptUid());
                                startActivity(intent);
                            }
                        });
                    }
                    break;
                // Status "6" lets the user send the completion code and appeal in the same way as
                // status "7".
                case "6":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    // confirmFlag is read at bind time and stays fixed until the row is rebound.
                    // After a 177 reply the list reload refreshes it.
                    String confirmFlag = mDataBeans.get(position).getConfirmFlag();
                    String appealId2 = mDataBeans.get(position).getAppealId();
                    if (appealId2 != null && !TextUtils.isEmpty(appealId2)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id", mDataBeans.get(position).getAppealId());
                                intent.putExtra("type", "other");
                                startActivity(intent);
                            }
                        });
                    }else {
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
                        public void onClick(View view) {
                            // A null or "0" flag means the code has not been sent yet. Confirming
                            // shows the progress dialog and sends the request, and the reply
                            // arrives as 177 or -177.
                            if (confirmFlag == null || "0".equals(confirmFlag)) {
                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?", "确认发送", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showCustomProgressDialog();
                                        HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mMyHandler,mDataBeans.get(position).getId());
                                    }
                                });
                            } else {
                                ToastUtils.showToast("您已发送完工码");
                            }
                        }
                    });
                    break;
                // Statuses "4" and "5" show only refund details when a refund exists. Otherwise
                // they offer applying for a refund and adding fees.
                case "5":
                case "4":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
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
                            intent.putExtra("id",mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                    }

                    break;
                // Any other status shows only the left (complaint) button.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }
            // Listeners capture the bound position, so they rely on every removal being followed
            // by a full rebind, which removeItem does.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id",mDataBeans.get(position).getId());
                startActivity(intent);
            });

            // A long press offers deletion only for statuses "-1", "8", "9" and "10", and is then
            // consumed; for other statuses the listener returns false.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    switch (status){
                        case "-1":
                        case "8":
                        case "9":
                        case "10":
                            mPosition = position;
                            showMessageDialog(mContext,"温馨提示","是否要删除此订单?","删除","取消",v -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler,mDataBeans.get(position).getId());
                            });
                            return true;
                    }
                    return false;
                }
            });

            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Captures this row's context into the fragment fields before asking for its
            // complaint. The 443 reply then builds the popup from those fields, anchored to this
            // button.
            holder.btn_order_left.setOnClickListener(view -> {
                mView = (TextView) view;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getAcceptUid();
                mMajorNeedsRefund = majorNeedsRefund;
                mStatusType = status;
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(),"2","2");
            });
        }

        @Override
        public int getItemCount() {
            // The constructor never leaves mDataBeans null, so the count is simply the list size.
            int i = mDataBeans != null ? mDataBeans.size() : 0;
            return i;
        }

        /**
         * Caches the row's views. onBindViewHolder sets every button's visibility per status,
         * because holders are reused across rows.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_money;
            TextView tv_categoryName;
            TextView tv_date;
            TextView tv_address;
            ShapeableImageView iv_image;
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_center = itemView.findViewById(R.id.btn_order_center);
                iv_image = itemView.findViewById(R.id.iv_image);
            }
        }

        /**
         * Removes from the shared list, so mData shrinks too. The position must be in range, and
         * an empty list is left alone. The final notifyDataSetChanged rebinds every row so that
         * captured positions line up again.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);//刷新被删除的地方
                notifyItemChanged(position, getItemCount()); //刷新被删除数据，以及其后面的数据
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Hands payment to PayUtils with the strategy matching the info type (AliPay with AliPayInfo,
     * WXPayStrategy with WeChatPayInfo). Results only produce a toast, the list is not reloaded,
     * and the method always returns null.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        PayUtils.post(strategy, mContext, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }

            @Override
            public void onError(int code, String msg) {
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
     * Builds a full-width bottom dialog for choosing WeChat or Alipay. The pay button is guarded
     * by AppUtils.isRepeatClick, and with no method chosen it shows a toast and keeps the dialog
     * open. Sending a request dismisses the dialog and resets PayType.
     */
    private void showPayDialog(String tradeNo, double totalMoney) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        dialogView.setMinimumWidth(mWidth);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_money = dialogView.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = dialogView.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = dialogView.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = dialogView.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = dialogView.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = dialogView.findViewById(R.id.btn_pay_money);
        RelativeLayout content = dialogView.findViewById(R.id.content);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        // The amount is concatenated as a raw double, so 100 shows as "100.0", unlike the list
        // row, which goes through formatDecimal.
        String s = "<font color='#333333'>支付工钱: </font><font color='#F06600'>¥" + totalMoney + "</font>";
        tv_money.setText(Html.fromHtml(s));
        mTradeNo = tradeNo;
        weixinPay.setOnClickListener(view -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        alipayRL.setOnClickListener(view -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        btn_pay_money.setOnClickListener(view -> {
            if (!AppUtils.isRepeatClick()) {
                switch (PayType) {
                    case 1:
                        // WeChat needs the app installed. Without it the handler returns early, so
                        // the dialog stays open and PayType is kept.
                        if (!AppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        showCustomProgressDialog();
                        // The amount is sent as the double's string form (for example "12.5"). The
                        // reply arrives as 412, or 413 for Alipay.
                        HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, totalMoney + "");
                        break;
                    case 2:
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, totalMoney + "");
                        break;
                    case -1:
                        ToastUtils.showToast("请选择支付方式");
                        return;
                }
                dialog.dismiss();
                PayType = -1;
            }
        });
        dialog.setContentView(dialogView);
        // The dialog is shown only while the hosting activity is alive. The window settings below
        // are applied either way.
        if (!NavigationUtils.isActivityDead(mContext)) {
            dialog.show();
        }
        iv_close.setOnClickListener(v -> dialog.dismiss());
        content.setOnClickListener(v -> dialog.dismiss());
        // Places the dialog at the bottom-left with zero offsets; together with the minimum width
        // this makes it span the screen bottom.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
    }

    /**
     * Lights the chosen method's check icon and clears the other. With mPayType still null, both
     * icons are left unchanged.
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
     * Shows the complaint popup as a focusable window sized to its content, beside the tapped
     * button. The position comes from PopupWindowUtil and is then moved 650 pixels to the left,
     * which can give a negative x.
     */
    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean dataBean,
                                 NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        // 加载popupWindow的布局文件
        View contentView = getPopupWindowContentView(dataBean, majorNeedsRefund);
        // 宽高自适应内容
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 必须设置背景才可以响应点击事件
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // 计算弹窗位置，紧挨着按钮展示
        int[] location = PopupWindowUtil.calculatePopWindowPos(view, contentView);
        // For example, a computed x of 900 becomes 250 before the popup is shown.
        location[0] = location[0] - 650;
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
        }
    }
}
