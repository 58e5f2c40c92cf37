/*
 * Shows one of two lists of orders the user has posted, chosen by the "type" argument: type 0
 * fills mDataBeans through MySendOrdrAdapter, and type 1 fills mData through the inner
 * NeedsSendOrderAdapter. Every request goes through HttpParameterUtil with mMyHandler, and each
 * reply comes back to handleMsg keyed by msg.what. There it refills the list (setData2 or
 * setData), removes a deleted row, starts a WeChat or Alipay payment, or opens the complaint
 * popup. mPage, refresh and mHasNextPage are shared by the pull-to-refresh listener, the EventBus
 * handlers and the setData methods: refresh true replaces the list, false appends to it. Row
 * clicks store what a later reply needs (mPosition, mView, mNeedsId, mUid, mStatusType, mNeedsNo,
 * mMajorNeedsRefund) before sending the request, so the reply can act on the right row.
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
import com.welnetec.major.activity.NewHomePageActivity;
import com.welnetec.major.activity.NewWaitingOrderActivity;
import com.welnetec.major.activity.OrderEvaluationActivity;
import com.welnetec.major.adapter.MySendOrdrAdapter;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.event.NeedsListEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.MySendOrderEntry;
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
import com.welnetec.major.utils.LoginUtils;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mContext, mMyHandler, handleMsg, showMessageDialog and the progress dialog helpers are not
 * declared here; they come from BaseFragment, which routes handler messages into handleMsg.
 */
public class MySendOrderFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout mContentNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * One-based page number sent with every list request; it is reset to 1 on refresh and
     * increases only in onLoadMore when mHasNextPage is true.
     */
    private int mPage = 1;
    /**
     * Read by setData and setData2 when a list reply arrives: true clears the list before adding
     * the page, false appends it. It must be set before the request goes out, because the reply
     * reads it later.
     */
    private boolean refresh = true;
    /**
     * Copied from the server's hasNextPage on every list reply (codes 138 and 415); onLoadMore
     * asks for another page only while it is true.
     */
    private boolean mHasNextPage;
    private MySendOrdrAdapter mSendOrdrAdapter;
    /**
     * Rows for type 0; it is handed to MySendOrdrAdapter at construction, and setData2 clears or
     * extends this same list object before notifying the adapter.
     */
    private List<MySendOrderEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * Row index saved when the user asks to delete a row; handleMsg removes the row at this index
     * when the delete reply (222 or 418) arrives, so it must still point at that row then.
     */
    private int mPosition;
    /**
     * Time of the last accepted confirm click in milliseconds since the epoch; onConfirmClick
     * ignores any click within 2000 ms of it.
     */
    private long oldTime = 0;

    /*需求*/
    private int mType;//0 我发布的订单 1 专业需求
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Rows for type 1; NeedsSendOrderAdapter keeps a reference to this non-null list, so setData's
     * clear/addAll and the adapter's removeItem change one shared list.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Accepting user's uid for the row whose left button was last tapped; passed to
     * NeedsComplaintActivity when no complaint exists yet.
     */
    private String mUid;
    /**
     * Id of the row whose left button was last tapped; used by the complaint popup's title click.
     */
    private String mNeedsId;
    /**
     * Status string of that row; the popup shows its refund entry only for "6" or "7".
     */
    private String mStatusType;
    /**
     * Needs number of that row, passed on to the refund and complaint detail screens.
     */
    private String mNeedsNo;
    // 支付相关
    private String mTradeNo;
    /**
     * Payment method chosen in the pay dialog: -1 for none, 1 for WeChat, 2 for Alipay. The pay
     * button resets it to -1 after it sends a request.
     */
    private int PayType = -1;
    /**
     * "wechat" or "alipay"; setPaymentType reads it to decide which check image is shown as
     * selected.
     */
    private String mPayType;
    /**
     * Check images from the most recently built pay dialog; setPaymentType redraws them.
     */
    private ImageView mCheckbox_aliPay_normal;
    private ImageView mCheckbox_weiXin_normal;
    private Display display;
    /**
     * Screen width in pixels, read once in initView and used as the pay dialog's minimum width.
     */
    private int mWidth;
    /**
     * Complaint popup that is currently shown; its own click handlers dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Left button of the row that asked for complaint details; setComplaint anchors the popup to
     * it.
     */
    private View mView;
    /**
     * Refund record of that row, which may be null; it decides whether the popup shows a refund
     * entry.
     */
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_send_order;
    }

    /**
     * 获取fragment实例
     */
    public static MySendOrderFragment getInstance(Bundle bundle) {
        // Reads nothing itself; initView reads the int "type" from the bundle, where 0 or 1 picks
        // the list.
        MySendOrderFragment mySendOrderFragment = new MySendOrderFragment();
        mySendOrderFragment.setArguments(bundle);
        return mySendOrderFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Starting from page 1 with refresh true makes the first reply replace the list rather
        // than append to it.
        refresh = true;
        mPage = 1;
        // Only type 0 or 1 starts a request and builds an adapter; a missing bundle or any other
        // type leaves the list with no adapter.
        if (bundle != null) {
            mType = bundle.getInt("type", 0);
            if (mType == 0) {
                HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                initRecy();
            }else if (mType == 1) {
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
                initNeeds();
            }
        }

        // The default display's size gives mWidth, which only showPayDialog uses.
        display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // Both callbacks send the request for the current mType; the reply path through handleMsg
        // and setData/setData2 is the same for refresh and load-more, only the refresh flag
        // differs.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: page 1 came back with hasNextPage true, so mPage becomes 2 and refresh
                // false, and setData appends page 2 to what is shown.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    if (mType == 0) {
                        HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                    }else if (mType == 1) {
                        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
                    }
                    // The load-more spinner is closed as soon as the request is sent, not when its
                    // reply arrives.
                    mRefreshLayout.finishLoadMore();
                } else {
                    // With no next page, no request is sent and the footer switches to its
                    // no-more-data state.
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting both fields makes the reply for page 1 replace the whole list.
                refresh = true;
                mPage = 1;
                if (mType == 0) {
                    HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                }else if (mType == 1) {
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
                }
            }
        });
    }

    /**
     * eventBus
     */
    @Subscribe
    public void onEvent(NeedsListEvent event) {
        // Takes the list type from the event and rebuilds that list's adapter, then asks for the
        // current mPage without resetting it or the refresh flag. Nothing happens when LoginUtils
        // reports the user is not logged in.
        mType = event.getType();
        if (LoginUtils.isLoggedIn(mContext)) {
            if (mType == 0) {
                HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                initRecy();
            }else if (mType == 1) {
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
                initNeeds();
            }
        }
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        // Always reloads page 1 of the needs list (type 1) with refresh true, whichever list this
        // fragment shows.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
    }



    /**
     * Builds a new MySendOrdrAdapter over mDataBeans each time it runs, replacing any adapter
     * already set, and wires the row callbacks to activities and requests.
     */
    private void initRecy() {
        //创建RecyclerView的线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //指定RecyclerView的布局方式
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSendOrdrAdapter = new MySendOrdrAdapter(mContext, mDataBeans);
        mRecyclerView.setAdapter(mSendOrdrAdapter);
        mSendOrdrAdapter.setOnItemClickListener(new MySendOrdrAdapter.SendOrderClickListener() {
            @Override
            public void onHomePageClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {
                Intent intent = new Intent(mContext, NewHomePageActivity.class);
                // The extra's value is the literal string "type"; NewHomePageActivity receives
                // only this extra and no data from the row.
                intent.putExtra("type", "type");
                startActivity(intent);
            }

            @Override
            public void onSeeDetailsClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {
                Intent intent2 = new Intent(mContext, NewWaitingOrderActivity.class);
                intent2.putExtra("id", dataBean.getId());
                intent2.putExtra("type", "1");
                intent2.putExtra("voice", "other");
                startActivity(intent2);
            }

            @Override
            public void onConfirmClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {

                // Example: oldTime is 10000 and a click comes at 11500; 1500 < 2000, so the click
                // is dropped and oldTime stays 10000. A click at 12100 gives 2100, so it is sent
                // and oldTime becomes 12100.
                if (new Date().getTime() - oldTime < 2000) {
                    return;
                }
                oldTime = new Date().getTime();

                HttpParameterUtil.getInstance().requestUserConfirmOrderFinish(mMyHandler, dataBean.getId());
            }

            @Override
            public void onDeleteNeedClick(View view, MySendOrderEntry.DataBean.ListBean dataBean, int position) {

                // Saved before the dialog so that handleMsg case 222 removes the right row when
                // the delete reply arrives.
                mPosition = position;
                // Appending "" turns the status into a String, so the test works whatever type
                // getStatus returns; only statuses 2, 3 and -1 can be deleted.
                if ("2".equals(dataBean.getStatus() + "")
                        || "3".equals(dataBean.getStatus() + "")
                        || "-1".equals(dataBean.getStatus() + "")) {

                    showMessageDialog(mContext, "提示", "确认删除该订单？", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HttpParameterUtil.getInstance().requestUserDeleteSendNeed(mMyHandler, dataBean.getId());
                        }
                    });

                }else {
                    ToastUtils.showToastWithDuration(mContext, 0, "此订单不能删除");
                }
            }

            @Override
            public void onItemClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {
                // Differs from onSeeDetailsClick only in sending "type" as "0" and also passing
                // the row's hideMobile flag.
                Intent intent = new Intent(mContext, NewWaitingOrderActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("voice", "other");
                intent.putExtra("hideMobile", dataBean.isHideMobile());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        //隐藏等待框
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Negative codes carry a message String in msg.obj, which is shown as a toast.
            case -480:
            case -138:
                ToastUtils.showToast((String) msg.obj);
                break;

            case -431:
            case -430:
            case -417:
            case -413:
            case -412:
                ToastUtils.showToast((String) msg.obj);
                break;

            // Unlike the other negative codes, -415 also stops the pull-to-refresh spinner, so a
            // failed needs-list load does not leave it spinning.
            case -415:
                mRefreshLayout.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;

            case -177:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;

            // Reply for the type 0 list; a null entry or null data only stops the spinner and
            // leaves the list and mHasNextPage unchanged.
            case 138:
                mRefreshLayout.finishRefresh();
                MySendOrderEntry sendEntry = (MySendOrderEntry) msg.obj;
                if (sendEntry != null) {
                    if (sendEntry.getData() != null) {
                        mHasNextPage = sendEntry.getData().isHasNextPage();
                        setData2(sendEntry);
                    }
                }
                break;

            case 177:
                ToastUtils.showToastWithDuration(MySendOrderFragment.this.mContext, 0, "您已确认完工");
                // autoRefresh runs onRefresh, which reloads page 1 so the confirmed order shows
                // its new state.
                mRefreshLayout.autoRefresh();
                break;

            case 222:
                ToastUtils.showToastWithDuration(mContext, 0, "删除成功");
                // Removes the row saved in mPosition from the adapter; the empty view is checked
                // afterwards against mDataBeans.
                mSendOrdrAdapter.removeItem(mPosition);
                // 延迟100ms
                if (mDataBeans.size() == 0) {
                    // The swap to the empty view runs 100 ms later on the handler, after
                    // removeItem has done its notifications.
                    mMyHandler.postDelayed(() -> {
                        mRecyclerView.setVisibility(View.GONE);
                        mContentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;

            case 412://微信支付信息
                // Copies each field of the server's WeChat prepay data into a WeChatPayInfo and
                // hands it to WXPayStrategy; a null entry does nothing.
                WXPayModelEntry wxPayModel = (WXPayModelEntry) msg.obj;
                if (wxPayModel != null) {
                    WXPayStrategy weChatStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo wzqWeChatPayInfo = new WeChatPayInfo();
                    wzqWeChatPayInfo.setTimestamp(wxPayModel.getData().getTimestamp());
                    wzqWeChatPayInfo.setSign(wxPayModel.getData().getSign());
                    wzqWeChatPayInfo.setPrepayId(wxPayModel.getData().getPrepayid());
                    wzqWeChatPayInfo.setPartnerId(wxPayModel.getData().getPartnerid());
                    wzqWeChatPayInfo.setAppId(wxPayModel.getData().getAppid());
                    wzqWeChatPayInfo.setNonceStr(wxPayModel.getData().getNoncestr());
                    wzqWeChatPayInfo.setPackageValue(wxPayModel.getData().getPackageX());
                    startPay(weChatStrategy, wzqWeChatPayInfo);
                }
                break;

            case 413://支付宝支付信息
                // The dialog was already closed at the top of handleMsg; calling it again does no
                // harm.
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String sign = aliPayEntry.getData().getSign();
                // With no signed order string there is nothing to hand to AliPay, so the method
                // returns without starting a payment.
                if (sign == null) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(sign);
                startPay(aliPay, aliPayInfo);
                break;

            // 专业需求我发布的列表
            case 415:
                // Reply for the type 1 list; it follows the same path as case 138 but through
                // setData and mData.
                NeedsSendOrderListBean obj = (NeedsSendOrderListBean) msg.obj;
                mRefreshLayout.finishRefresh();
                if (obj != null) {
                    if (obj.getData() != null) {
                        mHasNextPage = obj.getData().isHasNextPage();
                        setData(obj);
                    }
                }
                break;

            case 417:
            case 430:
            case 431:
            case 480:
                // These replies reload the list from page 1 through onRefresh, so the changed
                // order shows its new status.
                mRefreshLayout.autoRefresh();
                break;

            case 418:
                ToastUtils.showToast("删除成功");
                // Removes the needs row saved in mPosition by the delete button or by a long
                // press.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                // mData is the adapter's own list, so its size already reflects the removal.
                if (mData.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        mRecyclerView.setVisibility(View.GONE);
                        mContentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;

            case 443:
                //显示投诉popwindow
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintDetailsBean);
                break;

            default:
                break;
        }
    }

    /**
     * Builds a new NeedsSendOrderAdapter over mData each time it runs, replacing any adapter
     * already set.
     */
    private void initNeeds() {
        //创建RecyclerView的线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //指定RecyclerView的布局方式
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        mRecyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times during one fragment's life; the check stops a second register
        // call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps events arriving while the fragment is stopped but
        // not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    // 设置我发布的列表
    private void setData(NeedsSendOrderListBean data) {
        List<NeedsSendOrderListBean.DataBean.ListBean> itemList = null;
        // The page's rows are copied into mData, which the adapter shares, so notifyDataSetChanged
        // shows them.
        itemList = data.getData().getList();

        //刷新时先把之前的数据清空
        if (refresh) {
            mData.clear();
            mData.addAll(itemList);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();    //刷新适配器
            }
        } else {//加载更多,不需要清空
            mData.addAll(itemList);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();    //刷新适配器
            }
        }

        // A page with fewer items than ImageConfig.pageSize is taken as the last one, so e()
        // is called on the refresh layout whether this was a refresh or a load-more. An empty page
        // also meets this test.
        if (itemList.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Shows the list when any rows are held, counted over all loaded pages; otherwise it shows
        // the no-data layout.
        if (mData.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentNoData.setVisibility(View.GONE);
        }else {
            mRecyclerView.setVisibility(View.GONE);
            mContentNoData.setVisibility(View.VISIBLE);
        }
    }

    // 设置我发布的列表
    private void setData2(MySendOrderEntry data) {
        List<MySendOrderEntry.DataBean.ListBean> itemList = null;
        // Same flow as setData, but over mDataBeans and mSendOrdrAdapter for the type 0 list.
        itemList = data.getData().getList();

        //刷新时先把之前的数据清空
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(itemList);
            if (mSendOrdrAdapter != null) {
                mSendOrdrAdapter.notifyDataSetChanged();    //刷新适配器
            }
        } else {//加载更多,不需要清空
            mDataBeans.addAll(itemList);
            if (mSendOrdrAdapter != null) {
                mSendOrdrAdapter.notifyDataSetChanged();    //刷新适配器
            }
        }

        // Same end-of-list test as the needs list: a page shorter than ImageConfig.pageSize,
        // including an empty one, leads to e() on the refresh layout.
        if (itemList.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility depends on all rows held, not on the page just received, so an empty
        // load-more page keeps a non-empty list on screen.
        if (mDataBeans.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentNoData.setVisibility(View.GONE);
        }else {
            mRecyclerView.setVisibility(View.GONE);
            mContentNoData.setVisibility(View.VISIBLE);
        }
    }

    // 支付相关
    private <T extends IPayInfo> T startPay(IPayStrategy<T> iPayStrategy, T wzqPayInfo) {
        PayUtils.post(iPayStrategy, mContext, wzqPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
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
     * Builds a bottom sheet that shows the amount and two payment choices. The pay button sends
     * requestNeedsWeiXinPay or requestNeedsAliPay with trade_no and the formatted amount; the
     * reply (412 or 413) then starts the matching payment in handleMsg.
     */
    private void showPayDialog(String trade_no,double money) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        view.setMinimumWidth(mWidth);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_money = view.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = view.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = view.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = view.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = view.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = view.findViewById(R.id.btn_pay_money);
        //点击空白区域
        RelativeLayout content = view.findViewById(R.id.content);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // The label is HTML: grey prefix text, then the amount in orange after it is formatted by
        // NavigationUtils.formatDecimal.
        tv_money.setText(Html.fromHtml("<font color='#333333'>支付工钱: </font>" + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(money) + "</font>"));
        mTradeNo = trade_no;
        // Picking a method only records it and redraws the check images; nothing is sent until the
        // pay button is pressed.
        weixinPay.setOnClickListener(view1 -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        alipayRL.setOnClickListener(view1 -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        btn_pay_money.setOnClickListener(view1 -> {
            // AppUtils.isRepeatClick filters out fast repeated taps, so one tap sends at most one
            // pay request.
            if (!AppUtils.isRepeatClick()) {
                switch (PayType) {
                    // With no method chosen, or WeChat not installed, the handler returns before
                    // dismiss, so the dialog stays open for another try.
                    case -1:
                        ToastUtils.showToast("请选择支付方式");
                        return;
                    case 1:
                        //微信支付
                        if (!AppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        // The waiting dialog stays up until the reply reaches handleMsg, which
                        // closes it first thing.
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, trade_no, NavigationUtils.formatDecimal(money));
                        break;
                    case 2:
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, trade_no, NavigationUtils.formatDecimal(money));
                        break;
                    default:

                        break;
                }
                dialog.dismiss();
                // Resetting to -1 makes the next pay dialog start with no method chosen as far as
                // the button is concerned.
                PayType = -1;
            }
        });
        dialog.setContentView(view);
        // Showing a dialog for an activity that is finishing or destroyed would fail, so show is
        // skipped in that case.
        if (!NavigationUtils.isActivityDead(mContext)) {
            dialog.show();
        }
        iv_close.setOnClickListener(v -> dialog.dismiss());
        content.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        // Bottom-left gravity with x and y set to 0 pins the sheet to the bottom edge of the
        // screen.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
    }
    //设置支付方式
    private void setPaymentType() {
        // Exactly one check image is drawn as selected; with mPayType null or any other value,
        // neither image changes.
        if (TextUtils.equals(mPayType,"alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        }else if (TextUtils.equals(mPayType,"wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Inner class, so it can reach the fragment's context, handler, dialogs and startActivity.
     * Each bind sets the three action buttons of a row from its status string and wires clicks
     * that open activities or send requests.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans) {
            // The caller's list is kept as is, not copied, so mData in the fragment and this field
            // are the same list.
            this.mDataBeans = mDataBeans != null ? mDataBeans : new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * 删除项目
         */
        public void removeItem(int i) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(i);
                notifyItemRemoved(i);
                // After the removal, notifyDataSetChanged redraws every row, so later rows rebind
                // with their new positions.
                notifyItemChanged(i, getItemCount());
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // All text comes from the row; the image falls back to icon_needs_logo while loading
            // or when the URL cannot be loaded.
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            String orderMoney = "<font color='#888888'>合计: </font>" + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(orderMoney));
            holder.tv_date.setText("服务时间: "+ mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            // May be null; several branches below switch between refund and non-refund buttons on
            // it.
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            String commentStatus = mDataBeans.get(position).getCommentStatus();//2=已完成评价
            String status = mDataBeans.get(position).getStatus();
            // Holders are recycled, so each case sets the visibility of the buttons it uses; a
            // button a case does not touch keeps what the previous bind of this holder gave it.
            switch (status) {
                // Status "2": the right button opens the pay dialog and the center button cancels
                // the order; the left button is hidden.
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
                    // The trade number and amount come from the row's getMajorNeedsMoney, so that
                    // object must be present for this status.
                    holder.btn_order_right.setOnClickListener(view1 -> showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(),mDataBeans.get(position).getMajorNeedsMoney().getPayMoney()));
                    holder.btn_order_center.setOnClickListener(view1 -> {
                        // The cancel request is sent only after the user confirms in the dialog;
                        // its reply reaches handleMsg.
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view11 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId()));
                    });
                    break;

                // Status "3": the center button cancels the order and the right button opens
                // AdditionalFeesActivity for this row.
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
                    holder.btn_order_center.setOnClickListener(view1 -> {
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view11 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId()));
                    });
                    holder.btn_order_right.setOnClickListener(view1 -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id",mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;

                // Statuses "4" and "5": with a refund record only a refund-details button is shown
                // next to the left button; without one, the center button applies for a refund and
                // the right button adds fees.
                case "4":
                case "5":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    if (majorNeedsRefund != null) {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(view12 -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            // The refund id comes from the refund record captured at bind time,
                            // not from the current list.
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                    }else {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("补加费用");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_center.setText("申请退款");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_center.setOnClickListener(view1 -> {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id",mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                        holder.btn_order_right.setOnClickListener(view1 -> {
                            Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                            intent.putExtra("id",mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                    }
                    break;

                // Status "6": the center button opens appeal details when an appeal id exists and
                // a new appeal otherwise; the right button sends the completion code.
                case "6":

                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    String confirmFlag = mDataBeans.get(position).getConfirmFlag();
                    String appealId = mDataBeans.get(position).getAppealId();
                    // TextUtils.isEmpty already covers null, so the first test does not change the
                    // result.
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
                    }else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view1 -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }

                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A confirmFlag that is non-null and not "0" means the code was
                            // already sent; only a null or "0" flag leads to the confirm dialog
                            // and the send request.
                            if (confirmFlag != null && !"0".equals(confirmFlag)) {
                                ToastUtils.showToast("您已发送完工码");
                            }else {
                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?", "确认发送", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showCustomProgressDialog();
                                        HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mMyHandler, mDataBeans.get(position).getId());
                                    }
                                });
                            }
                        }
                    });
                    break;

                // Status "7": the center button handles appeals as in status 6, and the right
                // button either opens the existing review or starts a new one.
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    String appealId2 = mDataBeans.get(position).getAppealId();
                    if (appealId2 != null && !TextUtils.isEmpty(appealId2)) {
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
                    }else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view1 -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }
                    //2=已完成评价
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    // commentStatus "2" marks a finished review, so the button opens
                    // NeedsCommentActivity; any other value, null included, opens
                    // OrderEvaluationActivity for the accepting user.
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
                    }else {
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

                // Statuses "8" to "10": with a refund record the right button shows refund details
                // and the center button handles the review; without one, only the right button is
                // shown and it handles the review.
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
                        holder.btn_order_right.setOnClickListener(view12 -> {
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
                        }else {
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
                    }else {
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
                        }else {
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

                // Status "-1": only a delete button is shown; mPosition is saved before the dialog
                // so that case 418 in handleMsg removes this row.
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
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view1 -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                        }
                    });
                    break;

                // Any other status only shows the left button.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    break;
            }

            // Tapping anywhere else on the row opens OrderReceivedActivity for that row's id.
            holder.itemView.setOnClickListener(view1 -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id",mDataBeans.get(position).getId());
                startActivity(intent);
            });

            // Captured once per bind; both the long-press handler and the left button use this
            // value.
            String status2 = mDataBeans.get(position).getStatus();

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press offers deletion only for statuses -1, 8, 9 and 10; other
                    // statuses do nothing on a long press.
                    switch (status2) {

                        case "-1":
                        case "8":
                        case "9":
                        case "10":
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?", "删除", "取消", view1 -> {
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                            });
                            break;

                        default:
                            break;
                    }

                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            holder.btn_order_left.setTag(mDataBeans.get(position));
            // Saves the row's data in fields before asking for complaint details, because the
            // reply (443) carries only the complaint; setComplaint reads these fields to build and
            // place the popup.
            holder.btn_order_left.setOnClickListener(view13 -> {
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getAcceptUid();
                mMajorNeedsRefund = majorNeedsRefund;
                mStatusType = status2;
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "2");
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it; RecyclerView adds it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order,parent,false);

            return new ViewHolder(view);
        }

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
                tv_status= itemView.findViewById(R.id.tv_status);
                tv_money= itemView.findViewById(R.id.tv_money);
                tv_categoryName= itemView.findViewById(R.id.tv_categoryName);
                tv_date= itemView.findViewById(R.id.tv_date);
                tv_address= itemView.findViewById(R.id.tv_address);
                btn_order_left= itemView.findViewById(R.id.btn_order_left);
                btn_order_right= itemView.findViewById(R.id.btn_order_right);
                btn_order_center= itemView.findViewById(R.id.btn_order_center);
                iv_image= itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * Builds the popup's content from the fields set by the left-button click: a refund entry
     * appears only for status "6" or "7" with a refund record, and the title depends on whether
     * complaint details exist.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean dataBean, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout content = view.findViewById(R.id.content);
        TextView tv_refund = view.findViewById(R.id.tv_refund);
        View view_line = view.findViewById(R.id.view_line);
        //退款详情
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && majorNeedsRefund != null) {
            content.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("id", majorNeedsRefund.getId());
                    // mNeedsNo is read when the entry is clicked, so it is whatever the last
                    // left-button click stored.
                    intent.putExtra("needsNo", mNeedsNo);
                    startActivity(intent);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });

        }else {
            content.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        // A non-null dataBean means a complaint already exists, so the title leads to its details;
        // a null one leads to filing a new complaint.
        if (dataBean != null) {
            tv_title.setText("投诉详情");
        }else {
            tv_title.setText("投诉");
        }

        // Only the title view gets this listener; after handling the click it dismisses the popup
        // whatever the view id was.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {

                case R.id.tv_title:
                    if (dataBean != null) {
                        Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("needsNo", mNeedsNo);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("type", "2");
                        intent.putExtra("uid", mUid);
                        startActivity(intent);
                    }

                    break;

                default:
                    break;
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        view.findViewById(R.id.tv_title).setOnClickListener(listener);

        return view;
    }

    private void setComplaint(ComplaintDetailsBean complaintDetailsBean) {
        // getData may be null, which getPopupWindowContentView treats as no complaint yet.
        ComplaintDetailsBean.DataBean data = complaintDetailsBean.getData();
        // The anchor and refund record come from fields set when the left button was tapped, not
        // from the reply.
        showPopupWindow(mView, data, mMajorNeedsRefund);

    }

    private void showPopupWindow(final View v, ComplaintDetailsBean.DataBean dataBean, NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        View contentView = getPopupWindowContentView(dataBean, majorNeedsRefund);
        // The last argument makes the popup focusable, so it takes key and touch focus while it is
        // shown.
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        //设置popup的位置
        int[] positions = PopupWindowUtil.calculatePopWindowPos(v, contentView);
        // The x position is then moved 650 pixels to the left of what PopupWindowUtil computed.
        positions[0] = positions[0] - 650;
        // The popup is skipped when the activity is finishing or destroyed, since showing a window
        // then would fail.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, positions[0], positions[1]);
        }

    }
}
