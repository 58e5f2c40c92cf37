/*
 * Shows a refreshable list of freight charges, one row per truck type with its starting price, the
 * distance that price covers and the rate per extra kilometre. initView builds the list with an
 * inline adapter that reads mList. initData connects pull-to-refresh to the charges request and
 * starts one immediately. handleMsg takes the reply from the activity handler, replaces mList and
 * shows or hides the empty placeholder. initData and handleMsg use views that only initView
 * assigns, so initView must run first.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ChargesEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 货运收费标准：每种货车的起步价和超出里程单价（271）
 */
public class ChargesActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    private RecyclerView recyclerView;
    /**
     * Data behind the inline adapter. It changes only in handleMsg on message 271, and
     * notifyDataSetChanged follows at once, so the adapter and this list stay in step.
     */
    private final List<ChargesEntry.DataBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("收费标准");
        refreshLayout = findViewById(R.id.refreshLayout);
        contentNoData = findViewById(R.id.content_noData);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.item_label_value, parent, false);
                view.setBackgroundResource(android.R.color.white);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough
                // here. Rows look up their TextViews by id on every bind instead of caching them.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ChargesEntry.DataBean bean = mList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_label)).setText(bean.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_value)).setText("起步价 ¥" + bean.getInitPrice()
                        + "（" + bean.getInitKm() + "公里内），超出每公里 ¥" + bean.getPerPrice());
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
    }

    @Override
    protected void initData() {
        // Load-more is off because the request takes no page argument, so each refresh fetches the
        // whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> HttpParameterUtil.getInstance().requestNeedsCharge(mHandler));
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        // Refresh ends before the switch, so the spinner stops for success, failure and any other
        // message code alike.
        refreshLayout.finishRefresh();
        switch (msg.what) {
            case 271:
                ChargesEntry entry = (ChargesEntry) msg.obj;
                // The list is cleared before the null check, so a null entry or null data leaves
                // an empty list and the no-data view rather than stale rows.
                mList.clear();
                if (entry != null && entry.getData() != null) {
                    mList.addAll(entry.getData());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                contentNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -271:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
