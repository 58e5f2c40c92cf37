/*
 * Shows the reviews posted by the user whose ID is stored under KEY_APP_USER_ID, in a paged
 * pull-to-refresh list, and lets each review be deleted. Refresh and load-more request a page
 * through HttpParameterUtil, which answers on mMyHandler. handleMsg then replaces or appends rows
 * depending on the refresh flag. The inner adapter holds the same list object as mListBeans, so
 * its removals are seen by the fragment. Deleting takes two steps: the confirm action stores the
 * row index in mPosition and sends the request, and the matching success message removes that row.
 */
package com.welnetec.major.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.welnetec.major.mall.activity.EvaluationCenterActivity;
import com.welnetec.major.mall.categories.model.GoodsEvaListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReviewedFragment extends BaseFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    private MyListAdapter mListAdapter;
    /**
     * Page number sent with each list request; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int mPage = 1;
    /**
     * Read by setData to choose whether an arriving page replaces the rows (true) or is appended
     * after them (false).
     */
    private boolean refresh = true;
    /**
     * Backing list shared by reference with the adapter, so rows the adapter removes are also gone
     * from this list.
     */
    List<GoodsEvaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private EvaluationCenterActivity mActivity;

    /**
     * Keeps the given activity as the host for the delete dialog; when it is null the adapter
     * falls back to getActivity().
     */
    public static ReviewedFragment getInstance(EvaluationCenterActivity activity) {
        ReviewedFragment fragment = new ReviewedFragment();
        fragment.mActivity = activity;
        return fragment;
    }


    @Override
    protected void initListener() {

    }

    /**
     * Called from initView; starts an automatic refresh and attaches a vertical adapter over
     * mListBeans.
     */
    private void initRecy() {
        smartRefresh.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mListAdapter = new MyListAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mListAdapter);
    }

    private void setData(GoodsEvaListEntry getList) {
        // Expects a response whose data holds a list; on refresh the old rows are dropped first,
        // otherwise the page is added after them.
        List<GoodsEvaListEntry.DataBean.ListBean> list = getList.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();

        } else {
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();

        }
        // When fewer items are loaded than ImageConfig.pageSize, the list is treated as
        // complete. For example, with a value of 10, a first page of 4 items stops further loading
        // here.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Shows the list when it has rows and the empty-data layout otherwise, so a refresh that
        // returns zero items hides the RecyclerView.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index of the row whose delete was last confirmed; read when the delete success message
     * arrives.
     */
    private int mPosition;
    /**
     * Copied from each successful list response and checked by onLoadMore before it asks for
     * another page.
     */
    private boolean mHasNextPage;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // -343 finishes the refresh animation and then falls through to show msg.obj as a
            // toast, the same as -386.
            case -343:
                smartRefresh.finishRefresh();
            case -386:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 343:
                GoodsEvaListEntry getList = (GoodsEvaListEntry) msg.obj;
                smartRefresh.finishRefresh();
                if (null != getList) {
                    // Stored before setData, so the next load-more decision uses this page's flag.
                    mHasNextPage = getList.getData().isHasNextPage();
                    setData(getList);
                }
                break;
            case 386:
                ToastUtils.showToast("删除成功");
                // Removes the row recorded when the delete was confirmed; because the adapter
                // shares mListBeans, the size check below sees the shortened list.
                mListAdapter.removeItem(mPosition);
                if (mListBeans.size() == 0) {
                    //延迟100ms后显示空数据视图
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

    @Override
    protected void initData() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, the footer switches to its no-more-data state and no
                // request is sent.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mMyHandler, "", "",
                            mPage, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
                    // Called right after the request is sent, so the footer stops before the
                    // response reaches handleMsg.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and marks the coming response to replace the
                // current rows.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mMyHandler, "", "",
                        mPage, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mall_fragment_comment2;
    }

    class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

        private Context mContext;
        private List<GoodsEvaListEntry.DataBean.ListBean> mDataBeans;

        public MyListAdapter(Context mContext, List<GoodsEvaListEntry.DataBean.ListBean> mDataBeans) {
            // A null list is replaced by an empty one; the fragment passes mListBeans, so the
            // adapter and the fragment work on one list.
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

        public void removeItem(int position) {
            // Does nothing on an empty list; otherwise the row at the given index is removed and
            // the views are told about it.
            if (mDataBeans == null || mDataBeans.size() <= 0) {
                return;
            }
            mDataBeans.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            // A full rebind refreshes the position captured by each visible row's delete listener;
            // otherwise those listeners would keep the indices from before the removal.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.ratingBar.setRating(mDataBeans.get(position).getStar());
            // The title joins brand and name with a bar, so brand "A" and name "B" give "A | B".
            holder.tv_goods_name.setText(mDataBeans.get(position).getOrderDetail().getBrand()+" | "+mDataBeans.get(position).getOrderDetail().getName());
            holder.tv_content.setText(mDataBeans.get(position).getContent());
            GlideImage.getInstance().loadImage(mContext,mDataBeans.get(position).getOrderDetail().getImageUrl(),R.mipmap.zhanweitu,holder.iv_goods_image);
            holder.tv_tips2.setText("感谢您的支持!");
            holder.tv_tips.setText("评分: ");
            List<String> imgs = new ArrayList<>();
            List<GoodsEvaListEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArr = mDataBeans.get(position).getImageUrlArr();
            // Gathers the URL of each attached image in order; a null or empty array leaves imgs
            // empty.
            if (imageUrlArr != null && imageUrlArr.size() > 0) {
                for (int i = 0; i < imageUrlArr.size(); i++) {
                    imgs.add(imageUrlArr.get(i).getUrl());
                }
            }

            // The else branch hides the strip when a review has no images, so a recycled holder
            // does not keep showing the images of an earlier review.
            if (imgs.size() > 0) {
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mLinearLayout.setImgList(imgs);
                // The viewer receives every image URL of this review in a Bean, plus the index i
                // reported by the strip's click listener as currentPosition.
                holder.mLinearLayout.setOnItemClickListener((view, i) -> {
                    Bean bean = new Bean();
                    bean.setPhoto(imgs);
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", i);
                    intent.putExtra("photo", bean);
                    mContext.startActivity(intent);
                });
            } else {
                holder.mLinearLayout.setVisibility(View.GONE);
            }
            holder.iv_more.setTag(mDataBeans.get(position));
            holder.iv_more.setOnClickListener(v -> {
                // Confirming stores this row's bind-time position in mPosition and sends the
                // delete request with the review id; the row is removed only when success message
                // 386 arrives.
                showMessageDialog(mActivity != null ? mActivity : (EvaluationCenterActivity) getActivity(), "温馨提示", "确定删除此条评价信息?", "删除", "取消", view -> {
                    mPosition = position;
                    HttpParameterUtil.getInstance().requestMallCommendsDelete(mMyHandler, mDataBeans.get(position).getId());
                });
            });
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates item_eva_list2 without attaching it, because RecyclerView attaches rows
            // itself.
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eva_list2, parent, false);
            return new ViewHolder(mView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView iv_goods_image;
            RatingBar ratingBar;
            TextView tv_goods_name, tv_content, tv_tips2, tv_tips;
            MyLinearLayout mLinearLayout;
            ImageView iv_more;

            /**
             * Looks up each row view once per inflated layout; the image strip comes from
             * R.id.image_view.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
                ratingBar = itemView.findViewById(R.id.ratingBar);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                mLinearLayout = itemView.findViewById(R.id.image_view);
                tv_tips2 = itemView.findViewById(R.id.tv_tips2);
                tv_tips = itemView.findViewById(R.id.tv_tips);
                iv_more = itemView.findViewById(R.id.iv_more);
            }
        }
    }

}
