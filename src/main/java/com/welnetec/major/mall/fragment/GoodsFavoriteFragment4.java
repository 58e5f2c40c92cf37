/*
 * Shows the user's paged list of favorited goods in a pull-to-refresh RecyclerView and lets a long
 * press delete one entry. Refresh and load-more gestures send list requests through
 * HttpParameterUtil with mMyHandler, and the replies come back as messages to handleMsg. List
 * payloads go to setData, which replaces or extends mListBeans, the same list object the adapter
 * renders. The gesture listener sets refresh and mPage before each request, setData reads refresh
 * to pick replace or append, and a failed load-more rolls mPage back. Confirmed deletions are
 * queued in mPendingDeletes so that each success or failure reply consumes the oldest outstanding
 * request.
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
import android.widget.LinearLayout;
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
import com.welnetec.major.mall.activity.FavoriteActivity;
import com.welnetec.major.mall.activity.GoodsListActivity;
import com.welnetec.major.mall.categories.model.GoodsFavoriteEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ActivityUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 收藏
 */
public class GoodsFavoriteFragment4 extends BaseFragment {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Built over mListBeans itself, so every change to that list must be followed by a notify call
     * on this adapter.
     */
    private GoodsFavoriteAdapter mFavoriteAdapter;
    private FavoriteActivity mActivity;
    /**
     * Copied from each successful list reply; onLoadMore only requests another page while this is
     * true.
     */
    private boolean mHasNextPage;
    /**
     * One-based number of the last requested page: reset to 1 on refresh, raised by one on
     * load-more, and lowered again if that load-more fails.
     */
    private int mPage = 1;
    /**
     * True while the outstanding list request is a refresh, so setData replaces the rows; false
     * for load-more, so setData appends them.
     */
    private boolean refresh = true;
    /**
     * Backing list shared by reference with mFavoriteAdapter; setData and delete replies change it
     * in place.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Row index captured at long-press time; the delete-success message removes the confirmed row
     * itself, looked up in the current list, rather than this index.
     */
    private int mPosition;
    /**
     * Rows whose delete request has been sent, in the order the requests were sent.
     */
    private final List<GoodsFavoriteEntry.DataBean.ListBean> mPendingDeletes = new ArrayList<>();
    /**
     * Id list sent with a delete request; every long press clears it and adds that row's id, so it
     * holds one id.
     */
    private List<Object> mList_ids = new ArrayList<>();

    /**
     * The activity is stored as a plain field, not in the arguments bundle, so a fragment
     * recreated by the system after process death comes back with it unset; the delete dialog is
     * therefore hosted by mContext.
     */
    public static GoodsFavoriteFragment4 getInstance(FavoriteActivity mActivity) {
        GoodsFavoriteFragment4 fragment = new GoodsFavoriteFragment4();
        fragment.mActivity = mActivity;
        return fragment;
    }

    /**
     * Called from initView; the adapter is created once over mListBeans, so later data changes
     * need no new adapter.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mFavoriteAdapter);
    }

    /**
     * Inner class so that its row listeners can call the fragment's startActivity and
     * showMessageDialog and update mPosition, mList_ids and mPendingDeletes.
     */
    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {

        private Context mContext;
        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;

        public GoodsFavoriteAdapter(Context mContext, List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans) {
            // A null list is swapped for an empty one so that getItemCount and binding always have
            // a list to read.
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
            this.mContext = mContext;
            this.mDataBeans = mDataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Precondition: position must index an existing row; the size check only skips an empty
         * list.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                // Rebinding every row also refreshes the position and row captured by each row's
                // long-press listener after the shift.
                notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull GoodsFavoriteAdapter.ViewHolder holder, int position) {
            // The listeners below capture this row object and the bound position.
            GoodsFavoriteEntry.DataBean.ListBean listBean = mDataBeans.get(position);
            String id = mDataBeans.get(position).getId();

            //商品图片
            GlideImage.getInstance().loadImage(mContext, listBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            //商品名称
            holder.tv_goods_name.setText(listBean.getBrand() + " | " + listBean.getName());
            //商品价格
            holder.tv_goods_price.setText("¥" + listBean.getPrice());
            //看相似
            holder.btn_order_right.setText("看相似商品");
            holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
            // Status is compared as a string: "-2" and "-3" show the overlay with their tip text,
            // and any other value hides it, which also clears an overlay left on a recycled view.
            switch (listBean.getSkuStatus()) {
                case "-2":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已下架");
                    break;
                case "-3":
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已失效");
                    break;
                default:
                    holder.content_shelf.setVisibility(View.GONE);
                    break;
            }

            // The coupon badge appears only when a coupon object exists; for example, a coupon
            // with money 5 shows 可用现金券抵扣5元.
            if (listBean.getMallCoupon() != null) {//优惠
                holder.content_youhui.setVisibility(View.VISIBLE);
                holder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_youhui_name.setText("优惠");
                holder.tv_youhui_content.setText("可用现金券抵扣" + listBean.getMallCoupon().getMoney() + "元");
            } else {
                holder.content_youhui.setVisibility(View.GONE);
            }

            // The price-drop badge appears only for a positive drop; zero or a negative value
            // hides it.
            if (listBean.getDownPrice() > 0) {//降价
                holder.content_jiangjia.setVisibility(View.VISIBLE);
                holder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_jiangjia_name.setText("降价");
                holder.tv_jiangjia_content.setText("降价" + listBean.getDownPrice() + "元");
            } else {
                holder.content_jiangjia.setVisibility(View.GONE);
            }

            // Opens GoodsListActivity with the row's category id under the extra key "id".
            holder.btn_order_right.setOnClickListener(v -> {//看相似商品
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("id", listBean.getCategoryId());
                startActivity(intent);
            });

            // Opens the detail screen by class name and passes the product SKU id under "id".
            holder.itemView.setOnClickListener(v -> {//跳转进入商品详情
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.getProductSkuId());
                ActivityUtils.startActivityByName(getLifecycleActivity(), "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);
            });
            // Records the position, leaves only this row's id in mList_ids and asks for
            // confirmation; returning true consumes the long press. Cancelling the dialog leaves
            // mPendingDeletes and the list unchanged.
            holder.itemView.setOnLongClickListener(v -> {
                mPosition = position;
                mList_ids.clear();
                mList_ids.add(id);
                showMessageDialog(mContext, "温馨提示", "确定删除此条收藏记录？", "确定", "取消", view -> {
                    // The row is queued before the request is sent, so the reply handler can take
                    // it from the head of the queue.
                    mPendingDeletes.add(listBean);
                    HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler, mList_ids);
                });
                return true;
            });
        }

        @NonNull
        @Override
        public GoodsFavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent so its layout params apply, with attachToRoot false
            // because the RecyclerView attaches the view itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_favorite, parent, false);
            return new ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_price;
            TextView btn_order_right;
            LinearLayout content_shelf;

            TextView tv_youhui_name;
            TextView tv_youhui_content;

            TextView tv_jiangjia_name;
            TextView tv_jiangjia_content;

            RelativeLayout content_youhui;
            RelativeLayout content_jiangjia;
            TextView tv_tips;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = itemView.findViewById(R.id.goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                content_shelf = itemView.findViewById(R.id.content_shelf);

                tv_youhui_name = itemView.findViewById(R.id.tv_youhui_name);
                tv_youhui_content = itemView.findViewById(R.id.tv_youhui_content);

                tv_jiangjia_name = itemView.findViewById(R.id.tv_jiangjia_name);
                tv_jiangjia_content = itemView.findViewById(R.id.tv_jiangjia_content);

                content_youhui = itemView.findViewById(R.id.content_youhui);
                content_jiangjia = itemView.findViewById(R.id.content_jiangjia);
                tv_tips = itemView.findViewById(R.id.tv_tips);
            }
        }
    }

    /**
     * The caller has already checked that getData() is non-null. For example, a refresh that
     * returns 10 rows leaves 10, and a load-more that returns 10 more makes 20.
     */
    private void setData(GoodsFavoriteEntry goodsFavoriteEntry) {
        List<GoodsFavoriteEntry.DataBean.ListBean> list = goodsFavoriteEntry.getData().getList();

        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();

        } else {
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        }

        // Compares the accumulated total, not the size of this page, against
        // ImageConfig.pageSize as the page-size threshold, so it only ends loading while the
        // whole list is still short.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();//在数据小于分页时，显示没有更多数据，
        }

        // Shows the list when it has rows, and shows the no-data placeholder when it is empty.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches on msg.what; the positive codes carry a parsed entry and the negative codes carry
     * an error string in msg.obj.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Takes the oldest queued row and finds it in the current list; if a refresh has since
            // replaced that row, indexOf returns -1 and nothing is removed.
            case 360://删除成功
                ToastUtils.showToast("删除成功");
                if (!mPendingDeletes.isEmpty()) {
                    // indexOf matches rows through the row class's equals method.
                    int index = mListBeans.indexOf(mPendingDeletes.remove(0));
                    if (index >= 0) {
                        mFavoriteAdapter.removeItem(index);
                    }
                }
                if (mListBeans.size() == 0) {
                    // The switch to the placeholder is posted on the same handler with a 100 ms
                    // delay.
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 339://商品收藏列表
                GoodsFavoriteEntry goodsFavoriteEntry = (GoodsFavoriteEntry) msg.obj;
                // The refresh spinner is stopped even when the payload is null; a null payload or
                // null data leaves the list and mHasNextPage unchanged.
                smartRefresh.finishRefresh();//完成刷新
                if (goodsFavoriteEntry != null && goodsFavoriteEntry.getData() != null) {
                    mHasNextPage = goodsFavoriteEntry.getData().isHasNextPage();
                    setData(goodsFavoriteEntry);
                }
                break;
            case -339://商品收藏列表
                String listError = (String) msg.obj;
                smartRefresh.finishRefresh();//完成刷新
                // Only a failed load-more steps the page back. For example, if page 3 fails, mPage
                // returns to 2 and the next load-more asks for page 3 again; a failed refresh
                // leaves mPage at 1.
                if (!refresh && mPage > 1) {
                    mPage = mPage - 1;
                }
                ToastUtils.showToast(listError);
                break;
            case -360://删除
                String deleteError = (String) msg.obj;
                // Drops the oldest queued row without touching the list, so the queue stays
                // aligned with the order of the replies.
                if (!mPendingDeletes.isEmpty()) {
                    mPendingDeletes.remove(0);
                }
                ToastUtils.showToast(deleteError);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_favorite;
    }

    @Override
    protected void initData() {

    }

    /**
     * Starts an automatic refresh on first entry and installs the listener that drives all list
     * requests.
     */
    @Override
    protected void initListener() {
        smartRefresh.autoRefresh();//第一次进入触发自动刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more indicator is finished right after the request is sent, without
                // waiting for the reply.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "3");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1 and marks the reply for replacing the list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "3");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }
}
