/*
 * Shows a paged, pull-to-refresh list of mall orders in which each row holds a nested list of its
 * goods. On every resume the fragment starts a refresh, and the refresh listener requests page 1
 * through HttpParameterUtil with mMyHandler as the reply target. handleMsg receives the reply and
 * passes it to setData, which replaces or extends mListBeans; the outer adapter reads that same
 * list. For each row, setStatus picks the status label and buttons, and the inner adapter binds
 * that row's goods. Row and button clicks go back to the listener set in initRecy, which starts
 * the detail or logistics screen.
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
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.MallOrderDetailsActivity;
import com.welnetec.major.mall.activity.MallOrderLogisticsActivity;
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
import java.util.List;

public class ReceiptFragment extends BaseFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * One-based page number of the last request sent; onLoadMore raises it before asking and
     * handleMsg lowers it again if a load-more fails.
     */
    private int mPage = 1;
    /**
     * True while the pending request is a page-1 refresh. setData uses it to choose replace or
     * append, and handleMsg uses it to decide whether to roll mPage back on failure.
     */
    private boolean refresh = true;
    /**
     * Copied from each successful reply; while false, onLoadMore sends no request and marks
     * loading as finished.
     */
    private boolean mHasNextPage;
    private MallOrederAdapter mMallOrederAdapter;
    private String mGoodsId;
    /**
     * Set together with mGoodsId from the last item given to onItemClick; the row click handler in
     * the outer adapter reads both.
     */
    private String mStatus;

    /**
     * The outer adapter holds this exact list by reference. setData clears and fills it in place
     * so the adapter sees each change, so it must not be replaced with a new list.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pending_payment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates the adapter that setData later notifies, so this has to run before any reply
        // reaches handleMsg.
        initRecy();
    }

    @Override
    protected void initData() {

    }


    public static ReceiptFragment getInstance() {
        return new ReceiptFragment();
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mMallOrederAdapter = new MallOrederAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMallOrederAdapter);
        // Receives clicks forwarded from each row; the left button has no action in this fragment.
        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            @Override
            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean item, int position) {
                // Stores the clicked order's status and id in fields before opening the detail
                // screen with the id.
                mStatus = item.getStatus();
                mGoodsId = item.getId();
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);

            }

            @Override
            public void onItemBtnLeftClick(View view, MallGoodOrderListEntry.DataBean.ListBean item, int position) {
            }

            @Override
            public void onItemBtnRightClick(View view, MallGoodOrderListEntry.DataBean.ListBean item, int position) {
                // Only an item whose status string equals "3" opens the logistics screen with its
                // id; for any other status the right button does nothing here.
                if ("3".equals(item.getStatus())) {
                    Intent intent = new Intent(mContext, MallOrderLogisticsActivity.class);
                    intent.putExtra("orderId", item.getId());
                    startActivity(intent);
                }

            }
        });

    }


    /**
     * Binds one order per row and passes row and button clicks to the fragment's listener along
     * with the bound item.
     */
    class MallOrederAdapter extends RecyclerView.Adapter<MallOrederAdapter.ViewHolder> {
        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private OnMallOrderListClickLinstener mOnItemClickListener = null;

        /**
         * Keeps the caller's list rather than a copy, so later changes the fragment makes to
         * mListBeans show up after notifyDataSetChanged; a null list becomes an empty one.
         */
        public MallOrederAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean> data) {
            List<MallGoodOrderListEntry.DataBean.ListBean> dataBeans = data;
            if (data == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnMallOrderListClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            MallGoodOrderListEntry.DataBean.ListBean listBean = mDataBeans.get(position);

            holder.tv_goods_orderNo.setText("订单号: " + listBean.getOrderNo());
            // Builds one HTML line in three colours; for example totalNum 3 and money 59.9 render
            // as "共计3件商品 合计:¥59.9".
            String textNum = "<font color='#888888'>共计" + listBean.getTotalNum() + "件商品 </font>" +
                    "<font color='#333333'>合计:</font>" +
                    "<font color='#FF5A00'>¥" + listBean.getMoney() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(textNum));
            setStatus(holder, listBean.getStatus());

            // Each bind gives the nested list a new layout manager and adapter for this order's
            // details, so a recycled row never shows another order's goods.
            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> detailsBeans = mDataBeans.get(position).getDetails();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            MallOrederListAdapter mallOrederListAdapter = new MallOrederListAdapter(mContext, detailsBeans);
            holder.recyclerView.setAdapter(mallOrederListAdapter);

            //内层列表抬起手指时转为整个条目的点击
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

            // Each view gets the bound order as its tag, and the listeners read it back with
            // v.getTag(), so the item they pass is the one from the most recent bind.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));

            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });

            // The null check lets clicks be ignored until setOnItemClickListener has been called.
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

        /**
         * Caches the row's views once per inflation. recyclerView is the nested goods list, which
         * the bind step fills again each time.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_goods_orderNo, tv_status, tv_goods_price_and_num;
            TextView btn_order_left, btn_order_right;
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

            public View getItemView() {
                return itemView;
            }

        }


    }

    /**
     * Binds each goods entry of one order: image, brand and name, spec, and price with quantity.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {

        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;

        public MallOrederListAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> data) {
            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> dataBeans = data;
            if (data == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean detailsBean = mDataBeans.get(position);
            // Loads the image with R.mipmap.zhanweitu as the placeholder.
            GlideImage.getInstance().loadImage(mContext, detailsBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(detailsBean.getBrand() + " | " + detailsBean.getName());
            holder.tv_goods_spec.setText("规格: " + detailsBean.getSpecModel());
            // Price in orange, followed by a grey multiplier and quantity; for example price 19.9
            // and num 2 render as "¥19.9 × 2".
            String textNum = "<font color='#F06600'>¥" + detailsBean.getPrice() + "</font>" +
                    "<font color='#888888'> ×</font>" +
                    "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";//商品的价格，商品的数量
            holder.tv_goods_price_and_num.setText(Html.fromHtml(textNum));

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout content_orders_click;
            ShapeableImageView goods_image;
            TextView tv_goods_name, tv_goods_spec, tv_goods_price_and_num;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = itemView.findViewById(R.id.goods_image);
                content_orders_click = itemView.findViewById(R.id.content_orders_click);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price_and_num = itemView.findViewById(R.id.tv_goods_price_and_num);
            }
        }
    }

    /**
     * Maps the order's status string to a status label and to the text, background and visibility
     * of both buttons. status must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private void setStatus(MallOrederAdapter.ViewHolder holder, String status) {
        switch (status) {
            case "-1":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已取消");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "1":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待付款");
                holder.btn_order_left.setText("取消订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去付款");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            // For status "2" and "3" only the right button is shown, so the left button's text and
            // background are left as they were.
            case "2":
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
                holder.btn_order_right.setText("评价");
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
            // Any unlisted status leaves the label and buttons as the holder last had them.
            default:
                break;
        }

    }

    @Override
    protected void handleMsg(Message msg) {
        // The message code 330 brings a MallGoodOrderListEntry in obj, and -330 brings a String
        // message that is shown as a toast.
        switch (msg.what) {
            case 330:
                MallGoodOrderListEntry mallGoodOrderListEntry = (MallGoodOrderListEntry) msg.obj;
                // Stops the refresh spinner even when the reply has no data, so pull-to-refresh
                // never stays stuck.
                smartRefresh.finishRefresh();
                if (mallGoodOrderListEntry != null && mallGoodOrderListEntry.getData() != null) {
                    setData(mallGoodOrderListEntry);
                    // Read only from a reply that holds data, so a reply with null data keeps the
                    // previous value.
                    mHasNextPage = mallGoodOrderListEntry.getData().isHasNextPage();
                }

                break;


            case -330:
                smartRefresh.finishRefresh();
                // Rolls back a failed load-more so the same page is asked for next time; for
                // example, if page 3 fails, mPage returns to 2 and the next load-more sends 3
                // again. A failed refresh leaves mPage at 1.
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "3");
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // refresh must be set before the request goes out, because handleMsg and setData
                // read it when the reply arrives.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "3");
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from the detail or logistics screen, triggers onRefresh
        // and reloads from page 1.
        smartRefresh.autoRefresh(); //开始刷新
    }

    /**
     * Replaces the list on a refresh and appends on a load-more, then notifies the adapter either
     * way. It expects getData() to be non-null, which handleMsg checks first.
     */
    private void setData(MallGoodOrderListEntry mallGoodOrderListEntry) {
        List<MallGoodOrderListEntry.DataBean.ListBean> listBeans = mallGoodOrderListEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMallOrederAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mMallOrederAdapter.notifyDataSetChanged();
        }


        /**
         * 设置暂无更多数据
         */
        if (mListBeans.size() < ImageConfig.pageSize) {
            // Compares the total number of rows held, not the size of this page, against
            // ImageConfig.pageSize; for example, with a page size of 10 and a first page of 7
            // rows, load-more is closed.
            smartRefresh.finishLoadMoreWithNoMoreData();
        }


        // With no rows the list is hidden and the empty-state view is shown instead, and the
        // reverse when at least one row exists.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

    }

}
