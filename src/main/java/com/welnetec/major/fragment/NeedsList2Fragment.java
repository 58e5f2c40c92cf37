/*
 * Shows a paged, pull-to-refresh list of the user's orders, requested with list type "2", and
 * offers actions on each row that depend on its status string. Every request goes through
 * HttpParameterUtil with mMyHandler, and its result comes back to handleMsg by message code. From
 * there it fills mData, starts a WeChat or Alipay payment through startPay, opens the complaint
 * popup, or triggers an auto-refresh. The adapter holds the same list object as mData, so setData
 * and removeItem change the rows that are shown. Row buttons store the chosen order in fields
 * before they send a request, and the later handler case reads those fields. Registering with
 * EventBus in onStart lets a NeedRefreshEvent reload page one, and each loaded page posts a
 * NoticeEvent carrying the server's total count.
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
import android.text.Spanned;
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

public class NeedsList2Fragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView after the first list request has been sent. For that reason setData
     * checks for null before notifying.
     */
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * The most recent complaint popup. Its own click listeners dismiss it after starting the next
     * screen.
     */
    private PopupWindow mPopupWindow;
    /**
     * One-based page index. onLoadMore adds one, a refresh resets it to 1, and a -415 reply during
     * load-more subtracts one again.
     */
    private int mPage = 1;
    /**
     * mNeedsId through mStatusType are written by the row's left button just before the complaint
     * request. getPopupWindowContentView reads them when the 443 reply arrives, so they describe
     * the last row whose left button was tapped.
     */
    private String mNeedsId;
    private String mUid;
    /**
     * Anchor view for the complaint popup: the left button of the row that was tapped.
     */
    private View mView;
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;
    private String mNeedsNo;
    private String mStatusType;
    /**
     * Trade number of the last pay dialog that was opened. It is assigned in showPayDialog.
     */
    private String mTradeNo;
    /**
     * Either "wechat" or "alipay" once a method is tapped. It decides which checkbox image
     * setPaymentType shows as checked, and it is null before any tap.
     */
    private String mPayType;
    /**
     * These checkbox views belong to the most recently inflated pay dialog. Each call to
     * showPayDialog reassigns them.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    /**
     * Screen width in pixels, read in initData. The pay dialog's content uses it as its minimum
     * width.
     */
    private int mWidth;
    private Display display;
    /**
     * When true, the next list page replaces mData (refresh). When false, the page is appended
     * (load-more).
     */
    private boolean refresh = true;
    /**
     * Copied from the last successful list reply. onLoadMore checks it before asking for another
     * page.
     */
    private boolean mHasNextPage;
    /**
     * The adapter keeps this same list object, so the code only mutates it and never assigns a new
     * list. A new list would leave the adapter showing the old one.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Payment choice in the pay dialog: -1 means none, 1 means WeChat, 2 means Alipay. It is reset
     * to -1 after the pay button sends a request.
     */
    private int PayType = -1;
    /**
     * Row to remove when the 418 reply arrives. The delete button or a long press sets it before
     * the confirmation dialog opens.
     */
    private int mPosition;

    /**
     * Takes no arguments; every call builds a new fragment.
     */
    public static NeedsList2Fragment getInstance() {
        return new NeedsList2Fragment();
    }

    /**
     * Builds the popup content in two parts. An optional refund row appears only when the status
     * stored from the tapped row is "6" or "7" and that row has a refund record. A title row then
     * either opens the existing complaint or starts a new one. A null data argument means no
     * complaint exists yet, which selects the new-complaint mode.
     */
    private View getPopupWindowContentView(final ComplaintDetailsBean.DataBean data, final NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        LinearLayout content = contentView.findViewById(R.id.content);
        TextView tv_refund = contentView.findViewById(R.id.tv_refund);
        // This local mView is the divider line and hides the field of the same name inside this
        // method. The divider is shown or hidden together with the refund row.
        View mView = contentView.findViewById(R.id.view_line);

        // Example: a row with status "6" and a non-null refund gets the refund row. The same row
        // with a null refund, or a status of "8", gets neither the refund row nor the divider.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && majorNeedsRefund != null) {
            content.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    // The refund id comes from the majorNeedsRefund argument, but needsNo comes
                    // from the field stored by the left-button click.
                    intent.putExtra("id", majorNeedsRefund.getId());
                    intent.putExtra("needsNo", mNeedsNo);
                    startActivity(intent);
                    // Closes the popup once the refund-detail screen has been started.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
        } else {
            content.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);

        }

        // With existing complaint data the title reads "complaint details"; otherwise it reads
        // "complaint". The text tells the user which screen a tap on the title opens.
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        // Only tv_title receives this listener. It starts the matching screen and then dismisses
        // the popup.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.tv_title) {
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
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        contentView.findViewById(R.id.tv_title).setOnClickListener(listener);
        return contentView;
    }

    /**
     * Handles the 443 reply. The bean's data may be null, which makes the popup offer a new
     * complaint. The popup is anchored at the left button stored in mView.
     */
    private void setComplaint(ComplaintDetailsBean mComplaintDetailsBean) {
        ComplaintDetailsBean.DataBean data = mComplaintDetailsBean.getData();
        showPopupWindow(mView, data, mMajorNeedsRefund);
    }

    /**
     * Merges one page of orders into mData and updates the visible state. It also reports the
     * server's total count to other listeners.
     */
    private void setData(NeedsSendOrderListBean mNeedsOrderListBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> dataList = mNeedsOrderListBean.getData().getList();

        // The two branches differ only in clearing the list first. Example: with 20 rows loaded
        // and a 10-item reply, a refresh leaves 10 rows and a load-more leaves 30.
        if (refresh) {
            mData.clear();
            mData.addAll(dataList);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mData.addAll(dataList);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }

        // A page shorter than ImageConfig.pageSize is taken as the last one, so the layout is
        // told there is no more to load.
        if (dataList.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view depends on the whole merged list, not on the size of this page. An empty
        // load-more page after earlier pages still shows the list.
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

        // The type string identifies this list to subscribers. The count is the server total, not
        // the number of rows loaded so far.
        NoticeEvent noticeEvent = new NoticeEvent();
        noticeEvent.setType("NeedsList2Fragment");
        noticeEvent.setCount(mNeedsOrderListBean.getData().getTotal());
        EventBus.getDefault().post(noticeEvent);
    }

    /**
     * Every reply first closes the progress dialog, so a spinner started by any request ends here
     * whatever the outcome.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // List page reply. The refresh spinner stops even when the bean or its data is null;
            // in that case the list is left unchanged. mHasNextPage is stored before setData so
            // the next onLoadMore sees the new value.
            case 415:
                NeedsSendOrderListBean mNeedsOrderListBean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                if (mNeedsOrderListBean != null && mNeedsOrderListBean.getData() != null) {
                    mHasNextPage = mNeedsOrderListBean.getData().isHasNextPage();
                    setData(mNeedsOrderListBean);
                }
                break;
            // Example: a load-more raises mPage from 2 to 3 and the reply is -415. mPage goes back
            // to 2, so the next load-more asks for page 3 again. A refresh keeps page 1.
            case -415:
                refreshLayout.finishRefresh();
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            // autoRefresh shows the refresh animation and calls onRefresh, which reloads from page
            // 1.
            case 480:
                refreshLayout.autoRefresh();
                break;
            case -177:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            // Shows the "you have confirmed completion" toast, then reloads the list so the row's
            // buttons reflect the new state.
            case 177:
                ToastUtils.showToastWithDuration(mContext, 0, "您已确认完工");
                refreshLayout.autoRefresh();
                break;
            case 443:
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;
            // Copies the server's WeChat order fields into a WeChatPayInfo and starts the payment.
            // A null entry shows nothing.
            case 412:
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wxPayModelEntry != null) {
                    WXPayStrategy mWXPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo wxPayInfo = new WeChatPayInfo();
                    wxPayInfo.setTimestamp(wxPayModelEntry.getData().getTimestamp());
                    wxPayInfo.setSign(wxPayModelEntry.getData().getSign());
                    wxPayInfo.setPrepayId(wxPayModelEntry.getData().getPrepayid());
                    wxPayInfo.setPartnerId(wxPayModelEntry.getData().getPartnerid());
                    wxPayInfo.setAppId(wxPayModelEntry.getData().getAppid());
                    wxPayInfo.setNonceStr(wxPayModelEntry.getData().getNoncestr());
                    wxPayInfo.setPackageValue(wxPayModelEntry.getData().getPackageX());

                    startPay(mWXPayStrategy, wxPayInfo);
                }
                break;
            // The Alipay sign string is used as the complete order info. When it is null the
            // method returns before calling startPay.
            case 413:
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;

                String orderInfo = aliPayEntry.getData().getSign();
                if (orderInfo == null) {
                    return;
                }

                AliPay mAliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);
                startPay(mAliPay, aliPayInfo);
                break;
            case -412:
            case -413:
                ToastUtils.showToast((String) msg.obj);
                break;
            // These replies change no local state here; they reload the list from page 1 instead.
            case 417:
            case 430:
            case 431:
                refreshLayout.autoRefresh();
                break;
            // removeItem removes the row at mPosition from the list shared with mData. If that
            // empties the list, the empty view appears after a 100 ms delay.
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
            // Each of these codes carries a String in msg.obj, which is shown as a toast.
            case -417:
            case -430:
            case -431:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * Reads the default display's width once. showPayDialog later uses it as the dialog's minimum
     * width.
     */
    @Override
    protected void initData() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    /**
     * Load-more sends the next page only while mHasNextPage is true. Otherwise the layout is told
     * there is no more data. finishLoadMore runs as soon as the request is sent, without waiting
     * for the reply.
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "2");
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            // A pull resets to page 1 in replace mode. The spinner keeps running until handleMsg
            // calls finishRefresh on 415 or -415.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "2");
            }
        });
    }

    /**
     * The first page is requested before the adapter exists. The reply comes through the handler,
     * and setData copes with a null adapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "2");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the mData object itself, not a copy, so later changes to mData are
        // what it renders.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Registration happens in onStart but is removed only here. The isRegistered check in onStart
     * prevents a second registration when the fragment starts again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 1 in replace mode without the refresh animation. Under EventBus's default
     * thread mode it runs on the thread that posted the event.
     */
    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "2");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Swaps the checked and unchecked images between the two method rows. Any mPayType other than
     * "alipay" or "wechat", including null, leaves both images as they are.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            //支付宝支付
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {

            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Shows a bottom sheet where the user picks WeChat or Alipay and pays payMoney for tradeNo.
     * The pay button sends the matching payment request, and the 412 or 413 reply starts the
     * actual payment in handleMsg.
     */
    private void showPayDialog(final String tradeNo, final double payMoney) {

        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        inflate.setMinimumWidth(mWidth);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        //支付金额
        final TextView tv_money = inflate.findViewById(R.id.tv_money);

        //微信
        RelativeLayout weixinPay = inflate.findViewById(R.id.weixinPay);
        //阿里
        RelativeLayout alipayRL = inflate.findViewById(R.id.alipayRL);

        //微信
        mCheckbox_weiXin_normal = inflate.findViewById(R.id.checkbox_weiXin_normal);
        //支付宝
        mCheckbox_aliPay_normal = inflate.findViewById(R.id.checkbox_aliPay_normal);

        MaterialButton btn_pay_money = inflate.findViewById(R.id.btn_pay_money);
        RelativeLayout content = inflate.findViewById(R.id.content);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);


        // payMoney is appended as a double, so 50 shows as "¥50.0". The same text form is sent to
        // the server as the amount.
        String s = "<font color='#333333'>支付工钱: </font><font color='#F06600'>¥" + payMoney + "</font>";
        Spanned spanned = Html.fromHtml(s);
        tv_money.setText(spanned);
        mTradeNo = tradeNo;
        // Tapping a method row sets both PayType, which the pay button reads, and mPayType, which
        // the checkbox images read.
        weixinPay.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        alipayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        // A repeated click, no method chosen, or WeChat not installed each returns early and
        // leaves the dialog open. Otherwise the spinner starts, the request is sent, the dialog
        // closes and the choice resets to -1.
        btn_pay_money.setOnClickListener(v -> {
            if (AppUtils.isRepeatClick()) return;
            if (PayType == -1) {
                ToastUtils.showToast("请选择支付方式");
                return;
            } else if (PayType == 1) {
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, payMoney + "");
            } else if (PayType == 2) {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, payMoney + "");
            }

            dialog.dismiss();
            PayType = -1;
        });

        // The dialog is shown only while the hosting activity is alive.
        dialog.setContentView(inflate);
        if (!NavigationUtils.isActivityDead(mContext)) {
            dialog.show();
        }
        iv_close.setOnClickListener(v -> dialog.dismiss());
        // A tap on the content area outside the sheet closes the dialog, the same as the close
        // icon.
        content.setOnClickListener(view -> dialog.dismiss());
        Window window = dialog.getWindow();
        // Anchors the window to the bottom-left corner with no offset, so the sheet starts at the
        // screen edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

    }

    /**
     * Creates a focusable popup sized to its content and positions it relative to the anchor. A
     * background drawable is set, which PopupWindow uses for dismissing on an outside touch.
     */
    private void showPopupWindow(View mView, ComplaintDetailsBean.DataBean data, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {

        View view = getPopupWindowContentView(data, majorNeedsRefund);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] favourablePositon = PopupWindowUtil.calculatePopWindowPos(mView, view);
        // The computed x position is reduced by 650 before the popup is shown.
        favourablePositon[0] -= 650;
        // The popup is skipped when the hosting activity is no longer alive.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(mView, Gravity.START | Gravity.TOP, favourablePositon[0], favourablePositon[1]);
        }
    }

    /**
     * Binds each order row. The buttons it shows depend on the order's status string, its refund
     * record, its appeal id, its confirmFlag and its commentStatus.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> datas) {
            // Keeps a reference to the list it is given. A null list is replaced with a new empty
            // list that the fragment does not share.
            this.mDataBeans = datas == null ? new ArrayList<>() : datas;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Does nothing on an empty list. It ends with notifyDataSetChanged, which rebinds every
         * row. Listeners capture the position at bind time, so this full rebind is what updates
         * the positions of the rows after the removed one.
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
         * Every click listener captures this bind-time position and calls mDataBeans.get(position)
         * when it is clicked. Each status case sets the text and handlers it needs, replacing
         * those left from the view's previous row.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // The total is formatted with NavigationUtils.formatDecimal and then rendered as two
            // colored HTML spans.
            String s1 = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            Spanned spanned = Html.fromHtml(s1);
            holder.tv_money.setText(spanned);
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            // The logo icon is passed as the placeholder for the order image.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            String confirmFlag = mDataBeans.get(position).getConfirmFlag();
            String commentStatus = mDataBeans.get(position).getCommentStatus();
            String status = mDataBeans.get(position).getStatus();
            switch (status) {
                // Status "2" shows "cancel order" and "go pay". The pay dialog gets the trade
                // number and amount from the row's money record.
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
                        showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getMajorNeedsMoney().getPayMoney());
                    });
                    holder.btn_order_center.setOnClickListener(view -> {

                        // The lambda passed to showMessageDialog sends the cancel request with the
                        // row's id. The reply is then handled in handleMsg.
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view1 -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());
                        });
                    });

                    break;


                // Status "3" shows "cancel order" and "add fees". The add-fees screen receives the
                // order id.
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

                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view1 -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());
                        });
                    });
                    holder.btn_order_right.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;


                // Status "6" shows all three buttons. The center button shows "appeal details"
                // when the row has an appeal id and "appeal" otherwise. The right button sends the
                // completion code.
                case "6":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);


                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));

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

                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: confirmFlag "1" shows the "already sent" toast. A null or
                            // "0" confirmFlag shows the confirmation dialog, which starts the
                            // spinner and sends the request.
                            if (confirmFlag != null && !"0".equals(confirmFlag)) {
                                ToastUtils.showToast("您已发送完工码");
                            } else {
                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?", "确认发送", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCustomProgressDialog();
                                        HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mMyHandler, mDataBeans.get(position).getId());
                                    }
                                });
                            }
                        }
                    });
                    break;


                // Status "7" uses the same appeal logic as "6". The right button opens the
                // existing comment when commentStatus is "2" and the evaluation form otherwise.
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    String appealId3 = mDataBeans.get(position).getAppealId();
                    if (appealId3 != null && !TextUtils.isEmpty(appealId3)) {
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
                                // The evaluation form receives the accepting user's uid from
                                // getAcceptUid along with the order id.
                                intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                startActivity(intent);
                            }
                        });
                    }
                    break;


                // For statuses "8", "9" and "10" the right button is "refund details" when a
                // refund record exists and the review action moves to the center button. Without a
                // refund record the center button is hidden and the right button carries the
                // review action.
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
                            // majorNeedsRefund is a local read at bind time. The refund id passed
                            // on is the one held when the row was last bound.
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


                // For statuses "4" and "5" without a refund the buttons are "apply for refund" and
                // "add fees". Once a refund record exists, only "refund details" remains.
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
                            Intent intent1 = new Intent(mContext, UserApplyRefundActivity.class);
                            intent1.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent1);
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
                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                    }
                    break;


                // Status "-1" shows only "delete order". mPosition is set before the dialog, so
                // the 418 reply removes this row.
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
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                        }
                    });
                    break;

                // Any other status, including an unknown value, shows only the left button.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }


            // Tapping the row body opens the order screen with the row's id.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });

            String status1 = mDataBeans.get(position).getStatus();
            // Long press offers deletion only for statuses "8", "9", "10" and "-1", which consume
            // the event; other statuses leave it unconsumed.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    switch (status1) {
                        case "8":
                        case "9":
                        case "-1":
                        case "10":
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                            return true;

                    }
                    return false;
                }
            });

            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Saves the row's id, accepting uid, refund record, status, needs number and the
            // button itself, then requests the complaint details. The 443 reply opens the popup at
            // this button using the saved values.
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
            // The row is inflated against the parent without attaching it, because the
            // RecyclerView attaches it itself.
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(mView);
        }

        /**
         * Looks up the row's views once per created holder, so binding does no findViewById calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_status;
            TextView tv_categoryName;
            TextView tv_money;
            TextView tv_date;
            TextView tv_address;
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;

            ShapeableImageView iv_image;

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
    }

    /**
     * Passes the strategy and its matching info type to PayUtils.post. The callbacks only show a
     * toast for cancel, failure or success and do not reload the list. The method always returns
     * null, and both callers ignore the result.
     */
    private <T extends IPayInfo> T  startPay(IPayStrategy<T> payStrategy, T payInfo){
        PayUtils.post(payStrategy, mContext, payInfo, new IPayCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }
        });
        return null;
    }
}
