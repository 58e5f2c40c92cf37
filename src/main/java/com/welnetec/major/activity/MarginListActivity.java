/*
 * Shows a paged list of the user's margin deposit records with pull-to-refresh and load-more, plus
 * a tip about when a deposit can be returned. initView sets the titles and calls initRec, which
 * connects the RecyclerView to MyAdapter over the shared dataList and requests the margin info.
 * initData starts a refresh and installs the listener that requests pages. Every reply comes back
 * as a Message to handleMsg, which sends list pages to updateMarginList and margin info to
 * showBackDayTips. The refreshing flag and pageIndex are set before each request and decide, when
 * the reply arrives, whether a page replaces or extends dataList.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.MarginUserListEntry;
import com.welnetec.major.model.UserMarginMoneyEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.kongzue.dialog.v3.b_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 诚信保证金交纳记录
 */
public class MarginListActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Copied from each list reply; onLoadMore requests another page only while this is true, and
     * otherwise switches the footer to its no-more-data state.
     */
    private boolean hasNextPage;
    /**
     * Days a deposit must be held before it can be returned, taken from the margin info reply;
     * stays 0 until that reply is handled and is quoted when a row cannot be returned yet.
     */
    private long backDay;
    private MyAdapter adapter;
    /**
     * 1-based number of the last page requested; onRefresh resets it to 1, onLoadMore advances it,
     * and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    /**
     * True for a refresh and false for a load-more; read when the reply arrives to choose between
     * replacing and appending rows, and to decide whether a failure rolls pageIndex back.
     */
    private boolean refreshing = true;
    /**
     * The same list instance is handed to MyAdapter, so rows change only by mutating this list and
     * then notifying the adapter.
     */
    private List<MarginUserListEntry.DataBean.ListBean> dataList = new ArrayList<>();

    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        // adapter must exist before any list reply is handled, because updateMarginList calls
        // notifyDataSetChanged on it.
        adapter = new MyAdapter(mContext, dataList);
        recyclerView.setAdapter(adapter);

        HttpParameterUtil.getInstance().requestUserMarginMoney(mHandler);
    }

    /**
     * A refresh replaces the rows and a load-more appends them; for example, a refresh that
     * returns 3 rows after 10 were shown leaves 3 rows, while a load-more leaves 13.
     */
    private void updateMarginList(MarginUserListEntry liveEntries) {
        List<MarginUserListEntry.DataBean.ListBean> list = liveEntries.getData().getList();
        if (refreshing) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Requests ask for "5" items per page. A page shorter than ImageConfig.pageSize is
        // handled as the last one.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility depends on the total in dataList, not on the last page, so an empty load-more
        // page keeps the list visible.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            // With zero rows the refresh layout is hidden together with the list, leaving only
            // contentNoData on screen.
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores backDay for the refund notice and rebuilds the tip from it, overwriting whatever
     * tvTips holds, such as the fixed 30-day text set in initListener.
     */
    private void showBackDayTips(UserMarginMoneyEntry entry) {
        backDay = entry.getData().getBackDay();
        String str = "<font color='#F06600'>提示：</font>保证金交纳满" + entry.getData().getBackDay() + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账";
        tvTips.setText(Html.fromHtml(str));
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message first dismisses the progress dialog, which pairs with
        // showCustomProgressDialog in onRefresh and in the refund confirmation.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // 保证金记录列表
            case 380:
                MarginUserListEntry liveEntries = (MarginUserListEntry) msg.obj;
                // The refresh indicator is stopped even when the reply has no data, so a malformed
                // reply does not leave it running.
                refreshLayout.finishRefresh();
                if (liveEntries != null && liveEntries.getData() != null) {
                    hasNextPage = liveEntries.getData().isHasNextPage();
                    updateMarginList(liveEntries);
                }
                break;
            // 重新加载列表
            case 381:
                // autoRefresh triggers onRefresh, which resets to page 1 and reloads the whole
                // list.
                refreshLayout.autoRefresh();
                break;
            // 请求失败，obj 为提示信息
            case -380:
                refreshLayout.finishRefresh();
                // Only a failed load-more undoes the increment made in onLoadMore; a failed
                // refresh leaves pageIndex at 1.
                if (!refreshing) {
                    --pageIndex;
                }
            // Case -380 has no break and falls through to here, so both failure codes show the
            // String in msg.obj as a toast.
            case -381:
                String error = (String) msg.obj;
                ToastUtils.showToast(error);
                break;
            // 保证金信息
            case 374:
                UserMarginMoneyEntry entry = (UserMarginMoneyEntry) msg.obj;
                // The tip is rebuilt only when the reply and its data are present; otherwise the
                // current text stays.
                if (entry != null && entry.getData() != null) {
                    showBackDayTips(entry);
                }
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("诚信保证金记录");
        tvTltleRightName.setText("在线客服");
        initRec();
    }

    @Override
    protected void initListener() {
        tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>保证金交纳满30天，期间账号无异常，即可申请退还，审核通过后15个工作日内到账"));
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    refreshing = false;
                    // pageIndex moves forward before the response arrives; a failed page moves
                    // it back, so the next load-more asks for that page again.
                    ++pageIndex;
                    HttpParameterUtil.getInstance().requestMarginList(mHandler, pageIndex, "5");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and sets refreshing, so the reply replaces
                // dataList instead of being appended.
                refreshing = true;
                pageIndex = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMarginList(mHandler, pageIndex, "5");
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Both back views close the screen; the right title text opens CustomerServiceActivity.
     */
    @OnClick({R.id.content_back, R.id.btn_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(mContext, CustomerServiceActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    /**
     * Binds margin records to item_margin rows. items is the activity's dataList, so the
     * activity's clear and addAll calls become visible here after notifyDataSetChanged.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public List<MarginUserListEntry.DataBean.ListBean> items;
        private Context context;

        public MyAdapter(Context context, List<MarginUserListEntry.DataBean.ListBean> items) {
            // A null list becomes a new empty list, so getItemCount and binding have something to
            // read.
            if (items == null) {
                items = new ArrayList<>();
            }
            this.context = context;
            this.items = items;
        }

        // 创建新View，被LayoutManager所调用
        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_margin, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        // 将数据与界面进行绑定的操作
        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // "#.##" keeps at most two decimals and drops trailing zeros: 100.0 shows as ¥100,
            // 12.50 as ¥12.5 and 3.456 as ¥3.46.
            NumberFormat df = new DecimalFormat("#.##");

            holder.titleView.setText(items.get(position).getTypeStr());
            holder.statusView.setText(items.get(position).getStatusStr());
            holder.dateView.setText(items.get(position).getCreateTime());
            holder.moneyView.setText("¥" + df.format(items.get(position).getMoney()));
            // The return button appears only when both status and type equal the string "1". Every
            // other row hides it, which also clears state left on a recycled view.
            if ("1".equals(items.get(position).getStatus()) && "1".equals(items.get(position).getType())) {
                holder.buttonView.setVisibility(View.VISIBLE);
                holder.buttonView.setText("申请退还");
                holder.buttonView.setBackgroundResource(R.drawable.shape_margin_item_bg);
            } else {
                holder.buttonView.setVisibility(View.GONE);
            }
            holder.buttonView.setTag(items.get(position));
            // The listener is set on every bind, replacing any left on a recycled view, and it
            // reads items at the bound position when clicked.
            holder.buttonView.setOnClickListener(v -> {
                // isCheckBack decides the path: when true, a confirmation dialog comes before the
                // refund request with the record id; otherwise b_2.A receives a text quoting
                // backDay, which reads 0 if the margin info has not been handled.
                if (items.get(position).isCheckBack()) {
                    showMessageDialog(MarginListActivity.this, "温馨提示", "退还后将无法继续享受保证金权益，您确定申请退还诚信保证金吗？", "确定", "取消", v1 -> {
                        // The progress dialog shown here is dismissed in handleMsg when the next
                        // message arrives.
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestUserMarginBackMoney(mHandler, items.get(position).getId());
                    });
                } else {
                    b_2.A(MarginListActivity.this, "温馨提示", "诚信保证金交纳未满" + backDay + "天", "知道了");
                }

            });

        }

        // 获取数据的数量
        @Override
        public int getItemCount() {
            // Guards against a null list, although the constructor already replaces null.
            return items != null ? items.size() : 0;
        }

        // 自定义的ViewHolder
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView statusView;
            TextView dateView;
            TextView moneyView;
            TextView buttonView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                moneyView = itemView.findViewById(R.id.tv_money);
                dateView = itemView.findViewById(R.id.tv_date);
                statusView = itemView.findViewById(R.id.tv_status);
                buttonView = itemView.findViewById(R.id.tv_btn);
            }
        }

    }
}
