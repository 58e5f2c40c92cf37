// Stand-in for AndroidPicker's WheelView: shows the item before, the selected item and the item after; a tap on the top or bottom third moves the selection (no wheel drawing).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends TextView {

    /** Curtain corners: all four, the left two or the right two are rounded. */
    public static final int CORNER_ALL = 1;
    public static final int CORNER_LEFT = 4;
    public static final int CORNER_RIGHT = 5;

    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float itemTextSize;
    private float selectedTextSize;
    private boolean selectedTextBold;
    private int itemTextColor = Color.GRAY;
    private boolean curtainEnabled;
    private int curtainColor;
    private float curtainRadius;
    private int curtainCorner = CORNER_ALL;
    /**
     * A plain Runnable gets neither the wheel nor the position here. AndroidPicker's
     * OnWheelChangedListener receives both in onWheelSelected, so listeners of this stub must read
     * getCurrentPosition themselves.
     */
    private Runnable onSelectedListener;

    public WheelView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        itemTextSize = getTextSize();
        selectedTextSize = getTextSize();
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        refresh();
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            currentPosition = position;
            refresh();
        }
    }

    /**
     * Selects the first item equal to value or shown with the same text.
     */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(value) || formatItem(data.get(i)).equals(formatItem(value))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The selected item, or null while there is no data.
     */
    public Object getCurrentItem() {
        return currentPosition < data.size() ? data.get(currentPosition) : null;
    }

    public String formatItem(Object item) {
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return String.valueOf(item);
    }

    public void setOnSelectedListener(Runnable listener) {
        onSelectedListener = listener;
    }

    public void setItemTextSize(float px) {
        itemTextSize = px;
        refresh();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        refresh();
    }

    public void setSelectedTextSize(float px) {
        selectedTextSize = px;
        refresh();
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        refresh();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        refresh();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        refresh();
    }

    public void setCurtainRadius(float radius) {
        curtainRadius = radius;
        refresh();
    }

    public void setCurtainCorner(int corner) {
        curtainCorner = corner;
        refresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finished tap counts here, and a drag or fling moves nothing. AndroidPicker's
        // WheelView instead scrolls with the finger and settles on the nearest item.
        if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            int step = event.getY() < getHeight() / 3f ? -1 : event.getY() > getHeight() * 2 / 3f ? 1 : 0;
            int position = currentPosition + step;
            if (step != 0 && position >= 0 && position < data.size()) {
                currentPosition = position;
                refresh();
                if (onSelectedListener != null) {
                    onSelectedListener.run();
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void refresh() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendLine(text, currentPosition - 1, false);
        appendLine(text, currentPosition, true);
        appendLine(text, currentPosition + 1, false);
        setText(text);
        // This stub paints the curtain as the background of the whole view. AndroidPicker's
        // WheelView draws it only behind the selected row.
        if (curtainEnabled) {
            float r = curtainRadius;
            float left = curtainCorner == CORNER_RIGHT ? 0 : r;
            float right = curtainCorner == CORNER_LEFT ? 0 : r;
            GradientDrawable curtain = new GradientDrawable();
            curtain.setColor(curtainColor);
            curtain.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            setBackground(curtain);
        } else {
            setBackground(null);
        }
    }

    private void appendLine(SpannableStringBuilder text, int position, boolean selected) {
        if (text.length() > 0) {
            text.append('\n');
        }
        int start = text.length();
        text.append(position >= 0 && position < data.size() ? formatItem(data.get(position)) : " ");
        int end = text.length();
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        text.setSpan(new AbsoluteSizeSpan((int) (selected ? selectedTextSize : itemTextSize)), start, end, flags);
        if (!selected) {
            text.setSpan(new ForegroundColorSpan(itemTextColor), start, end, flags);
        } else if (selectedTextBold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
        }
    }
}
