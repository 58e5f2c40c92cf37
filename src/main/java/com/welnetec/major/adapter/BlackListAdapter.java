/*
 * Binds a list of blocked-user entries to rows that show a name or a masked phone number, an
 * avatar and a delete button. The list is stored by reference in the constructor, and removeItem
 * removes entries from that same list and then notifies the RecyclerView. A tap on delete passes
 * two things to the listener set through setOnItemClickListener, after a repeat-click check: the
 * entry read back from the button tag, and the position captured when the row was bound.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.BlackListEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder> implements View.OnClickListener {

    private List<BlackListEntry.DataBean.ListBean> entries;
    private Context context;
    private BlackListItemClickListener clickListener = null;

    public BlackListAdapter(Context context, List<BlackListEntry.DataBean.ListBean> entries) {
        // A null list becomes an empty one, so counting and binding never see null. A non-null
        // list is stored as given, so removeItem also shrinks the caller's list.
        if (entries == null) {
            entries = new ArrayList<>();
        }
        this.context = context;
        this.entries = entries;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The phone number is used only when the accept name is null or empty. If both are empty,
        // the name text is not set in this bind.
        if (entries.get(position).getAcceptName() != null && !TextUtils.isEmpty(entries.get(position).getAcceptName())) {
            holder.nameText.setText(entries.get(position).getAcceptName() + "");
        } else {
            // The pattern needs eleven consecutive digits, grouped 3+4+4, and masks the first such
            // run. For example 13812345678 becomes 138****5678. A shorter number matches nothing
            // and is shown unchanged.
            if (entries.get(position).getMobile() != null && !TextUtils.isEmpty(entries.get(position).getMobile())) {
                // Mask the middle four digits of the phone number
                holder.nameText.setText(entries.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        }

        GlideImage.getInstance().loadImage(context, entries.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatar);

        // The entry goes on the button tag so the click handler reads the object bound here, while
        // the lambda keeps the position from this bind. Because removeItem ends with
        // notifyDataSetChanged, rows are rebound and their captured positions follow the shortened
        // list.
        holder.deleteButton.setTag(entries.get(position));
        holder.deleteButton.setOnClickListener(v -> {
            // AppUtils.isRepeatClick drops rapid repeated taps before anything else happens. If no
            // listener has been set, the tap is ignored.
            if (!AppUtils.isRepeatClick()) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, (BlackListEntry.DataBean.ListBean) v.getTag(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public BlackListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ittem, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(BlackListItemClickListener listener) {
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
        ShapeableImageView avatar;
        TextView nameText;
        Button deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_image);
            nameText = itemView.findViewById(R.id.user_name2);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }

    /**
     * An empty list is skipped. A position outside the list range throws IndexOutOfBoundsException
     * from List.remove before any notification is sent.
     */
    public void removeItem(int position) {
        if (entries != null && entries.size() > 0) {
            entries.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Receives the delete button view, the tagged entry and the row position captured in
     * onBindViewHolder.
     */
    public interface BlackListItemClickListener {
        public void onItemClick(View v, BlackListEntry.DataBean.ListBean entry, int position);
    }

}
