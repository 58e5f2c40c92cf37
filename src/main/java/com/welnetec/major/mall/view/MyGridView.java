package com.welnetec.major.mall.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height goods grid of the search, similar-goods and category screens; the same view as
 * GridViewForScrollView.
 */
public class MyGridView extends GridViewForScrollView {

    public MyGridView(Context context) {
        super(context);
    }

    /**
     * Inflating this view from a layout XML file uses the constructor that takes attrs.
     */
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
