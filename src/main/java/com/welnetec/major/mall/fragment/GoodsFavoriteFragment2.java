/*
 * Shows the user's favorited mall goods as a paged list with pull-to-refresh and load-more, and
 * deletes one entry after a long press and a confirm dialog. List and delete requests go through
 * HttpParameterUtil with mMyHandler, and their results come back as Messages to handleMsg, which
 * picks a branch by msg.what. A list response fills mListBeans through setData, and a delete
 * response removes the matching row. mListBeans is the same list object the adapter reads, so
 * every change to it is followed by an adapter notification. mPendingDeletes lets each delete
 * response find the row whose request it answers.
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

public class GoodsFavoriteFragment2 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * mPage starts at 1 and is reset to 1 on refresh.
     */
    private int mPage = 1;
    /**
     * Copied from each non-null list response; onLoadMore sends a request only while it is true.
     */
    private boolean mHasNextPage;
    /**
     * True makes the next list response replace mListBeans, false makes it append; it also decides
     * whether a failed load rolls mPage back.
     */
    private boolean refresh = true;
    private FavoriteActivity mActivity;
    /**
     * Rows whose delete request has been sent, in the order the requests were sent.
     */
    private final List<GoodsFavoriteEntry.DataBean.ListBean> mPendingDeletes = new ArrayList<>();

    /**
     * The activity is stored directly on the instance rather than in arguments, so it is null
     * after the system recreates the fragment; the delete dialog is hosted by mContext instead.
     */
    public static GoodsFavoriteFragment2 getInstance(FavoriteActivity mActivity) {
        GoodsFavoriteFragment2 mNativeGoodsFragment = new GoodsFavoriteFragment2();
        mNativeGoodsFragment.mActivity = mActivity;
        return mNativeGoodsFragment;
    }

    /**
     * The adapter is built with this same list object, so a removal through the adapter also
     * shrinks this list, and indexes into one are valid in the other.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private GoodsFavoriteAdapter mFavoriteAdapter;

    /**
     * mFavoriteAdapter stays null until this runs, and both setData and the delete-success branch
     * call it.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mFavoriteAdapter);
    }

    /**
     * Replaces or appends rows depending on refresh, then updates the load-more footer and the
     * empty view from the total row count.
     */
    private void setData(GoodsFavoriteEntry data) {
        List<GoodsFavoriteEntry.DataBean.ListBean> list = data.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        }
        // Compares the total row count, not the size of this page. A first page shorter than
        // ImageConfig.pageSize marks no more data. Once the total reaches pageSize this check
        // stops firing, and mHasNextPage alone gates further loads.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Switches between the list and the empty view, so an empty refresh result shows the
        // no-data layout.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_favorite;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 339:
                GoodsFavoriteEntry goodsFavoriteEntry = (GoodsFavoriteEntry) msg.obj;
                // The refresh spinner is stopped even when the response is null or has no data.
                smartRefresh.finishRefresh();
                // A response without data leaves the rows and mHasNextPage as they were.
                if (goodsFavoriteEntry != null && goodsFavoriteEntry.getData() != null) {
                    mHasNextPage = goodsFavoriteEntry.getData().isHasNextPage();
                    setData(goodsFavoriteEntry);
                }
                break;
            case 360:
                ToastUtils.showToast("删除成功");
                // The confirmed row itself is looked up in the current list and removed.
                if (!mPendingDeletes.isEmpty()) {
                    // The oldest pending row is matched to this response, which relies on
                    // responses arriving in the order their requests were sent. A negative index,
                    // meaning the row is no longer in the list, skips the removal.
                    int index = mListBeans.indexOf(mPendingDeletes.remove(0));
                    if (index >= 0) {
                        mFavoriteAdapter.removeItem(index);
                    }
                }
                // After the last row is removed, the empty view replaces the list 100 ms later.
                if (mListBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case -339:
                smartRefresh.finishRefresh();
                // Undoes the increment from onLoadMore: if loading page 2 fails, mPage goes back
                // from 2 to 1, so the next load-more asks for page 2 again. A failed refresh keeps
                // mPage at 1.
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case -360:
                // Drops the oldest pending row without touching the list, so later responses still
                // line up with their rows.
                if (!mPendingDeletes.isEmpty()) {
                    mPendingDeletes.remove(0);
                }
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        smartRefresh.autoRefresh();
        // Each refresh or load-more sends the same request, and only the page number changes.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    // mPage is raised before the request is sent, and the failure branch in
                    // handleMsg lowers it again.
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "1");
                    // The footer is closed as soon as the request is sent, not when the response
                    // arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 with refresh set makes setData clear the old rows before
                // adding the new ones.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage, "1");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    /**
     * An inner class, so its click handlers use the fragment's mList_ids, mPendingDeletes,
     * mMyHandler and showMessageDialog.
     */
    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {
        private Context mContext;
        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;

        public GoodsFavoriteAdapter(Context mContext, List<GoodsFavoriteEntry.DataBean.ListBean> content) {
            // A null list gets a private empty list, which would no longer be shared with
            // mListBeans.
            mDataBeans = content == null ? new ArrayList<>() : content;
            this.mContext = mContext;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removes from the shared list and then notifies; the full data-set notification rebinds
         * every visible row.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            GoodsFavoriteEntry.DataBean.ListBean bean = mDataBeans.get(position);
            // Captured so that a long press can put this row's id into the delete request.
            String id = mDataBeans.get(position).getId();
            GlideImage.getInstance().loadImage(mContext, bean.getImageUrl(), R.mipmap.zhanweitu, viewHolder.goods_image);
            viewHolder.tv_goods_name.setText(bean.getBrand() + " | " + bean.getName());
            viewHolder.tv_goods_price.setText("¥" + bean.getPrice());
            viewHolder.btn_order_right.setText("看相似商品");
            viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
            // Every case sets content_shelf, so a recycled holder does not keep the overlay of an
            // earlier row. Only "-2" and "-3" show it, each with its own tip text.
            switch (bean.getSkuStatus()) {
                case "-2": //商品下架
                    viewHolder.content_shelf.setVisibility(View.VISIBLE);
                    viewHolder.tv_tips.setText("商品已下架");
                    break;
                case "-3"://商品失效
                    viewHolder.content_shelf.setVisibility(View.VISIBLE);
                    viewHolder.tv_tips.setText("商品已失效");
                    break;

                default:
                    viewHolder.content_shelf.setVisibility(View.GONE);
                    break;
            }
            // The coupon row is shown only when a coupon object is present, and it shows that
            // coupon's amount.
            if (bean.getMallCoupon() != null) {
                viewHolder.content_youhui.setVisibility(View.VISIBLE);
                viewHolder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                viewHolder.tv_youhui_name.setText("优惠");
                viewHolder.tv_youhui_content.setText("可用现金券抵扣" + bean.getMallCoupon().getMoney() + "元");
            } else {
                viewHolder.content_youhui.setVisibility(View.GONE);
            }
            // The price-drop row is shown only for a positive drop amount; zero or a negative
            // value hides it.
            if (bean.getDownPrice() > 0) {
                viewHolder.content_jiangjia.setVisibility(View.VISIBLE);
                viewHolder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                viewHolder.tv_jiangjia_name.setText("降价");
                viewHolder.tv_jiangjia_content.setText("降价" + bean.getDownPrice() + "元");
            } else {
                viewHolder.content_jiangjia.setVisibility(View.GONE);
            }
            // Opens the goods list filtered by this row's category id.
            viewHolder.btn_order_right.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("id", bean.getCategoryId());
                startActivity(intent);
            });
            // Opens the detail screen by class name and passes the product SKU id under "id".
            viewHolder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getProductSkuId());
                ActivityUtils.startActivityByName(getLifecycleActivity(), "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);
            });
            // Returning true consumes the long press, so the item's click handler does not also
            // fire.
            viewHolder.itemView.setOnLongClickListener(v -> {
                // mList_ids is reset to just this row's id, so each delete request names one item.
                mList_ids.clear();
                mList_ids.add(id);
                showMessageDialog(mContext,"温馨提示", "确定删除此条收藏记录？", "确定", "取消", view -> {
                    // The row is queued only when the user confirms, right before the request is
                    // sent, so cancelling leaves mPendingDeletes unchanged.
                    mPendingDeletes.add(bean);
                    HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler, mList_ids);
                });
                return true;
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_goods_favorite, viewGroup, false);
            return new GoodsFavoriteAdapter.ViewHolder(view);
        }

        /**
         * Looks up each child view once, so onBindViewHolder only sets values on them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            TextView tv_goods_name, tv_goods_price, btn_order_right, tv_youhui_name, tv_youhui_content, tv_jiangjia_name, tv_jiangjia_content, tv_tips;
            LinearLayout content_shelf;
            RelativeLayout content_youhui, content_jiangjia;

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

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Holds the ids for one delete request. It is cleared and refilled on each long press and read
     * when the user confirms.
     */
    private List<Object> mList_ids = new ArrayList<>();
}
