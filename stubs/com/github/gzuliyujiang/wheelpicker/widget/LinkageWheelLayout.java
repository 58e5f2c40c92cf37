// Stand-in for AndroidPicker's LinkageWheelLayout: three linked WheelViews whose lower levels follow the selection above them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import a.a.a.a.g.a_2;

public class LinkageWheelLayout extends BaseWheelLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private a_2 provider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;

    /**
     * This stub builds the three wheels in code with no label or loading views beside them.
     * AndroidPicker's LinkageWheelLayout inflates those views from its own layout.
     */
    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheelView = addWheelView();
        secondWheelView = addWheelView();
        thirdWheelView = addWheelView();
        firstWheelView.setOnSelectedListener(() -> fillSecond(null, null));
        secondWheelView.setOnSelectedListener(() -> fillThird(null));
    }

    public void setData(a_2 provider) {
        this.provider = provider;
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstWheelView.setData(provider.provideFirstData());
        firstWheelView.setDefaultValue(firstValue);
        fillSecond(secondValue, thirdValue);
    }

    /**
     * Selects the items shown with these texts; kept until data arrives if it has not yet.
     */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) {
            setData(provider);
        }
    }

    private void fillSecond(Object second, Object third) {
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()));
        secondWheelView.setDefaultValue(second);
        fillThird(third);
    }

    private void fillThird(Object third) {
        thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(),
                secondWheelView.getCurrentPosition()));
        thirdWheelView.setDefaultValue(third);
    }

    public final WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public final WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
