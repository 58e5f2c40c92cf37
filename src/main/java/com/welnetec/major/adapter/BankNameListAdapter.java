/*
 * Lists banks by name and icon for picking one. Bind stores each row's bean as the view tag. The
 * adapter is set as the click listener on every inflated row and hands the tapped bean to
 * OnBankNameClickListener, skipping clicks that AppUtils.isRepeatClick flags as repeats. No other
 * click or selection state is kept.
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
import com.welnetec.major.model.BankNameListEntry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs : 银行列表
 */
public class BankNameListAdapter extends RecyclerView.Adapter<BankNameListAdapter.ViewHolder> implements View.OnClickListener {

    private List<BankNameListEntry.DataBean.ListBean> data;

    private Context context;

    /**
     * A null list becomes an empty ArrayList, so data is non-null after construction. Other lists
     * are stored by reference.
     */
    public BankNameListAdapter(Context context, List<BankNameListEntry.DataBean.ListBean> data) {

        if (data == null) {
            data = new ArrayList<BankNameListEntry.DataBean.ListBean>();
        }
        this.context = context;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.name.setText(data.get(i).getBankName());
        // The image is loaded through the shared GlideImage instance into the row's icon view.
        GlideImage.getInstance().loadImage(context,data.get(i).getImageUrl(),R.mipmap.zhanweitu,viewHolder.icon);
        // onClick casts this tag back to ListBean. It is reset on every bind so recycled rows
        // report the bank they now show.
        viewHolder.itemView.setTag(data.get(i));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_name, viewGroup, false);
        // One listener, this adapter, serves all rows; the tag identifies the bank.
        view.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    // 创建 ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon_bank);
            this.name = itemView.findViewById(R.id.tv_bank_name2);
        }
    }


    /**
     * 创建一个回调接口 声明抽象的点击事件
     */
    public interface OnBankNameClickListener {

        /**
         * Receives the tapped row view and the bean bound to it.
         */
        void onItemClick(View v, BankNameListEntry.DataBean.ListBean data);
    }


    /**
     * 创建成员变量
     */
    private OnBankNameClickListener listener = null;


    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(OnBankNameClickListener listener) {

        // Passing null turns click reporting off, because onClick checks for null.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return data != null ? data.size() : 0;
    }

    @Override
    public void onClick(View v) {

        // When a repeat is flagged, the empty branch drops the click and the listener is not
        // called.
        if (AppUtils.isRepeatClick()) {

        } else {
            if (listener != null) {
                listener.onItemClick(v, (BankNameListEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

}
