/*
 * Shows article entries as rows that carry each entry's name. Each bind stores the DataBean as the
 * row tag. The adapter itself is set as the click listener on every inflated row. onClick passes
 * the tagged bean to the OnArticleClickListener unless AppUtils.isRepeatClick flags a repeat.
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
import com.welnetec.major.model.ArticeListEntry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs : 文章列表
 */
public class ArticeListAdapter extends RecyclerView.Adapter<ArticeListAdapter.ViewHolder> implements View.OnClickListener {

    private List<ArticeListEntry.DataBean> data;

    private Context context;

    /**
     * A null list becomes an empty ArrayList, so data is non-null after construction. Other lists
     * are stored by reference.
     */
    public ArticeListAdapter(Context context, List<ArticeListEntry.DataBean> data) {

        if (data == null) {
            data = new ArrayList<ArticeListEntry.DataBean>();
        }
        this.context = context;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        viewHolder.title.setText(data.get(i).getName());
        // onClick casts this tag back to DataBean. It is set on every bind so a recycled row
        // reports its current entry.
        viewHolder.itemView.setTag(data.get(i));

    }


    @Override
    public ArticeListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item_list, viewGroup, false);
        // The same listener serves every row; the tapped row is identified by its tag, not its
        // position.
        view.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    // 创建 ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_title);
            this.icon = itemView.findViewById(R.id.iv);

        }
    }


    /**
     * 创建一个回调接口 声明抽象的点击事件
     */
    public interface OnArticleClickListener {

        /**
         * Receives the tapped view and the bean bound to it.
         */
        void onItemClick(View v, ArticeListEntry.DataBean data);
    }


    /**
     * 创建成员变量
     */
    private OnArticleClickListener listener = null;


    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(OnArticleClickListener listener) {

        // Passing null turns click reporting off, because onClick checks for null.
        this.listener = listener;
    }


    @Override
    public int getItemCount() {

        return data != null ? data.size() : 0;
    }

    @Override
    public void onClick(View v) {

        // A flagged repeat falls into the empty branch, so the listener is not called.
        if (AppUtils.isRepeatClick()) {

        } else {
            if (listener != null) {
                listener.onItemClick(v, (ArticeListEntry.DataBean) v.getTag());
            }
        }
    }
}
