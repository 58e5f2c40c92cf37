/*
 * Scales and lifts the lower cards of a RecyclerView card stack while the top card is swiped, and
 * moves each swiped item to the front of the list. onChildDraw turns the swipe distance into a
 * fraction of getMaxSwipeDistance, capped at 1, and applies the CardStackConfig steps once for
 * each level of depth. onSwiped moves the item to index 0 and refreshes the adapter.
 */
package com.welnetec.major.swipecard;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RenRenCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * These three fields must be assigned before any swipe happens, since getMaxSwipeDistance and
     * onSwiped use them without null checks.
     */
    protected List items;
    protected RecyclerView recyclerView;
    protected RecyclerView.Adapter adapter;

    // 滑动比例为1时对应的滑动距离
    public float getMaxSwipeDistance(@NonNull RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * 0.5f;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        double swipeValue = Math.sqrt(dX * dX + dY * dY);
        double fraction = swipeValue / getMaxSwipeDistance(viewHolder);

        // 滑动比例最大为1
        if (fraction > 1) {
            fraction = 1;
        }
        int childCount = recyclerView.getChildCount();
        for (int position = 0; position < childCount; position++) {
            View view = recyclerView.getChildAt(position);
            // The last child is the top card at level 0 and is left unchanged; with three
            // children, positions 0, 1 and 2 get levels 2, 1 and 0.
            int level = childCount - position - 1;
            if (level > 0) {
                // 下层的卡片随滑动比例逐渐放大并上移
                view.setScaleX((float) (1 - CardStackConfig.scaleStep * level + CardStackConfig.scaleStep * fraction));
                if (level < CardStackConfig.maxVisible - 1) {
                    view.setScaleY((float) (1 - CardStackConfig.scaleStep * level + CardStackConfig.scaleStep * fraction));
                    view.setTranslationY((float) (CardStackConfig.offsetStep * level - CardStackConfig.offsetStep * fraction));
                }
            }
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        Object remove = items.remove(viewHolder.getLayoutPosition());
        items.add(0, remove);
        adapter.notifyDataSetChanged();
    }

    protected RenRenCallback() {
        super(0, 0);
    }
}
