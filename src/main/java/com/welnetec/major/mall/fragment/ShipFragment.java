/*
 * Shows one status of mall orders page by page and lets the user open an order or change its
 * delivery address. A pull or a load-more calls request, which records the page and asks
 * HttpParameterUtil for it with the fragment's handler. handleMsg then clears or appends
 * mListBeans, which OrderAdapter reads directly. Each order row builds a nested GoodsAdapter that
 * shares the order's details click, so a tap anywhere on the order opens it. Every onResume
 * triggers autoRefresh, which reloads from page 1.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.MallOrderAddressActivity;
import com.welnetec.major.mall.activity.MallOrderDetailsActivity;
import com.welnetec.major.model.MallGoodOrderListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待发货的商城订单（状态 "2"）：点订单看详情，"修改地址" 打开改地址页
 */
public class ShipFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    /**
     * Page of the latest request. It is set before the reply arrives, and handleMsg steps it back
     * when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Taken from the last good reply. While false, load-more ends at once with the no-more-data
     * footer.
     */
    private boolean mHasNextPage;
    /**
     * Orders shown. The list is replaced for page 1 and appended for later pages, and it is
     * changed only inside handleMsg.
     */
    private final List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private OrderAdapter mAdapter;

    public static ShipFragment getInstance() {
        return new ShipFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        View view = getView();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        contentNoData = view.findViewById(R.id.content_noData);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Refresh always restarts at page 1. Load-more asks for the page after mPage only if the
        // last reply said more pages exist.
        refreshLayout.setOnRefreshListener(layout -> request(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (mHasNextPage) {
                request(mPage + 1);
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从详情或改地址页回来时重新加载
        refreshLayout.autoRefresh();
    }

    private void request(int page) {
        // mPage changes before the reply, so handleMsg can tell a first page (clear the list) from
        // a later one (append).
        mPage = page;
        HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, page, "2");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both spinners are stopped first, whatever the message, so neither stays visible after a
        // failure or an empty reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (msg.what) {
            case 330:
                MallGoodOrderListEntry entry = (MallGoodOrderListEntry) msg.obj;
                // A reply without data leaves the list as it was.
                if (entry == null || entry.getData() == null) {
                    return;
                }
                // Example: a pull sets mPage to 1 and the list is replaced. A load-more from page
                // 1 sets it to 2, and the new orders are appended.
                if (mPage == 1) {
                    mListBeans.clear();
                }
                mListBeans.addAll(entry.getData().getList());
                mAdapter.notifyDataSetChanged();
                mHasNextPage = entry.getData().isHasNextPage();
                // The empty view follows the whole list, not the last page. An empty later page
                // still shows the orders already loaded.
                contentNoData.setVisibility(mListBeans.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -330:
                // A failed load-more steps mPage back, for example from 3 to 2, so the next
                // load-more asks for page 3 again. A failed first page keeps 1.
                if (mPage > 1) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    private class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each bind rewires the recycled row: its texts, both click targets and a fresh goods
            // adapter. Nothing from the order shown there before carries over.
            MallGoodOrderListEntry.DataBean.ListBean order = mListBeans.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_goods_orderNo)).setText("订单号: " + order.getOrderNo());
            ((TextView) view.findViewById(R.id.tv_status)).setText("待发货");
            ((TextView) view.findViewById(R.id.tv_goods_price_and_num)).setText(Html.fromHtml(
                    "<font color='#888888'>共计" + order.getTotalNum() + "件商品 </font><font color='#333333'>合计:</font>"
                            + "<font color='#FF5A00'>¥" + order.getMoney() + "</font>"));
            // The left button is hidden. The right one becomes the change-address action and
            // passes the order's address id and order id.
            view.findViewById(R.id.btn_order_left).setVisibility(View.GONE);
            TextView btnRight = view.findViewById(R.id.btn_order_right);
            btnRight.setText("修改地址");
            btnRight.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallOrderAddressActivity.class);
                intent.putExtra("addressId", order.getAddressId());
                intent.putExtra("orderId", order.getId());
                startActivity(intent);
            });
            // One listener opens the details page with the order's status and id. The row uses it,
            // and it is also handed to every goods row, so tapping an item does the same.
            View.OnClickListener openDetails = v -> {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("status", order.getStatus());
                intent.putExtra("id", order.getId());
                startActivity(intent);
            };
            view.setOnClickListener(openDetails);
            RecyclerView goodsList = view.findViewById(R.id.recyclerView);
            goodsList.setLayoutManager(new LinearLayoutManager(mContext));
            // A new adapter on every bind keeps the nested goods list tied to the current order.
            goodsList.setAdapter(new GoodsAdapter(order.getDetails(), openDetails));
        }

        @Override
        public int getItemCount() {
            return mListBeans.size();
        }
    }

    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mGoods;
        private final View.OnClickListener mOnClick;

        /**
         * @param onClick 点商品同点整个订单
         */
        GoodsAdapter(List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> goods, View.OnClickListener onClick) {
            // A null detail list becomes an empty one, so an order without goods shows no rows and
            // getItemCount returns 0.
            mGoods = goods == null ? new ArrayList<>() : goods;
            mOnClick = onClick;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean goods = mGoods.get(position);
            View view = holder.itemView;
            GlideImage.getInstance().loadImage(mContext, goods.getImageUrl(), R.mipmap.zhanweitu, (ImageView) view.findViewById(R.id.goods_image));
            ((TextView) view.findViewById(R.id.tv_goods_name)).setText(goods.getBrand() + " | " + goods.getName());
            ((TextView) view.findViewById(R.id.tv_goods_spec)).setText("规格: " + goods.getSpecModel());
            ((TextView) view.findViewById(R.id.tv_goods_price_and_num)).setText(Html.fromHtml(
                    "<font color='#F06600'>¥" + goods.getPrice() + "</font><font color='#888888'> ×" + goods.getNum() + "</font>"));
            // Goods rows use the order's listener, so taps on them lead to the same order details
            // instead of being swallowed.
            view.setOnClickListener(mOnClick);
        }

        @Override
        public int getItemCount() {
            return mGoods.size();
        }
    }
}
