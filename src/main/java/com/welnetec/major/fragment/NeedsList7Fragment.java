/*
 * Shows a paged list of orders fetched with list type "7" and sets each row's action buttons from
 * the order's status. The buttons lead to other screens, server requests, a payment dialog or a
 * complaint popup. Every server request is given mMyHandler, and its result comes back in
 * handleMsg as a Message whose what code picks the branch. Fragment fields therefore carry state
 * from a click to its later reply. Paging state (mPage, refresh, mHasNextPage) is set before a
 * list request and read again when the 415 or -415 reply arrives. The adapter shares the same
 * mData list, so setData and removeItem both change what is displayed, while EventBus registration
 * runs from onStart to onDestroy.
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
 * Extends BaseFragment, which supplies mContext, mMyHandler, the progress and message dialogs, and
 * the overridden hooks getLayoutId, initView, initData, initListener and handleMsg that this class
 * fills in.
 */
public class NeedsList7Fragment extends BaseFragment {

    /**
     * Filled by Butter Knife binding. After each page reply, contentNoData and recyclerView are
     * set to opposite visibility, so exactly one of them shows.
     */
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page number sent with every list request. It is reset to 1 on refresh, raised before
     * a load-more request and lowered again when a load-more fails with -415.
     */
    private int mPage = 1;
    /**
     * Copied from the last successful list reply; onLoadMore only requests another page while this
     * is true.
     */
    private boolean mHasNextPage;

    /**
     * True while the pending list request is a first-page reload, so setData replaces mData
     * instead of appending. It is false only after onLoadMore sends a request.
     */
    private boolean refresh = true;
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * The single list that the adapter also holds by reference. Rows are added by setData and
     * removed by the adapter's removeItem, and both change what is displayed.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();

    /**
     * mView through mNeedsNo are copied from the row whose left button was tapped. They are read
     * when the 443 reply arrives to build the complaint popup and anchor it to that button.
     */
    private View mView;
    private String mNeedsId;
    private String mUid;
    /**
     * Row index saved when a delete confirmation opens; the 418 reply removes the row at this
     * index.
     */
    private int mPosition;
    private PopupWindow mPopupWindow;
    private String mStatusType;
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;
    private String mNeedsNo;

    public static NeedsList7Fragment getInstance() {
        NeedsList7Fragment sf = new NeedsList7Fragment();
        return sf;
    }

    /**
     * 获取popupWindow
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean data, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        // Builds new popup content on every call. data is the complaint detail reply and may be
        // null; this decides the title wording and the screen the title opens.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        LinearLayout content = mView.findViewById(R.id.content);
        TextView tv_refund = mView.findViewById(R.id.tv_refund);
        View view_line = mView.findViewById(R.id.view_line);
        // The refund row shows only when the tapped order's status was "6" or "7" and it carries a
        // refund record. Every other case hides both the row and its divider line.
        if ("6".equals(mStatusType) || "7".equals(mStatusType)) {
            if (majorNeedsRefund != null) {
                content.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                // The listener reads mNeedsNo from the field at click time, so it holds the value
                // stored by the most recent left-button tap.
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转退款详情
                        Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                        intent.putExtra("id", majorNeedsRefund.getId());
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
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        // Only the title gets this listener. After opening a screen it dismisses the popup through
        // mPopupWindow, which showPopupWindow assigns right after this view is built.
        View.OnClickListener onClickListener = view -> {
            if (view.getId() == R.id.tv_title) {
                if (data != null) {
                    // With existing complaint data the detail screen gets needsId and needsNo.
                    // Otherwise the new-complaint screen gets needsId and the accepting uid, and
                    // both pass type "2".
                    Intent shopComplaint = new Intent(mContext, ComplaintDetailsActivity.class);
                    shopComplaint.putExtra("needsId", mNeedsId);
                    shopComplaint.putExtra("needsNo", mNeedsNo);
                    shopComplaint.putExtra("type", "2");
                    startActivity(shopComplaint);
                } else {
                    Intent shopComplaint = new Intent(mContext, NeedsComplaintActivity.class);
                    shopComplaint.putExtra("needsId", mNeedsId);
                    shopComplaint.putExtra("type", "2");
                    shopComplaint.putExtra("uid", mUid);
                    startActivity(shopComplaint);
                }
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        mView.findViewById(R.id.tv_title).setOnClickListener(onClickListener);
        return mView;
    }

    //1 微信  ; 2  支付宝
    private int PayType = -1;
    private String mTradeNo;
    private Display display;
    /**
     * Screen width in pixels, read in initData and used as the pay dialog's minimum width.
     */
    private int mWidth;
    /**
     * Check images of the most recently inflated pay dialog; showPayDialog replaces both on every
     * call, so setPaymentType updates the newest dialog.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    /**
     * Text form of the chosen method that setPaymentType compares; PayType holds the same choice
     * as a number for the pay button.
     */
    private String mPayType;

    /**
     * 选择支付方式
     */
    private void setPaymentType() {
        // Each branch marks one image checked and the other unchecked. A null or any other value
        // leaves both images as they are.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Builds a new bottom dialog for one order. The pay button sends tradeNo and totalMoney to the
     * server, and the reply comes back to handleMsg as 412 for WeChat or 413 for Alipay.
     */
    private void showPayDialog(String tradeNo, double totalMoney) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        view.setMinimumWidth(mWidth);
        dialog.setCancelable(true);//是否可取消
        dialog.setCanceledOnTouchOutside(true);//是否点击灰色部分消失
        TextView tv_money = view.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = view.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = view.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = view.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = view.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = view.findViewById(R.id.btn_pay_money);
        RelativeLayout content = view.findViewById(R.id.content);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // totalMoney is joined as a double, so 120 is shown as ¥120.0 and 99.5 as ¥99.5.
        tv_money.setText(Html.fromHtml("<font color='#333333'>" + "支付工钱: " + "</font>" + "<font color='#F06600'>" + "¥" + totalMoney + "</font>"));
        mTradeNo = tradeNo;
        weixinPay.setOnClickListener(v -> {
            //设置选中微信
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        alipayRL.setOnClickListener(v -> {
            //设置选中支付宝
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        //支付工钱
        btn_pay_money.setOnClickListener(view1 -> {
            // AppUtils.isRepeatClick filters rapid repeat taps before any other check runs.
            if (AppUtils.isRepeatClick()) {
                return;
            }
            // With no method chosen the dialog stays open and only a prompt is shown.
            if (PayType == -1) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            // WeChat requires the app to be installed. If it is missing, the return skips the
            // dismiss below, so the dialog stays open with the choice kept.
            if (PayType == 1) {
                if (AppUtils.isWeChatInstalled(mContext)) {
                    // The progress dialog opened here is closed in handleMsg, which cancels it at
                    // the start of every reply.
                    showCustomProgressDialog();
                    //调起支付
                    HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, totalMoney + "");
                } else {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
            } else if (PayType == 2) {
                // The amount is sent in the same Double.toString form as displayed, so 100 travels
                // as "100.0".
                showCustomProgressDialog();
                //调起支付
                HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, totalMoney + "");

            }
            // Reached only after a request is sent. Resetting PayType makes a newly opened dialog
            // require a fresh choice before paying.
            dialog.dismiss();
            PayType = -1;

        });
        dialog.setContentView(view);
        // The dialog is shown only if the host activity is still alive. The close listeners and
        // window settings below are applied either way.
        if (!NavigationUtils.isActivityDead(mContext))
            dialog.show();
        iv_close.setOnClickListener(v -> dialog.dismiss());
        content.setOnClickListener(v -> dialog.dismiss());
        //获取dialog布局
        Window window = dialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.dialogstyle);
        //设置对话框偏移
        WindowManager.LayoutParams params = window.getAttributes();
        // Zero offsets with LEFT|BOTTOM gravity pin the dialog to the bottom-left corner, and the
        // minimum width set above stretches it across the screen.
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);
    }


    /**
     * Handles the 443 reply. The popup anchors to mView and uses mMajorNeedsRefund, both stored by
     * the left-button click that sent the request.
     */
    private void setComplaint(ComplaintDetailsBean result) {

        ComplaintDetailsBean.DataBean dataBean = result.getData();
        showPopupWindow(mView, dataBean, mMajorNeedsRefund);//投诉

    }

    /**
     * Applies one page reply: it replaces or extends mData according to refresh, updates the empty
     * state and broadcasts the total. data is checked in handleMsg, but its list must be non-null
     * because addAll and size are called on it.
     */
    private void setData(NeedsSendOrderListBean result) {

        NeedsSendOrderListBean.DataBean data = result.getData();
        List<NeedsSendOrderListBean.DataBean.ListBean> list = data.getList();
        // Both branches notify the whole adapter; they differ only in whether the old rows are
        // cleared first.
        if (refresh) {
            mData.clear();
            mData.addAll(list);
            if (mNeedsSendOrderAdapter != null)
                mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mData.addAll(list);
            if (mNeedsSendOrderAdapter != null)
                mNeedsSendOrderAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize items is taken as the last page; the
        // comparison uses only the size of this response, not the accumulated list.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the accumulated mData, so an empty load-more page keeps the earlier
        // rows on screen.
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
        //通知
        NoticeEvent noticeEvent = new NoticeEvent();
        noticeEvent.setType("NeedsList7Fragment");
        noticeEvent.setCount(result.getData().getTotal());
        EventBus.getDefault().post(noticeEvent);
    }

    private void showPopupWindow(View mView, ComplaintDetailsBean.DataBean dataBean, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        View contentView = getPopupWindowContentView(dataBean, majorNeedsRefund);
        // WRAP_CONTENT in both directions sizes the popup to the inflated layout, and the final
        // true makes it focusable.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // 获得精确位置
        int[] position = PopupWindowUtil.calculatePopWindowPos(mView, contentView);
        position[0] -= 650;
        // Skipped when the activity is gone; mPopupWindow still refers to the new, unshown window.
        if (!NavigationUtils.isActivityDead(mContext))
            mPopupWindow.showAtLocation(mView, Gravity.START | Gravity.TOP, (position[0]), (position[1]));
    }

    /**
     * Hands the payment to PayUtils with the given strategy and reports cancel, error or success
     * only as a toast. It always returns null, and no list refresh follows here.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T iPayInfo) {
        PayUtils.post(strategy, mContext, iPayInfo, new IPayCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }

            @Override
            public void onError(int ecode, String emsg) {
                // ecode and emsg are not shown to the user; every failure shows the same message.
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }
        });
        return null;
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // These negative codes carry an error string in msg.obj, which is shown as is.
            case -431:
            case -430:
            case -417:
                ToastUtils.showToast((String) msg.obj);
                break;
            // For a failed load-more, mPage steps back so the same page is asked for again. For
            // example, if loading page 3 fails, mPage returns to 2 and the next load-more requests
            // 3 again; a failed page-1 refresh leaves mPage at 1.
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
            // The toast is followed by autoRefresh, which triggers onRefresh and a page-1 reload.
            case 177://确认完工
                ToastUtils.showToastWithDuration(mContext, 0, "您已确认完工");
                refreshLayout.autoRefresh();
                break;
            // The WeChat reply is copied field by field into WeChatPayInfo. A null entry skips
            // payment without any message, and getData must be non-null when the entry exists.
            case 412://微信支付
                WXPayModelEntry weiXinPayEntry = (WXPayModelEntry) msg.obj;

                if (weiXinPayEntry != null) {
                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(weiXinPayEntry.getData().getTimestamp());
                    weChatPayInfo.setSign(weiXinPayEntry.getData().getSign());
                    weChatPayInfo.setPrepayId(weiXinPayEntry.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(weiXinPayEntry.getData().getPartnerid());
                    weChatPayInfo.setAppId(weiXinPayEntry.getData().getAppid());
                    weChatPayInfo.setNonceStr(weiXinPayEntry.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(weiXinPayEntry.getData().getPackageX());
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;
            case 413://支付宝支付
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // A null sign ends handling through return, so no toast appears and no payment
                // starts. aliPayEntry and its data must be non-null to reach this check.
                final String payInfo = aliPayEntry.getData().getSign();  // 订单信息
                if (payInfo == null) {
                    //支付宝返回异常
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(payInfo);
                startPay(aliPay, aliPayInfo);
                break;
            // A null reply or null data only stops the refresh animation and leaves the list and
            // paging flags unchanged.
            case 415:
                NeedsSendOrderListBean orderListBean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                if (orderListBean != null) {
                    if (orderListBean.getData() != null) {
                        // Set before setData so the next onLoadMore sees this reply's flag.
                        mHasNextPage = orderListBean.getData().isHasNextPage();
                        setData(orderListBean);
                    }
                }
                break;
            // Each of these codes triggers autoRefresh, which runs onRefresh and reloads page 1.
            case 417:
            case 430:
            case 431:
            case 480:
                refreshLayout.autoRefresh();
                break;
            case 418:
                ToastUtils.showToast("删除成功");
                // removeItem changes the shared mData list, so the size check below already sees
                // the removal.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mData.size() == 0) {
                    // The switch to the empty view is posted on the same handler 100 ms later.
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 443:
                ComplaintDetailsBean orderDetailsEntry = (ComplaintDetailsBean) msg.obj;
                setComplaint(orderDetailsEntry);//投诉
                break;
        }
    }

    @Override
    protected void initData() {
        // Reads the default display size once; only the width is kept, for the pay dialog.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        mWidth = outSize.x;
    }

    @Override
    protected void initListener() {
        // Both directions send the same request with an empty second argument and list type "7";
        // only refresh and mPage differ.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When mHasNextPage is false, no request is sent and the footer shows the
                // no-more-data state.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "7");
                    // finishLoadMore runs right after sending, before the reply; the new rows
                    // arrive later through the 415 branch.
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // refresh must be set before the request so that setData clears the old rows when
                // the reply arrives.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "7");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first page is requested before the adapter exists. setData null-checks the adapter,
        // so a reply handled earlier does not fail.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "7");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置adapter
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        // The adapter receives mData itself, so every later change to mData is what it displays
        // after a notify call.
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, which checks isRegistered so repeated starts do
        // not register twice.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent needRefreshEvent) {
        // Any NeedRefreshEvent reloads page 1 the same way as onRefresh, but without calling
        // autoRefresh.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "7");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Binds the rows of mDataBeans. As an inner class it uses fragment members such as mContext,
     * mMyHandler and startActivity, and its listeners write mPosition and the complaint popup
     * fields.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> mData) {
            // A null list is replaced by an empty one so getItemCount and removeItem never see
            // null. The fragment passes its mData, which is initialized at declaration and never
            // reassigned.
            if (mData == null) {
                mData = new ArrayList<>();
            }
            this.mDataBeans = mData;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * The guard only skips an empty list, so clearPosition must be a valid index. The final
         * notifyDataSetChanged rebinds every row, so listeners capture each row's new position.
         */
        public void removeItem(int clearPosition) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(clearPosition);//移除集合中的数据
                notifyItemRemoved(clearPosition);
                notifyItemChanged(clearPosition, getItemCount());
                notifyDataSetChanged();
            }
        }

        /**
         * Looks up each child view once per holder, so binding does not search the view tree
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView iv_image;
            TextView tv_status;
            TextView tv_money;
            TextView tv_categoryName;
            TextView tv_date;
            TextView tv_address;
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

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Fills the text fields, then sets up the three buttons by status. Holders are reused,
            // so every status branch sets all three button visibilities and no visibility from a
            // recycled row survives.
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // formatDecimal formats totalMoney for display, and the HTML colours the label and the
            // amount separately.
            String money = "<font color='#888888'>" + "合计: " + "</font>" + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(money));

            String workStartTime = "服务时间: " + mDataBeans.get(position).getWorkStartTimeStr();
            holder.tv_date.setText(workStartTime);

            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            //加载图片
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);
            //退款
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            //2为已评价
            String commentStatus = mDataBeans.get(position).getCommentStatus();
            String status = mDataBeans.get(position).getStatus();
            // A switch on a String throws NullPointerException for null, so every row needs a
            // non-null status. Values not listed fall to default, which shows only the left
            // button.
            switch (status) {
                // Only the right button shows, and it opens a delete confirmation. Confirming
                // sends the row id, and the 418 reply removes the row saved in mPosition.
                case "-1":
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    //删除订单
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPosition = position;
                            //删除订单
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                        }
                    });
                    break;
                // The right button opens the pay dialog with the row's trade number and total, so
                // getMajorNeedsMoney must be non-null when tapped. The center button confirms
                // before sending a cancel request.
                case "2":
                    //待支付
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    //去支付、取消
                    holder.btn_order_right.setText("去支付");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    holder.btn_order_right.setOnClickListener(v -> {
                        //支付
                        showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getTotalMoney());
                    });

                    //取消订单
                    holder.btn_order_center.setOnClickListener(view -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId())));
                    break;
                // The center button cancels after confirmation, and the right button opens
                // AdditionalFeesActivity with the row id.
                case "3":
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    //取消订单、补加费用
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    holder.btn_order_right.setText("补加费用");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                    holder.btn_order_center.setOnClickListener(view -> showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId())));
                    holder.btn_order_right.setOnClickListener(view -> {
                        Intent details = new Intent(mContext, AdditionalFeesActivity.class);
                        details.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(details);
                    });
                    break;
                // Center switches between appeal details and a new appeal by appealId, and right
                // switches between viewing and writing a comment by commentStatus.
                case "7":
                    //已完成
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    String appealId1 = mDataBeans.get(position).getAppealId();
                    // A non-empty appealId opens the existing appeal by that id. Null or empty
                    // starts a new appeal with the order id instead.
                    if (appealId1 != null && !TextUtils.isEmpty(appealId1)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转申诉详情
                                Intent appeal = new Intent(mContext, AppealDetailsActivity.class);
                                appeal.putExtra("id", mDataBeans.get(position).getAppealId());
                                appeal.putExtra("type", "other");
                                startActivity(appeal);
                            }
                        });
                    } else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view -> {
                            //申诉
                            Intent appeal = new Intent(mContext, AppealActivity.class);
                            appeal.putExtra("id", mDataBeans.get(position).getId());
                            appeal.putExtra("type", "appeal");
                            startActivity(appeal);
                        });
                    }

                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                    if ("2".equals(commentStatus)) {
                        holder.btn_order_right.setText("已评价");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent assess = new Intent(mContext, NeedsCommentActivity.class);
                                assess.putExtra("needsId", mDataBeans.get(position).getId());
                                startActivity(assess);
                            }
                        });
                    } else {
                        holder.btn_order_right.setText("评价师傅");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent assess = new Intent(mContext, OrderEvaluationActivity.class);
                                assess.putExtra("needsId", mDataBeans.get(position).getId());
                                assess.putExtra("type", "2");
                                assess.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                startActivity(assess);
                            }
                        });
                    }
                    break;
                // Without a refund record the row offers a refund request and extra fees. With
                // one, only a refund detail button shows; its id comes from the record and needsNo
                // from the row.
                case "4":
                case "5":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    if (majorNeedsRefund == null) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        //补加费用、申请退款
                        holder.btn_order_right.setText("补加费用");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                        holder.btn_order_center.setText("申请退款");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                        //申请退款
                        holder.btn_order_center.setOnClickListener(view -> {
                            Intent apply = new Intent(mContext, UserApplyRefundActivity.class);
                            apply.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(apply);
                        });
                        //补加费用
                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent details = new Intent(mContext, AdditionalFeesActivity.class);
                            details.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(details);
                        });

                    } else {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        //退款详情
                        holder.btn_order_right.setOnClickListener(view -> {
                            //跳转退款详情
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                    }
                    break;
                // All three buttons show. The center handles appeals as in status "7", and the
                // right button sends the completion code.
                case "6":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));

                    // Both values are read at bind time and captured by the listeners below, so a
                    // tap uses the values from the last bind until the list is reloaded.
                    String confirmFlag = mDataBeans.get(position).getConfirmFlag();
                    String appealId = mDataBeans.get(position).getAppealId();
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转申诉详情
                                Intent appeal = new Intent(mContext, AppealDetailsActivity.class);
                                appeal.putExtra("id", mDataBeans.get(position).getAppealId());
                                appeal.putExtra("type", "other");
                                startActivity(appeal);
                            }
                        });
                    } else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view -> {
                            //申诉
                            Intent appeal = new Intent(mContext, AppealActivity.class);
                            appeal.putExtra("id", mDataBeans.get(position).getId());
                            appeal.putExtra("type", "appeal");
                            startActivity(appeal);
                        });
                    }

                    //发送完工码
                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Null or "0" opens a confirmation whose confirm button shows a
                            // progress dialog and sends the request with the row id. Any other
                            // value only shows a toast.
                            if (confirmFlag == null || "0".equals(confirmFlag)) {
                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?", "确认发送", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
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
                // With a refund record, the right button opens refund details and the center
                // button handles the comment. Without one, the center button is hidden and the
                // right button takes the comment role.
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
                        //退款详情
                        holder.btn_order_right.setOnClickListener(view -> {
                            //跳转退款详情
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
                                    Intent assess = new Intent(mContext, NeedsCommentActivity.class);
                                    assess.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(assess);
                                }
                            });
                        } else {
                            holder.btn_order_center.setText("评价师傅");
                            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent assess = new Intent(mContext, OrderEvaluationActivity.class);
                                    assess.putExtra("needsId", mDataBeans.get(position).getId());
                                    assess.putExtra("type", "2");
                                    assess.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                    startActivity(assess);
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
                                    Intent assess = new Intent(mContext, NeedsCommentActivity.class);
                                    assess.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(assess);
                                }
                            });
                        } else {
                            holder.btn_order_right.setText("评价师傅");
                            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent assess = new Intent(mContext, OrderEvaluationActivity.class);
                                    assess.putExtra("needsId", mDataBeans.get(position).getId());
                                    assess.putExtra("type", "2");
                                    assess.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                    startActivity(assess);
                                }
                            });
                        }
                    }
                    break;
                default:
                    // Only the left button shows, so unlisted statuses can still open the
                    // complaint popup.
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }

            //点击条目
            holder.itemView.setOnClickListener(view -> {
                Intent details = new Intent(mContext, OrderReceivedActivity.class);
                details.putExtra("id", mDataBeans.get(position).getId());
                startActivity(details);
            });
            // Holds the same value as status above; it is captured by the long-press and
            // left-button listeners below.
            String orderStatus = mDataBeans.get(position).getStatus();
            //移除条目
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only statuses "8", "9", "10" and "-1" offer deletion by long press, which
                    // is then consumed. Returning false lets the event continue to other handlers.
                    switch (orderStatus) {
                        case "8":
                        case "9":
                        case "-1":
                        case "10":
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                            return true;
                        default:
                            break;
                    }
                    return false;
                }
            });

            //投诉详情
            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Stores this row's id, accept uid, refund record, status and needsNo in fragment
            // fields, then requests complaint details. The 443 reply reads these fields to build
            // the popup anchored at this button, so the last tap before the reply decides its
            // content.
            holder.btn_order_left.setOnClickListener(view -> {
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getAcceptUid();
                mMajorNeedsRefund = majorNeedsRefund;
                mStatusType = orderStatus;
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "2");
            });
        }

    }
}
