/*
 * Shows a one-row-tall vertical ticker of items, each row reading a masked real name or a mobile's
 * last four characters next to a money amount. setData inflates one row per item. For two or more
 * items it pins the height to one row and starts a Handler loop. Each tick starts a Scroller
 * slide, which computeScroll applies frame by frame, then moves the first item to the end and
 * rebinds the top two rows. Detaching cancels the pending tick and re-attaching queues it again if
 * one was pending. Taps on a row's title go to the registered ItemClickListener.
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
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.HomeNeedsNoticeEntry;
import com.welnetec.major.model.UserRedMoneyInfoEntry;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class VerticalAutoScrollView2 extends LinearLayout {

    /**
     * Milliseconds between ticks, also the wait before the first tick after setData or re-attach.
     */
    private final int interval = 3000;
    /**
     * Row height in dp; it is cast to int before dpToPx turns it into pixels, so a value like 35.5
     * would act as 35.
     */
    private float itemHeight = 35;
    private Scroller scroller;
    private Context context;
    private List<UserRedMoneyInfoEntry.DataBean> dataList = new ArrayList<>();
    private ItemClickListener<HomeNeedsNoticeEntry> clickListener;
    /**
     * Set on detach when a tick was still queued, so onAttachedToWindow restarts the loop; setData
     * clears it.
     */
    private boolean resumeOnAttach;

    // Scrolls by one row and rotates the data, then schedules itself again
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dropping any queued tick before queuing the next keeps at most one pending message,
            // so the loop never runs at a doubled rate.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, interval);
            // Each tick slides by one row and then rotates the data so the top rows show the next
            // items.
            startScroll(0, NavigationUtils.dpToPx(context, (int) itemHeight));
            if (dataList != null && dataList.size() > 0) {
                rotateItems();
            }
        }
    };

    public VerticalAutoScrollView2(Context context) {
        super(context);

        this.context = context;
        initScroller();
    }

    public VerticalAutoScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initScroller();
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(int position) {
        try {
            ViewHolder2 viewHolder;
            // A position at or past the child count gets a freshly inflated row appended; setData
            // binds positions in order from zero, so the new row lands at that index. Lower
            // positions reuse the existing row and its holder from the tag.
            if (position >= getChildCount()) {
                viewHolder = new ViewHolder2();
                View view = View.inflate(getContext(), R.layout.item_view2, null);
                viewHolder.title = view.findViewById(R.id.id_text_title);
                viewHolder.time = view.findViewById(R.id.id_text_time);
                viewHolder.avatar = view.findViewById(R.id.imageView);
                view.setTag(viewHolder);
                // Each row gets a fixed height of one row, the same step the slide moves.
                addView(view, LayoutParams.MATCH_PARENT, NavigationUtils.dpToPx(context, (int) itemHeight));
            } else {
                viewHolder = (ViewHolder2) getChildAt(position).getTag();
            }
            if (dataList != null && dataList.size() > 0) {
                UserRedMoneyInfoEntry.DataBean data = dataList.get(position);
                viewHolder.title.setTextColor(Color.parseColor("#FFFFFF"));
                // A non-empty real name is shown masked; otherwise the mobile's last four
                // characters are used, so a mobile ending in 5678 shows ****5678. A null mobile or
                // one shorter than four characters throws, and the catch leaves that row unfilled.
                if (!TextUtils.isEmpty(data.getRealName()) && null != data.getRealName()) {
                    viewHolder.title.setText(NavigationUtils.maskFirstChar(data.getRealName()) + "刚刚获得了" + data.getMoney() + "元现金");
                } else {
                    String lastFourChars = data.getMobile().substring(data.getMobile().length() - 4, data.getMobile().length());
                    viewHolder.title.setText("****" + lastFourChars + "刚刚获得了" + data.getMoney() + "元现金");
                }
                GlideImage.getInstance().loadImage(context, data.getAvatarUrl(), R.mipmap.user_def, viewHolder.avatar);
                // The listener is replaced on every bind so a tap reports the item this row shows
                // now.
                viewHolder.title.setOnClickListener(v -> notifyItemClick(data, v));
            }
        } catch (Exception e) {
        }
    }

    private void initScroller() {
        scroller = new Scroller(getContext());
    }

    private void notifyItemClick(UserRedMoneyInfoEntry.DataBean data, View v) {
        if (clickListener != null) {
            // The listener always receives a null view along with the tapped item.
            clickListener.onItemClick(null, data);
        }
    }

    /**
     * Moves the first item to the end, so [A, B, C] becomes [B, C, A], and rebinds only rows 0 and
     * 1, the two rows a one-row slide can bring into view.
     */
    private void rotateItems() {
        try {
            UserRedMoneyInfoEntry.DataBean entry = dataList.get(0);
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
        // Runs during drawing: while the Scroller is animating, its current offset is applied and
        // another frame is requested, so the slide advances until its 1500 ms end.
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
        // Records whether the loop was live before cancelling it, so no ticks run while detached
        // and the loop can resume on re-attach.
        resumeOnAttach = handler.hasMessages(0);
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    public void startScroll(int dx, int dy) {
        // The slide always starts at y 0, not at the current scroll, and moves dy pixels over 1500
        // ms; x stays at the previous final x, which stays 0 because every call passes dx 0. Each
        // tick thus replays the same move from the top to one row down.
        scroller.startScroll(scroller.getFinalX(), 0, dx, dy, 1500);
        invalidate();
    }

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setClickListener(ItemClickListener<HomeNeedsNoticeEntry> clickListener) {
        this.clickListener = clickListener;
    }


    public void setData(List<UserRedMoneyInfoEntry.DataBean> data) {
        try {
            // Keeps the caller's list rather than a copy, so rotation reorders the caller's list
            // too. Null or empty input leaves the old rows and any running loop untouched; other
            // input first stops any running loop, also one held for re-attach, and returns to the
            // top.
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
                // Only a list of more than one item animates: the height is set to one row and a
                // first tick is queued. If the view has no layout params yet, the exception is
                // caught and no loop starts.
                if (dataList.size() > 1) {
                    getLayoutParams().height = NavigationUtils.dpToPx(context, (int) itemHeight);
                    handler.sendEmptyMessageDelayed(0, interval);
                    // This first slide runs right away, without a rotation, so movement starts
                    // before the first tick.
                    startScroll(0, NavigationUtils.dpToPx(context, (int) itemHeight));
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Stored as each row's tag so rebinding reuses the looked-up views.
     */
    private class ViewHolder2 {
        TextView title;
        TextView time;
        ShapeableImageView avatar;
    }

    public interface ItemClickListener<T> {
        /**
         * Called on a title tap with a null view and that row's item.
         */
        void onItemClick(View v, UserRedMoneyInfoEntry.DataBean data);
    }
}
