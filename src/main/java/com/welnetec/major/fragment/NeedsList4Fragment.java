/*
 * Shows a paged, pull-to-refresh list of orders and the actions each order's status allows:
 * paying, cancelling, deleting, refunds, appeals, sending a completion code, reviews and
 * complaints. Every network call goes through HttpParameterUtil with mMyHandler, and each reply
 * comes back into handleMsg as a message code. handleMsg then updates mData, starts a payment,
 * opens the complaint popup or reloads page 1. mData is the same list object the inner adapter
 * holds, so changes on either side need a notify call before the RecyclerView shows them. Some
 * actions span two steps, such as a complaint tap and its reply, or a delete tap and its reply.
 * For these, the row's values are parked in fragment fields (mView, mNeedsId, mPosition and
 * others) between the tap and the reply. The fragment is registered on EventBus from its first
 * onStart until onDestroy, and a NeedRefreshEvent reloads page 1.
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

public class NeedsList4Fragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Anchor for the complaint popup. The left button of the tapped row is stored here and read
     * only when the complaint reply (code 443) arrives later.
     */
    private View mView;
    private String mTradeNo;
    /**
     * Adapter index of the order chosen for deletion. It is set by the delete button or a long
     * press before the request is sent, and the 418 success reply removes the row at this index.
     */
    private int mPosition;
    /**
     * Page number, counting from 1, of the last list request. It is incremented on load-more and
     * decremented again if that load-more fails with -415.
     */
    private int mPage = 1;
    /**
     * Id, accept uid and order number of the row whose left button was tapped last. The complaint
     * popup's click handlers read them after the asynchronous reply has arrived.
     */
    private String mNeedsId, mUid,mNeedsNo;
    /**
     * True means the next list page replaces mData, as on first load, pull-to-refresh or a refresh
     * event. False means it is appended after a load-more.
     */
    private boolean refresh = true;
    /**
     * Copied from the last successful list reply. onLoadMore only requests another page while this
     * is true.
     */
    private boolean mHasNextPage;
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * This exact list object is passed to the adapter's constructor. clear/addAll in setData and
     * remove in removeItem therefore change the adapter's data directly.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Chosen payment method: -1 when none is chosen, 1 for WeChat, 2 for Alipay. The pay button's
     * switch reads it, and it is reset to -1 once a pay request has been sent.
     */
    private int PayType = -1;
    private ImageView mCheckbox_weiXin_normal, mCheckbox_aliPay_normal;
    /**
     * String form of the payment choice ("wechat" or "alipay"). It is used only by setPaymentType
     * to decide which checkbox image shows as checked.
     */
    private String mPayType;
    private Display display;
    /**
     * Screen width in pixels, read in initData. It is used as the minimum width of the pay
     * dialog's content view.
     */
    private int mWidth;
    private PopupWindow mPopupWindow;
    /**
     * Refund record and status string of the row whose left button was tapped. The popup shows its
     * refund-detail entry only when the status is "6" or "7" and this record is non-null.
     */
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;
    private String mStatusType;

    /**
     * Takes no arguments and sets no state; each call returns a new fragment.
     */
    public static NeedsList4Fragment getInstance() {
        return new NeedsList4Fragment();
    }

    /**
     * 获取弹窗的内容
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean dataBean, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {

        // The layout is inflated with a null parent, so its root layout params are not applied.
        // The PopupWindow supplies its own WRAP_CONTENT size instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        LinearLayout content= view.findViewById(R.id.content);
        TextView tv_refund= view.findViewById(R.id.tv_refund);
        View view_line= view.findViewById(R.id.view_line);

        // && binds tighter than ||, so the refund row is hidden when the status is neither "6" nor
        // "7", or when there is no refund record. For example, status "6" with a null refund hides
        // it, and status "7" with a refund shows it.
        if(!"6".equals(mStatusType)&&!"7".equals(mStatusType)||majorNeedsRefund==null){
            content.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);

            // Opens refund details with the refund's id and the stored order number, then
            // dismisses the popup. The popup is dismissed only after startActivity has been
            // called.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //退款详情
                    Intent intent=new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("id",majorNeedsRefund.getId());
                    intent.putExtra("needsNo",mNeedsNo);
                    startActivity(intent);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });

        }


        // A non-null dataBean means the complaint query returned an existing complaint, so the
        // title offers its details ("投诉详情"). Otherwise it offers to file one ("投诉").
        if (dataBean != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }

        // The one listener serves the title. With an existing complaint it opens
        // ComplaintDetailsActivity with the stored needsId and needsNo. Without one it opens
        // NeedsComplaintActivity with needsId and uid. Both pass type "2", and the popup is
        // dismissed afterwards in either case.
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_title:
                    if (dataBean != null) {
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
        view.findViewById(R.id.tv_title).setOnClickListener(clickListener);
        return view;
    }

    //显示投诉弹窗
    private void setComplaint(ComplaintDetailsBean data) {

        // data.getData() may be null, and the popup then takes the file-a-complaint path. mView
        // must already hold the anchor set by a left-button tap, or the popup has nothing to
        // position against.
        ComplaintDetailsBean.DataBean dataBean = data.getData();

        showPopupWindow(mView, dataBean, mMajorNeedsRefund);
    }

    private void setData(NeedsSendOrderListBean data) {

        // The caller, handleMsg, has already checked that data.getData() is non-null. Only the
        // list itself is read here.
        List<NeedsSendOrderListBean.DataBean.ListBean> list = data.getData().getList();
        // In refresh mode the old rows are dropped before the new page is added. In append mode
        // the page is added after the existing rows. Both branches then rebind the whole list.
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

        // When the page holds fewer items than ImageConfig.pageSize, refreshLayout.finishLoadMoreWithNoMoreData() is
        // called as well, whatever mHasNextPage says.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the total rows held, not the size of this page. An empty second page
        // keeps the list visible.
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
        // Broadcasts the server's total count, not mData.size(), under the type
        // "NeedsList4Fragment" to any EventBus subscriber.
        NoticeEvent noticeEvent = new NoticeEvent();
        noticeEvent.setType("NeedsList4Fragment");
        noticeEvent.setCount(data.getData().getTotal());
        EventBus.getDefault().post(noticeEvent);
    }

    /**
     * Marks the chosen method checked and the other unchecked in the checkbox views of the most
     * recently built pay dialog. Any other mPayType value leaves both images unchanged.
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
     * 支付对话框
     */
    private void showPayDialog(final String id, final double money) {
        // The amount is shown and also sent as text through string concatenation, which uses
        // Java's double formatting. For example, 120 becomes "120.0" and 99.5 stays "99.5".
        final Dialog dialog1 = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        view.setMinimumWidth(mWidth);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = (RelativeLayout) view.findViewById(R.id.weixinPay);
        RelativeLayout aliPayRL = (RelativeLayout) view.findViewById(R.id.alipayRL);
        // The checkboxes are kept in fields rather than locals so that setPaymentType, called from
        // the row click lambdas, can update them.
        mCheckbox_weiXin_normal = (ImageView) view.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = (ImageView) view.findViewById(R.id.checkbox_aliPay_normal);
        Button btn_pay_money = (MaterialButton) view.findViewById(R.id.btn_pay_money);
        RelativeLayout mContent = (RelativeLayout) view.findViewById(R.id.content);
        ImageView mClose = (ImageView) view.findViewById(R.id.iv_close);
        String text1 = "<font color='#333333'>支付工钱: </font>";
        String text2 = "<font color='#F06600'>" + "¥" + money + "</font>";
        tv_money.setText(Html.fromHtml(text1 + text2));
        mTradeNo = id;
        //选择微信支付
        weixinPay.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        aliPayRL.setOnClickListener(v -> {//选择支付宝支付
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        //支付
        btn_pay_money.setOnClickListener(v -> {
            // A repeated tap, as judged by AppUtils.isRepeatClick, returns before any request is
            // sent.
            if (AppUtils.isRepeatClick()) {
                return;
            }
            // Case -1 and a missing WeChat app return early. The dialog then stays open and
            // PayType keeps its value, so the user can choose again.
            switch (PayType) {
                case -1:
                    ToastUtils.showToast("请选择支付方式");
                    return;
                case 1://微信支付
                    if (!AppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showToast("您还未安装微信");
                        return;
                    }
                    // The progress dialog shown here is closed at the top of handleMsg when the
                    // payment-parameter reply (success or error) arrives.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, id, "" + money);
                    break;
                case 2:
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, id, "" + money);
                    break;
            }
            // This point is reached only after a WeChat or Alipay request has been sent. The
            // dialog closes and the choice resets for the next payment.
            dialog1.dismiss();
            PayType = -1;
        });
        dialog1.setContentView(view);

        // The dialog is shown only while the hosting activity is alive. The window settings below
        // are still applied either way.
        if (!NavigationUtils.isActivityDead(mContext)) {
            dialog1.show();
        }
        mClose.setOnClickListener(v -> dialog1.dismiss());
        // A tap on either the close icon or the content area dismisses the dialog without paying.
        mContent.setOnClickListener(v -> dialog1.dismiss());
        Window window = dialog1.getWindow();
        // The window is anchored to the bottom-left with zero offsets. Together with the minimum
        // width from mWidth, the dialog sits along the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        window.setWindowAnimations(R.style.dialogstyle); //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
    }

    //弹出窗口
    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean dataBean, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {

        // The popup is created focusable (last argument true) and replaces any earlier instance in
        // mPopupWindow. The content view's click handlers dismiss whichever popup the field holds.
        View contentView = getPopupWindowContentView(dataBean, majorNeedsRefund);

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // PopupWindowUtil computes a position from the anchor and the content view. The x value is
        // then moved 650 pixels toward the left before the popup is placed in absolute TOP|START
        // coordinates.
        int[] location = PopupWindowUtil.calculatePopWindowPos(view, contentView);
        int xOff = location[0];
        int yOff = location[1];
        xOff = xOff - 650;
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, xOff, yOff);
        }
    }

    /**
     * Wraps the payment in a callback that only shows a toast for success, error or cancel. It
     * then hands the strategy, context, info and callback to PayUtils.post. The returned value is
     * null, and both callers ignore it.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        IPayCallback payCallback = new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }

            @Override
            public void onError(int error_code, String error_msg) {
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }
        };
        PayUtils.post(strategy, mContext, payInfo, payCallback);
        return null;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs first for every message, so any progress dialog from a pay, send-code or other
        // request closes whichever reply arrives.
        cancelCustomProgressDialog();
        // Negative codes are failures, and their msg.obj is an error String to show. Positive
        // codes are successes, and some carry a parsed reply object.
        switch (msg.what) {
            //请求失败, 提示错误信息
            case -431:
            case -430:
            case -417:
                ToastUtils.showToast((String) msg.obj);
                break;
            // A failed list load stops the refresh spinner. If it was a load-more (refresh false),
            // the page number is rolled back so the next load-more asks for the same page again.
            // For example, page 2 becomes 3 on load-more, and the failure brings it back to 2.
            case -415: {
                refreshLayout.finishRefresh();
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                String error_msg = (String) msg.obj;
                ToastUtils.showToast(error_msg);
            }
            break;
            case -177:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            // Reports the confirmation, then autoRefresh triggers onRefresh, which reloads from
            // page 1 so the row shows its new status.
            case 177:
                ToastUtils.showToastWithDuration(mContext, 0, "您已确认完工");
                refreshLayout.autoRefresh();
                break;
            // The list page reply. The spinner stops even when the reply or its data is null, but
            // mHasNextPage and the rows change only when both are present.
            case 415:
                refreshLayout.finishRefresh();
                NeedsSendOrderListBean needsSendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                if (needsSendOrderListBean != null && needsSendOrderListBean.getData() != null) {
                    mHasNextPage = needsSendOrderListBean.getData().isHasNextPage();
                    setData(needsSendOrderListBean);
                }
                break;
            // These success codes carry nothing to show. Each reloads the list from page 1 through
            // autoRefresh so that row states match the server.
            case 417:
            case 430:
            case 431:
            case 480:
                refreshLayout.autoRefresh();
                break;
            case 443:
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintDetailsBean);
                break;
            // Removes the row at mPosition from the shared list through the adapter. If none
            // remain, the empty view is swapped in after a 100 ms delay posted on the handler.
            case 418:
                ToastUtils.showToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mData.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            // Copies each WeChat field from the reply's data into WeChatPayInfo, such as prepayid
            // to prepayId and packageX to packageValue. A null reply skips payment.
            case 412: {
                WXPayModelEntry weiPayModelEntry = (WXPayModelEntry) msg.obj;
                if (weiPayModelEntry != null) {
                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(weiPayModelEntry.getData().getTimestamp());
                    weChatPayInfo.setSign(weiPayModelEntry.getData().getSign());
                    weChatPayInfo.setPrepayId(weiPayModelEntry.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(weiPayModelEntry.getData().getPartnerid());
                    weChatPayInfo.setAppId(weiPayModelEntry.getData().getAppid());
                    weChatPayInfo.setNonceStr(weiPayModelEntry.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(weiPayModelEntry.getData().getPackageX());
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;
            }
            case 413: {
                cancelCustomProgressDialog();
                // A null sign ends the handler here with no payment started. Otherwise the sign
                // string is passed to Alipay as the order info.
                String orderInfo = ((AliPayEntry) msg.obj).getData().getSign();
                if (orderInfo == null) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);
                startPay(aliPay, aliPayInfo);
                break;
            }
        }
    }

    @Override
    protected void initData() {
        // Reads the default display size once. Only the width is kept, for the pay dialog.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point mPoint = new Point();
        display.getSize(mPoint);
        mWidth = mPoint.x;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more proceeds only when the last reply reported a next page. It switches to
                // append mode, bumps the page and sends the request, then ends the load-more
                // animation at once instead of waiting for the reply.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "4");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                // Pull-to-refresh resets to replace mode and page 1. The spinner stops when
                // handleMsg receives 415 or -415.
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "4");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first page is requested before the adapter is attached. The reply is posted through
        // the handler, so it lands in setData after this method returns, when
        // mNeedsSendOrderAdapter is already set.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "4");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onStart. Because unregistering happens only here, refresh
        // events still reach a stopped fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "4");
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls, for example after returning from
        // another screen, from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Binds each order to item_send_order. It chooses which of three buttons show, with what text,
     * colour and action, from the order's status string and its refund and comment fields.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // The given list is kept as is, so it stays shared with the fragment. Only a null
            // argument gets a private new list.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return null != mDataBeans ? mDataBeans.size() : 0;
        }

        /**
         * position must be a valid index into the list. notifyDataSetChanged then rebinds every
         * row, so each row's click lambdas, which capture their bind-time position, pick up the
         * shifted indexes.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @Override
        @NonNull
        public NeedsSendOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself. The parent is
            // passed only so the layout params are resolved.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new NeedsSendOrderAdapter.ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView iv_image;
            TextView tv_status, tv_money, tv_categoryName, tv_date, tv_address;
            TextView btn_order_left, btn_order_center, btn_order_right;

            /**
             * Looks up every row view once per holder, so rebinding a recycled row only sets
             * values.
             */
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
                iv_image = itemView.findViewById(R.id.iv_image);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull NeedsSendOrderAdapter.ViewHolder holder, int position) {
            // Each status branch below sets the visibility of all three buttons. A recycled row
            // therefore never keeps a previous order's layout, although hidden buttons may keep
            // old text or listeners.
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());//订单状态

            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            String s1 = "<font color='#888888'>合计: </font>";
            // The total goes through NavigationUtils.formatDecimal before it is wrapped in
            // coloured HTML.
            String s2 = "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(s1 + s2));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);
            // A null refund record means no refund is in progress. It selects the button set for
            // statuses "4"/"5" and "8"–"10", and is later copied for the complaint popup.
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund =  mDataBeans.get(position).getMajorNeedsRefund();

            String commentStatus= mDataBeans.get(position).getCommentStatus();
            // Statuses are compared as strings. A null status would make this switch throw, so
            // getStatus must return a value for every item.
            switch (mDataBeans.get(position).getStatus()) {
                // Delete only. mPosition is recorded before the confirm dialog so that the 418
                // success reply removes this row.
                case "-1":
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
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                        }
                    });
                    break;
                // Pay or cancel. Pay opens showPayDialog with the trade number from
                // getMajorNeedsMoney and the order's total. Cancel asks for confirmation before
                // sending the cancel request.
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
                    holder.btn_order_right.setOnClickListener(v -> {
                        showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getTotalMoney());
                    });
                    holder.btn_order_center.setOnClickListener(v -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", v12 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId())));
                    break;
                // Cancel, or open AdditionalFeesActivity with the order id to add fees.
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
                    holder.btn_order_center.setOnClickListener(v -> {
                        //取消订单
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId()));
                    });
                    holder.btn_order_right.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;
                // The complaint button shows in both cases. Without a refund the user can apply
                // for one or add fees. With a refund, only its detail page is offered, opened with
                // the refund id and the order's needsNo.
                case "4":
                case "5":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    if(majorNeedsRefund==null){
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
                    }else {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                    }
                    break;
                // A non-empty appealId switches the centre button from filing an appeal to viewing
                // it. The send-code action checks confirmFlag: null or "0" opens the confirmation
                // dialog and sends the request, while any other value, such as "1", only shows a
                // toast.
                case "6": {
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);//申诉
                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));


                    String appealId= mDataBeans.get(position).getAppealId();
                    String confirmFlag = mDataBeans.get(position).getConfirmFlag();

                    if(appealId!=null&&!TextUtils.isEmpty(appealId)){
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id",mDataBeans.get(position).getAppealId());
                                intent.putExtra("type","other");
                                startActivity(intent);
                            }
                        });

                    }else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(v -> {//去申诉
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }

                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(confirmFlag!=null&&!"0".equals(confirmFlag)){
                                ToastUtils.showToast("您已发送完工码");
                            }else {
                                showMessageDialog(mContext,
                                        "溫馨提示",
                                        "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?",
                                        "确认发送", "取消",new View.OnClickListener(){

                                            @Override
                                            public void onClick(View v) {
                                                showCustomProgressDialog();
                                                HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mMyHandler, mDataBeans.get(position).getId());
                                            }
                                        }
                                        );
                            }
                        }
                    });
                    break;
                }
                // Same appeal choice as status "6". The right button depends on commentStatus: "2"
                // opens the existing review in NeedsCommentActivity, and any other value opens
                // OrderEvaluationActivity with needsId, type "2" and the accept uid.
                case "7": {
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    String appealId= mDataBeans.get(position).getAppealId();

                    if(appealId!=null&&!TextUtils.isEmpty(appealId)){
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id",mDataBeans.get(position).getAppealId());
                                intent.putExtra("type","other");
                                startActivity(intent);
                            }
                        });

                    }else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(v -> {//去申诉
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
                }
                // Without a refund, the centre button is hidden and the right button handles the
                // review, as for status "7". With a refund, the right button shows the refund
                // details and the review action moves to the centre button.
                case "8":
                case "9":
                case "10":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    if(majorNeedsRefund==null) {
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


                    }else {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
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


                    }
                    break;
                // Unknown statuses show only the complaint button.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }
            // Tapping anywhere else on the row opens OrderReceivedActivity with the order id.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
            // A long press offers deletion only for statuses "8", "9", "-1" and "10", and is then
            // consumed; for other statuses it returns false, so the press is not consumed.
            final String status = mDataBeans.get(position).getStatus();
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    switch (status) {
                        case "8":
                        case "9":
                        case "-1":
                        case "10":
                            //删除订单
                            mPosition = position;
                            // Like the delete button, this stores mPosition before confirming so
                            // that the 418 handler removes the pressed row.
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", v1 -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                            return true;
                    }
                    return false;
                }
            });
            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Stores the anchor view and this row's id, uid, refund, status and order number in
            // fragment fields, then asks for the complaint record. The popup is built only when
            // the 443 reply arrives, so it uses whichever row was tapped last.
            holder.btn_order_left.setOnClickListener(v -> {
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getAcceptUid();
                mMajorNeedsRefund=majorNeedsRefund;
                mStatusType=status;
                mNeedsNo=mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "2");
            });
        }


    }

}
