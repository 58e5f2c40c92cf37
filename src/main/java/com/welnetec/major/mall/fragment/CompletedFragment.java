/*
 * Shows a paged list of mall orders in a pull-to-refresh list and handles the actions on each
 * order card. Each resume triggers a refresh that requests page 1. Load-more asks for the next
 * page only while the last reply said more pages exist. Both replies reach handleMsg, which
 * replaces or appends rows in mListBeans according to the refresh flag. The outer adapter binds
 * one card per order, sets its buttons through setStatus and nests a second adapter listing the
 * order's products. Button taps come back to the listener built in initRecy, which opens the
 * review or repurchase screen or sends a delete request, and a successful delete reply removes the
 * row at the stored position.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.ConfirmGoodsPayActivity;
import com.welnetec.major.mall.activity.MallOrderDetailsActivity;
import com.welnetec.major.mall.activity.MallProductReviewActivity;
import com.welnetec.major.mall.interfaces.OnMallOrderListClickLinstener;
import com.welnetec.major.mall.view.MyRecyclerView;
import com.welnetec.major.model.MallGoodOrderListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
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

public class CompletedFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Outer list adapter, built over mListBeans itself, so a removal made through it is seen by
     * the mListBeans.size() check in handleMsg.
     */
    private MallOrederAdapter mMallOrederAdapter;
    /**
     * True for a refresh and false for a load-more. setData replaces the rows when it is true and
     * appends them when it is false, and the -330 branch uses it to decide whether to step mPage
     * back.
     */
    private boolean refresh = true;
    /**
     * Page number sent with the next list request; onRefresh resets it to 1 and each load-more
     * raises it by one.
     */
    private int mPage = 1;
    /**
     * Copied from the last successful list reply; onLoadMore sends a request only while it is
     * true.
     */
    private boolean mHasNextPage;
    /**
     * mStatus and mGoodsId are written by onItemClick and read by the card click handler set in
     * MallOrederAdapter.onBindViewHolder.
     */
    private String mStatus;
    private String mGoodsId;
    /**
     * Rebuilt on each right-button tap with one map per product of the tapped order; this same
     * list object is handed to the sticky ConfirmOrderEvent.
     */
    public List<Map<Object, Object>> mapList = new ArrayList<>();
    /**
     * Position of the order whose left button was tapped last; the 334 reply removes the row at
     * this position.
     */
    private int mPosition;
    /**
     * Overwritten each time MallOrederListAdapter binds a product row.
     */
    private int mPos;


    public static CompletedFragment getInstance() {
        return new CompletedFragment();
    }

    /**
     * Order rows shown by the outer adapter. This instance is passed to the adapter's constructor,
     * so the fragment and the adapter share one list.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // The layout supplies the recyclerView, smartRefresh and content_noData views bound above.
        return R.layout.fragment_pending_payment;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the order list and routes its three click callbacks. It is called from initView, so
     * the bound views must already exist.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mMallOrederAdapter = new MallOrederAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMallOrederAdapter);
        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            @Override
            public void onItemBtnLeftClick(View v, MallGoodOrderListEntry.DataBean.ListBean mBean, int position) {
                // Stored before the dialog opens so the later 334 reply knows which row to remove.
                mPosition = position;
                // Only statuses "4" and "5" send a request here; for any other status the tap does
                // nothing.
                switch (mBean.getStatus()) {
                    case "4":
                    case "5":
                        // The delete request goes out only when the dialog's confirm button is
                        // pressed, and its reply reaches handleMsg through mMyHandler.
                        showMessageDialog(mContext, "温馨提示", "确定要删除该订单？", "确定", "取消", view -> HttpParameterUtil.getInstance().requestMallOrderDelete(mMyHandler, mBean.getId()));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemBtnRightClick(View v, MallGoodOrderListEntry.DataBean.ListBean mBean, int position) {
                // Cleared first so a repeated tap does not add a second copy of the products. For
                // an order with two products, mapList ends with two maps, each holding that
                // product's num and productSkuId plus empty coupon fields.
                mapList.clear();
                for (int i = 0; i < mBean.getDetails().size(); i++) {
                    Map<Object, Object> map = new HashMap<>();
                    map.put("num", mBean.getDetails().get(i).getNum());
                    map.put("productSkuId", mBean.getDetails().get(i).getProductSkuId());
                    map.put("couponId", "");
                    map.put("couponPrice", "");
                    mapList.add(map);
                }
                switch (mBean.getStatus()) {
                    case "4"://去评价
                        Intent startGoods2 = new Intent(mContext, MallProductReviewActivity.class);
                        // The detail sent is the first one of this order, the order whose
                        // button was tapped.
                        startGoods2.putExtra("imageUrl", mBean.getDetails().get(0).getImageUrl());
                        startGoods2.putExtra("name", mBean.getDetails().get(0).getName());
                        startGoods2.putExtra("brand", mBean.getDetails().get(0).getBrand());
                        startGoods2.putExtra("id", mBean.getDetails().get(0).getId());
                        startGoods2.putExtra("spec", mBean.getDetails().get(0).getSpecModel());
                        startActivity(startGoods2);
                        break;
                    case "5"://重新购买
                        Intent startGoodsBuy = new Intent(mContext, ConfirmGoodsPayActivity.class);
                        ConfirmOrderEvent event2 = new ConfirmOrderEvent();
                        event2.setList(mapList);
                        event2.setStrSkip("NowPay");
                        // The event is posted as sticky before startActivity, so
                        // ConfirmGoodsPayActivity can still receive it if it registers with
                        // EventBus after the post.
                        EventBus.getDefault().postSticky(event2);
                        startActivity(startGoodsBuy);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemClick(View v, MallGoodOrderListEntry.DataBean.ListBean mBean, int position) {
                // These values are sent in the intent and also kept in fragment fields, where the
                // card click handler in MallOrederAdapter reads them.
                mStatus = mBean.getStatus();
                mGoodsId = mBean.getId();
                Intent startGoods = new Intent(mContext, MallOrderDetailsActivity.class);
                startGoods.putExtra("id", mGoodsId);
                startActivity(startGoods);
            }
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter must exist before any list reply arrives, because setData calls
        // notifyDataSetChanged on it.
        initRecy();
    }

    /**
     * Takes the rows of one reply page. entry.getData() must be non-null, and handleMsg checks
     * this before calling.
     */
    private void setData(MallGoodOrderListEntry entry) {
        List<MallGoodOrderListEntry.DataBean.ListBean> list = entry.getData().getList();
        // On refresh the old rows are dropped, and on load-more the new page is added after them.
        // Either way notifyDataSetChanged redraws the whole list.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMallOrederAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMallOrederAdapter.notifyDataSetChanged();
        }
        // A list shorter than ImageConfig.pageSize is treated as complete and smartRefresh.finishLoadMoreWithNoMoreData()
        // is called, so a short first page ends paging.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Switches between the list and the empty-state layout, so an empty first page shows
        // content_noData.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Both callbacks send the same list request with the fixed status argument "4"; they
        // differ only in the page number and the refresh flag.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 arrives with a true next-page flag, mPage becomes 2 and
                // page 2 is requested. finishLoadMore is called as soon as the request is sent.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "4");
                    refreshLayout.finishLoadMore();
                } else {
                    // With no next page, the footer switches to its no-more-data state and no
                    // request is sent.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Also reached through autoRefresh in onResume.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "4");
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 330:
                MallGoodOrderListEntry mMallGoodOrderListEntry = (MallGoodOrderListEntry) msg.obj;
                // smartRefresh.finishRefresh() is called before the null checks, so the refresh state ends
                // even when the reply has no data.
                smartRefresh.finishRefresh();
                if (mMallGoodOrderListEntry != null) {
                    if (mMallGoodOrderListEntry.getData() != null) {
                        setData(mMallGoodOrderListEntry);
                        // Read after setData, so the next onLoadMore uses the flag from this page.
                        mHasNextPage = mMallGoodOrderListEntry.getData().isHasNextPage();
                    }
                }
                break;
            // Only a failed load-more steps the page back, so the next load-more asks for the same
            // page again. For example, a failure on page 3 puts mPage back to 2, and the next
            // onLoadMore requests page 3 again.
            case -330:
                smartRefresh.finishRefresh();
                if (!refresh) {
                    mPage = mPage - 1;
                }
                String message = (String) msg.obj;
                ToastUtils.showToast(message);
                break;
            // Shows the error text and leaves the list unchanged.
            case -334:
                String errorMessage = (String) msg.obj;
                ToastUtils.showToast(errorMessage);
                break;
            case 334:
                // The adapter's list is mListBeans, so the size check below already sees this
                // removal.
                mMallOrederAdapter.removeItem(mPosition);
                if (mListBeans.size() == 0) {
                    // The empty-state switch runs 100 ms later on mMyHandler.
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        if (event.getStrSkip() != null) {
            if ("Evaluation".equals(event.getStrSkip())) {
                //暂时没用到
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times during the fragment's life. The check prevents a second
        // register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first onStart until destruction, so events also arrive while
        // the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * autoRefresh goes through the onRefresh listener above, so each resume resets mPage to 1 and
     * replaces the rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // smartRefresh.autoRefresh() runs on every resume, so the list is loaded again each time the screen
        // becomes visible.
        smartRefresh.autoRefresh();
    }

    /**
     * Binds one card per order: order number, total line, status buttons and a nested product
     * list. As an inner class it can reach the fragment's fields and startActivity.
     */
    class MallOrederAdapter extends RecyclerView.Adapter<MallOrederAdapter.ViewHolder> {
        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        //Item的OnItemClickListener点击接口
        private OnMallOrderListClickLinstener mOnItemClickListener = null;

        /**
         * Removes the row from mDataBeans, which is the fragment's mListBeans; on an empty list
         * the call does nothing.
         */
        public void removeItem(int pos) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(pos);
                //告知数据集的哪一个位置删除了数据
                notifyItemRemoved(pos);
                //这里需加这行，告知长度不一致以及改变，位置也会杂乱掉
                notifyItemChanged(pos, getItemCount());
                notifyDataSetChanged();
            }
        }

        // 对外设置点击监听器
        public void setOnItemClickListener(OnMallOrderListClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        /**
         * A null list is replaced by an empty one, so getItemCount and binding never see null. The
         * fragment's only call passes mListBeans.
         */
        public MallOrederAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean> dataBeans) {
            super();
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //商品单号
            MallGoodOrderListEntry.DataBean.ListBean mListBean = mDataBeans.get(position);
            holder.tv_goods_orderNo.setText("订单号: " + mListBean.getOrderNo());
            //共总商品及合计
            String priceAndNum = "<font color='#888888'>共计" + mListBean.getTotalNum() + "件商品 " + "</font><font color='#333333'>合计:</font><font color='#FF5A00'>" + "¥" + mListBean.getMoney() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(priceAndNum));
            // setStatus sets the status label, button texts, backgrounds and visibility from the
            // order's status string.
            setStatus(holder, mListBean.getStatus());

            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mListBeans = mDataBeans.get(position).getDetails();
            LinearLayoutManager goodsOrderLayoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(goodsOrderLayoutManager);
            // A new product adapter is created on every bind, over this order's details list.
            MallOrederListAdapter mOrederListAdapter = new MallOrederListAdapter(mContext, mListBeans);
            holder.recyclerView.setAdapter(mOrederListAdapter);
            // An ACTION_UP inside the product list fires the card's click, so tapping a product
            // acts like tapping the card. Returning false still lets the nested list handle the
            // touch.
            holder.recyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.getItemView().performClick();
                }
                return false;
            });

            holder.getItemView().setOnClickListener(v -> {
                Intent startGoods = new Intent(mContext, MallOrderDetailsActivity.class);
                startGoods.putExtra("status", mStatus);
                startGoods.putExtra("id", mGoodsId);
                startActivity(startGoods);
            });
            //将订单数据保存在Tag中，以便点击时进行获取
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));
            // Each click handler reads the order back from the tapped view's tag and passes it to
            // the fragment's listener together with the position captured at bind time.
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

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        /**
         * Holds the card's views; getItemView gives the outer adapter access to itemView.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public View getItemView() {
                return itemView;
            }

            TextView tv_goods_orderNo, tv_status, btn_order_right, btn_order_left, tv_goods_price_and_num;
            MyRecyclerView recyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_goods_orderNo = itemView.findViewById(R.id.tv_goods_orderNo);
                tv_status = itemView.findViewById(R.id.tv_status);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                tv_goods_price_and_num = itemView.findViewById(R.id.tv_goods_price_and_num);
                recyclerView = itemView.findViewById(R.id.recyclerView);
            }
        }
    }

    /**
     * Lists one order's products inside a card. It sets no click handlers of its own; the outer
     * adapter forwards touches on it to the card.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {
        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;


        /**
         * Same null guard as the outer adapter: a null details list becomes empty, so an order
         * with no details shows no product rows.
         */
        public MallOrederListAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> dataBeans) {
            super();
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // mPos ends up holding the position of the detail row bound most recently, across
            // every order on screen.
            mPos = position;
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean mListBean = mDataBeans.get(position);
            //商品图片
            GlideImage.getInstance().loadImage(mContext, mListBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            //商品名称
            holder.tv_goods_name.setText(mListBean.getBrand() + " | " + mListBean.getName());
            //商品规格
            holder.tv_goods_spec.setText(mListBean.getSpecModel());
            //合计
            String goodsNum = "<font color='#F06600'>" + "¥" + mListBean.getPrice() + "</font>" +
                    "<font color='#888888'> ×" + "</font>" + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(goodsNum));
        }

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView goods_image;
            RelativeLayout content_orders_click;
            TextView tv_goods_name, tv_goods_spec, tv_goods_price_and_num;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = itemView.findViewById(R.id.goods_image);
                content_orders_click = itemView.findViewById(R.id.content_orders_click);
                //初始化商品名称
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                //商品规格
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                //合计及商品数量
                tv_goods_price_and_num = itemView.findViewById(R.id.tv_goods_price_and_num);
            }
        }
    }

    /**
     * Maps the status string to the card's label and buttons. Statuses "2" and "3" hide the left
     * button and show only the right one, while "-1", "1", "4" and "5" show both.
     */
    private void setStatus(MallOrederAdapter.ViewHolder holder, String s) {
        switch (s) {
            case "-1":
                //已取消
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已取消");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "1":
                //待付款
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待付款");
                holder.btn_order_left.setText("取消订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去付款");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "2":
                //待发货
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待发货");
                holder.btn_order_right.setText("修改地址");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "3":
                //待收货
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待收货");
                holder.btn_order_right.setText("查看物流");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            // The texts set for "4" and "5" match the actions initRecy runs for these statuses:
            // delete on the left, review or repurchase on the right.
            case "4":
                //待评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待评价");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "5":
                //已评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已评价");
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
