/*
 * Paged list of the user's deposit records, with a tips header and a refund entry. initListener
 * requests the selected categories and auto-refreshes the SmartRefreshLayout. The layout's refresh
 * and load-more callbacks call requestMarginList with pageNum and the type extra. initData
 * installs MyAdapter over dataList and requests the deposit amount. handleMsg routes each reply:
 * 486 to setCheckData, 374 to showTips, 380 to appendList, and 381 to a new refresh; the negative
 * codes show a toast. isRefreshing tells appendList whether to replace dataList or extend it.
 */
package com.welnetec.major.activity;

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
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.model.MarginUserListEntry;
import com.welnetec.major.model.UserMarginMoneyEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金列表
 *
 */
public class MarginList2Activity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_next)
    MaterialButton btnNext;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips_content)
    TextView tvTipsContent;

    /**
     * The adapter holds a reference to dataList itself, so changing dataList and then calling
     * notifyDataSetChanged updates the rows.
     */
    private MyAdapter adapter;

    /**
     * 1-based page number sent to requestMarginList. A refresh resets it to 1 and a load-more
     * increments it before sending. A -380 failure during a load-more decrements it again, so the
     * same page is asked for next time.
     */
    private int pageNum = 1;

    /**
     * Set from each 380 reply and false until the first one arrives, so a load-more before any
     * data ends with no more data.
     */
    private boolean hasNextPage;

    /**
     * True when the pending list request is a page-1 refresh. appendList then replaces the rows,
     * and a -380 failure leaves pageNum alone. It starts true so the first automatic refresh
     * replaces the list.
     */
    private boolean isRefreshing = true;

    /**
     * The launching intent's "type" string extra, for example "2" from MarginActivity. It is null
     * if the extra was not supplied and is passed unchanged to every requestMarginList call.
     */
    private String type;

    /**
     * Shared with MyAdapter; a refresh clears it and each page adds to it.
     */
    private List<MarginUserListEntry.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_list2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("诚信保证金记录");
        tvTitleRightName.setText("在线客服");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initListener() {
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler); //获取已申请的工种  包括失败的
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore is called as soon as the request is sent, not when the reply
                // arrives; the rows are added later by appendList.
                if (hasNextPage) {
                    isRefreshing = false;
                    pageNum++;
                    HttpParameterUtil.getInstance().requestMarginList(mHandler, pageNum, type);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                // A refresh always restarts from page 1, and isRefreshing makes appendList drop
                // the old rows.
                pageNum = 1;
                HttpParameterUtil.getInstance().requestMarginList(mHandler, pageNum, type);
            }
        });
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(dataList);
        recyclerView.setAdapter(adapter);
        HttpParameterUtil.getInstance().requestUserMarginMoney(mHandler);

    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message code before the switch.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 486: { //获取已申请的工种  包括失败的
                CanCategoryInfoBean canCategoryInfoBean = (CanCategoryInfoBean) msg.obj;
                if (null != canCategoryInfoBean) {
                    if (null != canCategoryInfoBean.getData()) {
                        setCheckData(canCategoryInfoBean);
                    }
                }

            }
            break;
            case -486: //获取已申请的工种  包括失败的
            case -374:
            case -380:
            case -381: {
                // Only a failed list page (-380) needs the refresh indicator stopped, and a failed
                // load-more also needs pageNum rolled back. For example, if page 3 fails, pageNum
                // returns to 2 and the next load-more asks for 3 again. The other negative codes
                // only show a toast.
                if (msg.what == -380) {
                    if (!isRefreshing) {
                        pageNum--;
                    }
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showToast((String) msg.obj);
            }
            break;
            case 374: { //保证金
                UserMarginMoneyEntry userMarginMoneyEntry = (UserMarginMoneyEntry) msg.obj;
                if (null != userMarginMoneyEntry) {
                    if (null != userMarginMoneyEntry.getData()) {
                        showTips(userMarginMoneyEntry);
                    }
                }

            }
            break;
            case 380://保证金列表
                refreshLayout.finishRefresh();
                MarginUserListEntry marginUserListEntry = (MarginUserListEntry) msg.obj;
                if (null != marginUserListEntry) {
                    if (null != marginUserListEntry.getData()) {
                        // hasNextPage is stored before the rows are merged, so the next onLoadMore
                        // sees this reply's value.
                        hasNextPage = marginUserListEntry.getData().isHasNextPage();
                        appendList(marginUserListEntry);
                    }
                }
                break;
            case 381:
                // Code 381 reloads the list from page 1 by triggering the refresh, which goes
                // through onRefresh.
                refreshLayout.autoRefresh();

                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showTips(UserMarginMoneyEntry userMarginMoneyEntry) {
        // Only the first tip depends on the server: getMajorBackDay fills in the day count, so 30
        // gives "保证金交纳满30天…". The agreement tip is parsed with Html.fromHtml to colour the title.
        // A tap anywhere on tvTips opens the pledge agreement page.
        String address = "①保证金交纳满" + userMarginMoneyEntry.getData().getMajorBackDay() + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账原账户";
        String source = "<font color='#666666'>③如有疑问请查看《</font><font color='#3D9CE8'>诚信保证金协议</font>》或咨询在线客服";
        tvTips.setText(Html.fromHtml(source));
        tvTipsContent.setText(address);
        tvTips.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "pledgeAgreement");
            startActivity(intent);
        });
    }

    /**
     * Inner adapter that keeps the list it is given, so rows reflect dataList after each
     * notifyDataSetChanged.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public List<MarginUserListEntry.DataBean.ListBean> items;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView date;
            TextView money;
            TextView status;
            TextView button;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title);
                money = itemView.findViewById(R.id.tv_money);
                date = itemView.findViewById(R.id.tv_date);
                status = itemView.findViewById(R.id.tv_status);
                button = itemView.findViewById(R.id.tv_btn);
            }
        }

        public MyAdapter(List<MarginUserListEntry.DataBean.ListBean> items) {
            // A null argument is replaced by a new empty list.
            this.items = items == null ? new ArrayList<>() : items;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The tv_btn view is looked up in the ViewHolder but left as the layout defines it;
            // only title, status, date and money are set.
            holder.title.setText(items.get(position).getTypeStr());
            holder.status.setText(items.get(position).getStatusStr());

            holder.date.setText(items.get(position).getCreateTime());
            // The amount is passed through NavigationUtils.formatDecimal and prefixed with "¥".
            holder.money.setText("¥" + NavigationUtils.formatDecimal(items.get(position).getMoney()));

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false takes layout params from the RecyclerView and
            // leaves attaching the row to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_margin, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }
    }


    private void appendList(MarginUserListEntry marginUserListEntry) {
        // Precondition: getData() is non-null, which handleMsg checks, and getList() is non-null.
        List<MarginUserListEntry.DataBean.ListBean> data = marginUserListEntry.getData().getList();
        if (isRefreshing) {
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }
        // Fewer rows than the page size means this is the last page, so loading more is turned off
        // even if hasNextPage is true.
        if (data.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The list and the refresh layout are shown only while dataList has at least one row; an
        // empty result hides both and shows contentNoData.
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name, R.id.btn_next})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                intent = new Intent(mContext, CustomerServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_next:
                // btn_next opens CategoryRefundActivity with no extras; setCheckData controls
                // whether the content row is visible.
                intent = new Intent(mContext, CategoryRefundActivity.class);
                startActivity(intent);
            default:
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        // The keyboard hooks forward this activity and the view to h.b, h.c and h.a.
        com.hjq.base.d.h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        com.hjq.base.d.h.c(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        com.hjq.base.d.h.a(this, v);
    }

    private void setCheckData(CanCategoryInfoBean canCategoryInfoBean) {
        // The content row is shown only while getMajorPledgeMoney exceeds getBackAuditingMoney.
        // For example, 500 and 200 give 300, which shows the row, while 500 and 500 give 0, which
        // hides it.
        double data = canCategoryInfoBean.getData().getMajorPledgeMoney() - canCategoryInfoBean.getData().getBackAuditingMoney();
        content.setVisibility(data > 0 ? View.VISIBLE : View.GONE);
    }
}
