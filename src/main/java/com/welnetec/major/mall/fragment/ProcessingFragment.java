/*
 * Shows a paged list of after-sale entries with pull-to-refresh and load-more. Refresh and
 * load-more request a page through HttpParameterUtil, passing mMyHandler, and the answer comes
 * back through handleMsg, which hands it to setData to replace or append rows in mListBeans, the
 * same list the adapter reads. The refresh flag, mPage and mHasNextPage are shared paging state:
 * the refresh listener sets them before each request, and handleMsg and setData read them when the
 * answer arrives. Tapping a row opens SaleDetailsActivity with the entry id, and the row's right
 * button opens a service chat.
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

public class ProcessingFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Backing list shared by reference with the adapter; setData changes it in place and then
     * notifies the adapter.
     */
    List<AfterSaleServiceEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private MyAdapter mMyAdapter;
    /**
     * Page of the last request, starting at 1; reset to 1 on refresh and advanced by one on each
     * load-more.
     */
    private int mPage = 1;
    /**
     * True when the pending response should replace the list, false when it should be appended.
     */
    private boolean refresh = true;
    /**
     * Copied from the last successful response; it starts false, so a load-more before any
     * response arrives only ends with no more data.
     */
    private boolean mHasNextPage;

    /**
     * Returns a new fragment on each call, with no arguments.
     */
    public static ProcessingFragment getInstance() {
        return new ProcessingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_processing;
    }

    @Override
    protected void initData() {

    }

    /**
     * The adapter is built over mListBeans itself, so changes made in setData show after
     * notifyDataSetChanged.
     */
    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mMyAdapter = new MyAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener(new OnSaleClickLinstener() {
            @Override
            public void onItemClick(View view, AfterSaleServiceEntry.DataBean.ListBean data, int position) {
                Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                // Only the entry id is passed, under the extra name id.
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }

            @Override
            public void onItemBtnRightClick(View view, AfterSaleServiceEntry.DataBean.ListBean data, int position) {
                ChatManager.getInstance().openServiceChat(mContext);
            }
        });
    }

    /**
     * Expects a response whose getData() is non-null; handleMsg checks that before calling.
     */
    private void setData(AfterSaleServiceEntry mReturnProcessingEntry) {
        List<AfterSaleServiceEntry.DataBean.ListBean> list = mReturnProcessingEntry.getData().getList();
        // On refresh the list is cleared first, so page 1 replaces the old rows; on load-more the
        // new page goes after the rows already shown.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        }
        // The threshold is ImageConfig.pageSize, compared with the total row count rather than
        // with the size of the last page.
        if (mListBeans.size() < ImageConfig.pageSize) {
            // When the total is below one page, load-more is closed even if mHasNextPage is true.
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Switches between the list and the empty placeholder by total row count, so an empty
        // refresh shows the placeholder while an empty load-more page leaves the earlier rows
        // visible.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Code 347 carries an AfterSaleServiceEntry in obj and -347 an error text; any other code
        // is ignored.
        switch (msg.what) {
            case 347:
                AfterSaleServiceEntry mReturnProcessingEntry = (AfterSaleServiceEntry) msg.obj;
                // Stops the refresh indicator for refresh and load-more answers alike; load-more
                // already closed its own indicator when it sent the request.
                smartRefresh.finishRefresh();
                // A null entry or null data still stops the indicator but leaves the list,
                // mHasNextPage and the visibility unchanged.
                if (mReturnProcessingEntry != null && mReturnProcessingEntry.getData() != null) {
                    // Stored before setData so the next onLoadMore sees this page's answer.
                    mHasNextPage = mReturnProcessingEntry.getData().isHasNextPage();
                    setData(mReturnProcessingEntry);
                }
                break;
            case -347:
                smartRefresh.finishRefresh();
                // On failure the list, mPage and the refresh flag stay as they were.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Requests the initial refresh; the page-1 request itself is made in onRefresh below.
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    // Assigning the pre-incremented value advances the page by exactly one, so 1
                    // becomes 2 on the first load-more.
                    mPage = ++mPage;
                    HttpParameterUtil.getInstance().requestMallOrdrSaleList(mMyHandler, mPage, "1");
                    // The loading indicator is closed as soon as the request is sent, not when its
                    // response arrives; the rows appear later through handleMsg.
                    refreshLayout.finishLoadMore();
                } else {
                    // Without a next page no request is made and the footer switches to its
                    // no-more-data state.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting refresh and mPage before the request makes the response replace the
                // list from page 1; this request passes "2" where load-more passes "1".
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallOrdrSaleList(mMyHandler, mPage, "2");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }

    /**
     * Renders each after-sale entry and routes row and right-button clicks to the listener set in
     * initRec; clicks do nothing until one is set.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private OnSaleClickLinstener mOnItemClickListener = null;
        private Context mContext;
        private List<AfterSaleServiceEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(Context context, List<AfterSaleServiceEntry.DataBean.ListBean> datas) {
            // A null list is replaced by an empty one, but the fragment passes mListBeans, so the
            // adapter reads that same list.
            datas = datas == null ? new ArrayList<>() : datas;
            mContext = context;
            mDataBeans = datas;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnSaleClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            // Every text and image is read from the entry at this position, with orderDetail
            // supplying image, brand, name, spec, price and quantity.
            AfterSaleServiceEntry.DataBean.ListBean.OrderDetailBean orderDetail = mDataBeans.get(position).getOrderDetail();
            GlideImage.getInstance().loadImage(mContext, orderDetail.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(orderDetail.getBrand() + " | " + orderDetail.getName());
            holder.tv_goods_orderId.setText("订单号: " + mDataBeans.get(position).getOrderNo());
            holder.tv_goods_spec.setText("规格: " + orderDetail.getSpecModel());
            // saleType picks the labels: returnReason, replaceReason and returnPay differ in the
            // type badge, the two captions and, for returnPay, a refund prefix on the price; any
            // other value sets none of these six views.
            switch (mDataBeans.get(position).getSaleType()) {
                case "returnReason":
                    // Price and quantity are joined directly, so a price of 99.0 and a quantity of
                    // 2 show as ¥99.0×2.
                    holder.tv_goods_price.setText("¥" + orderDetail.getPrice() + "×" + orderDetail.getNum());
                    holder.tv_order_type_status.setText("退货");
                    holder.tv_order_reason.setText("退货原因");
                    holder.tv_order_status.setText("退货状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
                case "replaceReason":
                    holder.tv_goods_price.setText("¥" + orderDetail.getPrice() + "×" + orderDetail.getNum());
                    holder.tv_order_type_status.setText("换货");
                    holder.tv_order_reason.setText("换货原因");
                    holder.tv_order_status.setText("换货状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
                case "returnPay":
                    holder.tv_goods_price.setText("退款: ¥" + orderDetail.getPrice() + "×" + orderDetail.getNum());
                    holder.tv_order_type_status.setText("退款");
                    holder.tv_order_reason.setText("退款原因");
                    holder.tv_order_status.setText("退款状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
            }

            // The entry is stored as the tag of both clickable views, so the listeners pass the
            // entry most recently bound to this holder.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));

            // position is the one captured at this bind; each bind replaces the listener with a
            // new one.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v, (AfterSaleServiceEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
            holder.btn_order_right.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemBtnRightClick(v, (AfterSaleServiceEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_sale, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            TextView tv_goods_orderId;
            TextView tv_order_type_status;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price;
            TextView tv_order_reason;
            TextView tv_goods_reason;
            TextView tv_order_status;
            TextView tv_status;
            TextView btn_order_right;
            ShapeableImageView goods_image;

            /**
             * Each child is looked up once per holder, so binding only sets text and images.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_goods_orderId = (TextView) itemView.findViewById(R.id.tv_goods_orderId);
                tv_order_type_status = (TextView) itemView.findViewById(R.id.tv_order_type_status);
                tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = (TextView) itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
                tv_order_reason = (TextView) itemView.findViewById(R.id.tv_order_reason);
                tv_goods_reason = (TextView) itemView.findViewById(R.id.tv_goods_reason);
                tv_order_status = (TextView) itemView.findViewById(R.id.tv_order_status);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                btn_order_right = (TextView) itemView.findViewById(R.id.btn_order_right);
                goods_image = (ShapeableImageView) itemView.findViewById(R.id.goods_image);


            }
        }
    }

}
