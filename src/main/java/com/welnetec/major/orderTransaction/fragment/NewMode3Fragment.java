/*
 * Shows a paged list of orders and lets the user act on each one from its row buttons: delete,
 * cancel, pay, add fees, apply for a refund, view refund details, or confirm arrival or
 * completion. Each request is given mMyHandler, and handleMsg routes the replies by msg.what. List
 * pages go to setData, payment parameters go to startPay, and successful state changes call
 * refreshLayout.autoRefresh(), which runs onRefresh and reloads page one. The fields mPage,
 * refresh and mHasNextPage carry paging state between onRefresh, onLoadMore and handleMsg, and the
 * adapter reads the same list object the fragment fills. The pay dialog and pay() share the chosen
 * method through PayType, and the delete flow hands the row index to handleMsg through mPosition.
 */
package com.welnetec.major.orderTransaction.fragment;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.AdditionalFeesActivity;
import com.welnetec.major.orderTransaction.activity.NeedsRefundDetailActivity;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;
import com.welnetec.major.orderTransaction.activity.UserApplyRefundActivity;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMode3Fragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Page number of the most recent list request. It starts at 1, is reset to 1 on refresh, goes
     * up by one per load-more and goes down again when that load fails.
     */
    private int mPage = 1;
    /**
     * True when the next list result should replace mDataBeans, false when it should be appended.
     * It also tells the failure branch in handleMsg whether mPage needs rolling back.
     */
    private boolean refresh = true;
    /**
     * Copied from each list response; onLoadMore sends a request only while it is true.
     */
    private boolean mHasNextPage;
    /**
     * Backing list for the adapter. The same instance is passed to NeedsSendOrderAdapter, so
     * changes made here and in removeItem are seen by both.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Screen width in pixels, set in initData and used as the pay dialog's minimum width.
     */
    private int mWidth;
    private Display display;
    /**
     * Checkbox images of the most recently opened pay dialog. showPayDialog reassigns them each
     * time, so setPaymentType updates that dialog.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    /**
     * Selected pay method: -1 for none, 1 for WeChat, 2 for Alipay. The pay dialog rows set it,
     * pay() reads it, and it is reset to -1 after a request is sent.
     */
    private int PayType = -1;
    /**
     * String form of the choice, "wechat" or "alipay". It is read only by setPaymentType to pick
     * which checkbox shows as checked.
     */
    private String mPayType;
    private String mTradeNo;
    /**
     * Last popup shown by showPopupWindow; its menu listener dismisses it after a tap.
     */
    private PopupWindow mPopupWindow;
    /**
     * Row index of the order being deleted. It is saved on the delete click and used by handleMsg
     * to remove that row once the server confirms.
     */
    private int mPosition;

    /**
     * Creates a fresh instance on each call, with no arguments bundle.
     */
    public static NewMode3Fragment getInstance() {
        return new NewMode3Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mode_send;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first page is requested only when the user is logged in. Otherwise the list starts
        // empty until a refresh.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            // Empty strings are passed for the last two parameters here and in every other list
            // request in this fragment.
            HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built on mDataBeans itself, so setData only has to change the list and
        // notify.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBeans);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void initData() {
        // The display size is written into the Point, and its x gives the screen width in pixels.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage comes from the last list response. When it is false, no request is
                // sent and the footer switches to its no-more-data state.
                if (mHasNextPage) {
                    refresh = false;
                    // The page goes up before the request. If the load fails, handleMsg lowers it
                    // again, so a failed load of page 3 leaves mPage at 2 and the next load-more
                    // asks for page 3 again.
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
                    // The load-more footer is closed as soon as the request is sent, not when its
                    // result arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page one and sets refresh, so setData replaces the
                // list instead of appending to it.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "", "");
            }
        });
    }


    @Override
    protected void handleMsg(Message msg) {
        // Every message closes the progress dialog first, whichever request produced it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 415:
                // List result. hasNextPage is saved before setData so the next onLoadMore sees it.
                // A null result or null data only stops the refresh animation.
                NeedsSendOrderListBean orderListBean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                if (orderListBean != null && orderListBean.getData() != null) {
                    mHasNextPage = orderListBean.getData().isHasNextPage();
                    setData(orderListBean);
                }
                break;
            case -415:
                refreshLayout.finishRefresh();
                // Only a failed load-more rolls back mPage. A failed refresh already asked for
                // page 1, so the page stays there.
                if (!refresh) {
                    mPage -= 1;
                }
                ToastUtils.showToast((String) msg.obj);
                break;

            case -431:
            case -430:
            case -417:
                // A failure of one of these requests only shows the server text; the list is left
                // as it is.
                ToastUtils.showToast((String) msg.obj);
                break;

            case 412:
                // WeChat pay parameters. Each field of the response data is copied into
                // WeChatPayInfo and handed to the shared WXPayStrategy instance.
                WXPayModelEntry payModelEntry = (WXPayModelEntry) msg.obj;
                if (payModelEntry != null) {
                    WXPayStrategy wxPay = WXPayStrategy.getInstance();
                    WeChatPayInfo wxPayInfo = new WeChatPayInfo();
                    wxPayInfo.setTimestamp(payModelEntry.getData().getTimestamp());
                    wxPayInfo.setSign(payModelEntry.getData().getSign());
                    wxPayInfo.setPrepayId(payModelEntry.getData().getPrepayid());
                    wxPayInfo.setPartnerId(payModelEntry.getData().getPartnerid());
                    wxPayInfo.setAppId(payModelEntry.getData().getAppid());
                    wxPayInfo.setNonceStr(payModelEntry.getData().getNoncestr());
                    wxPayInfo.setPackageValue(payModelEntry.getData().getPackageX());
                    startPay(wxPay, wxPayInfo);
                }
                break;

            case 413:
                cancelCustomProgressDialog();
                AliPayEntry payEntry = (AliPayEntry) msg.obj;
                // The Alipay sign string is passed through unchanged as the order info. A null
                // sign ends handling without starting payment.
                String sign = payEntry.getData().getSign();
                if (sign == null) {
                    return;
                }

                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(sign);
                startPay(aliPay, aliPayInfo);
                break;

            //删除成功
            case 418:
                ToastUtils.showToast("删除成功");
                // mPosition was stored when the delete button was tapped. Because the adapter
                // shares mDataBeans, its size after removeItem already reflects the deletion.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBeans.size() == 0) {
                    // When the last row is gone, the empty view replaces the list after 100 ms.
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;

            //重新加载列表
            case 417:
            case 430:
            case 431:
                // After cancel, confirm-arrival or confirm-finish succeeds, the list reloads
                // through refreshLayout.autoRefresh(), the same call onEvent uses.
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Called only with a non-null data object. With refresh true the list is replaced; otherwise
     * the page is appended after the rows already shown.
     */
    private void setData(NeedsSendOrderListBean orderListBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> listBeans = orderListBean.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(listBeans);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(listBeans);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        }

        // A page with fewer entries than ImageConfig.pageSize makes the same call onLoadMore
        // uses when there is no next page.
        if (listBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility follows the whole list, not the latest page, so an empty later page keeps the
        // earlier rows visible.
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 开启支付
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> payWay, T payInfo) {
        // Hands the pay info to PayUtils with a callback that only shows a toast for success,
        // failure or cancel. The order list is not reloaded here.
        PayUtils.post(payWay, mContext, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast("支付成功");
            }

            @Override
            public void onError(int errorCode, String message) {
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
     * Adapter over the fragment's order list. Each bind sets the row's text and image, then uses
     * the order status to choose which of the three buttons are shown, along with their texts and
     * click actions.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // A null list is replaced by an empty one. The fragment passes mDataBeans, so both
            // sides share one list.
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // The list total is formatted through formatDecimal, while the pay dialog shows the raw
            // double.
            String text = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal((mDataBeans.get(position).getTotalMoney())) + "</font>";
            holder.tv_money.setText(Html.fromHtml(text));
            holder.tv_date.setText(mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            // Status is a string code, and switching on a null String throws NullPointerException,
            // so each row must carry a status. Each case sets the visibility of its buttons
            // because holders are recycled and keep the previous row's state.
            String status = mDataBeans.get(position).getStatus();
            switch (status) {
                //只能删除订单
                case "-1":
                case "9":
                case "8":
                    // Only the right button is shown, as a delete action behind a confirmation
                    // dialog.
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(v -> {
                        // The index is saved before the dialog opens, so handleMsg can remove this
                        // row after the delete succeeds.
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "确定要删除该订单?", "删除", "取消", view -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                        });
                    });
                    break;

                //去支付/取消订单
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
                        // Opens the pay dialog with the trade number from the order's money record
                        // and the order total.
                        showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(),
                                mDataBeans.get(position).getTotalMoney());
                    });
                    holder.btn_order_center.setOnClickListener(v -> {
                        // Cancel is confirmed in a dialog first, and a successful reply reloads
                        // the list through handleMsg.
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());
                        });
                    });
                    break;

                //取消订单/补加费用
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
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消", view -> {
                            HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());
                        });
                    });
                    holder.btn_order_right.setOnClickListener(v -> {
                        // The add-fees screen receives the order id under the extra key "id". The
                        // same key is used for every screen opened from a row.
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });

                    break;

                //申请退款/补加费用，或退款详情
                case "4":
                case "5":
                    // Without a refund record, the row offers refund and add-fees. It also shows
                    // the left button when isApplyScene is true, and that button opens the
                    // confirm-arrival popup.
                    if (majorNeedsRefund == null) {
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
                        if (mDataBeans.get(position).isApplyScene()) {
                            holder.btn_order_left.setVisibility(View.VISIBLE);
                            holder.btn_order_left.setOnClickListener(v -> {
                                // The popup is anchored to the left button and carries this
                                // order's id for the confirm-arrival request.
                                showPopupWindow(holder.btn_order_left, mDataBeans.get(position).getId());
                            });
                        } else {
                            holder.btn_order_left.setVisibility(View.GONE);
                        }
                    } else {
                        // With a refund record, confirm-arrival is offered only when the refund
                        // status is "3" and isApplyScene holds; the right button then opens the
                        // refund details.
                        if ("3".equals(majorNeedsRefund.getStatus()) && mDataBeans.get(position).isApplyScene()) {
                            holder.btn_order_center.setVisibility(View.VISIBLE);
                            holder.btn_order_center.setText("确认到场");
                            holder.btn_order_center.setOnClickListener(v -> {
                                showMessageDialog(mContext, "温馨提示", "确认师傅已到现场", "确认", "取消", v1 -> {
                                    showCustomProgressDialog();
                                    HttpParameterUtil.getInstance().requestMajorNeedsSceneConfirm(mMyHandler, mDataBeans.get(position).getId());
                                });
                            });
                        } else {
                            holder.btn_order_center.setVisibility(View.GONE);
                        }
                        holder.btn_order_left.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            // Refund details are opened with the refund record's id, not the order
                            // id.
                            intent.putExtra("id", majorNeedsRefund.getId());
                            startActivity(intent);
                        });
                    }

                    break;

                //申请退款/确认完工，或退款详情
                case "6":
                    holder.btn_order_left.setVisibility(View.GONE);
                    // Status "6" without a refund record offers a refund on the center button and
                    // confirm-finish on the right button.
                    if (majorNeedsRefund == null) {
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setText("申请退款");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_center.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                        holder.btn_order_right.setText("确认完工");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            showMessageDialog(mContext, "温馨提示", "该订单是否已完工？", "已完工", "未完工", v1 -> {
                                showCustomProgressDialog();
                                HttpParameterUtil.getInstance().requestMajorSenderConfirmFinsh(mMyHandler, mDataBeans.get(position).getId());
                            });
                        });
                    } else {
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        // With a refund record whose status is "3", confirm-finish moves to the
                        // center button and the right button shows refund details.
                        if ("3".equals(majorNeedsRefund.getStatus())) {
                            holder.btn_order_center.setVisibility(View.VISIBLE);
                            holder.btn_order_center.setText("确认完工");
                            holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                            holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                            holder.btn_order_center.setOnClickListener(v1 -> {
                                showMessageDialog(mContext, "温馨提示", "该订单是否已完工？", "已完工", "未完工", view -> {
                                    showCustomProgressDialog();
                                    HttpParameterUtil.getInstance().requestMajorSenderConfirmFinsh(mMyHandler, mDataBeans.get(position).getId());
                                });
                            });
                        } else {
                            holder.btn_order_center.setVisibility(View.GONE);
                        }
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            startActivity(intent);
                        });
                    }

                    break;

                //不显示按钮
                case "7":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }

            // Tapping anywhere else on the row opens the order screen for this order id. Like the
            // button listeners, it captures the position from bind time, so the list must be
            // rebound after rows change.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removes the row at position from the shared list and notifies the view; an empty list is
         * left untouched. The final notifyDataSetChanged rebinds every row, which refreshes the
         * positions captured by the click listeners.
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
         * Holds the row views, looked up once when the row is inflated, so each bind reuses them.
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
     * 支付
     */
    private void showPayDialog(String tradeNo, double totalMoney) {
        // Builds a new dialog on each call, and the pay button captures this tradeNo and
        // totalMoney.
        Dialog mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        // The minimum width is the screen width from initData, so the dialog spans the full width.
        root.setMinimumWidth(mWidth);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        TextView tv_money;
        RelativeLayout weiXinPay;
        RelativeLayout aliPayRL;
        MaterialButton btn_pay_money;
        RelativeLayout content;
        ImageView iv_close;
        //初始化控件
        tv_money = root.findViewById(R.id.tv_money);
        weiXinPay = root.findViewById(R.id.weixinPay);
        aliPayRL = root.findViewById(R.id.alipayRL);
        // The checkbox fields are overwritten here, which ties setPaymentType to this dialog.
        mCheckbox_weiXin_normal = root.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = root.findViewById(R.id.checkbox_aliPay_normal);
        btn_pay_money = root.findViewById(R.id.btn_pay_money);
        content = root.findViewById(R.id.content);
        iv_close = root.findViewById(R.id.iv_close);
        // The total is inserted as Java formats a double, so 100.0 shows as ¥100.0 and 88.5 as
        // ¥88.5.
        String text = "<font color='#333333'>支付工钱: </font><font color='#F06600'>¥" + totalMoney + "</font>";
        tv_money.setText(Html.fromHtml(text));
        mTradeNo = tradeNo;
        // Choosing a row sets both PayType and mPayType, then redraws the two checkboxes.
        weiXinPay.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        aliPayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        // The pay button sends a request only after a method has been chosen; see pay.
        btn_pay_money.setOnClickListener(v -> pay(tradeNo, totalMoney, mDialog, v));

        mDialog.setContentView(root);
        // The dialog is shown only while the activity is alive. The window is still set up below
        // either way.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mDialog.show();
        }
        iv_close.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        content.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // With bottom-left gravity and x and y of 0, the window sits at the screen's bottom-left
        // corner, and dialogstyle supplies its window animation.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
    }

    //支付
    public void pay(String tradeNo, double totalMoney, Dialog mDialog, View v) {
        // PayType -1 means no row was tapped in the dialog, so the dialog stays open.
        if (PayType == -1) {
            ToastUtils.showToast("请选择支付方式");
            return;
        }
        switch (PayType) {
            case 1:
                // Without WeChat installed, the method returns with the dialog still open and
                // PayType unchanged, so the user can switch to Alipay.
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                showCustomProgressDialog();
                // The amount is sent as Java's string form of the double, so 50.0 becomes "50.0".
                // The reply arrives in handleMsg, which starts the WeChat payment.
                HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, totalMoney + "");
                break;

            case 2:
                showCustomProgressDialog();
                // Same request shape for Alipay; the sign string comes back to handleMsg.
                HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, totalMoney + "");
                break;
        }

        // The dialog closes and PayType is reset only after a request was sent.
        mDialog.dismiss();
        PayType = -1;
    }

    private void setPaymentType() {
        // The chosen method gets check2 and the other gets check_no2. When mPayType is neither
        // value, nothing changes.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }


    /**
     * Builds the popup content: a single title item labeled for confirming arrival. Tapping it
     * opens a confirmation dialog whose confirm button sends the scene-confirm request for
     * needsId.
     */
    private View getPopupWindowContentView(String needsId) {
        // 一个自定义的布局，作为显示的内容
        int layoutId = R.layout.popup_complanit_layout;
        View contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText("确认到场");
        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_title:
                        showMessageDialog(mContext, "温馨提示", "确认师傅已到现场", "确认", "取消", view -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsSceneConfirm(mMyHandler, needsId);
                        });
                        break;
                }
                // The popup is dismissed right after the dialog opens; the dialog is a separate
                // window and stays up.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };
        contentView.findViewById(R.id.tv_title).setOnClickListener(menuItemOnClickListener);
        return contentView;
    }

    private void showPopupWindow(View parentView, String needsId) {
        final View contentView = getPopupWindowContentView(needsId);
        // A focusable popup sized to its content; each call replaces mPopupWindow with a new one.
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // An empty ColorDrawable gives the popup a transparent background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // PopupWindowUtil supplies the x and y for the popup relative to the anchor. The x is then
        // moved 650 pixels to the left before showing, measured from the top-left because of START
        // and TOP gravity.
        int[] loc = PopupWindowUtil.calculatePopWindowPos(parentView, contentView);
        loc[0] = loc[0] - 650;
        // The popup is shown only while the activity is alive.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(parentView, Gravity.START | Gravity.TOP, loc[0], loc[1]);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times. The isRegistered check avoids registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so events still reach the fragment between
        // onStop and onDestroy.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MainEvent posted on the default bus triggers this, whatever its content.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        // An event reloads the list only when the user is logged in, the same check initView uses.
        if (LoginUtils.isLoggedIn(mContext)) {
            refreshLayout.autoRefresh();
        }
    }
}
