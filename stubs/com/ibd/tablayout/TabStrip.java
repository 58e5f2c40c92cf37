// Stand-in part shared by the tab layout library's tab views: a row of equal tabs, a plain bar under the chosen one, and the select listener.
package com.ibd.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ibd.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends LinearLayout {

    static final int SELECTED_COLOR = 0xFFFF6A00;
    static final int NORMAL_COLOR = Color.GRAY;

    private final Paint mIndicatorPaint = new Paint();
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    boolean mShowIndicator = true;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // The indicator and title colours are fixed here; the real layouts take them from XML
        // attributes.
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Adds one tab (a frame holding its title) that chooses itself when clicked. */
    FrameLayout addTab(CharSequence title) {
        final int position = getChildCount();
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        tab.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tab.setOnClickListener(v -> onTabClick(position));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    TextView getTitleView(int position) {
        return (TextView) ((FrameLayout) getChildAt(position)).getChildAt(0);
    }

    void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Colours each title by whether its tab is the chosen one. */
    void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            getTitleView(i).setTextColor(i == mCurrentTab ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(mCurrentTab);
        if (mShowIndicator && tab != null) {
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
