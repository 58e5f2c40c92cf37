/*
 * Shows a paged, pull-to-refresh coupon list requested with the fixed argument "3". The refresh
 * and load-more listener set in initData sets refresh and mPage, then sends the request to
 * mMyHandler. handleMsg takes the reply, records whether another page exists and passes it to
 * setData. setData rewrites or extends mListBeans, which the adapter reads directly, and switches
 * between the list and the no-data view. Rows use item_coupon_list3, and each row shows the same
 * fixed image.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.welnetec.major.mall.activity.CouponNumListActivity;
import com.welnetec.major.model.CouponNumListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponList3Fragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private MyAdapter mAdapter;
    /**
     * Page number sent with each request. It is reset to 1 on refresh and raised by one before
     * each load-more.
     */
    private int mPage = 1;
    /**
     * Decides in setData whether the incoming page replaces the rows or is appended. It is set by
     * the listener just before each request.
     */
    private boolean refresh = true;
    //总数据源
    List<CouponNumListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private boolean mHasNextPage;
    private CouponNumListActivity mActivity;

    public static CouponList3Fragment getInstance() {
        CouponList3Fragment couponListFragment = new CouponList3Fragment();
        return couponListFragment;
    }
    /**
     * The adapter is given mListBeans itself, not a copy. So the clear and addAll calls in setData
     * change what it shows once it is notified.
     */
    private void initRecy() {
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //给recyclerView设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        //适配器
        mAdapter = new MyAdapter(mContext, mListBeans);
        //设置适配器
        recyclerView.setAdapter(mAdapter);
    }
    private void setData(CouponNumListEntry couponEntry) {
        List<CouponNumListEntry.DataBean.ListBean> couponEntryList = couponEntry.getData().getList();
        // A refresh clears first, so page 1 replaces the old rows. For example, 20 rows held and 8
        // returned leave 8. A load-more with the same numbers leaves 28.
        if (refresh){
            mListBeans.clear();
            mListBeans.addAll(couponEntryList);
            mAdapter.notifyDataSetChanged();
        }else {
            mListBeans.addAll(couponEntryList);
            mAdapter.notifyDataSetChanged();
        }
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Shows the no-data view only when the list holds no rows after the merge, for example
        // when a refresh returns an empty page.
        if (mListBeans.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void handleMsg(Message msg) {
        // 367 carries a CouponNumListEntry and -367 carries a String message. Any other code is
        // ignored.
        switch (msg.what) {
            case 367://获取优惠券列表
                CouponNumListEntry couponEntry = (CouponNumListEntry) msg.obj;
                smartRefresh.finishRefresh();
                if (couponEntry == null || couponEntry.getData() == null) {
                    return;
                }
                mHasNextPage = couponEntry.getData().isHasNextPage();
                setData(couponEntry);

                break;
            case -367:
                // On failure only the indicator and a toast change. mPage keeps the value raised
                // in onLoadMore, so the next load-more asks for the page after it.
                smartRefresh.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }
    @Override
    protected void initData() {
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page no request is sent and mPage is not raised.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "3", mPage);
                    refreshLayout.finishLoadMore();
                }else {
                    //没有下一页的逻辑
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging before the call, so the reply is treated as the first page and
                // replaces the list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "3", mPage);
            }
        });
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon3;
    }

    @Override
    protected void initListener() {

    }
    class MyAdapter extends RecyclerView.Adapter <MyAdapter.ViewHolder>{
        private Context mContext;
        private List<CouponNumListEntry.DataBean.ListBean> mDataBeans;
        public MyAdapter(Context mContext, List<CouponNumListEntry.DataBean.ListBean> dataBeans) {
            // A null list becomes an empty one, so getItemCount returns 0.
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
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_goods_coupon.setText(mDataBeans.get(position).getMallCoupon().getName());
            holder.tv_coupon_type.setText(mDataBeans.get(position).getMallCoupon().getUseScope());
            holder.tv_money.setText("¥"+mDataBeans.get(position).getMallCoupon().getMoney());
            holder.tv_money2.setText("满"+mDataBeans.get(position).getMallCoupon().getFullMoney()+"元可用");
            String start = mDataBeans.get(position).getMallCoupon().getStartTime();
            String end = mDataBeans.get(position).getMallCoupon().getEndTime();
            // Month and day are cut at fixed offsets, which assumes a yyyy-MM-dd prefix:
            // characters 5–6 are MM and 8–9 are dd. A null or shorter start or end time throws
            // during binding.
            String startMonth = start.substring(5,7);
            String startDay = start.substring(8,10);
            String endDay = end.substring(8,10);
            String endMonth = end.substring(5,7);
            holder.tv_date.setText(startMonth+"月"+startDay+"日-"+endMonth+"月"+endDay+"日有效");
            // Each row gets the same mipmap in iv_ylq. Only this resource differs from the other
            // coupon fragment that uses item_coupon_list3.
            GlideImage.getInstance().loadImage(mContext,R.mipmap.mall_yhq_ysy,0,holder.iv_ylq);
        }
        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent with attachToRoot false, so the row gets the parent's
            // layout params and the RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_list3, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_money,tv_money2,tv_goods_coupon,tv_coupon_type,tv_date;
            ImageView iv_ylq;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_money= itemView.findViewById(R.id.tv_money);
                tv_money2= itemView.findViewById(R.id.tv_money2);
                tv_goods_coupon= itemView.findViewById(R.id.tv_goods_coupon);
                tv_coupon_type= itemView.findViewById(R.id.tv_coupon_type);
                tv_date= itemView.findViewById(R.id.tv_date);
                iv_ylq= itemView.findViewById(R.id.iv_ylq);
            }
        }
    }
}
