/*
 * Shows the user's margin records as a paged list with pull-to-refresh and load-more, plus tip
 * texts and a button that opens the refund screen. Each request goes through HttpParameterUtil
 * with mMyHandler, and each result comes back as a Message to handleMsg, which sends it on to
 * setInfoData, setCheckData or setData by its code. The listener sets refresh and mPage before
 * every list request, and setData and the error branch read them later to decide between replacing
 * and appending, or to undo a page step. initView must create mMyAdapter over mListBeans before
 * any list result arrives, because setData notifies that adapter.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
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
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.CategoryRefundActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.model.MarginUserListEntry;
import com.welnetec.major.model.UserMarginMoneyEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MarginFragment2 extends BaseFragment {

    public static MarginFragment2 getInstance() {
        return new MarginFragment2();
    }

    /**
     * Shown or hidden only by setCheckData, from the category info result.
     */
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.btn_next)
    MaterialButton btnNext;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips_content)
    TextView tv_tips_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter keeps this same list instance, so setData changes it in place and then notifies
     * the adapter instead of handing over a new list.
     */
    private List<MarginUserListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * One-based page number sent with each list request; onRefresh resets it to 1 and onLoadMore
     * raises it.
     */
    private int mPage = 1;
    /**
     * True for a pull-to-refresh, so setData replaces the list; false for load-more, so setData
     * appends.
     */
    private boolean refresh = true;
    private MyAdapter mMyAdapter;
    /**
     * Taken from the last successful list result and checked by onLoadMore; it starts false, so a
     * load-more before any list result reports no more data.
     */
    private boolean mHasNextPage;

    private void setCheckData(CanCategoryInfoBean entry) {
        // Remaining pledge is the pledged money minus the money already under refund audit: 500
        // minus 200 leaves 300 and shows content, while 500 minus 500 leaves 0 and hides it.
        double major = entry.getData().getMajorPledgeMoney() - entry.getData().getBackAuditingMoney();
        content.setVisibility(major > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * When refresh is true the page replaces the list, otherwise it is appended. A page shorter
     * than ImageConfig.pageSize is treated as the final one. An empty result hides the list
     * and shows the no-data view.
     */
    private void setData(MarginUserListEntry entry) {
        List<MarginUserListEntry.DataBean.ListBean> listBeans = entry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMyAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mMyAdapter.notifyDataSetChanged();
        }
        // The page size is compared against ImageConfig.pageSize, so changing that value also
        // changes when paging is considered finished.
        if (listBeans.size() < ImageConfig.pageSize)
            refreshLayout.finishLoadMoreWithNoMoreData();
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setInfoData(UserMarginMoneyEntry entry) {
        // The whole TextView is clickable, not only the coloured agreement title, and a tap opens
        // the protocol page.
        tvTips.setText(Html.fromHtml("<font color='#666666'>③如有疑问请查看《</font><font color='#3D9CE8'>诚信保证金协议</font>》或咨询在线客服"));
        // The wait in days comes from the response; a value of 30 reads as 满30天.
        tv_tips_content.setText("①保证金交纳满" + entry.getData().getMajorBackDay() + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账原账户");
        tvTips.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "pledgeAgreement");
            startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message dismisses the progress dialog first, whether it succeeded or failed.
        cancelCustomProgressDialog();
        MarginUserListEntry listEntry;
        // For every negative code msg.obj is an error String, which is shown as a toast.
        switch (msg.what) {
            case -486:
            case -374:
            case -381:
            case -380:
                // Only the list failure also stops the refresh spinner. It undoes the ++mPage from
                // onLoadMore, so the next load-more asks for the same page again. A failed refresh
                // stays on page 1.
                if (msg.what == -380) {
                    refreshLayout.finishRefresh();
                    if (!refresh && mPage > 1)
                        mPage--;
                }
                ToastUtils.showToast((String) msg.obj);
                break;
            case 374://用户保证金
                UserMarginMoneyEntry entry = (UserMarginMoneyEntry) msg.obj;
                if (null != entry && null != entry.getData())
                    setInfoData(entry);
                break;
            case 486://品类，若差额不大于0，则不再显示此条目内容
                CanCategoryInfoBean infoBean = (CanCategoryInfoBean) msg.obj;
                if (null != infoBean && null != infoBean.getData())
                    setCheckData(infoBean);
                break;
            case 381:
                // autoRefresh triggers onRefresh, which reloads page 1 with refresh set to true.
                refreshLayout.autoRefresh();
                break;
            case 380:
                listEntry = (MarginUserListEntry) msg.obj;
                refreshLayout.finishRefresh();
                if (null != listEntry && null != listEntry.getData()) {
                    // Stored before setData so that the next onLoadMore can check it.
                    mHasNextPage = listEntry.getData().isHasNextPage();
                    setData(listEntry);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // The result arrives as 486 and decides through setCheckData whether content is visible.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mMyHandler);
    }

    @Override
    protected void initListener() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With a next page and mPage at 1, this requests page 2 with refresh false, so
                // setData appends it below the current rows.
                if (mHasNextPage) {
                    refresh = false;
                    ++mPage;
                    HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "2");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // A refresh always starts again from page 1, whatever page load-more had reached.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "2");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        mMyAdapter = new MyAdapter(mListBeans);
        recyclerView.setAdapter(mMyAdapter);
        // The result arrives as 374 and fills the tip texts through setInfoData.
        HttpParameterUtil.getInstance().requestUserMarginMoney(mMyHandler);
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // isRepeatClick blocks a quick second tap so the refund screen is not started twice.
        if (!AppUtils.isRepeatClick())
            startActivity(new Intent(mContext, CategoryRefundActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_margin2;
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        public List<MarginUserListEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(List<MarginUserListEntry.DataBean.ListBean> data) {
            // A null list is replaced with an empty one, so getItemCount and onBindViewHolder can
            // rely on mDataBeans.
            this.mDataBeans = data == null ? new ArrayList<>() : data;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_title.setText(mDataBeans.get(position).getTypeStr());
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_date.setText(mDataBeans.get(position).getCreateTime());
            // The amount is formatted by NavigationUtils.formatDecimal and given a ¥ prefix.
            holder.tv_money.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getMoney()));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewList = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_margin, parent, false);
            return new ViewHolder(viewList);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_title;
            TextView tv_money;
            TextView tv_date;
            TextView tv_status;
            TextView tv_btn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.tv_title = itemView.findViewById(R.id.tv_title);
                this.tv_money = itemView.findViewById(R.id.tv_money);
                this.tv_date = itemView.findViewById(R.id.tv_date);
                this.tv_status = itemView.findViewById(R.id.tv_status);
                this.tv_btn = itemView.findViewById(R.id.tv_btn);
            }
        }
    }
}
