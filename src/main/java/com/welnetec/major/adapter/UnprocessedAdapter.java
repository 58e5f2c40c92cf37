/*
 * Lists pending requests with the poster's avatar and masked name, work time, category and status
 * text, in one of two layouts chosen by needs type. There are two click paths. The row's listener
 * is the adapter itself, set once in onCreateViewHolder, and it reports onItemClick. The details
 * button gets a new lambda on each bind and reports onSeeDetailsClick. Both read the entry from
 * the view's tag set in onBindViewHolder, and both drop taps that AppUtils.isRepeatClick() flags.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.UnprocessedEntry;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class UnprocessedAdapter extends RecyclerView.Adapter<UnprocessedAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Never null after construction, because the constructor swaps null for an empty list. The
     * caller's list is stored by reference.
     */
    private List<UnprocessedEntry.DataBean.ListBean> items;
    private Context context;
    /**
     * Optional; while it is null, both kinds of tap are ignored.
     */
    private OnUnprocessedClickListener listener = null;

    public void setOnItemListener(OnUnprocessedClickListener onClick) {
        this.listener = onClick;
    }

    public interface OnUnprocessedClickListener {
        void onSeeDetailsClick(View view, UnprocessedEntry.DataBean.ListBean item);

        void onItemClick(View view, UnprocessedEntry.DataBean.ListBean item);
    }

    public UnprocessedAdapter(Context context, List<UnprocessedEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatar);

        // The real name takes priority and is shown through NavigationUtils.maskFirstChar. Without
        // one, the contact mobile is shown instead. If both are null or empty, the name text is
        // not set on this bind.
        if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
            holder.name.setText(NavigationUtils.maskFirstChar(items.get(position).getRealName()));
        } else if (items.get(position).getContactMobile() != null && !TextUtils.isEmpty(items.get(position).getContactMobile())) {
            // The pattern needs eleven consecutive digits split 3-4-4, for example "12345678901"
            // becomes "123****8901". A string without eleven consecutive digits is shown
            // unchanged.
            holder.name.setText(items.get(position).getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        // Needs type "4" uses the route layout, with start and receive addresses and the second
        // release-time view. Any other value, including null, uses the single-address layout. Each
        // branch sets the visibility of all four views, so a recycled row does not keep the other
        // layout's views.
        if ("4".equals(items.get(position).getNeedsType())) {
            holder.content3.setVisibility(View.GONE);
            holder.releaseDate.setVisibility(View.GONE);
            holder.date2.setVisibility(View.VISIBLE);
            holder.content_huoyun.setVisibility(View.VISIBLE);
            holder.date2.setText("发布时间： " + items.get(position).getPushTimeStr());
            holder.start_address.setText(items.get(position).getAddress());
            holder.end_address.setText(items.get(position).getReceiveAddress());
        } else {
            holder.date2.setVisibility(View.GONE);
            holder.releaseDate.setVisibility(View.VISIBLE);
            holder.content3.setVisibility(View.VISIBLE);
            holder.content_huoyun.setVisibility(View.GONE);
            holder.address.setText(items.get(position).getAddress());
            holder.releaseDate.setText("发布时间： " + items.get(position).getPushTimeStr());
        }

        // Work time, category and status are set the same way for both layouts.
        holder.date.setText(items.get(position).getWorkTimeStr() + "出工");
        holder.tv_work_type.setText(items.get(position).getCategoryName());
        holder.status.setText(items.get(position).getStatusStr());

        // The row tag feeds onClick and the button tag feeds the button lambda. Both are reset on
        // every bind, so recycled rows report the entry they now show.
        holder.itemView.setTag(items.get(position));
        holder.btn_see_details.setTag(items.get(position));
        holder.btn_see_details.setOnClickListener(view -> {
            if (!AppUtils.isRepeatClick()) {
                if (listener != null) {
                    listener.onSeeDetailsClick(view, (UnprocessedEntry.DataBean.ListBean) view.getTag());
                }
            }
        });
    }

    @NonNull
    @Override
    public UnprocessedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unprocessed, parent, false);
        // A single listener, the adapter, serves every row; the tapped entry comes only from the
        // row's tag.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isRepeatClick()) {
            if (listener != null) {
                listener.onItemClick(v, (UnprocessedEntry.DataBean.ListBean) v.getTag());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatar;
        ImageView iv, iv_time;
        TextView name, tv_work_type, date, status, address, releaseDate, date2;
        RelativeLayout content, content3;
        TextView btn_see_details;

        /**
         * Views of the needs type "4" route layout, shown in place of content3 and releaseDate.
         */
        RelativeLayout content_huoyun;
        TextView start_address;
        TextView end_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user_icon);
            iv = itemView.findViewById(R.id.iv_riqi);
            iv_time = itemView.findViewById(R.id.iv_weizhi);
            name = itemView.findViewById(R.id.tv_user_name2);
            status = itemView.findViewById(R.id.tv_status);
            tv_work_type = itemView.findViewById(R.id.tv_work_type);
            date = itemView.findViewById(R.id.tv_date);
            address = itemView.findViewById(R.id.tv_address);
            releaseDate = itemView.findViewById(R.id.tv_release_date);
            btn_see_details = itemView.findViewById(R.id.btn_see_details);
            content = itemView.findViewById(R.id.content);
            content3 = itemView.findViewById(R.id.content3);
            date2 = itemView.findViewById(R.id.tv_release_date2);
            content_huoyun = itemView.findViewById(R.id.content_huoyun);
            start_address = itemView.findViewById(R.id.tv_huoyun_start_address);
            end_address = itemView.findViewById(R.id.tv_huoyun_end_address);
        }
    }
}
