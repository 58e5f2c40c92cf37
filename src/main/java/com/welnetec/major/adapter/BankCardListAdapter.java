/*
 * Lists saved bank cards with the bank name, a masked card number and a logo. Every inflated row
 * uses the adapter as both its click and long-click listener. Bind stores the card as the row tag,
 * and both handlers read it back to report to OnBankCardClickListener; the long click also reports
 * an index. removeItem deletes a card by position and refreshes the list.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.BankCardListEntry;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs : 银行卡列表
 */
public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private List<BankCardListEntry.DataBean.ListBean> data;

    /**
     * Holds the index from the most recent onBindViewHolder call. onLongClick falls back to it
     * only when the pressed card is not found in data.
     */
    private int position;

    private Context context;

    /**
     * A null list becomes an empty ArrayList; other lists are stored by reference, so removeItem
     * changes the caller's list too.
     */
    public BankCardListAdapter(Context context, List<BankCardListEntry.DataBean.ListBean> data) {

        if (data == null) {
            data = new ArrayList<BankCardListEntry.DataBean.ListBean>();
        }
        this.context = context;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Concatenating with "" makes the bank name value into text before display.
        viewHolder.name.setText(""+data.get(i).getBankName());


        // NavigationUtils.maskBankCard formats the number for display; the full cardNo stays on
        // the bean in the tag.
        viewHolder.number.setText(NavigationUtils.maskBankCard(data.get(i).getCardNo()));
        GlideImage.getInstance().loadImage(context,data.get(i).getImageUrl(),0,viewHolder.logo);
        viewHolder.itemView.setTag(data.get(i));
        position = i;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_list, viewGroup, false);
        // Both listeners are this adapter, and the tag tells which card was pressed.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    // 创建 ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView number, name;

        ImageView logo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.number = itemView.findViewById(R.id.tv_bank_number);
            this.name = itemView.findViewById(R.id.tv_bank_name);
            this.logo = itemView.findViewById(R.id.iv_bank_logo);
        }
    }


    /**
     * 创建一个回调接口 声明抽象的点击事件
     */
    public interface OnBankCardClickListener {

        void onItemClick(View view, BankCardListEntry.DataBean.ListBean data);

        void onItemLongClick(View view, BankCardListEntry.DataBean.ListBean data, int position);
    }


    /**
     * 创建成员变量
     */
    private OnBankCardClickListener listener = null;


    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(OnBankCardClickListener listener) {

        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return data != null ? data.size() : 0;
    }

    @Override
    public void onClick(View v) {

        if (AppUtils.isRepeatClick()) {

        } else {
            if (listener != null) {
                listener.onItemClick(v, (BankCardListEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            // 取被长按条目自身的位置，而不是最后绑定的位置
            int index = data.indexOf(v.getTag());
            listener.onItemLongClick(v, (BankCardListEntry.DataBean.ListBean) v.getTag(), index >= 0 ? index : position);
        }
        // Returning true consumes the long press, so the view does not also run its normal click.
        return true;
    }


    /**
     * 删除指定的位置条目
     */
    public void removeItem(int position) {
        // An empty list is a no-op. position must still be within 0 to size-1, or List.remove
        // throws IndexOutOfBoundsException. For example, with three cards, removing position 1
        // leaves the cards at indices 0 and 1.
        if (data != null && data.size() > 0) {
            data.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }
}
