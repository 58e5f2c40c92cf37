/*
 * Shows red-packet records in a ListView, one row per ListBean with its category, date, status and
 * amount. The constructor replaces a null list with an empty one. getView inflates or recycles a
 * row whose tag holds a RedPacketViewHolder2, and bindView fills that holder from the entry at the
 * row's index.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnetec.major.R;
import com.welnetec.major.model.RedPacketListEntry;

import java.util.ArrayList;
import java.util.List;

public class RedPacketAdapter extends BaseAdapter {
    private Context context;
    private List<RedPacketListEntry.DataBean.ListBean> items;

    public RedPacketAdapter(Context context, List<RedPacketListEntry.DataBean.ListBean> lists) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.items = lists;
    }

    @SuppressLint("SetTextI18n")
    private void bindView(RedPacketListEntry.DataBean.ListBean entry, RedPacketViewHolder2 viewHolder2) {

        viewHolder2.tv_work.setText(entry.getCategoryName());
        // Keeps only the first 10 characters of the creation time, so a 19-character value is cut
        // after its tenth character; a null value or one shorter than 10 characters throws here.
        viewHolder2.tv_date.setText(entry.getCreateTime().substring(0, 10));

        // Status "0" gets color #11BB2A, a leading plus on the amount and a hidden tip icon. Every
        // other status gets #F24F1C, the amount as is and a visible tip icon.
        if ("0".equals(entry.getStatus())) {
            viewHolder2.tv_status.setText(entry.getStatusStr());
            viewHolder2.tv_status.setTextColor(Color.parseColor("#11BB2A"));
            viewHolder2.tv_money.setText("+" + entry.getMoney());
            viewHolder2.iv_tips.setVisibility(View.GONE);
        } else {
            viewHolder2.tv_status.setText(entry.getStatusStr());
            viewHolder2.tv_status.setTextColor(Color.parseColor("#F24F1C"));
            viewHolder2.tv_money.setText("" + entry.getMoney());
            viewHolder2.iv_tips.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RedPacketViewHolder2 viewHolder2;
        // With no view to recycle, a row is inflated without a parent, and the holder constructor
        // looks up its views once.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_redpacket, null);
            viewHolder2 = new RedPacketViewHolder2(view);
            view.setTag(viewHolder2);
        } else {
            viewHolder2 = (RedPacketViewHolder2) view.getTag();
        }
        bindView((RedPacketListEntry.DataBean.ListBean) getItem(i), viewHolder2);
        return view;
    }

    public class RedPacketViewHolder2 {
        TextView tv_work, tv_status, tv_money, tv_date;
        ImageView iv_tips;

        public RedPacketViewHolder2(@NonNull View itemView) {
            tv_work = itemView.findViewById(R.id.tv_work);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_date = itemView.findViewById(R.id.tv_date);
            iv_tips = itemView.findViewById(R.id.iv_tips);

        }
    }
}
