/*
 * Shows a paged, pull-to-refresh list of purchased goods awaiting a review, and opens either a
 * review screen or the goods detail from a row. initView builds the RecyclerView and starts an
 * automatic refresh, and initData installs the listener that requests page 1 on refresh or the
 * next page on load-more. Each reply arrives in handleMsg, which stops the refresh header, stores
 * hasNextPage and hands the page to setData. setData replaces or extends the shared mListBeans
 * list according to the refresh flag, then switches between the list and the empty-state view.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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
import com.welnetec.major.mall.activity.GoodsDetailActivity;
import com.welnetec.major.mall.activity.MallProductReviewActivity;
import com.welnetec.major.mall.categories.model.MallCommentEntry;
import com.welnetec.major.mall.interfaces.OnCommentClickLinstener;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价
 */
public class CommentFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    private GoodsEvAdapter mGoodsEvAdapter;
    /**
     * The same list object is handed to the adapter, so clear and addAll in setData change what
     * the adapter shows once it is notified.
     */
    private List<MallCommentEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    /**
     * Page number of the last request; reset to 1 on refresh and increased by one for each
     * load-more.
     */
    private int mPage = 1;
    /**
     * Tells setData whether the next reply replaces the list (true) or is appended (false); set
     * just before each request.
     */
    private boolean refresh = true;
    /**
     * Copied from each successful reply before setData runs; false until the first reply arrives,
     * so a load-more before then only marks the footer as having no more data.
     */
    private boolean mHasNextPage;

    public static CommentFragment getInstance() {
        return new CommentFragment();
    }

    private void initRec() {
        smartRefresh.autoRefresh(); //第一次进入触发自动刷新
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mGoodsEvAdapter = new GoodsEvAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mGoodsEvAdapter);
        mGoodsEvAdapter.setOnItemClickListener(new OnCommentClickLinstener() {
            @Override
            public void onItemBtnRightClick(View view, MallCommentEntry.DataBean.ListBean listBean, int position) {
                // The review screen receives the row's own id, while the detail screen below
                // receives its product SKU id, each under the key "id" in its own intent.
                Intent intent = new Intent(mContext, MallProductReviewActivity.class);
                intent.putExtra("imageUrl", listBean.getImageUrl());
                intent.putExtra("name", listBean.getName());
                intent.putExtra("brand", listBean.getBrand());
                intent.putExtra("id", listBean.getId());
                intent.putExtra("spec", listBean.getSpecModel());
                startActivity(intent);
            }

            @Override
            public void onItemClick(View view, MallCommentEntry.DataBean.ListBean listBean, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.getProductSkuId());
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void setData(MallCommentEntry modelResult) {
        List<MallCommentEntry.DataBean.ListBean> listBeans = modelResult.getData().getList();
        // On refresh the old rows are dropped first, so a pull-to-refresh after three loaded pages
        // shows only the new page 1.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mGoodsEvAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mGoodsEvAdapter.notifyDataSetChanged();
        }

        // Compares the total accumulated rows, not the size of this page, against the page size. Once
        // a first page is full, later short pages do not stop loading here, and onLoadMore relies
        // on mHasNextPage instead.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();//设置之后，将不会再触发加载事件
        }
        // An empty list after a reply shows the no-data view in place of the list.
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
        return R.layout.mall_fragment_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    // The page counter moves forward before the request is sent; after page 1, a
                    // load-more asks for page 2.
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallCommendsNOList(mMyHandler, mPage);
                    // Closes the loading footer as soon as the request is sent, not when the page
                    // arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallCommendsNOList(mMyHandler, mPage);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 385: // 成功
                MallCommentEntry mallCommentModel = (MallCommentEntry) msg.obj;
                // The refresh header is stopped on success here and on failure below, whichever of
                // the two replies arrives.
                smartRefresh.finishRefresh();

                if (mallCommentModel != null && mallCommentModel.getData() != null) {
                    mHasNextPage = mallCommentModel.getData().isHasNextPage();
                    setData(mallCommentModel);
                }
                break;
            case -385: // 失败
                smartRefresh.finishRefresh();
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(errorMsg);
                break;
        }
    }

    class GoodsEvAdapter extends RecyclerView.Adapter<GoodsEvAdapter.ViewHolder> {

        private Context mContext;
        private List<MallCommentEntry.DataBean.ListBean> mDataBeans;
        private OnCommentClickLinstener mOnItemClickListener = null;

        /**
         * A null list is swapped for a new empty one, so binding can read mDataBeans without a
         * null check; that empty list is then not shared with the fragment.
         */
        public GoodsEvAdapter(Context context, List<MallCommentEntry.DataBean.ListBean> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = data;
        }

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        public void setOnItemClickListener(OnCommentClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallCommentEntry.DataBean.ListBean listBean = mDataBeans.get(position);
            GlideImage.getInstance().loadImage(mContext, listBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(listBean.getBrand() + " | " + listBean.getName());
            // Builds coloured HTML of an orange price and a grey multiplier, so a price of 12.5
            // with num 2 reads "¥12.5 ×2".
            String price = "<font color='#F06600'>¥" + listBean.getPrice() + "</font><font color='#888888'> ×</font><font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price.setText(Html.fromHtml(price));
            holder.tv_goods_spec.setText("规格: " + listBean.getSpecModel());
            //将数据保存在Tag中，以便点击时进行获取
            holder.btn_order_right.setTag(mDataBeans.get(position));
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(view, (MallCommentEntry.DataBean.ListBean) view.getTag(), position);
                }
            });
            // A null or empty commentId means no review yet, so the button reads 去评价 in orange and
            // opens the review screen; any other value shows 已评价 in grey with no click action.
            if (mDataBeans.get(position).getCommentId() == null || mDataBeans.get(position).getCommentId().isEmpty()) {
                holder.btn_order_right.setText("去评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                holder.btn_order_right.setTextColor(Color.parseColor("#FF5A00"));
                holder.btn_order_right.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        //注意这里使用getTag方法获取数据
                        mOnItemClickListener.onItemBtnRightClick(view, (MallCommentEntry.DataBean.ListBean) view.getTag(), position);
                    }
                });
            } else {
                holder.btn_order_right.setText("已评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setTextColor(Color.parseColor("#666666"));
                // 复用的ViewHolder可能还带着"去评价"的点击事件
                holder.btn_order_right.setOnClickListener(null);
            }
        }

        @NonNull
        @Override
        public GoodsEvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the row without attaching it, since RecyclerView adds the view to the
            // parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_eva, parent, false);

            return new ViewHolder(view);
        }

        /**
         * Looks up the row's five views once per holder, so onBindViewHolder only has to fill
         * them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price;
            TextView btn_order_right;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.goods_image = itemView.findViewById(R.id.goods_image);
                this.tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                this.tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                this.tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                this.btn_order_right = itemView.findViewById(R.id.btn_order_right);
            }
        }
    }
}
