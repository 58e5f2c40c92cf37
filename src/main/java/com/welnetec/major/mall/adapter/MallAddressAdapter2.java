/*
 * Supplies address rows to an AdapterView using the item_mall_address layout, recycling views
 * through a ViewHolder kept in the view tag. It binds no address data. The only per-row behaviour
 * it wires is a click on the modify area, which reports the row position to an optional listener.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnetec.major.R;

/**
 * 收货地址Adapter
 */
public class MallAddressAdapter2 extends BaseAdapter {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MallAddressAdapter2(Context context) {
        mContext = context;
    }


    @Override
    public Object getItem(int position) {
        // Returns the position itself, so callers of getItem get an Integer rather than address
        // data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //修改
        holder.content_modify.setTag(position);
        holder.content_modify.setOnClickListener(v -> {
            // The listener field is read at click time, so it can be set after the rows are
            // already shown.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemModifyClick(position);
            }
        });

        return convertView;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder {
        TextView tv_user_phone, tv_user_address, tv_modify;
        TextView tv_user_name;
        Button tv_isCheck;
        //修改
        RelativeLayout content_modify;
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {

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

        void onItemModifyClick(int position);
    }


}
