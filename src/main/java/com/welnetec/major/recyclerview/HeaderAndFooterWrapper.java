/*
 * Puts header views before an inner adapter's rows and footer views after them, by shifting
 * positions and giving each header and footer its own view type. Positions below the header count
 * are headers, positions past the header and item counts are footers, and the rest map to the
 * inner adapter after subtracting the header count. Header and footer views are handed over
 * ready-made, so they are never bound. The wrapper also widens them to a full grid row or
 * staggered span.
 */
package com.welnetec.major.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

/**
 * Wraps an adapter and shows header views before its items and footer views after them. Headers
 * and footers take a whole row in a grid. Notify this wrapper, not the inner adapter, when the
 * data changes.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type keys start at these bases, so the inner adapter's own view types must stay outside
     * these ranges, or onCreateViewHolder would take them for headers or footers.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final SparseArrayCompat<android.view.View> mHeaderViews = new SparseArrayCompat<>();
    private final SparseArrayCompat<android.view.View> mFootViews = new SparseArrayCompat<>();
    private final RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void addHeaderView(android.view.View view) {
        // The nth header added gets key 100000 + n. Keys therefore rise in insertion order, and
        // SparseArrayCompat keeps keys sorted, so keyAt(position) returns headers in the order
        // they were added.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public void addFootView(android.view.View view) {
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    private int getHeadersCount() {
        return mHeaderViews.size();
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position) {
        return position >= getHeadersCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return mHeaderViews.keyAt(position);
        } else if (isFooterViewPos(position)) {
            // Example with 2 headers, 5 items and 1 footer: positions 0–1 give types 100000 and
            // 100001, positions 2–6 ask the inner adapter for positions 0–4, and position 7 gives
            // footer type 200000.
            return mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            // A header or footer's view type doubles as its id, so each of them keeps a fixed id.
            return getItemViewType(position);
        }
        return mInnerAdapter.getItemId(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type alone decides the holder: a header key returns that stored view, then a
        // footer key, and any other type goes to the inner adapter.
        if (mHeaderViews.get(viewType) != null) {
            return new ViewHolder(fullWidth(parent, mHeaderViews.get(viewType)));
        } else if (mFootViews.get(viewType) != null) {
            return new ViewHolder(fullWidth(parent, mFootViews.get(viewType)));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    /** A view inflated without a parent has no layout params: it takes the list's width. */
    private static android.view.View fullWidth(ViewGroup parent, android.view.View view) {
        if (view.getLayoutParams() == null) {
            // The parent is cast to RecyclerView and its layout manager is read, so a layout
            // manager must already be set when a header or footer holder is created.
            RecyclerView.LayoutParams lp = ((RecyclerView) parent).getLayoutManager().generateDefaultLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            // Header and footer views are already filled in by the caller, so there is nothing to
            // bind.
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount(), payloads);
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getRealItemCount() + mFootViews.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a layout manager set before the adapter is attached is seen here; a grid set later
        // keeps its old lookup, and headers would not span the row.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The existing lookup is kept so inner rows still get the spans the inner adapter's
            // setup gave them, asked with the unshifted position.
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderViewPos(position) || isFooterViewPos(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return spanSizeLookup.getSpanSize(position - getHeadersCount());
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid the full-span flag has to be set on the layout params when the
            // view attaches, because there is no span lookup to replace.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            // Only inner rows are passed on, so the inner adapter never sees holders it did not
            // create.
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }
}
