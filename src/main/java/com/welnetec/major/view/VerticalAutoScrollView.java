/*
 * Inflates one row per notice, sets its own height to a single row when there is more than one,
 * and uses a Handler loop to start a Scroller run every interval. computeScroll follows the
 * Scroller to move the content by one row, and each tick also moves the first notice to the end of
 * dataList and rebinds rows 0 and 1. setData restarts the cycle, while stopAutoScroll and
 * detaching end it by dropping the pending message.
 */
package com.welnetec.major.view;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-page notice ticker: shows one needs notice at a time and advances every interval by
 * scrolling one row and rotating the list, like VerticalAutoScrollView2 and 3.
 */
public class VerticalAutoScrollView extends LinearLayout {

    /**
     * Milliseconds between ticks.
     */
    private final int interval = 3000;
    /**
     * Row height in dp, converted to px with an int cast wherever it is used.
     */
    private float itemHeight = 35;
    private Scroller scroller;
    private Context context;
    private List<HomeNeedsNoticeEntry.DataBean> dataList = new ArrayList<>();

    // Scrolls by one row and rotates the data, then schedules itself again
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dropping any pending message before queueing the next keeps at most one tick
            // waiting.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, interval);
            // Each run starts at scroll Y 0 and moves down one row over 1500 ms, so only rows 0
            // and 1 are shown through the one-row window, which is why rotateItems rebinds just
            // those two.
            startScroll(0, NavigationUtils.dpToPx(context, (int) itemHeight));
            if (dataList != null && dataList.size() > 0) {
                rotateItems();
            }
        }
    };

    public VerticalAutoScrollView(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
    }

    public VerticalAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
    }

    private void bindItem(int position) {
        TextView title;
        // Missing rows are inflated and their title view is stored as the row's tag, so later
        // binds reuse the row without another lookup.
        if (position >= getChildCount()) {
            View view = View.inflate(getContext(), R.layout.item_views, null);
            title = view.findViewById(R.id.id_text_title);
            view.setTag(title);
            addView(view, LayoutParams.MATCH_PARENT, NavigationUtils.dpToPx(context, (int) itemHeight));
        } else {
            title = (TextView) getChildAt(position).getTag();
        }
        // position indexes dataList, so the list must hold at least position + 1 entries.
        HomeNeedsNoticeEntry.DataBean data = dataList.get(position);
        // 没有姓名时只显示类别
        if (!TextUtils.isEmpty(data.getRealName())) {
            title.setText(NavigationUtils.maskFirstChar(data.getRealName()) + "发布了一个" + data.getCategoryName() + "需求");
        } else {
            title.setText("新发布了一个" + data.getCategoryName() + "需求");
        }
    }

    /**
     * Moves the head item to the tail and rebinds the two rows a one-row scroll can show.
     */
    private void rotateItems() {
        // Rotates the caller's own list in place, since setData keeps the reference: A, B, C
        // becomes B, C, A, and rows 0 and 1 then show B and C.
        HomeNeedsNoticeEntry.DataBean entry = dataList.remove(0);
        dataList.add(entry);
        for (int i = 0; i < 2; i++) {
            bindItem(i);
        }
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame applies its position and asks for another frame;
        // when it finishes the content stays where it stopped.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void stopAutoScroll() {
        handler.removeMessages(0);
    }

    public void startScroll(int dx, int dy) {
        // Starts from the Scroller's last final X so the horizontal position is kept; the Y start
        // is always 0.
        scroller.startScroll(scroller.getFinalX(), 0, dx, dy, 1500);
        invalidate();
    }

    public void setData(List<HomeNeedsNoticeEntry.DataBean> data) {
        this.dataList = data;
        // A null or empty list is stored but changes nothing on screen: old rows and any pending
        // tick stay.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        stopAutoScroll();
        removeAllViews();
        // Resets the scroll so the rebuilt first row sits at the top.
        scrollTo(0, 0);
        for (int i = 0; i < dataList.size(); i++) {
            bindItem(i);
        }
        // 多于一条时只显示一行并开始滚动
        if (dataList.size() > 1) {
            // Shrinks the layout height to one row; with a single notice the view keeps its own
            // height and never ticks.
            getLayoutParams().height = NavigationUtils.dpToPx(context, (int) itemHeight);
            handler.sendEmptyMessageDelayed(0, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks so no message reaches the view after it leaves the window.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
