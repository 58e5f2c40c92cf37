/*
 * Lists entries from requestMallGoodsFavoriteList in a pull-to-refresh RecyclerView and lets a
 * long-press delete one through requestMallGoodDeleteFavoriteList. Loading works through the
 * refresh flag and mPage: the listener sends a request, handleMsg gets the reply on mMyHandler,
 * and setData replaces or appends rows in mListBeans. The inner adapter shares that same list and
 * uses the fragment's handler, dialog and startActivity. A confirmed delete queues its row in
 * mPendingDeletes before sending the request. Each 360 or -360 reply then takes the oldest queued
 * row, and only 360 removes it from the screen.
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

public class GoodsFavoriteFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Page of the latest list request. It is reset to 1 on refresh, raised before load-more, and
     * lowered when that load-more fails.
     */
    private int mPage = 1;
    private boolean refresh = true;     //refresh标志判断刷新还是加载  //1.结合onLoadMore与onRefresh方法进行分页展示数据
    private boolean mHasNextPage;//判断是否还有下一页
    /**
     * The adapter keeps this very list, so removeItem shrinks it as well; that is why case 360 can
     * test its size right after removing.
     */
    List<GoodsFavoriteEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private GoodsFavoriteAdapter mFavoriteAdapter;
    /**
     * Set only through getInstance, not from arguments, so it is null if the system recreates the
     * fragment; the delete dialog is therefore hosted by mContext, the activity attached now.
     */
    private FavoriteActivity mActivity;
    /**
     * Position remembered on long-press; the 360 reply removes the confirmed row itself, looked up
     * in the current list, rather than this index.
     */
    private int mPosition;
    /**
     * Rows whose delete request has been sent, in the order the requests were sent.
     */
    private final List<GoodsFavoriteEntry.DataBean.ListBean> mPendingDeletes = new ArrayList<>();
    /**
     * On each long-press this is cleared and given that row's id, so a confirmed request carries
     * exactly one id.
     */
    private List<Object> mList_ids = new ArrayList<>();//传递给删除收藏接口的收藏ids集合

    public static GoodsFavoriteFragment getInstance(FavoriteActivity activity) {
        GoodsFavoriteFragment goodsFavoriteFragment = new GoodsFavoriteFragment();
        goodsFavoriteFragment.mActivity = activity;
        return goodsFavoriteFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_favorite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {//初始化列表
        initRecy();
    }

    @Override
    protected void initData() {
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//布局配置
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives mListBeans itself, not a copy, so later changes only need a notify
        // call.
        mFavoriteAdapter = new GoodsFavoriteAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mFavoriteAdapter);//设置适配器
    }

    /*给adapter的初始化集合赋值*/
    private void setData(GoodsFavoriteEntry goodsFavoriteEntry) {//2.判断是否是刷新（刷新则清空后添加、加载则直接添加）
        // Rows of this page. A refresh replaces the shown list with them; a load-more appends
        // them.
        List<GoodsFavoriteEntry.DataBean.ListBean> listBeans = goodsFavoriteEntry.getData().getList();
        if (refresh) {//是刷新，则先清空再添加
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mFavoriteAdapter.notifyDataSetChanged();
        } else {//是加载更多，则直接添加到集合中就行
            mListBeans.addAll(listBeans);
            mFavoriteAdapter.notifyDataSetChanged();
        }

        // Compares the whole accumulated list, not this page; e.g. if pageSize were 10, a refresh
        // of 6 rows ends load-more, while a second page of 6 after 10 makes 16 and does not.
        if (mListBeans.size() < ImageConfig.pageSize) {//列表不足一页
            smartRefresh.finishLoadMoreWithNoMoreData();//没有更多数据了
        }
        // An empty later page still leaves earlier rows shown; only an empty total shows
        // contentNoData.
        if (mListBeans.size() > 0) {//数据不为空则列表展示，反之则缺省页
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /*接收handler并发送给当前fragment页面的方法*/
    @Override
    protected void handleMsg(Message msg) {
        // 339 and -339 answer the list request; 360 and -360 answer the delete request, with the
        // negative codes carrying an error String.
        switch (msg.what) {
            case 339://获取收藏商品列表
                GoodsFavoriteEntry goodsFavoriteEntry = (GoodsFavoriteEntry) msg.obj;
                smartRefresh.finishRefresh();
                if (goodsFavoriteEntry != null && goodsFavoriteEntry.getData() != null) {
                    mHasNextPage = goodsFavoriteEntry.getData().isHasNextPage();
                    setData(goodsFavoriteEntry);
                }
                break;
            case -339:
                smartRefresh.finishRefresh();
                // Only a load-more raised mPage, so only a load-more lowers it; a retry then asks
                // for the same page again.
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case -360:
                // A failed delete still takes the oldest pending row off the queue, keeping later
                // replies paired with their requests in sending order. The row itself stays in the
                // list.
                if (!mPendingDeletes.isEmpty()) {
                    mPendingDeletes.remove(0);
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case 360://删除收藏商品
                ToastUtils.showToast("删除成功");
                if (!mPendingDeletes.isEmpty()) {
                    // The row is found by value rather than by the long-pressed position, because
                    // earlier removals shift positions; e.g. rows at 1 and 3 are both deleted, and
                    // once the first is gone the second sits at 2.
                    int index = mListBeans.indexOf(mPendingDeletes.remove(0));
                    // When indexOf finds no matching element it gives -1, and nothing is removed.
                    if (index >= 0) {
                        mFavoriteAdapter.removeItem(index);
                    }
                }
                // Removal does not go through setData, so the empty view has to be switched on
                // here, 100 ms later on mMyHandler.
                if (mListBeans.size() == 0) {//延迟显示缺省页
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100L);
                }
            default:
                break;
        }
    }

    /*为控件和数据处理添加监听处理*/
    @Override
    protected void initListener() {
        // Through the library this leads to onRefresh and the first page-1 request.
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;//加载更多
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage,"0");
                    // The footer closes as soon as the request is sent; the rows are added later
                    // when case 339 arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;//刷新
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsFavoriteList(mMyHandler, mPage,"0");
            }
        });
    }

    /*列表适配器*/
    class GoodsFavoriteAdapter extends RecyclerView.Adapter<GoodsFavoriteAdapter.ViewHolder> {

        /**
         * Hides the fragment's own mContext inside the adapter; here it holds the context that
         * initRecy passed in.
         */
        private Context mContext;
        private List<GoodsFavoriteEntry.DataBean.ListBean> mDataBeans;//数据集合

        /**
         * A null list would be swapped for a new one that is no longer mListBeans; the only
         * construction, in initRecy, passes mListBeans.
         */
        public GoodsFavoriteAdapter(Context context, List<GoodsFavoriteEntry.DataBean.ListBean> dataBeanList) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();//避免空指针
            }
            mContext = context;
            mDataBeans = dataBeanList;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_favorite, parent, false);
            return new ViewHolder(view);
        }

        /*删除条目*/
        public void removeItem(int position) {
            // Guards only against an empty list; position must be a valid index, which case 360
            // ensures by passing only a non-negative indexOf result.
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);//刷新删除动作部分
                // Sends a change for the same slot with the new item count as payload.
                notifyItemChanged(position, getItemCount());
                // Rebinds every row, so the position and id captured by earlier listeners are
                // replaced with the values after the shift.
                notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The row and its id are captured here by the click and long-click listeners set
            // below.
            GoodsFavoriteEntry.DataBean.ListBean dataBean = mDataBeans.get(position);
            String id = mDataBeans.get(position).getId();
            if (dataBean != null) {
                /*图片、商品名称、价格*/
                GlideImage.getInstance().loadImage(mContext, dataBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);//商品图片
                holder.tv_goods_name.setText(dataBean.getBrand() + " | " + dataBean.getName());//品牌 | 名字
                holder.tv_goods_price.setText("¥" + dataBean.getPrice());
                /*与推荐商品进行绑定*/
                holder.btn_order_right.setText("看相似商品");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
                /*根据skuStatus判断遮罩内容*/
                switch (dataBean.getSkuStatus()) {
                    case "-2"://下架
                        holder.content_shelf.setVisibility(View.VISIBLE);
                        holder.tv_tips.setText("商品已下架");
                        break;
                    case "-3"://失效
                        holder.content_shelf.setVisibility(View.VISIBLE);
                        holder.tv_tips.setText("商品已失效");
                        break;
                    default:
                        // An inventory of 0 or less shows the mask with the stock message; only a
                        // positive count hides it.
                        if (dataBean.getInventoryNum() > 0){//库存大于0==商品还有货
                            holder.content_shelf.setVisibility(View.GONE);
                        }else {
                            holder.content_shelf.setVisibility(View.VISIBLE);
                            holder.tv_tips.setText("库存不足");
                        }
                        break;
                }
                /*根据coupon判断显示优惠券*/
                if (dataBean.getMallCoupon() != null) {
                    holder.content_youhui.setVisibility(View.VISIBLE);
                    holder.tv_youhui_name.setBackgroundResource(R.drawable.shapes);
                    holder.tv_youhui_name.setText("优惠");
                    holder.tv_youhui_content.setText("可用现金券抵扣" + dataBean.getMallCoupon().getMoney() + "元");
                } else {
                    holder.content_youhui.setVisibility(View.GONE);
                }
                /*根据降价金额显示降价*/
                if (dataBean.getDownPrice()>0){
                    holder.content_jiangjia.setVisibility(View.VISIBLE);
                    holder.tv_jiangjia_name.setBackgroundResource(R.drawable.shapes);
                    holder.tv_jiangjia_name.setText("降价");
                    holder.tv_jiangjia_content.setText("降价" + dataBean.getDownPrice() + "元");
                }else {
                    holder.content_jiangjia.setVisibility(View.GONE);
                }
                /*事件点击处理*/
                holder.btn_order_right.setOnClickListener(view -> {//看相似商品，去商品列表页
                    Intent intent = new Intent(mContext, GoodsListActivity.class);
                    intent.putExtra("id", dataBean.getCategoryId());
                    startActivity(intent);
                });
                // Opens the detail activity by class name through ActivityUtils, with the product
                // SKU id under "id".
                holder.itemView.setOnClickListener(view -> {//去商品详情页
                    Bundle bundle = new Bundle();
                    bundle.putString("id",dataBean.getProductSkuId());
                    ActivityUtils.startActivityByName(getLifecycleActivity(),"com.welnetec.major.mall.activity.GoodsDetailActivity",bundle);

                });
                // Returning true consumes the long press, so the click listener does not also
                // fire. Cancelling the dialog sends nothing.
                holder.itemView.setOnLongClickListener(view -> {//长摁删除收藏列表事件
                    mPosition = position;
                    mList_ids.clear();
                    mList_ids.add(id);
                    showMessageDialog(mContext, "温馨提示", "确定删除此条收藏记录？", "确定", "取消", confirmView -> {
                        // The row is queued before the request goes out, so that its reply finds
                        // it at the head of mPendingDeletes.
                        mPendingDeletes.add(dataBean);
                        HttpParameterUtil.getInstance().requestMallGoodDeleteFavoriteList(mMyHandler, mList_ids);
                    });
                    return true;
                });
            }
        }

        /**
         * Looks up each child view once when the row is inflated, so that binding reuses the
         * references.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;//商品图片
            TextView tv_goods_name, tv_goods_price;//商品名称、商品价格
            TextView btn_order_right;//右下角按钮
            LinearLayout content_shelf;//下架部分布局
            TextView tv_tips;//右边描述（例如>已下架）
            TextView tv_youhui_name, tv_youhui_content;//优惠名称和内容
            TextView tv_jiangjia_name, tv_jiangjia_content;//降价名称和内容
            RelativeLayout content_youhui, content_jiangjia;//优惠布局和降价布局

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

}
