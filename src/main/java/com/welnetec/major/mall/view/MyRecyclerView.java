package com.welnetec.major.mall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welnetec.major.view.MaxRecyclerView;

/**
 * The full-height goods list nested in the mall's cart and order rows; the same view as
 * MaxRecyclerView.
 */
public class MyRecyclerView extends MaxRecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    /**
     * Inflating this view from a layout XML file uses the constructor that takes attrs.
     */
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
