/*
 * Lists entrepreneurship entries as rows with a logo, a name and an agent, and reports taps on a
 * row to one listener. The adapter is the click listener of every row it inflates.
 * onBindViewHolder loads the logo through the GlideImage singleton, using R.mipmap.zhanweitu as
 * placeholder, and stores the bound entry in the row's tag. onClick reads that tag back and passes
 * it on, so a recycled row reports the entry it currently shows.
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
import com.welnetec.major.model.EntrepreneurshipEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class EntrepreneurshipAdapter extends RecyclerView.Adapter<EntrepreneurshipAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<EntrepreneurshipEntry.DataBean.ListBean> items;

    public EntrepreneurshipAdapter(Context context, List<EntrepreneurshipEntry.DataBean.ListBean> items) {
        // A null list becomes an empty one; a non-null list is kept by reference, so caller
        // changes need a notify call on this adapter to show.
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position).getPicLogo(), R.mipmap.zhanweitu, holder.logoView);
        holder.nameView.setText(items.get(position).getName());
        // The second line shows the entry's agent value in the proxy-name view.
        holder.proxyNameView.setText(items.get(position).getAgent());
        // Refreshed on every bind so that a recycled row's tag matches its current position when
        // onClick reads it.
        holder.itemView.setTag(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrepreneurship, parent, false);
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
            listener.onItemClick(view, (EntrepreneurshipEntry.DataBean.ListBean) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView logoView;

        TextView nameView;

        TextView proxyNameView;


        public ViewHolder(@NonNull View view) {
            super(view);
            logoView = view.findViewById(R.id.iv_enterprise_logo);
            nameView = view.findViewById(R.id.tv_company_name);
            proxyNameView = view.findViewById(R.id.tv_proxy_name);
        }
    }

    /**
     * Null until setItemClickListener is called; taps are dropped while it is null.
     */
    private ItemClickListener listener = null;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public interface ItemClickListener {
        void onItemClick(View view, EntrepreneurshipEntry.DataBean.ListBean item);
    }
}
