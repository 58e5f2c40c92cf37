/*
 * Shows a two-pane category browser: a left list of categories and a paged right list of the items
 * in the selected category. Startup requests the left list. Its response builds the left adapter,
 * requests page 1 for the category id passed in the intent and creates the right adapter.
 * Responses come back through handleMsg, which routes left data to initLeft and right data to
 * initRight and toasts error text. The fields mId, mPage, refresh and mPosition are shared state:
 * clicks, pull-to-refresh and load-more set them before each request, and initRight reads refresh
 * to decide between replacing and appending rows.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.CategorySearchActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.interfaces.OnClickListener;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.CategoryLeftBean;
import com.welnetec.major.orderTransaction.bean.CategoryRightBean;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 *服务分类
 */
public class ServiceCategoryActivity extends BaseActivity {


    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.content_list)
    LinearLayout content_list;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Index of the highlighted left row, shared with LeftAdapter. It stays -1, with no row
     * highlighted, until a row's id matches mId or a row is clicked.
     */
    private int mPosition = -1;
    /**
     * One-based page of the right list. It is reset to 1 for a new category or a refresh and
     * incremented by load-more.
     */
    private int mPage = 1;
    /**
     * mId is the category whose items the right list shows. It starts from the "id" intent extra
     * and is replaced on each left-row click.
     */
    private String mId,mTitle;
    /**
     * Read by initRight when a response arrives: true makes the page replace the current rows,
     * false appends it.
     */
    private boolean refresh = true;
    /**
     * Set from each right-list response; while false, every load-more goes to the else branch.
     */
    private boolean mHasNextPage;
    private RightAdapter mRightAdapter;

    /**
     * The one backing list handed to RightAdapter, so initRight changes rows by mutating it in
     * place and notifying the adapter.
     */
    private List<CategoryRightBean.DataBean.ListBean> mDataBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_category;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        // The progress dialog is dismissed at the top of handleMsg, which runs for every response
        // code.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCategoryLeftList(mHandler);
    }

    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(mHasNextPage){
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler,mId,mPage, "");
                    // The load-more indicator is closed right away rather than when the response
                    // arrives; the new page reaches the list later through handleMsg.
                    smartRefresh.finishLoadMore();
                }else{
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current category with refresh set to true,
                // so the rows are replaced. The spinner stops in handleMsg on success or on error.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler,mId,mPage, "");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("SetTextI18n")
    private void initLeft(CategoryLeftBean bean) {
        List<CategoryLeftBean.DataBean> data = bean.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerViewLeft.setLayoutManager(layoutManager);
        LeftAdapter adapter = new LeftAdapter(data);
        recyclerViewLeft.setAdapter(adapter);
        // A click resets paging and requests page 1 for the new id. It then moves the highlight
        // and rebinds every row, so the old row loses its highlight, and finally updates the
        // header title.
        adapter.setOnItemClickListener((view, category, position) -> {
            mId = category.getId();
            refresh = true;
            mPage = 1;
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, mId,mPage, "");
            adapter.setPosition(position);
            adapter.notifyDataSetChanged();
            tv_title.setText("- "+category.getTitle()+" -");
        });
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, mId,mPage, "");

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        recyclerViewRight.setLayoutManager(layoutManager2);
        mRightAdapter = new RightAdapter(mDataBeans);
        recyclerViewRight.setAdapter(mRightAdapter);

    }

    /**
     * Merges a page into mDataBeans. With refresh false and 20 rows already shown, a 5-row page
     * brings the list to 25. With refresh true, the list becomes just those 5.
     */
    private void initRight(CategoryRightBean bean) {
        List<CategoryRightBean.DataBean.ListBean> list = bean.getData().getList();
        if(refresh){
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mRightAdapter.notifyDataSetChanged();
        }else{
            mDataBeans.addAll(list);
            mRightAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is taken as the last page and ends
        // load-more.
        mHasNextPage = list.size() >= ImageConfig.pageSize;
        if (list.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }


        // The empty view is chosen from the whole list, not the latest page, so an empty later
        // page leaves earlier rows visible.
        if(mDataBeans.size() > 0){
            content_list.setVisibility(View.VISIBLE);
            recyclerViewRight.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else{
            content_list.setVisibility(View.GONE);
            recyclerViewRight.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void handleMsg(Message msg) {
        // Dismissed before the switch, so any message, including an unmatched code, closes the
        // dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 455://左侧
                CategoryLeftBean mCategoryLeftBean = (CategoryLeftBean) msg.obj;
                // A null response or null data skips the build and leaves the left list unset.
                if (mCategoryLeftBean != null &&  mCategoryLeftBean.getData() != null) {
                    initLeft(mCategoryLeftBean);
                }
                break;
            case 456://右侧
                CategoryRightBean categoryRightBean = (CategoryRightBean) msg.obj;
                // finishRefresh runs before the null check, so the refresh spinner stops even when
                // the response has no data.
                smartRefresh.finishRefresh();
                if (categoryRightBean != null && categoryRightBean.getData() != null){
                    initRight(categoryRightBean);
                }
                break;
            // For the negative codes, msg.obj is cast to a String and shown as a toast. Both lists
            // keep their current contents.
            case -455:
            case -456:
                smartRefresh.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_search_et})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_search_et:
                startActivity(new Intent(mContext, CategorySearchActivity.class));
                break;
        }
    }

    /**
     * 左侧分类列表适配器
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {
        private List<CategoryLeftBean.DataBean> mDataBeans;
        private OnClickListener mOnItemClickListener = null;
        public LeftAdapter(List<CategoryLeftBean.DataBean> mDataBeans) {
            // A null list becomes an empty one, so getItemCount and binding never see null.
            this.mDataBeans = mDataBeans==null?new ArrayList<>():mDataBeans;
        }

        public void setOnItemClickListener(OnClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public void setPosition(int position) {
            // Writes the activity's mPosition, so the highlight survives rebinds and every row's
            // bind reads the same value.
            mPosition = position;
        }

        @Override
        public int getItemCount() {
            return mDataBeans!=null?mDataBeans.size():0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_name;
            private View view;
            private RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.tv_name = itemView.findViewById(R.id.item_name);
                this.view = itemView.findViewById(R.id.view);
                this.content = itemView.findViewById(R.id.content);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_name.setText(mDataBeans.get(position).getTitle());
            // Each bind re-checks the row against mId, so the matching row also resets the header
            // title to its own name.
            if(mId.equals(mDataBeans.get(position).getId())){
                mPosition = position;//选中与 mId 相同的分类
                tv_title.setText("- "+mDataBeans.get(position).getTitle()+" -");
            }

            // The selected row gets the accent color and a visible indicator. Other rows use
            // INVISIBLE, so the indicator keeps its space in the layout.
            if(mPosition == position ){
                holder.tv_name.setTextColor(Color.parseColor("#B07440"));
                holder.view.setVisibility(View.VISIBLE);
            }else{
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.view.setVisibility(View.INVISIBLE);
            }

            // The bean is stored as the tag, so the click handler passes the bound item back to
            // the listener.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(view -> {
                //当前即为选中position，则return
                if (mPosition == position) return;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, (CategoryLeftBean.DataBean) view.getTag(),position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu,parent,false);
            return new ViewHolder(view);
        }
    }

    /**
     * 右侧列表适配器
     */
    class RightAdapter extends RecyclerView.Adapter<RightAdapter.ViewHolder> {
        private List<CategoryRightBean.DataBean.ListBean> mDataBeans;
        public RightAdapter(List<CategoryRightBean.DataBean.ListBean> mDataBeans) {
            // Keeps the activity's mDataBeans reference, so changes made in initRight show after
            // notifyDataSetChanged.
            this.mDataBeans = mDataBeans==null?new ArrayList<>():mDataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans!=null?mDataBeans.size():0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_category_name;
            private TextView tv_price;
            private ShapeableImageView image;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                tv_price = itemView.findViewById(R.id.tv_price);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
            GlideImage.getInstance().loadImage(ServiceCategoryActivity.this,mDataBeans.get(position).getContentImageUrl(),R.mipmap.zhanweitu,holder.image);
            holder.tv_category_name.setText(mDataBeans.get(position).getTitle().trim());
            // The price text is the formatted price, then "元/", then the item's unit name.
            holder.tv_price.setText(NavigationUtils.formatDecimal(mDataBeans.get(position).getPrice()) +"元/"+mDataBeans.get(position).getUnitName());
            // A tap opens SendNeedsDetailsActivity with the item's unitId and id as extras. The
            // position is captured when the row is bound.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
                intent.putExtra("unitId",mDataBeans.get(position).getUnitId());
                intent.putExtra("id",mDataBeans.get(position).getId());
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_right,parent,false);
            return new ViewHolder(view);
        }

    }

}
