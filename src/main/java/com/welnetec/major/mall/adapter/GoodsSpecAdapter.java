/*
 * Lists a product's SKU specifications as selectable chips. The row at the stored selected index
 * is drawn in white on goods_bg, and every other row in grey on shape_history. Clicks go to an
 * optional listener with the SKU read from the row tag and the bound position. The caller moves
 * the selection with setPosition.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.mall.categories.model.GoodsDetailsEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格Adapter
 */
public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> mDataBeans;

    /**
     * Index of the highlighted row; it starts at 0, so the first spec shows as selected until the
     * caller changes it.
     */
    private int mPosition = 0;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Only stores the index. Rows are repainted once the caller notifies the adapter, for example
     * with notifyDataSetChanged.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public GoodsSpecAdapter(Context context, List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mContext = context;
        mDataBeans = data;
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText(mDataBeans.get(position).getSpecModel());
        holder.itemView.setTag(mDataBeans.get(position));
        // Both branches set colour and background, so a recycled row loses an earlier highlight.
        if (mPosition == position) {
            holder.mTvName.setTextColor(Color.parseColor("#ffffff"));
            holder.content.setBackgroundResource(R.drawable.goods_bg);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_history);
            holder.mTvName.setTextColor(Color.parseColor("#666666"));
        }
        // The listener is attached at bind time. Rows bound before setOnItemClickListener is
        // called get no click handler until they are rebound.
        if (mOnItemClickListener != null) {
            // The position passed on is the value captured when this row was bound; the SKU comes
            // from the tag.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, (GoodsDetailsEntry.DataBean.MallProductSkuListBean) v.getTag(), position));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_spec, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        RelativeLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_type_name);
            content = itemView.findViewById(R.id.content);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, GoodsDetailsEntry.DataBean.MallProductSkuListBean data, int position);
    }

}
