/*
 * Adapts a list of items to a RecyclerView. Subclasses create and fill rows through
 * inCreateViewHolder and inBindViewHolder, and this class forwards RecyclerView's calls to them.
 * It also attaches click and long-click handlers to each bound row's root view. Those handlers
 * look up the listener fields only when fired, so a listener set after rows are bound still takes
 * effect.
 */
package com.welnetec.major.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.base.listener.OnItemClickListener;
import com.welnetec.major.base.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：子类只需创建和绑定条目，点击、长按交给 base/listener 中的回调
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Holds the caller's list object itself, so later changes to that list change getItemCount,
     * but RecyclerView redraws only after it is notified.
     */
    protected List<T> mData;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * A null list is replaced by an empty one, so getItemCount is 0 until data is set.
     */
    public BaseAdapter(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    public abstract VH inCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void inBindViewHolder(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        inBindViewHolder(holder, position);
        // Handlers are replaced on every bind. The position is read at click time rather than
        // taken from position, so it follows later inserts and moves. getItemId gives
        // RecyclerView.NO_ID unless a subclass overrides it.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                int pos = holder.getAdapterPosition();
                mOnItemClickListener.onItemClick(v, pos, getItemId(pos));
            }
        });
        // Returning true consumes the long press so no click follows. With no listener, false lets
        // the normal click handling run.
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                int pos = holder.getAdapterPosition();
                mOnItemLongClickListener.onItemLongClick(v, pos, getItemId(pos));
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }
}
