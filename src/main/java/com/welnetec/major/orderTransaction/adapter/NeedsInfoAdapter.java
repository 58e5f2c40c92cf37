/*
 * Shows standard groups as titled cards, each with a nested MaxRecyclerView that lists the group's
 * detail lines through DetailListAdapter. With isExplain set, each card shows at most its first
 * three details; otherwise it shows all of them. The first card gets the shape_info background and
 * every later card gets shape_info2. A new layout manager and DetailListAdapter are built on every
 * bind, so a recycled nested list always reflects the current bean.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.NeedsDetailsBean;
import com.welnetec.major.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NeedsInfoAdapter extends RecyclerView.Adapter<NeedsInfoAdapter.ViewHolder> {

    private List<NeedsDetailsBean.DataBean.StandardListBean> mDataBeans;
    private Context mContext;
    /**
     * Fixed at construction. When true, every card is limited to at most three detail rows.
     */
    private boolean isExplain;

    public NeedsInfoAdapter(Context context, List<NeedsDetailsBean.DataBean.StandardListBean> dataBeans, boolean isExplain) {
        this.isExplain = isExplain;
        mContext = context;
        mDataBeans = dataBeans;
    }


    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(mDataBeans.get(position).getTitle());
        // In the isExplain branch a null detail list throws NullPointerException at size(). The
        // other branch passes it straight to DetailListAdapter.
        List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> detailListBeans = mDataBeans.get(position).getDetailList();
        // A fresh list, so trimming never alters the bean's own detail list.
        List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> detailListBeanList = new ArrayList<>();

        if (isExplain) {
            // Copies the first min(size, 3) entries: five details give three rows and two give
            // two. The else branch runs only for an empty list, so it adds nothing.
            if (detailListBeans.size() > 0) {
                if (detailListBeans.size() == 1) {
                    detailListBeanList.add(detailListBeans.get(0));
                }
                if (detailListBeans.size() == 2) {
                    detailListBeanList.add(detailListBeans.get(0));
                    detailListBeanList.add(detailListBeans.get(1));
                }
                if (detailListBeans.size() >= 3) {
                    detailListBeanList.add(detailListBeans.get(0));
                    detailListBeanList.add(detailListBeans.get(1));
                    detailListBeanList.add(detailListBeans.get(2));
                }
            } else {
                detailListBeanList.addAll(detailListBeans);
            }

            // The layout manager and adapter are recreated on each bind, replacing whatever the
            // recycled nested list held before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.recycler_view.setLayoutManager(linearLayoutManager);
            DetailListAdapter detailListAdapter = new DetailListAdapter(detailListBeanList);
            holder.recycler_view.setAdapter(detailListAdapter);

        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.recycler_view.setLayoutManager(linearLayoutManager);
            DetailListAdapter detailListAdapter = new DetailListAdapter(detailListBeans);
            holder.recycler_view.setAdapter(detailListAdapter);
        }
        // Only position 0 uses shape_info. Every other position is reset to shape_info2, so
        // recycled cards never keep the first card's background.
        if (position == 0) {
            holder.content.setBackgroundResource(R.drawable.shape_info);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_info2);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_needs_info, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        MaxRecyclerView recycler_view;
        RelativeLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            recycler_view = (MaxRecyclerView) itemView.findViewById(R.id.recycler_view);
            content = (RelativeLayout) itemView.findViewById(R.id.content);
        }
    }

}
