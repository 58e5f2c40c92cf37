/*
 * Shows the user's favourite goods as a paged list with pull-to-refresh and load-more, and lets a
 * row be deleted by long press. Requests go through HttpParameterUtil with mMyHandler, and
 * handleMsg receives their results: message 339 carries a list page, 360 marks a delete success,
 * and the negative codes carry an error text. mListBeans is the same list object the adapter
 * reads, so setData and delete handling change it in place and then notify the adapter. Paging
 * state (mPage, refresh, mHasNextPage) is set in the refresh listener before each request and read
 * again when the response arrives.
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

/*收藏商品*/
public class GoodsFavoriteFragment3 extends BaseFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout  contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView    recyclerView;
    /**
     * One-based page number for the next list request; onRefresh resets it to 1 and onLoadMore
     * increments it before sending.
     */
    private int                 mPage = 1;
    /**
     * True when the latest list request came from a refresh; setData then replaces the rows
     * instead of appending, and a failure then keeps mPage unchanged.
     */
    private boolean             refresh=true;
    /**
     * Taken from the last successful page; onLoadMore sends no request while it is false.
     */
    private boolean             mHasNextPage;
    private GoodsFavoriteAdapter mFavoriteAdapter;
    /**
     * Shared by reference with GoodsFavoriteAdapter, so every change here must be followed by a
     * notify call on the adapter.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private FavoriteActivity mActivity;
    private int mPosition;
    /**
     * Rows whose delete request has been sent, in the order the requests were sent.
     */
    private final List<GoodsFavoriteEntry.DataBean.ListBean> mPendingDeletes = new ArrayList<>();
    /**
     * Holds only the id of the row last confirmed for deletion; each long press clears it before
     * adding that id.
     */
    private List<Object> mList_ids= new ArrayList<>();


    /**
     * The activity is kept in a field rather than in the arguments, so it is only set when the
     * fragment is created through this factory; the delete dialog is hosted by mContext instead.
     */
    public static GoodsFavoriteFragment3 getInstance(FavoriteActivity mActivity) {
        GoodsFavoriteFragment3 sf = new GoodsFavoriteFragment3();
        sf.mActivity = mActivity;
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_favorite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mFavoriteAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // A list page arrived; the refresh spinner is stopped even when the payload or its
            // data is null, in which case the rows stay as they were.
            case 339:
                GoodsFavoriteEntry entry = (GoodsFavoriteEntry) msg.obj;
                smartRefresh.finishRefresh();
                if (entry != null && entry.getData() != null) {
                    mHasNextPage = entry.getData().isHasNextPage();
                    setData(entry);
                }
                break;
                // Deletion confirmed by the server; the oldest pending row is matched because
                // responses are paired with requests in send order.
                case 360:
                    ToastUtils.showToast("删除成功");
                    // The row confirmed for deletion is looked up in the current list and removed.
                    if (!mPendingDeletes.isEmpty()) {
                        // Looked up with indexOf instead of the bound position, so earlier
                        // removals that shifted the rows do not delete the wrong one; when no
                        // equal row is found nothing is removed.
                        int index = mListBeans.indexOf(mPendingDeletes.remove(0));
                        if (index >= 0) {
                            mFavoriteAdapter.removeItem(index);
                        }
                    }
                    if(mListBeans.size() == 0){
                        // Waits 100 ms before swapping to the empty view, presumably so the
                        // removal animation is visible first.
                        mMyHandler.postDelayed(() -> {
                            recyclerView.setVisibility(View.GONE);
                            contentNoData.setVisibility(View.VISIBLE);
                        },100);
                    }
                    break;
            case -339:
                smartRefresh.finishRefresh();
                // Only a failed load-more rolls the page back, e.g. mPage 3 becomes 2 so the next
                // attempt requests page 3 again; a failed refresh leaves mPage at 1.
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case -360:
                // A failed delete still drops the oldest pending row, keeping the queue aligned
                // with the remaining responses.
                if (!mPendingDeletes.isEmpty()) {
                    mPendingDeletes.remove(0);
                }
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * Replaces or appends rows depending on refresh, then decides load-more and empty-view state
     * from the whole list.
     */
    private void setData(GoodsFavoriteEntry entry) {
        List<GoodsFavoriteEntry.DataBean.ListBean> list = entry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();

        } else {
            mListBeans.addAll(list);
            mFavoriteAdapter.notifyDataSetChanged();
        }

        // Compares the accumulated row count, not the size of this page, with the page size; with
        // a page size of 10, a first refresh returning 7 rows stops load-more.
        if (mListBeans.size()<ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        if(mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Starts the first load through the same refresh path, so the initial request is page 1
        // with refresh true.
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage reflects the previous response, so a load-more issued before any
                // page arrived goes straight to the no-more-data state.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler,mPage,"2"); //收藏的商品
                    // The load-more indicator is closed right after sending, not when the response
                    // arrives; new rows appear later through handleMsg.
                    refreshLayout.finishLoadMore();
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler,mPage,"2"); //收藏的商品
            }
        });
    }
    /**
     * Inner class so it can reach the fragment's handler, dialog helper, pending-delete queue and
     * startActivity.
     */
    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {

        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;
        private Context                          mContext;


        public GoodsFavoriteAdapter(Context mContext, List<GoodsFavoriteEntry.DataBean.ListBean> dataBeans) {
            // A null list becomes an empty one, so getItemCount and removeItem see no rows instead
            // of failing.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = mContext;
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }
        /**
         * Removes from the shared list, so the fragment's mListBeans shrinks too; an empty list
         * makes it do nothing.
         */
        public void removeItem(int position) {
            if(mDataBeans != null && mDataBeans.size()>0){
                mDataBeans.remove(position);//移除数据
                notifyItemRemoved(position);//刷新被删除的地方
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_favorite, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //初始化值
            GoodsFavoriteEntry.DataBean.ListBean bean = mDataBeans.get(position);
            // Captured with bean and position by the listeners below, so each listener acts on the
            // row as it was at bind time.
            String id = mDataBeans.get(position).getId();
            GlideImage.getInstance().loadImage(mContext,bean.getImageUrl(),R.mipmap.zhanweitu,holder.goods_image);
            holder.tv_goods_name.setText((bean.getBrand()+" | "+bean.getName()));
            holder.tv_goods_price.setText("¥"+bean.getPrice());

            holder.btn_order_right.setText("看相似商品");
            holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
            // Only the status values "-2" and "-3" show the shelf notice; any other value hides
            // content_shelf.
            switch (bean.getSkuStatus()){
                case "-2": //下架
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已下架");
                    break;
                case "-3": //失效
                    holder.content_shelf.setVisibility(View.VISIBLE);
                    holder.tv_tips.setText("商品已失效");
                    break;
                default:
                    holder.content_shelf.setVisibility(View.GONE);
                    break;
            }

            //活动展示
            if(bean.getMallCoupon() != null){
                holder.content_youhui.setVisibility(View.VISIBLE);
                holder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_youhui_name.setText("优惠");
                holder.tv_youhui_content.setText("可用现金券抵扣"+bean.getMallCoupon().getMoney()+"元");
            }else{
                holder.content_youhui.setVisibility(View.GONE);
            }
            // The price-cut row is shown only for a strictly positive drop; zero or a negative
            // value hides it.
            if(bean.getDownPrice() > 0){
                holder.content_jiangjia.setVisibility(View.VISIBLE);
                holder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                holder.tv_jiangjia_name.setText("降价");
                holder.tv_jiangjia_content.setText("降价"+bean.getDownPrice()+"元");
            }else{
                holder.content_jiangjia.setVisibility(View.GONE);
            }

            //监听器
            holder.btn_order_right.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("id", bean.getCategoryId());
                startActivity(intent);
            });

            //查看详情
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getProductSkuId());
                ActivityUtils.startActivityByName(getLifecycleActivity(), "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);
            });

            //长按删除收藏
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    //点击弹框
                    mPosition = position;
                    mList_ids.clear();
                    mList_ids.add(id);
                    showMessageDialog(mContext, "温馨提示", "确定删除此条收藏记录？", "确定", "取消", v -> {
                        // Queued only after the user confirms, and before the request is sent, so
                        // the response handler always finds it.
                        mPendingDeletes.add(bean);
                        HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler,mList_ids);
                    });
                    return true;//默认false,表示未消费完,还能在进入点击,值为true的话，就只走该监听器
                }
            });
        }

        /**
         * Looks up each child view once when the holder is created, so binding does no view
         * searches.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView  goods_image;
            TextView    tv_goods_name;
            TextView   tv_goods_price;
            TextView  btn_order_right;
            LinearLayout content_shelf;
            RelativeLayout content_youhui;
            TextView   tv_youhui_name;
            TextView    tv_youhui_content;
            RelativeLayout content_jiangjia;
            TextView   tv_jiangjia_name;
            TextView    tv_jiangjia_content;
            TextView tv_tips; //商品已下架

            public ViewHolder(@NonNull View view) {
                super(view);
                goods_image = (ShapeableImageView) view.findViewById(R.id.goods_image);
                tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
                tv_goods_price = (TextView)  view.findViewById(R.id.tv_goods_price);
                btn_order_right = (TextView)  view.findViewById(R.id.btn_order_right);
                content_shelf = (LinearLayout)  view.findViewById(R.id.content_shelf);
                tv_youhui_name = (TextView)  view.findViewById(R.id.tv_youhui_name);
                tv_youhui_content = (TextView)  view.findViewById(R.id.tv_youhui_content);
                tv_jiangjia_name = (TextView)  view.findViewById(R.id.tv_jiangjia_name);
                tv_jiangjia_content = (TextView)  view.findViewById(R.id.tv_jiangjia_content);
                content_youhui= (RelativeLayout) view.findViewById(R.id.content_youhui);
                content_jiangjia = (RelativeLayout) view.findViewById(R.id.content_jiangjia);
                tv_tips = (TextView)  view.findViewById(R.id.tv_tips);
            }
        }

    }


}
