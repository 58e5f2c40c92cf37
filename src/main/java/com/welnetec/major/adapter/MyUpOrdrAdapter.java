/*
 * Binds a list of order entries into cards. Each card shows a name, a freight or general layout
 * chosen by needsType, the category, the status and the work time. A real name goes through
 * NavigationUtils.maskFirstChar; without one, the phone number is masked by regex here. The
 * complaint button, the delete button and the whole row filter repeat taps with
 * AppUtils.isRepeatClick. They then pass the entry stored in the clicked view's tag to the
 * UpOrderClickListener; delete also passes the bound position. removeItem shrinks the shared list
 * and redraws every row.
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
import com.welnetec.major.model.MyUpOrderEntry;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class MyUpOrdrAdapter extends RecyclerView.Adapter<MyUpOrdrAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<MyUpOrderEntry.DataBean.ListBean> orders;
    private UpOrderClickListener clickListener=null;

    public MyUpOrdrAdapter(Context context, List<MyUpOrderEntry.DataBean.ListBean> orders) {
        if (orders==null){
            orders=new ArrayList<>();
        }
        this.context = context;
        this.orders = orders;

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context,orders.get(position).getAvatarUrl(),R.mipmap.user_shape_icon,holder.avatarView);
        // The complaint label "投诉" is set as a literal on every bind.
        holder.feedButton.setText("投诉");
        if (orders.get(position).getRealName()!=null&&!TextUtils.isEmpty(orders.get(position).getRealName())){
            // Unlike the phone fallback below, the real name is shown only after
            // NavigationUtils.maskFirstChar. If both fields are empty the name view keeps its
            // earlier text.
            holder.nameView.setText(NavigationUtils.maskFirstChar(orders.get(position).getRealName()));
        }else {
            // The regex masks eleven consecutive digits as three, four, four: "13812345678"
            // becomes "138****5678".
            if (orders.get(position).getContactMobile()!=null&&!TextUtils.isEmpty(orders.get(position).getContactMobile())){
                // hide the middle four digits of the phone number
                holder.nameView.setText(orders.get(position).getContactMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        }
        // needsType "4" is the freight layout; a null type takes the general branch. Each branch
        // sets all four visibilities, so recycled holders show only one layout.
        if ("4".equals(orders.get(position).getNeedsType())){
            holder.content5Layout.setVisibility(View.GONE);
            holder.releaseDateView.setVisibility(View.GONE);
            holder.huoyunLayout.setVisibility(View.VISIBLE);
            holder.releaseDate2View.setVisibility(View.VISIBLE);
            holder.releaseDate2View.setText("发布时间： "+orders.get(position).getPushTimeStr());
            holder.startAddressView.setText(orders.get(position).getAddress());
            holder.endAddressView.setText(orders.get(position).getReceiveAddress());
        }else {
            holder.releaseDate2View.setVisibility(View.GONE);
            holder.releaseDateView.setVisibility(View.VISIBLE);
            holder.content5Layout.setVisibility(View.VISIBLE);
            holder.huoyunLayout.setVisibility(View.GONE);
            holder.addressView.setText(orders.get(position).getAddress());
            holder.releaseDateView.setText("发布时间： "+orders.get(position).getPushTimeStr());
        }
        holder.workTypeView.setText(orders.get(position).getCategoryName());
        holder.statusView.setText(orders.get(position).getStatusStr());
        holder.dateView.setText(orders.get(position).getWorkTimeStr() + "出工");
        // Sets the release date again after the branch, so freight rows also write it into the
        // view they hide.
        holder.releaseDateView.setText("发布时间： "+orders.get(position).getPushTimeStr());

        holder.itemView.setTag(orders.get(position));
        holder.feedButton.setTag(orders.get(position));
        holder.feedButton.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()){
                return;
            }
            if (clickListener !=null){
                clickListener.onFeedbackClick(view, (MyUpOrderEntry.DataBean.ListBean) view.getTag());
            }
        });
        holder.deleteButton.setTag(orders.get(position));
        holder.deleteButton.setOnClickListener(view -> {
            if (AppUtils.isRepeatClick()){
                return;
            }
            if (clickListener !=null){
                // The position is from this bind. removeItem ends with notifyDataSetChanged, which
                // rebinds rows so later deletes get current positions.
                clickListener.onDeleteClick(view, (MyUpOrderEntry.DataBean.ListBean) view.getTag(),position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myuporder, parent,false);
        // Whole-row taps reach onClick, which reads the entry tagged during onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(UpOrderClickListener listener) {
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
            clickListener.onItemClick(v, (MyUpOrderEntry.DataBean.ListBean) v.getTag());
        }
    }



    /**
     * The position must lie between 0 and size-1, or List.remove throws. The caller's list shrinks
     * with it. notifyItemRemoved is followed by notifyDataSetChanged, which rebinds every
     * remaining row.
     */
    public void removeItem(int position) {
        if (orders != null&&orders.size()>0) {
            orders.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, this.getItemCount());
            notifyDataSetChanged();
        }
    }



    /**
     * Holds both layouts' views; onBindViewHolder decides which set is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameView,statusView,workTypeView, dateView,addressView,feedButton,deleteButton,releaseDateView,startAddressView,endAddressView,releaseDate2View;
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
            feedButton =itemView.findViewById(R.id.btn_feed);
            deleteButton =itemView.findViewById(R.id.btn_delete);
            huoyunLayout =itemView.findViewById(R.id.content_huoyun);
            startAddressView =itemView.findViewById(R.id.tv_huoyun_start_address);
            endAddressView =itemView.findViewById(R.id.tv_huoyun_end_address);
            releaseDate2View =itemView.findViewById(R.id.tv_release_date2);
            content5Layout =itemView.findViewById(R.id.content5);

        }
    }

    /**
     * Only onDeleteClick receives the row position, and only onFeedbackClick is raised by the
     * complaint button.
     */
    public interface UpOrderClickListener {
        void onItemClick(View v, MyUpOrderEntry.DataBean.ListBean items);
        void onFeedbackClick(View v, MyUpOrderEntry.DataBean.ListBean items);
        void onDeleteClick(View v, MyUpOrderEntry.DataBean.ListBean items, int position);
    }
}
