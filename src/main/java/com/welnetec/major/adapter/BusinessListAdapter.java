/*
 * Shows business entries as rows with a logo, a company name, a tips line and an audit status
 * label. The label's text comes from the status name, and its background is chosen from the raw
 * status code. Entries are fixed at construction, and a null list is swapped for an empty one.
 * Rows have no click handling of their own.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.BusinessListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class BusinessListAdapter extends RecyclerView.Adapter<BusinessListAdapter.ViewHolder> {

    private List<BusinessListEntry.DataBean.ListBean> entries;
    private Context context;

    public BusinessListAdapter(Context context, List<BusinessListEntry.DataBean.ListBean> entries) {
        // Replacing null with an empty list makes getItemCount return 0, so binding is never
        // called for a missing list.
        if (entries == null) {
            entries = new ArrayList<>();
        }

        this.context = context;
        this.entries = entries;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlideImage.getInstance().loadImage(context, entries.get(position).getPicLogo(), R.mipmap.zhanweitu, holder.logo);
        holder.companyName.setText(entries.get(position).getCompanyName());

        if (entries.get(position).getAgentTitle() != null && !TextUtils.isEmpty(entries.get(position).getAgentTitle())) {
            holder.tipsText.setText(entries.get(position).getAgent());
        } else {
            holder.tipsText.setText(entries.get(position).getAgentTitle());
        }

        // The raw code only picks a background below, while the visible label text comes from
        // getAgentStatusName, so the two values come from separate fields of the entry.
        String auditStatus = entries.get(position).getAgentStatus();
        holder.statusText.setText(entries.get(position).getAgentStatusName());
        // A null status and values other than "0" to "3" keep the recycled row's background.
        switch (auditStatus == null ? "" : auditStatus) {

            case "0":
                holder.statusText.setBackgroundResource(R.drawable.shape_oval3);
                break;
            case "1":
                holder.statusText.setBackgroundResource(R.drawable.shape_oval2);
                break;
            // A status of "3" falls through the empty "2" case into the same shape_oval branch, so
            // both codes look identical.
            case "2":
            case "3":
                holder.statusText.setBackgroundResource(R.drawable.shape_oval);
                break;

        }

    }

    /**
     * Inflates item_busi_list with attachToRoot set to false, because RecyclerView adds the row to
     * its parent itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_busi_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (entries != null) {
            return entries.size();
        }
        return 0;
    }

    /**
     * Looks up the four row views once per inflated row, so repeated binds reuse them instead of
     * calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView logo;
        TextView companyName;
        TextView tipsText;
        TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_enterprise_logo);
            companyName = itemView.findViewById(R.id.tv_company_name);
            tipsText = itemView.findViewById(R.id.tv_tips);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }

}
