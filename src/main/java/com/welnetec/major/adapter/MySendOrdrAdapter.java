/*
 * Binds a list of sent orders into cards. Each card uses either a freight layout, with start and
 * end addresses, or a general layout with one address, chosen by needsType. The card shows a
 * status label prefixed when the order is reviewed, and a confirm button that appears only for
 * status 2. The whole row, the name, confirm, details and delete each filter repeat taps with
 * AppUtils.isRepeatClick. They then pass the entry stored in the clicked view's tag to the
 * SendOrderClickListener; delete also passes the bound position. Whole-row taps reach the adapter
 * itself, set as each inflated item's click listener. removeItem shrinks the shared list and
 * redraws every row.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.MySendOrderEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter itself is the click listener for every row view, set in onCreateViewHolder, and it
 * reads the row's entry from the view tag.
 */
public class MySendOrdrAdapter extends RecyclerView.Adapter<MySendOrdrAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<MySendOrderEntry.DataBean.ListBean> orders;
    private SendOrderClickListener clickListener = null;

    public MySendOrdrAdapter(Context context, List<MySendOrderEntry.DataBean.ListBean> orders) {
        if (orders==null){
            orders=new ArrayList<>();
        }
        this.context = context;
        this.orders = orders;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull MySendOrdrAdapter.ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context,orders.get(position).getAvatarUrl(),R.mipmap.user_shape_icon,holder.avatarView);
        // Both button labels are set as literals on every bind, whatever the order's state.
        holder.seeDetailsButton.setText("查看详情");
        holder.confirmButton.setText("确认完工");
        if (orders.get(position).getRealName()!=null&&!TextUtils.isEmpty(orders.get(position).getRealName())){
            holder.nameView.setText(orders.get(position).getRealName());
        }else {
            if (orders.get(position).getContactMobile()!=null&&!TextUtils.isEmpty(orders.get(position).getContactMobile())){
                // hide the middle four digits of the phone number
                holder.nameView.setText(orders.get(position).getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        }
        // needsType "4" selects the freight layout. Calling equals on the literal is null-safe, so
        // a null type takes the general branch. Both branches set all four visibilities, so a
        // recycled holder never keeps the other layout showing.
        if ("4".equals(orders.get(position).getNeedsType())){
            holder.huoyunLayout.setVisibility(View.VISIBLE);
            holder.releaseDate2View.setVisibility(View.VISIBLE);
            holder.content5Layout.setVisibility(View.GONE);
            holder.releaseDateView.setVisibility(View.GONE);
            holder.startAddressView.setText(orders.get(position).getAddress());
            holder.endAddressView.setText(orders.get(position).getReceiveAddress());
            holder.releaseDate2View.setText("发布时间： "+orders.get(position).getPushTimeStr());
        }else {
            holder.addressView.setText(orders.get(position).getAddress());
            holder.huoyunLayout.setVisibility(View.GONE);
            holder.releaseDate2View.setVisibility(View.GONE);
            holder.content5Layout.setVisibility(View.VISIBLE);
            holder.releaseDateView.setVisibility(View.VISIBLE);
            holder.releaseDateView.setText("发布时间： "+orders.get(position).getPushTimeStr());
        }

        holder.workTypeView.setText(orders.get(position).getCategoryName());
        // When commentFlag is "2", the status text gets the "已评价" (reviewed) marker in front:
        // statusStr "X" becomes "已评价 | X". Any other flag, null included, shows statusStr alone.
        String status = orders.get(position).getCommentFlag();
        if ("2".equals(status)){
            holder.statusView.setText("已评价"+" | "+orders.get(position).getStatusStr());
        }else {
            holder.statusView.setText(orders.get(position).getStatusStr());
        }

        // Work time is followed by "出工", and the join count by "人抢单", so 3 shows as "3人抢单".
        holder.dateView.setText(orders.get(position).getWorkTimeStr() + "出工");
        holder.countView.setText(orders.get(position).getJoinCount() + "人抢单");

        holder.itemView.setTag(orders.get(position));
        // String.valueOf lets the status be compared as text. A null object becomes "null" and
        // hides the button.
        String statusValue = String.valueOf(orders.get(position).getStatus());
        // Visibility is set both ways so a recycled holder matches the current status.
        if ("2".equals(statusValue)){
            holder.confirmButton.setVisibility(View.VISIBLE);
        }else {
            holder.confirmButton.setVisibility(View.GONE);
        }
        holder.nameView.setTag(orders.get(position));
        holder.nameView.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()){
                return;
            }
            if (clickListener !=null){
                clickListener.onHomePageClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag());
            }
        });
        holder.confirmButton.setTag(orders.get(position));
        holder.confirmButton.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()){
                return;
            }
            if (clickListener !=null){
                clickListener.onConfirmClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag());
            }
        });

        holder.seeDetailsButton.setTag(orders.get(position));
        holder.seeDetailsButton.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()){
                return;
            }
            if (clickListener !=null){
                clickListener.onSeeDetailsClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag());
            }
        });
        holder.deleteButton.setTag(orders.get(position));
        // The position captured here is from this bind. removeItem ends with notifyDataSetChanged,
        // which rebinds every row, so delete handlers get updated positions after a removal.
        holder.deleteButton.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()){
                return;
            }
            if (clickListener !=null){
                clickListener.onDeleteNeedClick(view, (MySendOrderEntry.DataBean.ListBean) view.getTag(),position);
            }
        });
    }

    @NonNull
    @Override
    public MySendOrdrAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sendorder, parent,false);
        // The tag read in onClick is set during onBindViewHolder, so a tap passes the entry
        // currently bound to that row.
        view.setOnClickListener(this);
        return new MySendOrdrAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(SendOrderClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return orders!=null?orders.size():0;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isRepeatClick()){
            return;
        }
        if (clickListener !=null){
            clickListener.onItemClick(v, (MySendOrderEntry.DataBean.ListBean) v.getTag());
        }
    }

    /**
     * The position must lie between 0 and size-1, or List.remove throws IndexOutOfBoundsException.
     * The list is the one passed to the constructor, so the caller's list shrinks too. The final
     * notifyDataSetChanged rebinds every row.
     */
    public void removeItem(int position) {
        if (orders != null&&orders.size()>0) {
            orders.remove(position);
            notifyItemChanged(position, this.getItemCount());
            notifyDataSetChanged();
        }
    }

    /**
     * Holds both the freight and the general views; onBindViewHolder toggles which set is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView countView,nameView,statusView,workTypeView, dateView,addressView,confirmButton,seeDetailsButton,deleteButton,releaseDateView,startAddressView,endAddressView,releaseDate2View;
        ShapeableImageView avatarView;
        RelativeLayout huoyunLayout,content5Layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_user_icon);
            nameView = itemView.findViewById(R.id.tv_user_name);
            statusView = itemView.findViewById(R.id.tv_status);
            workTypeView = itemView.findViewById(R.id.tv_work_type);
            dateView = itemView.findViewById(R.id.tv_date);
            addressView = itemView.findViewById(R.id.tv_address);
            releaseDateView = itemView.findViewById(R.id.tv_release_date);
            seeDetailsButton =itemView.findViewById(R.id.btn_see_details);
            confirmButton =itemView.findViewById(R.id.btn_confirm);
            countView =itemView.findViewById(R.id.tv_count);
            deleteButton =itemView.findViewById(R.id.btn_delete_need);
            releaseDate2View =itemView.findViewById(R.id.tv_release_date2);
            startAddressView =itemView.findViewById(R.id.tv_huoyun_start_address);
            endAddressView =itemView.findViewById(R.id.tv_huoyun_end_address);
            huoyunLayout =itemView.findViewById(R.id.content_huoyun);
            content5Layout =itemView.findViewById(R.id.content5);


        }
    }

    /**
     * Only onDeleteNeedClick receives the row position; the other callbacks get just the view and
     * its tagged entry.
     */
    public interface SendOrderClickListener {
        void onItemClick(View v, MySendOrderEntry.DataBean.ListBean items);
        void onHomePageClick(View v, MySendOrderEntry.DataBean.ListBean items);
        void onConfirmClick(View v, MySendOrderEntry.DataBean.ListBean items);
        void onSeeDetailsClick(View v, MySendOrderEntry.DataBean.ListBean items);
        void onDeleteNeedClick(View v, MySendOrderEntry.DataBean.ListBean items, int position);
    }
}
