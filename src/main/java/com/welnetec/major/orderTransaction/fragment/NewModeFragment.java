/*
 * Shows a paged list of orders fetched with HttpParameterUtil.requestMajorNeedsWaitList, with
 * pull-to-refresh and load-more through a SmartRefreshLayout. Each request passes mMyHandler, and
 * the reply comes back through handleMsg: code 420 carries a NeedsSendOrderListBean and -420 marks
 * a failed page. The refresh flag is set before each request and decides whether setData replaces
 * or extends mDataBeans. The adapter reads that same list, so each change is followed by
 * notifyDataSetChanged. A MainEvent posted on EventBus starts an automatic refresh while the user
 * is logged in; the fragment registers in onStart and unregisters in onDestroy.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.content.Intent;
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
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.bean.NeedsSendOrderListBean;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewModeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Backing list for the adapter. initData hands this same instance to NeedsSendOrderAdapter, so
     * setData only has to mutate it and notify.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Page sent with the next request. It starts at 1, goes up by one on each load-more, and goes
     * back down on a -420 reply during a load-more.
     */
    private int mPage = 1;
    /**
     * True means the next 420 reply replaces the list. False means the reply is appended.
     */
    private boolean refresh = true;
    /**
     * Copied from the latest 420 reply and read by onLoadMore. It starts false, so a load-more
     * before any reply finishes with no more data.
     */
    private boolean mHasNextPage;

    public static NewModeFragment getInstance() {
        NewModeFragment fragment = new NewModeFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first fetch happens only when logged in. It asks for page 1 in refresh mode, so
        // setData replaces whatever the list holds.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler,mPage,"");
        }
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page no request is sent and the footer is closed for good.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler,mPage,"");
                    // This runs right after the request is sent, not when the reply arrives.
                    refreshLayout.finishLoadMore();
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and replaces the list, whatever page load-more
                // had reached.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler,mPage,"");
            }
        });
    }

    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBeans);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);

    }

    private void setData(NeedsSendOrderListBean bean) {
        // handleMsg checks the bean and getData for null before calling, but not getList.
        List<NeedsSendOrderListBean.DataBean.ListBean> listBeans = bean.getData().getList();
        // Both branches append, but a refresh clears first. For example, 10 items on screen plus a
        // load-more batch of 8 gives 18, while a refresh batch of 8 gives 8.
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(listBeans);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(listBeans);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        }

        // A batch smaller than ImageConfig.pageSize items is treated as the last one. For
        // example, if that value is 10 and 7 items arrive, the layout gets the same call as when
        // there is no next page.
        if (listBeans.size() < ImageConfig.pageSize) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility follows the whole list, not the batch, so an empty load-more page keeps the
        // earlier items on screen.
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 420:
                NeedsSendOrderListBean bean = (NeedsSendOrderListBean) msg.obj;
                // The refresh indicator is closed before the null check, so it also stops when the
                // bean or its data is null.
                mSmartRefreshLayout.finishRefresh();
                if (bean!=null&&bean.getData()!=null){
                    // The next-page flag is stored before setData, so it is set by the time
                    // load-more can run again.
                    mHasNextPage = bean.getData().isHasNextPage();
                    setData(bean);
                }

                break;
            case -420:
                mSmartRefreshLayout.finishRefresh();
                // Undoes the load-more increment so the same page is asked for next time. For
                // example, after page 2 mPage becomes 3, a failure sets it back to 2, and the next
                // load-more requests 3 again.
                if (!refresh) {
                    mPage--;
                }
                break;
        }
    }
    /**
     * This is a non-static inner class, so mContext and startActivity come from the enclosing
     * fragment.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // A null argument gives the adapter its own empty list, cut off from the fragment's
            // mDataBeans.
            mDataBeans = dataBeans != null ? dataBeans : new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removing from this list also removes from the fragment's mDataBeans when they share the
         * instance. The later notifications then update the rows after the removed one.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);//在position位置上移除一项
                notifyItemChanged(position, getItemCount());//更新此位置与列表数据总长
                notifyDataSetChanged();//这句话更新下标
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Builds an HTML string with a grey total label and an orange ¥ amount. The amount is
            // formatted by NavigationUtils.formatDecimal and rendered by Html.fromHtml.
            String text = "<font color='#888888'>" + "合计: " + "</font>" + "<font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(text));
            holder.tv_date.setText(mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            // The button row is hidden for every item in this list.
            holder.content_btn.setVisibility(View.GONE);
            // The click uses the position captured at bind time to read the item's id for
            // ConstructionActivity's "id" extra.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConstructionActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });


        }

        @NonNull
        @Override
        public NeedsSendOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies layout params, and attachToRoot is false because RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_send_order, parent, false);

            return new NeedsSendOrderAdapter.ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_money;
            TextView tv_categoryName;
            TextView tv_date;
            TextView tv_address;
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;
            ShapeableImageView iv_image;
            RelativeLayout content_btn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_center = itemView.findViewById(R.id.btn_order_center);
                iv_image = itemView.findViewById(R.id.iv_image);
                content_btn = itemView.findViewById(R.id.content_btn);
            }
        }
    }


    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        if (LoginUtils.isLoggedIn(mContext)) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, and onStart can run many times
        // in one fragment's life.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with onStart, so events keep arriving while stopped, until destroy.
        EventBus.getDefault().unregister(this);
    }
}
