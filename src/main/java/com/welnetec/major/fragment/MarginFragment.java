/*
 * Shows the user's margin records in a paged list with pull-to-refresh, under a tip built from a
 * day count. initView requests the margin summary, and its data fills mBackDay and the tip.
 * initListener starts a refresh. onRefresh requests page 1 and onLoadMore requests the following
 * pages. List replies go through handleMsg into setData, which either replaces or appends to
 * mListBeans, the same list object that MyAdapter reads. A row button can send
 * requestUserMarginBackMoney for its record. Case 381 starts a fresh refresh.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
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
import com.welnetec.major.model.MarginUserListEntry;
import com.welnetec.major.model.UserMarginMoneyEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.kongzue.dialog.v3.b_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MarginFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    
    /**
     * Day count from the summary data. It is shown in the tip and in the dialog for records whose
     * isCheckBack is false.
     */
    private long mBackDay;
    /**
     * Set from each list reply. onLoadMore asks for another page only while this is true.
     */
    private boolean mHasNextPage;
    /**
     * Page number of the most recent list request, starting at 1.
     */
    private int mPage = 1;
    /**
     * True for a pull-to-refresh, which replaces the list, and false for load-more, which appends
     * to it. setData and case -380 both read it.
     */
    private boolean refresh = true;

    /**
     * Owned by the fragment and passed to MyAdapter as the same object, so changes made in setData
     * appear after notifyDataSetChanged.
     */
    private List<MarginUserListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    public MarginFragment() {
    }

    private MyAdapter mMyAdapter;

    public static MarginFragment getInstance() {
        return new MarginFragment();
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs before every message, so the progress dialog shown by a row button closes on
        // whatever reply comes next.
        cancelCustomProgressDialog();

        switch (msg.what) {
            case 381:
                // Reloads the list from page 1 through onRefresh.
                refreshLayout.autoRefresh();
                break;
            case -380:
                refreshLayout.finishRefresh();
                // Takes back the increment made in onLoadMore. For example, if the request for
                // page 3 fails, mPage returns to 2 and the next load-more asks for page 3 again. A
                // refresh failure leaves mPage at 1.
                if (!refresh && mPage > 1) {
                    mPage--;
                }
                // falls through to show the error
            case -381:
            case -374:
                String error = (String) msg.obj;
                ToastUtils.showToast(error);
                break;
            case 374:
                UserMarginMoneyEntry entry = (UserMarginMoneyEntry) msg.obj;
                if (entry != null){
                    if (entry.getData() != null){
                        setInfoData(entry);
                    }
                }
                break;
            case 380:
                MarginUserListEntry entry1 = (MarginUserListEntry) msg.obj;
                refreshLayout.finishRefresh();

                if (entry1 != null){
                    if (entry1.getData() != null){
                        mHasNextPage = entry1.getData().isHasNextPage();// 是否有下一页
                        setData(entry1);
                    }
                }
                break;
        }
    }

    /**
     * Merges one page into mListBeans according to refresh, then switches between the list and the
     * no-data view.
     */
    private void setData(MarginUserListEntry entry) {
        List<MarginUserListEntry.DataBean.ListBean> listBeans = entry.getData().getList();

        // For example, with two pages of rows already loaded, a refresh that returns a single page
        // leaves only that page's rows.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMyAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mMyAdapter.notifyDataSetChanged();
        }

        // A page shorter than ImageConfig.pageSize (the page size) is taken as the last page
        // and further loading is stopped.
        if (listBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // An empty result hides both the list and the refresh layout and shows contentNoData
        // instead.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        // mMyAdapter has to exist before any list reply arrives, because setData calls
        // notifyDataSetChanged on it.
        mMyAdapter = new MyAdapter(mListBeans);
        recyclerView.setAdapter(mMyAdapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requests the summary data that handleMsg passes to setInfoData.
        HttpParameterUtil.getInstance().requestUserMarginMoney(mMyHandler);
    }

    @Override
    protected void initListener() {
        // Starts the first page load through the listener registered below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 上拉加载
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is raised only when the server reported another page; a failed request
                // lowers it again.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "1");
                    // Closes the load-more indicator immediately. The appended rows arrive later
                    // through setData.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            /**
             * 下拉刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "1");
            }
        });
    }

    private void setInfoData(UserMarginMoneyEntry entry) {
        mBackDay = entry.getData().getBackDay();
        String tips = "<font color='#F06600'>提示：</font>保证金交纳满" + entry.getData().getBackDay() + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账";
        tvTips.setText(Html.fromHtml(tips));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_margin;
    }


    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        public List<MarginUserListEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(List<MarginUserListEntry.DataBean.ListBean> dataBeans) {
            // A null argument is replaced with a new empty list, which is then no longer shared
            // with the fragment.
            this.mDataBeans = dataBeans==null ? new ArrayList<MarginUserListEntry.DataBean.ListBean>() : dataBeans;
        }


        @Override
        public int getItemCount() {
            return mDataBeans!=null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // "#.##" prints at most two decimals and drops trailing zeros: 12.5 gives "12.5",
            // 100.0 gives "100" and 3.456 gives "3.46".
            NumberFormat nf = new DecimalFormat("#.##");
            holder.tv_title.setText(mDataBeans.get(position).getTypeStr());
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_date.setText(mDataBeans.get(position).getCreateTime());
            holder.tv_money.setText("¥" +nf.format(mDataBeans.get(position).getMoney()));
            // The button is visible only when both status and type equal "1". The tag and click
            // listener below are set on every row whether the button is visible or not.
            if ("1".equals(mDataBeans.get(position).getStatus()) && "1".equals(mDataBeans.get(position).getType())){
                holder.tv_btn.setVisibility(View.VISIBLE);
                holder.tv_btn.setText("申请退还");
                holder.tv_btn.setBackgroundResource(R.drawable.shape_margin_item_bg);
            }else {
                holder.tv_btn.setVisibility(View.GONE);
            }
            holder.tv_btn.setTag(mDataBeans.get(position));
            holder.tv_btn.setOnClickListener(v -> {
                // isCheckBack chooses the path. When true, a confirmation dialog leads to a
                // progress dialog and a request with the record id. When false, an information
                // dialog shows mBackDay.
                if (mDataBeans.get(position).isCheckBack()){
                    showMessageDialog(mContext, "温馨提示", "退还后将无法继续享受保证金权益，您确定申请退还诚信保证金吗？", "确定", "取消", arg0 -> {
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestUserMarginBackMoney(mMyHandler,mDataBeans.get(position).getId());
                    });
                }else {
                    b_2.A(mContext,"温馨提示", "诚信保证金交纳未满"+mBackDay+"天", "知道了");
                }
            });
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Passing false means RecyclerView attaches the row itself, while parent still
            // supplies the layout params.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_margin
                    , parent
                    ,false);

            return new ViewHolder(v);
        }

        /**
         * Looks up the row views once per created holder, so each bind reuses them without
         * repeated findViewById calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_money;
            TextView tv_date;
            TextView tv_status;
            TextView tv_btn;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_money = (TextView) itemView.findViewById(R.id.tv_money);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_btn = (TextView) itemView.findViewById(R.id.tv_btn);

            }
        }
    }
}
