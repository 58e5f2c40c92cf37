/*
 * Shows one order's parcels in a pull-to-refresh list and lets the user copy a tracking number or
 * confirm a parcel as received. A refresh sends a logistics request through HttpParameterUtil with
 * mHandler, and the reply arrives in handleMsg. handleMsg refills mList and redraws the inner
 * adapter, which reads that same mList. A confirm reply shows a toast and starts a new refresh, so
 * each parcel's status and confirm button are rebuilt from the server's data.
 */
package com.welnetec.major.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.MallOrderLogisticsEntry;
import com.welnetec.major.mall.interfaces.OnMallLogisticeClickLinstener;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单物流：extra "orderId"；每个包裹显示快递公司和单号（可复制），未收货的可确认收货（333）
 */
public class MallOrderLogisticsActivity extends BaseActivity {

    /**
     * Read once from the intent in initView and sent with every list and confirm request; a
     * missing extra leaves it null, and that null is what the requests carry.
     */
    private String mOrderId;
    private SmartRefreshLayout refreshLayout;
    private View contentNoData;
    /**
     * Shared backing list: handleMsg replaces its contents and LogisticsAdapter reads it by
     * position, so the adapter must be notified after every change.
     */
    private final List<MallOrderLogisticsEntry.DataBean> mList = new ArrayList<>();
    private LogisticsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("查看物流");
        mOrderId = getIntent().getStringExtra("orderId");
        refreshLayout = findViewById(R.id.refreshLayout);
        contentNoData = findViewById(R.id.content_noData);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LogisticsAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Only one request without paging exists here, so load-more is switched off and only
        // pull-to-refresh remains.
        refreshLayout.setEnableLoadMore(false);
        // Every refresh, whether pulled by hand or started by autoRefresh, sends the request; the
        // reply is handled later in handleMsg.
        refreshLayout.setOnRefreshListener(layout -> HttpParameterUtil.getInstance().requestMallOrderLogistics(mHandler, mOrderId));
        // Starts the first load by firing the refresh listener, so that listener must be set
        // before this call.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        // Assigns directly into the adapter's field, so mAdapter must already exist, which needs
        // initView to have run first.
        mAdapter.listener = new OnMallLogisticeClickLinstener() {
            @Override
            public void onItemClick(View v, MallOrderLogisticsEntry.DataBean data, int position) {
                // The lambda passed here sends the confirm request; it names the parcel by the
                // order id plus the item's product id and its own id.
                showMessageDialog(mContext, "温馨提示", "确认已收到货物？", "确认收货", "取消", view ->
                        HttpParameterUtil.getInstance().requestMallOrderLogisticsConfirm(mHandler, mOrderId, data.getProductId(), data.getId()));
            }

            @Override
            public void onItemCopyClick(View v, MallOrderLogisticsEntry.DataBean data, int position) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Places the tracking number on the system clipboard under the label logisticsNo,
                // replacing whatever was copied before.
                clipboard.setPrimaryClip(ClipData.newPlainText("logisticsNo", data.getLogisticsNo()));
                ToastUtils.showToast("已复制");
            }
        };
    }

    @Override
    protected void handleMsg(Message msg) {
        // Ends the refresh state for every message, including confirm replies and failures, before
        // the code is examined.
        refreshLayout.finishRefresh();
        switch (msg.what) {
            case 332:
                MallOrderLogisticsEntry entry = (MallOrderLogisticsEntry) msg.obj;
                // The list is cleared before the null checks, so a reply with no entry or no data
                // empties the screen instead of keeping the old parcels.
                mList.clear();
                if (entry != null && entry.getData() != null) {
                    mList.addAll(entry.getData());
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state view follows the list: 0 parcels shows it, 1 or more hides it.
                contentNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 333:
                ToastUtils.showToast("已确认收货");
                // Reloads the list so the confirmed parcel's status text and confirm button come
                // from fresh data.
                refreshLayout.autoRefresh();
                break;
            case -332:
            case -333:
                // Both failure codes carry a String in msg.obj, shown as it is; the list is left
                // unchanged.
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * An inner class so it reads the activity's mList and mContext directly; it keeps no holder
     * fields and looks up each child view on every bind.
     */
    private class LogisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        OnMallLogisticeClickLinstener listener;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_logistics, parent, false);
            // An empty anonymous subclass, needed only because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows show the carrier name and number joined by two spaces, e.g. name "A Express"
            // and number "123" give "A Express  123".
            MallOrderLogisticsEntry.DataBean data = mList.get(position);
            View view = holder.itemView;
            GlideImage.getInstance().loadImage(mContext, data.getImageUrl(), R.mipmap.zhanweitu, (ImageView) view.findViewById(R.id.goods_image));
            ((TextView) view.findViewById(R.id.tv_goods_name)).setText(data.getName());
            ((TextView) view.findViewById(R.id.tv_logistics)).setText(data.getLogisticsName() + "  " + data.getLogisticsNo());
            ((TextView) view.findViewById(R.id.tv_status)).setText(data.getStatusStr());
            // The listener field is read when the tap happens, not when the row is bound, so
            // initListener must have set it before any tap.
            view.findViewById(R.id.tv_copy).setOnClickListener(v -> listener.onItemCopyClick(v, data, position));
            View btnConfirm = view.findViewById(R.id.btn_confirm);
            // Visibility is set on every bind, both ways, because a recycled row still carries the
            // previous parcel's state.
            btnConfirm.setVisibility(data.isCanConfirm() ? View.VISIBLE : View.GONE);
            btnConfirm.setOnClickListener(v -> listener.onItemClick(v, data, position));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
