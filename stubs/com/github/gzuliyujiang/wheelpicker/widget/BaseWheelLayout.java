// Stand-in for AndroidPicker's BaseWheelLayout: a row of WheelViews that takes its style settings for all of them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {

    protected final List<WheelView> wheelViews = new ArrayList<>();

    /**
     * The attrs reach only LinearLayout here. AndroidPicker's BaseWheelLayout inflates its wheel
     * layout and reads the wheel styling from these attributes, which this stub does not.
     */
    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected WheelView addWheelView() {
        WheelView wheelView = new WheelView(getContext());
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheelViews.add(wheelView);
        return wheelView;
    }

    public void setTextSize(float px) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setItemTextSize(px);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setItemTextColor(color);
        }
    }

    public void setSelectedTextSize(float px) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextSize(px);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextBold(bold);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainEnabled(enabled);
        }
    }

    public void setCurtainColor(int color) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainColor(color);
        }
    }

    public void setCurtainRadius(float radius) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainRadius(radius);
        }
    }
}
