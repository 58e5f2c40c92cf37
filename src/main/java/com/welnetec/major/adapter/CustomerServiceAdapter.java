/*
 * Lists customer-service contacts as rows with an icon and a name, and forwards row taps with the
 * tapped contact to the listener from setOnItemClickListener. The adapter registers itself as the
 * click listener of each row root in onCreateViewHolder. onBindViewHolder stores the contact on
 * the row tag, and onClick reads it back after dropping repeated taps.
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
import com.welnetec.major.model.CustomerEntry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    private List<CustomerEntry.DataBean> entries;
    private CustomerServiceItemClickListener clickListener = null;

    public CustomerServiceAdapter(Context context, List<CustomerEntry.DataBean> entries) {
        // A null list becomes an empty one, so counting and binding never dereference null.
        if (entries == null) {
            entries = new ArrayList<>();
        }

        this.context = context;
        this.entries = entries;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The icon loads from the contact's image URL with 0 passed as the resource argument,
        // where the other adapters here pass a mipmap id.
        GlideImage.getInstance().loadImage(context, entries.get(position).getImageUrl(), 0, holder.icon);
        holder.nameText.setText(entries.get(position).getName());
        // The tag must be reset on each bind because rows are recycled; onClick relies on it to
        // find the tapped contact.
        holder.itemView.setTag(entries.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_item, parent, false);
        // One adapter instance listens on every row root, so all rows share the single onClick
        // below.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(CustomerServiceItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (entries != null) {
            return entries.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeats are filtered by AppUtils.isRepeatClick first, and taps with no listener
        // set are ignored.
        if (!AppUtils.isRepeatClick()) {
            if (clickListener != null) {
                clickListener.onItemClick(v, (CustomerEntry.DataBean) v.getTag());
            }
        }
    }

    /**
     * Receives the tapped row view and the contact entry read from its tag.
     */
    public interface CustomerServiceItemClickListener {
        public void onItemClick(View view, CustomerEntry.DataBean entry);
    }

}
