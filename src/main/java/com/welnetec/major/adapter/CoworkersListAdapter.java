/*
 * Lists companies as rows with a logo, a name, an address and the same fixed status label on every
 * row. Row taps go to a listener given in the constructor. The adapter is itself each row's click
 * listener: onCreateViewHolder registers it on the row root, onBindViewHolder puts the entry on
 * the row tag, and onClick reads that tag back. The no-argument constructor leaves the list,
 * context and listener null, so getItemCount returns 0.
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
import com.welnetec.major.model.CompanyEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class CoworkersListAdapter extends RecyclerView.Adapter<CoworkersListAdapter.ViewHolder> implements View.OnClickListener {

    private List<CompanyEntry.DataBean.ListBean> entries;
    private Context context;
    private CoworkerItemClickListener clickListener;

    public CoworkersListAdapter() {
    }

    public CoworkersListAdapter(Context context, List<CompanyEntry.DataBean.ListBean> entries, CoworkerItemClickListener clickListener) {
        this.context = context;
        this.entries = entries;
        this.clickListener = clickListener;
    }

    /**
     * Entries and context are assigned by the constructor, so binding needs both set.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, entries.get(position).getPicLogo(), R.mipmap.zhanweitu, holder.logo);
        holder.nameText.setText(entries.get(position).getName());
        holder.addressText.setText(entries.get(position).getAddress());
        // The tag is rewritten on every bind, so a recycled row's tap reports its current company,
        // not the one it was first inflated for.
        holder.itemView.setTag(entries.get(position));
        // This label is the same fixed text for every company and does not depend on entry data.
        holder.statusText.setText("已入驻");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coworker, parent, false);
        // One listener instance serves all rows; the tapped row is identified by its tag, not by
        // its position.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (entries != null) {
            return entries.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView logo;
        TextView nameText;
        TextView addressText;
        TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.iv_enterprise_logo);
            nameText = itemView.findViewById(R.id.tv_company_name);
            addressText = itemView.findViewById(R.id.tv_company_address);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }

    @Override
    public void onClick(View v) {

        // Rapid repeat taps are dropped by AppUtils.isRepeatClick. With a null listener, as after
        // the no-argument constructor, taps do nothing.
        if (!AppUtils.isRepeatClick()) {
            if (clickListener != null) {
                clickListener.onItemClick(v, (CompanyEntry.DataBean.ListBean) v.getTag());
            }
        }

    }

    /**
     * Receives the tapped row view and the company entry read from its tag.
     */
    public interface CoworkerItemClickListener {
        void onItemClick(View view, CompanyEntry.DataBean.ListBean listBean);
    }

}
