/*
 * Lists shipping addresses in a RecyclerView and reports three kinds of tap to one listener: a row
 * click, a row long click and a click on the modify area. The adapter itself is set as the click
 * and long-click listener on every row when the row is created. onBindViewHolder stores the
 * address as a tag on the row and on the modify area, so the handlers read data from the view
 * rather than from a position. Callers remove rows through removeItem, which edits the shared list
 * in place.
 */
package com.welnetec.major.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.MallAddressListEntry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址Adapter
 */
public class MallAddressAdapter extends RecyclerView.Adapter<MallAddressAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;
    private List<MallAddressListEntry.DataBean.ListBean> mDataBeans;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Holds the last position that was bound, not the row that was pressed. A long click reports
     * the pressed row's adapter position instead.
     */
    private int mPosition;


    public MallAddressAdapter(Context context, List<MallAddressListEntry.DataBean.ListBean> data) {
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

    /**
     * Does nothing on an empty list; an out-of-range position throws IndexOutOfBoundsException
     * from List.remove. The list is the one passed to the constructor, so the caller's list
     * shrinks too.
     */
    public void removeItem(int position) {
        if (mDataBeans != null && mDataBeans.size() > 0) {
            mDataBeans.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Returns early whenever AppUtils.isRepeatClick() reports true, so taps it flags never
        // reach the listener.
        if (AppUtils.isRepeatClick()) {
            return;
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (MallAddressListEntry.DataBean.ListBean) view.getTag());
        }

    }

    @Override
    public boolean onLongClick(View view) {
        if (mOnItemClickListener != null) {
            // The row's parent is the RecyclerView, which maps the view to its current adapter
            // position.
            mOnItemClickListener.onLongItemClick(view, (MallAddressListEntry.DataBean.ListBean) view.getTag(), ((RecyclerView) view.getParent()).getChildAdapterPosition(view));
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mPosition = position;
        holder.tv_user_name.setText(mDataBeans.get(position).getName());
        holder.tv_user_phone.setText(mDataBeans.get(position).getMobile());
        // Province, city, area and street are joined with no separator between them.
        holder.tv_user_address.setText(mDataBeans.get(position).getProvince() + mDataBeans.get(position).getCity() + mDataBeans.get(position).getArea() + mDataBeans.get(position).getAddress());
        // Only the string "1" marks the default address; null or any other value hides the badge.
        if ("1".equals(mDataBeans.get(position).getIsDefault())) {
            holder.tv_isCheck.setVisibility(View.VISIBLE);
            holder.tv_isCheck.setText("默认");
            holder.tv_isCheck.setBackgroundResource(R.drawable.goods_bg2);
        } else {
            holder.tv_isCheck.setVisibility(View.GONE);
        }
        holder.tv_modify.setText("修改");
        GlideImage.getInstance().loadImage(mContext, Integer.valueOf(R.mipmap.icon_modify), 0, holder.iv);

        holder.itemView.setTag(mDataBeans.get(position));
        holder.content_modify.setTag(mDataBeans.get(position));

        //修改
        holder.content_modify.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onModifyItemClick(v, (MallAddressListEntry.DataBean.ListBean) v.getTag(), position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_address, parent, false);
        // Registered once per created view; the same adapter instance handles every row's click
        // and long click.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_phone, tv_user_address, tv_modify;
        TextView tv_user_name;
        Button tv_isCheck;
        //修改
        RelativeLayout content_modify;
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_user_phone = itemView.findViewById(R.id.tv_user_phone);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_isCheck = itemView.findViewById(R.id.tv_isCheck);

            tv_user_address = itemView.findViewById(R.id.tv_user_address);
            content_modify = itemView.findViewById(R.id.content_modify);
            tv_modify = itemView.findViewById(R.id.tv_modify);

            iv = itemView.findViewById(R.id.iv);

        }
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, MallAddressListEntry.DataBean.ListBean data);

        void onLongItemClick(View view, MallAddressListEntry.DataBean.ListBean data, int position);

        void onModifyItemClick(View view, MallAddressListEntry.DataBean.ListBean data, int position);
    }


}
