/*
 * Lists the purchasable VIP plans in a RecyclerView, with one row highlighted as selected. Each
 * row shows a name, a price, an optional discount and an optional badge. The host sets the
 * selected index with setPosition and receives taps through VipItemClickListener. onBindViewHolder
 * reads both fields every time a row is bound, so a change only shows on rows bound after it.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.VipEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {
    private Context context;
    private List<VipEntry.DataBean.VipLevelListBean.DetailsBean> items;
    /**
     * Index of the highlighted row. It starts at 0, so the first plan is highlighted until
     * setPosition changes it.
     */
    private int selectedPosition = 0;  // 选中项索引
    private VipItemClickListener itemClickListener = null;

    public VipAdapter(Context context, List<VipEntry.DataBean.VipLevelListBean.DetailsBean> vipList) {
        if (vipList == null) {
            vipList = new ArrayList<>();
        }
        this.context = context;
        this.items = vipList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VipAdapter.ViewHolder holder, int position) {
        // The pattern "#.##" drops trailing zeros and keeps at most two decimals, so a price of
        // 30.0 shows as ¥30 and 19.9 shows as ¥19.9.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        holder.tvMoney.setText("¥" + decimalFormat.format(items.get(position).getPrice()));
        holder.tvName.setText(items.get(position).getLevelTypeName());
        holder.itemView.setTag(items.get(position));
        // Any rate other than exactly the string "10.0" shows the discount badge and the original
        // price with a strike-through; for example, rate "8.5" gives "8.5折".
        if (!"10.0".equals(items.get(position).getRate())) {
            holder.tvZheKou.setBackgroundResource(R.drawable.shape_bg_price);
            holder.tvZheKou.setText(items.get(position).getRate() + "折");
            holder.tvOldMoney.setText("¥" + items.get(position).getOriginalPrice());
            holder.tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // Recommend "1" gives a fixed recommended badge. Recommend "2" gives a bonus badge whose
        // unit depends on giveUnit: "month" with giveNum 3 reads 加送3个月, and any other unit is
        // shown in days.
        if ("1".equals(items.get(position).getRecommend())) {
            holder.tvYh.setVisibility(View.VISIBLE);
            holder.tvYh.setText("推荐");
            holder.tvYh.setBackgroundResource(R.drawable.shape_vip2);
        }

        if ("2".equals(items.get(position).getRecommend())) {
            holder.tvYh.setVisibility(View.VISIBLE);
            holder.tvYh.setBackgroundResource(R.drawable.shape_vip);
            if ("month".equals(items.get(position).getGiveUnit())) {
                holder.tvYh.setText("加送" + items.get(position).getGiveNum() + "个月");
            } else {
                holder.tvYh.setText("加送" + items.get(position).getGiveNum() + "天");
            }
        }
        if (selectedPosition == position) {
            holder.content.setBackgroundResource(R.drawable.shape_btn7);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_btn5);
        }
        // The lambda captures the position at bind time and passes back the bean stored in the
        // row's tag. If no listener is set when the row is tapped, the tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, (VipEntry.DataBean.VipLevelListBean.DetailsBean) view.getTag(), position);
            }
        });
    }

    @NonNull
    @Override
    public VipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_amount, parent, false);
        return new ViewHolder(view);
    }

    //设置选中项位置
    public void setPosition(int selectedPosition) {
        // This only stores the index; callers must notify the adapter before the highlight is
        // redrawn.
        this.selectedPosition = selectedPosition;
    }


    /**
     * 添加监听
     */
    public void setOnItemClickListener(VipAdapter.VipItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvMoney, tvZheKou, tvOldMoney, tvYh;
        RelativeLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_pay_type);
            tvMoney = itemView.findViewById(R.id.tv_pay_amount);
            content = itemView.findViewById(R.id.content2);
            tvOldMoney = itemView.findViewById(R.id.tv_old_money);
            tvZheKou = itemView.findViewById(R.id.tv_zhekou);
            tvYh = itemView.findViewById(R.id.tv_yh);
        }
    }

    public interface VipItemClickListener {
        void onItemClick(View view, VipEntry.DataBean.VipLevelListBean.DetailsBean entry, int position);
    }
}
