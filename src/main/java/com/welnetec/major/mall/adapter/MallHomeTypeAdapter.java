/*
 * Shows the mall's home categories in a RecyclerView. Each item_mall_type row has an image loaded
 * through GlideImage and the category name. The bound category is kept as the row tag, and a click
 * handler set at bind time passes it to an optional listener. The public list is the one passed
 * in, with null replaced by an empty list.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.MallHomeTypeEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类Adapter
 */
public class MallHomeTypeAdapter extends RecyclerView.Adapter<MallHomeTypeAdapter.ViewHolder> {
    public List<MallHomeTypeEntry.DataBean> mDataBeans;
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public MallHomeTypeAdapter(Context context, List<MallHomeTypeEntry.DataBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mContext = context;
        mDataBeans = data;

    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public field is later set to null.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), 0, holder.iv_image);
        holder.tv_type_name.setText(mDataBeans.get(position).getName());
        holder.itemView.setTag(mDataBeans.get(position));

        // The listener field is read when the tap happens, so setOnItemClickListener still works
        // after rows are on screen. The category comes from the tag, so it is whichever item the
        // row shows at that moment.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (MallHomeTypeEntry.DataBean) v.getTag());
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_type, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_type_name;
        LinearLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            content = itemView.findViewById(R.id.content);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MallHomeTypeEntry.DataBean data);
    }

}
