/*
 * Lists company sign-up entries. Each row shows a logo, the company name, the address and a
 * tech-status label whose background drawable is picked from the status code. The constructor
 * keeps the caller's list and swaps a null list for an empty one. Rows have no click callbacks.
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
import com.welnetec.major.model.MySignUpListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class MySignUpListAdapter extends RecyclerView.Adapter<MySignUpListAdapter.ViewHolder> {
    private Context context;
    private List<MySignUpListEntry.DataBean.ListBean> items;
    public MySignUpListAdapter(Context context, List<MySignUpListEntry.DataBean.ListBean> items) {
        if (items==null){
            items=new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull MySignUpListAdapter.ViewHolder holder, int position) {
        // The logo loads through GlideImage with zhanweitu as the placeholder resource.
        GlideImage.getInstance().loadImage(context,items.get(position).getPicLogo(),R.mipmap.zhanweitu,holder.logoView);
        holder.companyNameView.setText(items.get(position).getCompanyName());
        holder.addressView.setText(items.get(position).getAddress());
        holder.statusView.setText(items.get(position).getTechStatusName());

        // A null or unknown tech status matches no case and leaves the badge background from the
        // recycled holder.
        switch (String.valueOf(items.get(position).getTechStatus())){
            // String.valueOf turns the status into text so it can match these string cases: status
            // 0 picks shape_oval3 and status 1 picks shape_oval2.
            case "0":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval3);
                break;
            case "1":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval2);
                break;
            case "2":
            // Statuses 2 and 3 share shape_oval. As the last case it needs no break.
            case "3":
                holder.statusView.setBackgroundResource(R.drawable.shape_oval);
        }
    }

    @NonNull
    @Override
    public MySignUpListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_up, parent,false);

        return new MySignUpListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }


    /**
     * The four views are looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView companyNameView, addressView,statusView;
        ShapeableImageView logoView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_enterprise_logo);
            companyNameView = itemView.findViewById(R.id.tv_company_name);
            addressView = itemView.findViewById(R.id.tv_company_address);
            statusView = itemView.findViewById(R.id.tv_status);


        }
    }
}
