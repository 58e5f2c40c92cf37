/*
 * Lists the refund money lines of an order detail. Each row shows a type label with an optional
 * grey remark, an amount chosen by the moneyType given at construction, and a status icon.
 * moneyType is fixed for the adapter's life, so each row shows either the accept amount or the pay
 * amount. A tap passes the entry from the row's tag and the bound position to the listener set
 * through setItemClickListener.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.List;

public class RefundMoneyAdapter extends RecyclerView.Adapter<RefundMoneyAdapter.ViewHolder> {
    private List<NeedsSendDetailBean.DataBean.RefundMoneyList> refundMoneyList;
    private OnItemClickListener2 itemListener = null;
    private String moneyType;

    /**
     * The list is stored as given, null included; getItemCount then reports 0.
     */
    public RefundMoneyAdapter(List<NeedsSendDetailBean.DataBean.RefundMoneyList> refundMoneyList, String moneyType) {
        this.refundMoneyList = refundMoneyList;
        this.moneyType = moneyType;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, NeedsSendDetailBean.DataBean.RefundMoneyList data, int position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String remark = refundMoneyList.get(position).getRemark();
        // With no remark, the label is the type name in dark grey. Otherwise the remark follows in
        // lighter grey inside parentheses, e.g. type X and remark Y render as X(Y).
        if (TextUtils.isEmpty(remark)) {
            String text = "<font color='#333333'>" + refundMoneyList.get(position).getMoneyTypeStr()
                    + "</font>";
            // Html.fromHtml turns the font tags into colour spans for the text view.
            holder.titleText.setText(Html.fromHtml(text));
        } else {
            String text = "<font color='#333333'>" + refundMoneyList.get(position).getMoneyTypeStr() +
                    "</font><font color='#999999'>(" + remark + ")</font>";
            holder.titleText.setText(Html.fromHtml(text));
        }
        // moneyType must be non-null, since a switch on a null String throws. A value other than
        // accept or pay sets no amount.
        switch (moneyType) {
            case "accept":
                // The amount is formatted by NavigationUtils.formatDecimal and prefixed with the
                // yuan sign.
                holder.moneyText.setText("¥" + NavigationUtils.formatDecimal(refundMoneyList.get(position).getAcceptMoney()));
                break;
            case "pay":
                holder.moneyText.setText("¥" + NavigationUtils.formatDecimal(refundMoneyList.get(position).getPayMoney()));
                break;
        }

        String needsRefundId = refundMoneyList.get(position).getNeedsRefundId();
        // Both "0" and an empty or null id hide the icon; any other id shows it.
        if ("0".equals(needsRefundId) || TextUtils.isEmpty(needsRefundId)) {
            holder.statusIcon.setVisibility(View.GONE);
        } else {
            holder.statusIcon.setVisibility(View.VISIBLE);
        }
        holder.itemView.setTag(refundMoneyList.get(position));
        // The position passed is the one captured when the row was bound, while the entry comes
        // from the tag.
        holder.itemView.setOnClickListener((View v) -> {
            if (itemListener != null) {
                itemListener.onItemClick(v, (NeedsSendDetailBean.DataBean.RefundMoneyList) v.getTag(), position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refun_money, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return refundMoneyList != null ? refundMoneyList.size() : 0;

    }

    public void setItemClickListener(OnItemClickListener2 itemListener) {
        this.itemListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            moneyText = itemView.findViewById(R.id.tv_money);
            statusIcon = itemView.findViewById(R.id.iv);
        }

        TextView titleText, moneyText;
        ImageView statusIcon;

    }
}
