/*
 * Lists enterprises as rows with a logo, name and address, and reports taps on a row to one
 * listener. Each inflated row gets this adapter as its click listener. onBindViewHolder loads the
 * logo through the GlideImage singleton, using R.mipmap.zhanweitu as placeholder, and puts the
 * bound entry into the row's tag. onClick casts that tag back to the entry type before forwarding
 * it.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.EnterpriseEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListAdapter extends RecyclerView.Adapter<EnterpriseListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<EnterpriseEntry.DataBean.ListBean> items;

    public EnterpriseListAdapter(Context context, List<EnterpriseEntry.DataBean.ListBean> items) {
        // A null list becomes an empty one, so binding never sees null; a given list is held by
        // reference, so the caller's later changes to it appear only after a notify call on this
        // adapter.
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position).getPicLogo(), R.mipmap.zhanweitu, holder.logoView);
        holder.nameView.setText(items.get(position).getName());
        holder.addressView.setText(items.get(position).getAddress());
        // The tag must be set on every bind because rows are recycled; onClick depends on it
        // holding the entry for the current position.
        holder.itemView.setTag(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Forwards only when AppUtils.isRepeatClick() returns false and a listener is set.
        if (!AppUtils.isRepeatClick() && listener != null) {
            listener.onItemClick(view, (EnterpriseEntry.DataBean.ListBean) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView logoView;

        TextView nameView;

        TextView addressView;

        public ViewHolder(@NonNull View view) {
            super(view);
            logoView = view.findViewById(R.id.iv_enterprise_logo);
            nameView = view.findViewById(R.id.tv_company_name);
            addressView = view.findViewById(R.id.tv_company_address);
        }
    }

    /**
     * Stays null until setItemClickListener is called; taps are ignored while it is null.
     */
    private ItemClickListener listener = null;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public interface ItemClickListener {
        void onItemClick(View view, EnterpriseEntry.DataBean.ListBean item);
    }
}
