/*
 * Shows a one-row-tall vertical ticker of nearby orders, each row built from a masked real name
 * and a category name. setData inflates one row per item. For more than one item it starts a
 * Handler loop whose ticks each launch a Scroller slide of one row, applied frame by frame in
 * computeScroll, and move the head of the list to its tail before rebinding the top two rows.
 * Detaching cancels a pending tick and re-attaching queues it again if one was pending.
 */
package com.welnetec.major.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.model.HomeNeedsNoticeEntry;
import com.welnetec.major.orderTransaction.bean.NeedsNearListBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class VerticalAutoScrollView3 extends LinearLayout {

    /**
     * Milliseconds between ticks, and the delay before the first tick after setData or re-attach.
     */
    private final int interval = 3000;
    /**
     * Row height in dp, truncated to int before dpToPx converts it, so 35.5 would act as 35.
     */
    private float itemHeight = 35;
    private Scroller scroller;
    private Context context;
    private List<NeedsNearListBean.DataBean> dataList = new ArrayList<>();
    private ItemClickListener<HomeNeedsNoticeEntry> clickListener;
    /**
     * True only between a detach that found a tick queued and the next attach or setData.
     */
    private boolean resumeOnAttach;

    // Scrolls by one row and rotates the data, then schedules itself again
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing queued ticks before queuing one more leaves exactly one pending, so
            // repeated ticks cannot pile up.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, interval);
            // The slide starts before the rotation, and both run on every tick.
            startScroll(0, NavigationUtils.dpToPx(context, (int) itemHeight));
            if (dataList != null && dataList.size() > 0) {
                rotateItems();
            }
        }
    };

    public VerticalAutoScrollView3(Context context) {
        super(context);

        this.context = context;
        initScroller();
    }

    public VerticalAutoScrollView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initScroller();
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(int position) {
        try {
            ViewHolder2 viewHolder;
            // A new row is inflated and appended when the position is not yet a child; because
            // setData binds from zero upward, it lands at that index. Existing rows reuse the
            // holder kept in their tag.
            if (position >= getChildCount()) {
                viewHolder = new ViewHolder2();
                View view = View.inflate(getContext(), R.layout.item_views, null);
                viewHolder.title = view.findViewById(R.id.id_text_title);
                view.setTag(viewHolder);
                addView(view, LayoutParams.MATCH_PARENT, NavigationUtils.dpToPx(context, (int) itemHeight));
            } else {
                viewHolder = (ViewHolder2) getChildAt(position).getTag();
            }
            if (dataList != null && dataList.size() > 0) {
                NeedsNearListBean.DataBean data = dataList.get(position);
                viewHolder.title.setTextColor(Color.parseColor("#666666"));
                // Without a non-empty real name the row shows a fixed text instead of a name and
                // category.
                if (!TextUtils.isEmpty(data.getRealName()) && null != data.getRealName()) {
                    viewHolder.title.setText(NavigationUtils.maskFirstChar(data.getRealName()) + "接了一个" + data.getCategoryName() + "单");
                } else {
                    viewHolder.title.setText("暂无工友接单");
                }
                // The tap listener is reset on every bind so it reports the item the row currently
                // shows.
                viewHolder.title.setOnClickListener(v -> notifyItemClick(data, v));
            }
        } catch (Exception e) {
        }
    }

    private void initScroller() {
        scroller = new Scroller(getContext());
    }

    private void notifyItemClick(NeedsNearListBean.DataBean data, View v) {
        if (clickListener != null) {
            // The view argument passed on is always null.
            clickListener.onItemClick(null, data);
        }
    }

    /**
     * Moves the first item to the end, so [A, B, C] becomes [B, C, A], then rebinds rows 0 and 1,
     * the only rows a one-row slide shows. With fewer than two items the second bind throws and is
     * caught.
     */
    private void rotateItems() {
        try {
            NeedsNearListBean.DataBean entry = dataList.get(0);
            dataList.remove(0);
            dataList.add(entry);
            for (int i = 0; i < 2; i++) {
                bindItem(i);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void computeScroll() {
        // Each draw pass applies the Scroller's current offset and asks for another frame until
        // the 1500 ms slide ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void stopAutoScroll() {
        handler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Saves whether the loop was running, then cancels it, so a detached view posts no ticks.
        resumeOnAttach = handler.hasMessages(0);
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    public void startScroll(int dx, int dy) {
        // Start y is always 0 and x is the last final x, which stays 0 since dx is always 0; each
        // call slides from the top down dy pixels over 1500 ms.
        scroller.startScroll(scroller.getFinalX(), 0, dx, dy, 1500);
        invalidate();
    }

    /**
     * A later call replaces the earlier listener; null disables click reports.
     */
    public void setClickListener(ItemClickListener<HomeNeedsNoticeEntry> clickListener) {
        this.clickListener = clickListener;
    }


    public void setData(List<NeedsNearListBean.DataBean> data) {
        try {
            // Stores the caller's list itself, and rotation later mutates it. Null or empty data
            // changes nothing, leaving prior rows and the loop as they were; other data first
            // cancels any earlier loop, also one held for re-attach, and returns to the top.
            this.dataList = data;
            if (dataList != null && dataList.size() > 0) {
                removeAllViews();
                stopAutoScroll();
                resumeOnAttach = false;
                scroller.forceFinished(true);
                scrollTo(0, 0);
                int len = dataList.size();
                for (int i = 0; i < len; i++)
                    bindItem(i);
                // Only lists of two or more items animate: the height is fixed to one row and a new
                // loop is queued.
                if (dataList.size() > 1) {
                    getLayoutParams().height = NavigationUtils.dpToPx(context, (int) itemHeight);
                    handler.sendEmptyMessageDelayed(0, interval);
                    // This slide starts immediately, ahead of the first queued tick.
                    startScroll(0, NavigationUtils.dpToPx(context, (int) itemHeight));
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Kept as each row's tag so rebinding skips findViewById.
     */
    private class ViewHolder2 {
        TextView title;
    }

    public interface ItemClickListener<T> {
        /**
         * Receives a null view and the tapped row's item.
         */
        void onItemClick(View v, NeedsNearListBean.DataBean data);
    }
}
