/*
 * Shows mall orders in a paged, pull-to-refresh list and turns each order row's two buttons into
 * the actions its status allows: cancel, delete, pay, change address, track, review or buy again.
 * Requests go out through HttpParameterUtil with the fragment's handler, and each reply comes back
 * to handleMsg keyed on msg.what, which merges a page into mListBeans, removes a deleted row or
 * starts a payment. Paying takes three steps: showPayPop collects the method and asks the server
 * for pay parameters, handleMsg turns the reply into a WeChat or Alipay pay info, and startPay
 * hands that to PayUtils, whose callback opens the success screen. Fields written by the most
 * recent button tap (mOrderNo, mCategoryId, mapList, mPositionLeft) are read later by replies and
 * callbacks. Two nested adapters draw the orders and the goods rows inside each order.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.ConfirmGoodsPayActivity;
import com.welnetec.major.mall.activity.MallOrderAddressActivity;
import com.welnetec.major.mall.activity.MallOrderDetailsActivity;
import com.welnetec.major.mall.activity.MallOrderLogisticsActivity;
import com.welnetec.major.mall.activity.MallOrderPaySuccessActivity;
import com.welnetec.major.mall.activity.MallProductReviewActivity;
import com.welnetec.major.mall.interfaces.OnMallOrderListClickLinstener;
import com.welnetec.major.mall.view.MyRecyclerView;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.MallGoodOrderListEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment whose list is reloaded from page one on every resume; what each order row offers is
 * decided by the order's status string, both when drawing in setStatus and when handling clicks in
 * initRecy.
 */
public class AllOrdersFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    //智能刷新框架
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Null when the tapped order has no detail rows.
     */
    private String mCategoryId;

    /**
     * One-based page number: reset to 1 on refresh, raised before a load-more request and lowered
     * again when that request fails with -330.
     */
    private int mPage = 1;
    /**
     * True when the pending list request replaces the list (refresh), false when it appends
     * (load-more); setData and the -330 branch both read it.
     */
    private boolean refresh = true;
    /**
     * Written only from a successful 330 reply; it starts false, so a load-more before any page
     * has arrived ends with no more data.
     */
    private boolean mHasNextPage;  // 判断是否有下一页
    private MallOrderAdapter mMallOrederAdapter;
    /**
     * The same list object is handed to MallOrderAdapter, so clear, addAll and removeItem all
     * change what the adapter draws.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private Dialog mDialog;
    /**
     * Screen width in pixels, read once in initView and used as the pay dialog's minimum width.
     */
    private int mWidth;
    private Display display;
    /**
     * Either "alipay" or "wechat"; it only picks which checkbox image is ticked, while PayType
     * decides what the pay button does.
     */
    private String mPayType;

    private ImageView mMCheckbox_alipay_normal;
    private ImageView mMCheckbox_weixin_normal;

    /**
     * -1 means no method chosen, 1 WeChat, 2 Alipay; set back to -1 in initView and onResume.
     */
    private int PayType;
    /**
     * Id and status of the last row passed to onItemClick.
     */
    private String mGoodsId;
    private String mStatus;
    /**
     * Order number of the order whose right button was tapped last; startPay's success callback
     * sends it to the success screen.
     */
    private String mOrderNo;
    /**
     * One map per detail row of the last right-tapped order, holding num, productSkuId and empty
     * coupon fields; it is the list handed to ConfirmGoodsPayActivity for buying again.
     */
    public List<Map<Object, Object>> mapList = new ArrayList<Map<Object, Object>>();
    private int mPos;

    /**
     * Returns a new instance on each call, with no arguments attached.
     */
    public static AllOrdersFragment getInstance() {
        AllOrdersFragment allOrdersFragment = new AllOrdersFragment();
        return allOrdersFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The display size is read once, so mWidth keeps this value for the fragment's life.
        display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;

        initRecy();
        // With PayType at -1, pressing pay only shows the choose-a-method toast.
        PayType = -1;

    }

    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only asks for the next page when the last reply said one exists. finishLoadMore
                // is called right after sending, so the footer stops before the reply arrives, and
                // the rows are appended later by setData.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "0");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh replaces the whole list starting from page 1; the refresh indicator is
                // stopped in handleMsg by either the 330 reply or a failure code.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "0");
            }
        });

    }


    /**
     * Builds the order adapter on the shared mListBeans and routes its three click kinds back into
     * this fragment.
     */
    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mMallOrederAdapter = new MallOrderAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMallOrederAdapter);

        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {


            @Override
            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {
                // Stores the row's status and id, then opens the order details screen with the id.
                mStatus = data.getStatus();
                mGoodsId = data.getId();
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);
            }

            @Override
            public void onItemBtnLeftClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {

                String status = data.getStatus();
                // Saved so the 334 reply can remove this row; the position is the one captured
                // when the row was bound.
                mPositionLeft = position;
                // Statuses "2" and "3" fall to default and do nothing, which matches setStatus
                // hiding the left button for them.
                switch (status) {
                    case "1":
                        //取消订单
                        showMessageDialog(mContext, "温馨提示", "确定要取消此订单？", "确定", "取消", v -> {
                            // The cancel request is sent only after the user confirms; its reply
                            // is handled in handleMsg.
                            HttpParameterUtil.getInstance().requestMallOrderCancel(mMyHandler, data.getId());
                        });

                        break;
                    case "4"://待评价
                    case "5"://已评价
                    case "-1"://已取消
                        //删除订单
                        showMessageDialog(mContext, "温馨提示", "确定要删除该订单？", "确定", "取消", v -> {
                            HttpParameterUtil.getInstance().requestMallOrderDelete(mMyHandler, data.getId());
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemBtnRightClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {

                mOrderNo = data.getOrderNo();
                // The category comes from the first detail row; an empty details list leaves it
                // null instead of reading index 0.
                mCategoryId = data.getDetails().isEmpty() ? null : data.getDetails().get(0).getCategoryId();
                // Cleared first so rows from an earlier tap don't mix into this order's list.
                mapList.clear();
                for (int i = 0; i < data.getDetails().size(); i++) {
                    HashMap<Object, Object> map = new HashMap<>();
                    map.put("num", data.getDetails().get(i).getNum());
                    map.put("productSkuId", data.getDetails().get(i).getProductSkuId());
                    //优惠券相关
                    map.put("couponId", "");
                    map.put("couponPrice", "");
                    mapList.add(map);
                }

                // Each status maps to the right-button label set in setStatus: "1" pay, "2" change
                // address, "3" logistics, "4" review, "5" and "-1" buy again.
                switch (data.getStatus()) {
                    case "1":
                        //去付款
                        showPayPop(mOrderNo, data.getMoney());
                        break;
                    case "2":
                        //修改地址
                        Intent intent2 = new Intent(mContext, MallOrderAddressActivity.class);
                        intent2.putExtra("addressId", data.getAddressId());
                        intent2.putExtra("orderId", data.getId());
                        startActivity(intent2);
                        break;
                    case "3":
                        //查看物流
                        Intent intent3 = new Intent(mContext, MallOrderLogisticsActivity.class);
                        intent3.putExtra("orderId", data.getId());

                        startActivity(intent3);
                        break;
                    case "4":
                        //去评价MallProductReviewActivity
                        Intent intent = new Intent(mContext, MallProductReviewActivity.class);
                        // The goods row is taken from this order's own details list, starting
                        // with its first row.
                        intent.putExtra("imageUrl", data.getDetails().get(0).getImageUrl());
                        intent.putExtra("name", data.getDetails().get(0).getName());
                        intent.putExtra("brand", data.getDetails().get(0).getBrand());
                        intent.putExtra("id", data.getDetails().get(0).getId());
                        intent.putExtra("spec", data.getDetails().get(0).getSpecModel());
                        startActivity(intent);
                        break;
                    case "5":
                    case "-1":
                        //重新购买
                        Intent intent4 = new Intent(mContext, ConfirmGoodsPayActivity.class);
                        // Posted sticky before the activity starts, so ConfirmGoodsPayActivity
                        // receives the goods list when it registers with EventBus; strSkip is
                        // "NowPay".
                        ConfirmOrderEvent confirmOrderEvent = new ConfirmOrderEvent();
                        confirmOrderEvent.setList(mapList);
                        confirmOrderEvent.setStrSkip("NowPay");
                        EventBus.getDefault().postSticky(confirmOrderEvent);
                        startActivity(intent4);
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Builds a new bottom dialog on each call, replacing mDialog, and wires the method rows and
     * the pay button.
     */
    @SuppressLint("SetTextI18n")
    private void showPayPop(String orderNo, double money) {
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.mall_dialog_pay, null);
        // Setting the screen width as minimum width makes the dialog span the screen.
        v.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout mContent = (LinearLayout) v
                .findViewById(R.id.content);
        RelativeLayout alipayRL = (RelativeLayout) v.findViewById(R.id.alipayRL);
        mMCheckbox_alipay_normal = (ImageView) v.findViewById(R.id.checkbox_alipay_normal);
        mMCheckbox_weixin_normal = (ImageView) v.findViewById(R.id.checkbox_weixin_normal);
        RelativeLayout weixinPay = (RelativeLayout) v.findViewById(R.id.weixinPay);
        TextView tv_money = (TextView) v.findViewById(R.id.tv_money);
        Button btn_pay = (Button) v.findViewById(R.id.btn_pay);

        // A tap on the content layout that no child handles closes the dialog.
        mContent.setOnClickListener(v1 -> mDialog.dismiss());
        mDialog.setContentView(v);
        mDialog.show();
        // Gravity and position are applied to the window after show, pinning it to the bottom-left
        // corner at offset 0,0.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
        // The double is appended as Java prints it, so 12.5 shows "¥12.5" and 10 shows "¥10.0".
        tv_money.setText("¥" + money);
        alipayRL.setOnClickListener(view1 -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        weixinPay.setOnClickListener(view12 -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        btn_pay.setOnClickListener(view13 -> {
            // isRepeatClick filters rapid second taps so one press sends one pay request.
            if (!AppUtils.isRepeatClick()) {
                switch (PayType) {
                    case 1:
                        // WeChat must be installed before anything is sent; otherwise a toast is
                        // shown and the dialog stays open.
                        if (!AppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        showCustomProgressDialog();
                        // Asks the server for WeChat pay parameters for this order; the amount
                        // goes as the same string as above, for example "10.0". The reply arrives
                        // as 361 or -361.
                        HttpParameterUtil.getInstance().requestMallWeiXinPay2(mMyHandler, orderNo, "" + money);
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        break;
                    case 2:
                        showCustomProgressDialog();
                        // Asks for Alipay order info; the reply arrives as 362 or -362.
                        HttpParameterUtil.getInstance().requestMallAliPay2(mMyHandler, orderNo, "" + money);
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        break;
                    case -1:
                        ToastUtils.showToast("请选择支付方式");
                        break;
                    default:
                        break;
                }
            }

        });
    }

    /**
     * Ticks the chosen method and unticks the other; a null or unknown mPayType changes neither
     * image.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_alipay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_weixin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_weixin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_alipay_normal);
        }
    }

    /**
     * Hands the strategy and its pay info to PayUtils with a callback. On success it opens the
     * success screen with the order number, type "2" and the category, then finishes the host
     * activity; cancel and error only show a toast.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        PayUtils.post(strategy, mContext, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {

                Intent intent = new Intent(mContext, MallOrderPaySuccessActivity.class);
                intent.putExtra("OrderNo", mOrderNo);
                intent.putExtra("type", "2");
                // mCategoryId is the category of the order whose right button was tapped last.
                intent.putExtra("id", mCategoryId);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                ToastUtils.showToast("支付失败");

            }
        });
        return null;
    }


    /**
     * Adapter position of the row whose left button was tapped last; the 334 reply removes the row
     * at this index.
     */
    private int mPositionLeft;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // The failure codes carry a message string in msg.obj, which is shown as is. A failed
            // load-more steps the page back, so the next load-more asks for that page again.
            case -330:
                if (!refresh) {
                    mPage--;
                }
            // -330 reaches here without a break, so all four failure codes share the toast and the
            // resets of the progress dialog and refresh indicator.
            case -334:
            case -361:
            case -362:
                String errorInfo = (String) msg.obj;
                cancelCustomProgressDialog();
                smartRefresh.finishRefresh();
                ToastUtils.showToast(errorInfo);
                break;
            case 330:
                // The refresh indicator stops even when the reply is empty; a null entry or null
                // data leaves both the list and mHasNextPage as they were.
                MallGoodOrderListEntry mallGoodOrderListEntry = (MallGoodOrderListEntry) msg.obj;
                smartRefresh.finishRefresh();
                if (mallGoodOrderListEntry != null && mallGoodOrderListEntry.getData() != null) {
                    setData(mallGoodOrderListEntry);
                    // Set after setData, so the next load-more sees the flag from this page.
                    mHasNextPage = mallGoodOrderListEntry.getData().isHasNextPage();
                }
                break;
            case 334:
                // Removes the row saved in mPositionLeft. If no rows are left, the swap to the
                // empty view is posted on the handler to run 100 ms later.
                mMallOrederAdapter.removeItem(mPositionLeft);
                if (mListBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 335:
                // autoRefresh triggers onRefresh, which reloads from page 1.
                smartRefresh.autoRefresh();
                break;
            case 361:
                cancelCustomProgressDialog();
                // The WeChat pay info is filled field by field from the reply's data; a null reply
                // starts no payment.
                WXPayModelEntry wxPayEntry = (WXPayModelEntry) msg.obj;
                if (wxPayEntry != null) {
                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(wxPayEntry.getData().getTimestamp());
                    weChatPayInfo.setSign(wxPayEntry.getData().getSign());
                    weChatPayInfo.setPrepayId(wxPayEntry.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(wxPayEntry.getData().getPartnerid());
                    weChatPayInfo.setAppId(wxPayEntry.getData().getAppid());
                    weChatPayInfo.setNonceStr(wxPayEntry.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(wxPayEntry.getData().getPackageX());
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;
            case 362:
                cancelCustomProgressDialog();
                AliPayEntry mAliPayModelEntry = (AliPayEntry) msg.obj;
                // The sign string is passed whole as the Alipay order info; when it is null, no
                // payment starts.
                String orderInfo = mAliPayModelEntry.getData().getSign();
                if (orderInfo == null) return;
                AliPay aliPay = new AliPay();
                AliPayInfo payInfo = new AliPayInfo();
                payInfo.setOrderInfo(orderInfo);
                startPay(aliPay, payInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the rows on refresh or appends them on load-more, then redraws the whole adapter
     * either way.
     */
    private void setData(MallGoodOrderListEntry mallGoodOrderListEntry) {
        List<MallGoodOrderListEntry.DataBean.ListBean> list = mallGoodOrderListEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMallOrederAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMallOrederAdapter.notifyDataSetChanged();
        }
        // Compares the accumulated row count, not the size of the latest page, against
        // ImageConfig.pageSize, so the footer state is set from everything loaded so far.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }

        // Shows the list when it has rows, otherwise the no-data view.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面不见提前关闭弹框
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onStart; onStart can run many times, and its
        // isRegistered check keeps EventBus from throwing on a second register.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the pay choice and reloads page 1 each time the fragment resumes, for example
        // after returning from the details, address, review or pay screens.
        PayType = -1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {  //  注册EventBus
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Draws one card per order from the shared list; each card holds a nested list of its goods
     * rows and two status-dependent buttons.
     */
    class MallOrderAdapter extends RecyclerView.Adapter<MallOrderAdapter.ViewHolder> {
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;


        private OnMallOrderListClickLinstener mOnItemClickListener = null;

        public void setOnItemClickListener(OnMallOrderListClickLinstener li) {
            mOnItemClickListener = li;
        }

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        public MallOrderAdapter(Context c, List<MallGoodOrderListEntry.DataBean.ListBean> list) {

            // A null list is replaced with an empty one, so the adapter always has a list to
            // count.
            if (list == null) {
                list = new ArrayList<MallGoodOrderListEntry.DataBean.ListBean>();
            }
            mContext = c;
            mDataBeans = list;
        }

        /**
         * Does nothing on an empty list; an index outside the list makes ArrayList.remove throw.
         * After removing, it signals the removal and then redraws everything.
         */
        public void removeItem(int position) {
            if (mDataBeans == null || mDataBeans.size() <= 0) {
                return;
            }
            mDataBeans.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallGoodOrderListEntry.DataBean.ListBean listBean = mDataBeans.get(position);
            holder.tv_goods_orderNo.setText("订单号: " + listBean.getOrderNo());

            // Builds coloured HTML text; for example, totalNum 3 and money 59.0 give "共计3件商品
            // 合计:¥59.0".
            String priceAndNum = "<font color='#888888'>共计" + listBean.getTotalNum() + "件商品 </font>" + "<font color='#333333'>合计:</font>" + "<font color='#FF5A00'>" + "¥" + listBean.getMoney() + "</font>";

            holder.tv_goods_price_and_num.setText(Html.fromHtml(priceAndNum));
            setStatus(holder, listBean.getStatus());

            // A new layout manager and goods adapter are created on every bind.
            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> list = mDataBeans.get(position).getDetails();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(layoutManager);
            MallOrederListAdapter mallOrederListAdapter = new MallOrederListAdapter(mContext, list);
            holder.recyclerView.setAdapter(mallOrederListAdapter);
            // Lifting a finger on the goods list performs a click on the card, so tapping the
            // goods acts like tapping the order; returning false still lets the inner list handle
            // the touch.
            holder.recyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.getItemView().performClick();
                }
                return false;
            });
            holder.getItemView().setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("status", mStatus);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);

            });

            // The bound order is stored as a tag on the card and both buttons; the listeners read
            // it back from the clicked view, while position is the value captured at this bind.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
            holder.btn_order_right.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
            holder.btn_order_left.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnLeftClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);

            return new ViewHolder(view);

        }

        /**
         * Holds the card's views, looked up once when the view is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_goods_orderNo;
            TextView tv_status;
            TextView btn_order_right;
            TextView btn_order_left;
            TextView tv_goods_price_and_num;
            MyRecyclerView recyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_goods_orderNo = (TextView) itemView.findViewById(R.id.tv_goods_orderNo);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                btn_order_right = (TextView) itemView.findViewById(R.id.btn_order_right);
                btn_order_left = (TextView) itemView.findViewById(R.id.btn_order_left);
                tv_goods_price_and_num = (TextView) itemView.findViewById(R.id.tv_goods_price_and_num);
                recyclerView = (MyRecyclerView) itemView.findViewById(R.id.recyclerView);

            }

            public View getItemView() {
                return itemView;
            }
        }
    }

    @Subscribe
    public void onEvent(MainEvent msg) {

        if (msg.getStrSkip() != null) {
            if ("notifyItemChanged".equals(msg.getStrSkip())) {

            }
        }

    }

    /**
     * Draws the goods rows of one order; it sets no click listeners, so taps go to the card
     * through the touch listener.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;
        private Context mContext;


        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        public MallOrederListAdapter(Context c, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> list) {

            if (list == null) {
                list = new ArrayList<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean>();
            }
            mContext = c;
            mDataBeans = list;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // mPos is a fragment field overwritten on every bind of every goods row. It holds the
            // position of whichever goods row was bound last, not of any chosen order.
            mPos = position;
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean detailsBean = mDataBeans.get(position);
            // The placeholder image is shown until the goods image loads.
            GlideImage.getInstance().loadImage(mContext, detailsBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            // Shown as "brand | name".
            holder.tv_goods_name.setText(detailsBean.getBrand()+" | "+detailsBean.getName());
            holder.tv_goods_spec.setText("规格: " + detailsBean.getSpecModel());
            // For example, price 19.9 and num 2 show as "¥19.9 ×2".
            String priceAndNum = "<font color='#F06600'>" + "¥" + mDataBeans.get(position).getPrice() + "</font>" + "<font color='#888888'>" + " ×" + "</font>" + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(priceAndNum));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            RelativeLayout content_orders_click;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price_and_num;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = (ShapeableImageView) itemView.findViewById(R.id.goods_image);
                content_orders_click = (RelativeLayout) itemView.findViewById(R.id.content_orders_click);
                tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = (TextView) itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price_and_num = (TextView) itemView.findViewById(R.id.tv_goods_price_and_num);

            }

        }
    }

    /**
     * Sets the status label, button texts, backgrounds and visibility for one card. An unknown
     * status changes nothing, so a recycled card keeps what it showed before.
     */
    private void setStatus(MallOrderAdapter.ViewHolder holder, String status) {

        switch (status) {
            case "1":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);

                holder.tv_status.setText("待付款");
                holder.btn_order_left.setText("取消订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去付款");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "2":
                // The left button is hidden for "2" and "3", where onItemBtnLeftClick has no
                // action.
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待发货");
                holder.btn_order_right.setText("修改地址");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "3":
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待收货");
                holder.btn_order_right.setText("查看物流");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "4":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待评价");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "5":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已评价");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "-1":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已取消");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            default:
                break;

        }

    }
}
