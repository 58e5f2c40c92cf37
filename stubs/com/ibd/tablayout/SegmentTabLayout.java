// Stand-in for the tab layout library's SegmentTabLayout: a row of text tabs given as titles.
package com.ibd.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        // Empty titles pass here; the real layout throws IllegalStateException.
        removeAllViews();
        for (String title : titles) {
            addTab(title);
        }
        updateTabs();
    }
}
