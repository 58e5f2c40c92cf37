/*
 * Shows a paged, pull-to-refresh list of after-sale records requested with the type argument "2",
 * with an empty-state view when there are no rows. Pull-down and load-more call
 * requestMallOrdrSaleList with mMyHandler and mPage. The reply arrives in handleMsg as message 347
 * or -347; message 347 stores the has-next-page flag and passes the entry to setData. setData
 * replaces or appends to mListBeans according to the refresh flag, and the inner adapter binds
 * that same list object, so rows are updated by changing the list in place and calling
 * notifyDataSetChanged. Tapping a row opens SaleDetailsActivity with the record id, and the
 * right-hand button opens the service chat.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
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
import com.welnetec.major.mall.activity.SaleDetailsActivity;
import com.welnetec.major.mall.categories.model.AfterSaleServiceEntry;
import com.welnetec.major.mall.interfaces.OnSaleClickLinstener;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理记录
 */
public class ProcessingRecordsFragment extends BaseFragment {

    /**
     * Returns a new fragment with no arguments, so all state starts from the field defaults: mPage
     * is 1 and refresh is true.
     */
    public static ProcessingRecordsFragment getInstance() {
        return new ProcessingRecordsFragment();
    }

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Single backing list for the adapter, which receives it by reference. It must be cleared or
     * appended to in place rather than reassigned, or the adapter would keep showing the old list.
     */
    List<AfterSaleServiceEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * One-based page number sent with each request. It is reset to 1 on refresh and increased by
     * one before each load-more request.
     */
    private int mPage = 1;
    /**
     * Copied from the last successful response in handleMsg. Load-more requests another page only
     * while this is true.
     */
    private boolean mHasNextPage;
    /**
     * Tells setData whether the next response replaces the list (pull-down) or is appended
     * (load-more). It is set just before each request is sent.
     */
    private boolean refresh = true;
    private MyAdapter mMyAdapter;

    /**
     * Must run before any response reaches setData, because setData notifies the mMyAdapter
     * created here.
     */
    private void initRec() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mMyAdapter = new MyAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener(new OnSaleClickLinstener() {
            @Override
            public void onItemClick(View view, AfterSaleServiceEntry.DataBean.ListBean dataBeans, int postion) {
                Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                // The detail screen receives the clicked record's id under the "id" extra.
                intent.putExtra("id", dataBeans.getId());
                startActivity(intent);
            }

            @Override
            public void onItemBtnRightClick(View view, AfterSaleServiceEntry.DataBean.ListBean dataBeans, int postion) {
                ChatManager.getInstance().openServiceChat(mContext);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_processing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }

    @Override
    protected void initData() {
        // Starts the first load through the refresh path, so the first page is requested with
        // refresh true and mPage 1.
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // Resetting to page 1 makes a pull-down reload from the start, and setData then
                // clears the old rows.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallOrdrSaleList(mMyHandler, mPage,"2");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage += 1;
                    // Example: after pages 1 and 2 have loaded, load-more sets mPage to 3 and
                    // requests page 3, and setData appends its rows.
                    HttpParameterUtil.getInstance().requestMallOrdrSaleList(mMyHandler, mPage,"2");
                    // The load-more indicator is closed as soon as the request is sent, before its
                    // response arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    // When the last response reported no next page, no request is made and the
                    // footer shows its no-more-data state.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private void setData(AfterSaleServiceEntry requestBannerList) {
        // Relies on getData() being non-null, which handleMsg checks before calling this method.
        List<AfterSaleServiceEntry.DataBean.ListBean> list = requestBannerList.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        }
        // After every response the whole accumulated list, not just the latest page, is checked
        // against ImageConfig.pageSize, and e() is called on the refresh layout when it is
        // shorter.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Chooses between the list and the empty view by the accumulated row count, so a refresh
        // that returns no rows switches to contentNoData.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter over the fragment's record list. Row and button clicks go to the single
     * OnSaleClickLinstener set through setOnItemClickListener and are ignored while none is set.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        // 数据源
        private List<AfterSaleServiceEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;
        // 单击事件监听器
        private OnSaleClickLinstener mOnItemClickListener = null;

        /**
         * A null source is replaced by an empty list, so binding and counting never see null.
         * Otherwise the caller's list is kept as is, without copying.
         */
        public MyAdapter(Context context, List<AfterSaleServiceEntry.DataBean.ListBean> dataSource) {
            if (dataSource == null) {
                dataSource = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataSource;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int index) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_mall_sale, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each row reads its record's order detail. The image, name, order number and spec are
            // filled for every sale type.
            AfterSaleServiceEntry.DataBean.ListBean.OrderDetailBean orderDetail = mDataBeans.get(position).getOrderDetail();
            GlideImage.getInstance().loadImage(mContext, orderDetail.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            // Example: brand "A" and name "B" give "A | B".
            holder.tv_goods_name.setText(orderDetail.getBrand() + " | " + orderDetail.getName());
            holder.tv_goods_orderId.setText("订单号: " + mDataBeans.get(position).getOrderNo());
            holder.tv_goods_spec.setText("规格: " + orderDetail.getSpecModel());
            /**
             * 售后类型
             * 退货
             * 退款
             * 换货
             */
            String saleType = mDataBeans.get(position).getSaleType();
            // Only the three listed saleType values set the price, type, reason and status texts.
            // Any other value leaves those views as they were.
            switch (saleType) {
                case "returnPay": // 退款
                    // Only refunds put the refund label before the price. For example, price 12.5
                    // and num 2 give "退款: ¥12.5×2", while the other two types show "¥12.5×2".
                    holder.tv_goods_price.setText("退款: ¥" + orderDetail.getPrice() + "×" + orderDetail.getNum());
                    holder.tv_order_type_status.setText("退款");
                    holder.tv_order_reason.setText("退款原因");
                    holder.tv_order_status.setText("退款状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
                case "returnReason": // 退货
                    holder.tv_goods_price.setText("¥" + orderDetail.getPrice() + "×" + orderDetail.getNum());
                    holder.tv_order_type_status.setText("退货");
                    holder.tv_order_reason.setText("退货原因");
                    holder.tv_order_status.setText("退货状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
                case "replaceReason": // 换货
                    holder.tv_goods_price.setText("¥" + orderDetail.getPrice() + "×" + orderDetail.getNum());
                    holder.tv_order_type_status.setText("换货");
                    holder.tv_order_reason.setText("换货原因");
                    holder.tv_order_status.setText("换货状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
            }
            // The record is stored as the view tag, so each click handler below passes the record
            // read from the clicked view.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // position is the value captured when this row was bound.
                    mOnItemClickListener.onItemClick(v, (AfterSaleServiceEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
            holder.btn_order_right.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(v, (AfterSaleServiceEntry.DataBean.ListBean) v.getTag(), position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnSaleClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            TextView tv_goods_orderId, tv_order_type_status, tv_goods_name;
            TextView tv_goods_spec, tv_goods_price;
            TextView tv_order_reason, tv_goods_reason;
            TextView tv_order_status, tv_status;
            TextView btn_order_right;

            /**
             * Looks up each child view once per holder, so onBindViewHolder can set them without
             * searching again.
             */
            public ViewHolder(@NonNull View view) {
                super(view);
                tv_goods_orderId = view.findViewById(R.id.tv_goods_orderId);
                tv_order_type_status = view.findViewById(R.id.tv_order_type_status);
                tv_goods_name = view.findViewById(R.id.tv_goods_name);
                tv_goods_spec = view.findViewById(R.id.tv_goods_spec);
                tv_goods_price = view.findViewById(R.id.tv_goods_price);
                tv_order_reason = view.findViewById(R.id.tv_order_reason);
                tv_goods_reason = view.findViewById(R.id.tv_goods_reason);
                tv_order_status = view.findViewById(R.id.tv_order_status);
                tv_status = view.findViewById(R.id.tv_status);
                btn_order_right = view.findViewById(R.id.btn_order_right);
                goods_image = view.findViewById(R.id.goods_image);
            }
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Success reply for the after-sale list request. The refresh indicator is always
            // closed, but the list and mHasNextPage change only when the entry and its data are
            // both non-null.
            case 347: // 请求售后列表
                AfterSaleServiceEntry bannerList = (AfterSaleServiceEntry) msg.obj;
                smartRefresh.finishRefresh();
                if (bannerList != null && bannerList.getData() != null) {
                    mHasNextPage = bannerList.getData().isHasNextPage();
                    setData(bannerList);
                }
                break;
            // Failure reply: msg.obj is cast to String and shown as a toast, and the list is left
            // unchanged.
            case -347:
                smartRefresh.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }
}
