/*
 * Shows the reviews of one product: a row of five tabs with counts above a paged, pull-to-refresh
 * list of review rows. initView reads the productId extra, requests the tab counts and sets up the
 * list. Every list request is started by the SmartRefreshLayout listener set in initData, and both
 * kinds of reply come back through handleMsg. setData merges a page into mListBeans, which is the
 * same list object the adapter reads. The refresh flag and mPage, set by the listener, decide
 * whether a reply replaces the rows or is appended. Tab clicks change tabType and start a refresh,
 * so the next request carries the new filter.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.GoodsEvaListEntry;
import com.welnetec.major.mall.categories.model.GoodsEvaTypeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluationActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.check_all)
    TextView checkAll;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.check_haoping)
    TextView checkHaoping;
    @BindView(R.id.tv_hp_num)
    TextView tvHpNum;
    @BindView(R.id.check_zhongpin)
    TextView checkZhongpin;
    @BindView(R.id.tv_zp_num)
    TextView tvZpNum;
    @BindView(R.id.check_chaping)
    TextView checkChaping;
    @BindView(R.id.tv_cp_num)
    TextView tvCpNum;
    /**
     * Bound to R.id.check_rate, so it is the label of the rate tab; it is recoloured together with
     * tvRateNum.
     */
    @BindView(R.id.check_rate)
    TextView checkSangong;
    @BindView(R.id.tv_rate_num)
    TextView tvRateNum;
    @BindView(R.id.radioGroup)
    LinearLayout radioGroup;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerViewList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Clickable containers of the five tabs; initListener gives each one its click handler.
     */
    @BindView(R.id.content_all)
    RelativeLayout content_all;
    @BindView(R.id.content_hp)
    RelativeLayout content_hp;
    @BindView(R.id.content_rate)
    RelativeLayout content_rate;
    @BindView(R.id.content_zp)
    RelativeLayout content_zp;
    @BindView(R.id.content_cp)
    RelativeLayout content_cp;

    private String mProdid;//商品id
    private int mPage=1;//当前页数
    /**
     * Copied from every list reply that has data; onLoadMore asks for another page only while it
     * is true.
     */
    private boolean mHasNextPage;//是否有下一页
    /**
     * True for a page-1 reload and false for load-more; setData reads it to choose between
     * replacing the rows and appending to them.
     */
    private boolean refresh = true;
    private MyListAdapter mListAdapter;
    /**
     * Sent as a string with every list request, so switching tabs changes what the server filters
     * on.
     */
    private int tabType;//0 全部评价；1：好评；2：中评；3：差评
    /**
     * Holds every row loaded since the last reload, across all pages fetched so far.
     */
    List<GoodsEvaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();


    // 初始化展示
    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerViewList.setLayoutManager(layoutManager);
        // The adapter keeps this exact list rather than a copy, so setData's in-place changes
        // appear after notifyDataSetChanged.
        mListAdapter = new MyListAdapter(mContext, mListBeans);
        recyclerViewList.setAdapter(mListAdapter);
    }

    /**
     * Merges one page into mListBeans. For example, a reload after two loaded pages of 10 clears
     * all 20 rows and puts in the new page, while a load-more leaves them and adds the new page
     * after them.
     */
    private void setData(GoodsEvaListEntry listEntry){
        List<GoodsEvaListEntry.DataBean.ListBean> list = listEntry.getData().getList();
        if(refresh){
            mListBeans.clear();
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();
        }else{
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();
        }
        // Compares the total row count, not the size of this page, with ImageConfig.pageSize; when
        // there are fewer rows, load-more is closed until the next refresh.
        if(mListBeans.size()< ImageConfig.pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();//无更多数据
        }
        // An empty result hides the list and shows the no-data view instead.
        if(mListBeans.size()>0){
            recyclerViewList.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else{
            recyclerViewList.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Only the two what codes below are handled; any other message is ignored.
        switch (msg.what){
            case 342://商品评价数目标签
                GoodsEvaTypeEntry typeEntry=(GoodsEvaTypeEntry)msg.obj;
                if(typeEntry != null && typeEntry.getData() != null){
                    tvAllNum.setText(""+ typeEntry.getData().getTotalNum());
                    tvHpNum.setText(""+ typeEntry.getData().getGoodNum());
                    tvZpNum.setText(""+ typeEntry.getData().getMiddleNum());
                    tvCpNum.setText(""+ typeEntry.getData().getBadNum());
                    // The good rate is shown with a percent sign, so a value of 98 reads "98%".
                    tvRateNum.setText( typeEntry.getData().getGoodRate()+"%");
                }
                break;
            case 343://商品评价列表
                GoodsEvaListEntry listEntry=(GoodsEvaListEntry)msg.obj;
                // Called before the null check so the refresh indicator stops even when the reply
                // has no data.
                refreshLayout.finishRefresh();
                if(listEntry != null && listEntry.getData() != null){
                    // Stored before setData so the next onLoadMore sees this reply's page flag.
                    mHasNextPage = listEntry.getData().isHasNextPage();
                    setData(listEntry);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        /**
         * 刷新列表数据
         */
        refreshLayout.autoRefresh();//自动刷新
        // Pull-down and pull-up both end here; the two callbacks differ only in the refresh flag
        // and the page they request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                //加载更多
                if(mHasNextPage){
                    // Qualified because the callback parameter named refresh hides the field.
                    GoodsEvaluationActivity.this.refresh=false;
                    mPage++ ;
                    // Asks for the next page under the current tab; for example, page 2 with
                    // tabType 2 sends "2" as the filter.
                    HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mHandler, tabType+"", mProdid, mPage, "");
                    refresh .finishLoadMore();
                }else{

                    refresh.finishLoadMoreWithNoMoreData();//无更多数据
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                //刷新
                GoodsEvaluationActivity.this.refresh=true;
                // A reload always starts again from page 1 under the current tabType.
                mPage=1;
                HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mHandler, tabType+"", mProdid, mPage, "");
            }
        });
    }

    @Override
    protected void initListener() {
        // Each tab handler sets tabType first, because autoRefresh leads to onRefresh, which reads
        // it. It then colours the chosen tab's count and label #F06600 and the other eight texts
        // #666666.
        content_all.setOnClickListener(v -> {
            tabType=0;
            refreshLayout.autoRefresh();//自动刷新
            tvAllNum.setTextColor(Color.parseColor("#F06600"));
            tvHpNum.setTextColor(Color.parseColor("#666666"));
            tvZpNum.setTextColor(Color.parseColor("#666666"));
            tvCpNum.setTextColor(Color.parseColor("#666666"));
            tvRateNum.setTextColor(Color.parseColor("#666666"));
            checkAll.setTextColor(Color.parseColor("#F06600"));
            checkHaoping.setTextColor(Color.parseColor("#666666"));
            checkZhongpin.setTextColor(Color.parseColor("#666666"));
            checkChaping.setTextColor(Color.parseColor("#666666"));
            checkSangong.setTextColor(Color.parseColor("#666666"));
        });
        content_hp.setOnClickListener(v -> {
            tabType=1;
            refreshLayout.autoRefresh();//自动刷新
            tvAllNum.setTextColor(Color.parseColor("#666666"));
            tvHpNum.setTextColor(Color.parseColor("#F06600"));
            tvZpNum.setTextColor(Color.parseColor("#666666"));
            tvCpNum.setTextColor(Color.parseColor("#666666"));
            tvRateNum.setTextColor(Color.parseColor("#666666"));
            checkAll.setTextColor(Color.parseColor("#666666"));
            checkHaoping.setTextColor(Color.parseColor("#F06600"));
            checkZhongpin.setTextColor(Color.parseColor("#666666"));
            checkChaping.setTextColor(Color.parseColor("#666666"));
            checkSangong.setTextColor(Color.parseColor("#666666"));
        });
        content_zp.setOnClickListener(v -> {
            tabType=2;
            refreshLayout.autoRefresh();//自动刷新
            tvAllNum.setTextColor(Color.parseColor("#666666"));
            tvHpNum.setTextColor(Color.parseColor("#666666"));
            tvZpNum.setTextColor(Color.parseColor("#F06600"));
            tvCpNum.setTextColor(Color.parseColor("#666666"));
            tvRateNum.setTextColor(Color.parseColor("#666666"));
            checkAll.setTextColor(Color.parseColor("#666666"));
            checkHaoping.setTextColor(Color.parseColor("#666666"));
            checkZhongpin.setTextColor(Color.parseColor("#F06600"));
            checkChaping.setTextColor(Color.parseColor("#666666"));
            checkSangong.setTextColor(Color.parseColor("#666666"));
        });
        content_cp.setOnClickListener(v -> {
            tabType=3;
            refreshLayout.autoRefresh();//自动刷新
            tvAllNum.setTextColor(Color.parseColor("#666666"));
            tvHpNum.setTextColor(Color.parseColor("#666666"));
            tvZpNum.setTextColor(Color.parseColor("#666666"));
            tvCpNum.setTextColor(Color.parseColor("#F06600"));
            tvRateNum.setTextColor(Color.parseColor("#666666"));
            checkAll.setTextColor(Color.parseColor("#666666"));
            checkHaoping.setTextColor(Color.parseColor("#666666"));
            checkZhongpin.setTextColor(Color.parseColor("#666666"));
            checkChaping.setTextColor(Color.parseColor("#F06600"));
            checkSangong.setTextColor(Color.parseColor("#666666"));
        });
        // Only recolours the texts; tabType and the list stay as they were.
        content_rate.setOnClickListener(v -> {
            tvAllNum.setTextColor(Color.parseColor("#666666"));
            tvHpNum.setTextColor(Color.parseColor("#666666"));
            tvZpNum.setTextColor(Color.parseColor("#666666"));
            tvCpNum.setTextColor(Color.parseColor("#666666"));
            tvRateNum.setTextColor(Color.parseColor("#F06600"));
            checkAll.setTextColor(Color.parseColor("#666666"));
            checkHaoping.setTextColor(Color.parseColor("#666666"));
            checkZhongpin.setTextColor(Color.parseColor("#666666"));
            checkChaping.setTextColor(Color.parseColor("#666666"));
            checkSangong.setTextColor(Color.parseColor("#F06600"));
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("评价");

        // Null when the intent has no productId extra; it is passed as is to both kinds of
        // request.
        mProdid=getIntent().getStringExtra("productId");
        tabType=0;
        // The reply is handled in handleMsg, which fills the five count texts.
        HttpParameterUtil.getInstance().requestMallGoods(mHandler, mProdid);//获取评价数目标签
        initRecy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_evaluation;
    }


    /**
     * Both back views close the screen; the click wiring is set up by the generated binding class.
     */
    @OnClick({R.id.btn_back,R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard(View v) {
        com.hjq.base.d.h.a(this, v);
    }
    @Override
    public void showKeyboard(View v) {
        com.hjq.base.d.h.b(this, v);
    }
    @Override
    public void toggleSoftInput(View v) {
        com.hjq.base.d.h.c(this, v);
    }
    /**
     * Binds rows from the list it is given; it does not fetch or change the data itself.
     */
    class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
        private List<GoodsEvaListEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;

        public MyListAdapter(Context context, List<GoodsEvaListEntry.DataBean.ListBean> beans) {
            // A null list is replaced with a new empty one, so the adapter shows nothing instead
            // of failing.
            if (beans == null) beans = new ArrayList<>();
            mContext = context;
            mDataBeans = beans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Loads the avatar, showing user_shape_icon as the placeholder image.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.user_image);
            holder.ratingBar.setRating(mDataBeans.get(position).getStar());
            holder.tv_user_name.setText(mDataBeans.get(position).getRealName());
            holder.tv_date.setText(mDataBeans.get(position).getCreateTime());
            // The star value is turned into a string, so only the exact strings "1" to "5" set a
            // label: 1 is bad, 2–3 middle, 4–5 good. Any other value leaves the text as it was.
            switch (mDataBeans.get(position).getStar()+""){
                case "1":
                    holder.tv_status.setText("差");
                    break;
                case "2":
                case "3":
                    holder.tv_status.setText("中");
                    break;
                case "4":
                case "5":
                    holder.tv_status.setText("好");
                    break;
            }
            holder.tv_content.setText(mDataBeans.get(position).getContent());
            // Built fresh for every bind, so each row's click handler uses that row's own image
            // URLs.
            List<String> list = new ArrayList<>();//图片
            List<GoodsEvaListEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArrBeans = mDataBeans.get(position).getImageUrlArr();
            if(imageUrlArrBeans != null && imageUrlArrBeans.size() > 0 ){
                for (int i = 0; i < imageUrlArrBeans.size(); i++) {
                    list.add(imageUrlArrBeans.get(i).getUrl());
                }
            }
            // Rows without images hide the image container completely.
            if (list.size() > 0 ){
                holder.content_image.setVisibility(View.VISIBLE);
            }else{
                holder.content_image.setVisibility(View.GONE);
            }
            holder.mLinearLayout.setImgList(list);//展示图片
            // Opens the photo viewer with every image of this row, starting at the index of the
            // image that was tapped.
            holder.mLinearLayout.setOnItemClickListener((view, position1) -> {
                Bean bean = new Bean();
                bean.setPhoto(list);
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position1);
                intent.putExtra("photo", bean);
                mContext.startActivity(intent);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eva_list, parent, false);
            return new ViewHolder(view);
        }
        /**
         * Looks up each row view once, when the holder is created, so binding does not search the
         * layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{
            ShapeableImageView user_image;
            RatingBar ratingBar;
            TextView tv_user_name ,tv_status ,tv_date ,tv_content;
            MyLinearLayout mLinearLayout;
            LinearLayout content_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                user_image = itemView.findViewById(R.id.user_image);
                ratingBar = itemView.findViewById(R.id.ratingBar);
                tv_user_name = itemView.findViewById(R.id.tv_user_name);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_content = itemView.findViewById(R.id.tv_content);
                mLinearLayout = itemView.findViewById(R.id.image_view);
                content_image = itemView.findViewById(R.id.content_image);
            }
        }
    }
}
