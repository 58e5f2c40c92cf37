// Stand-in for the tab layout library's CommonTabLayout: a row of tabs with a title under an icon that follows the selection.
package com.ibd.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ibd.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShowIndicator = false;
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntities) {
        // An empty list is accepted here; the real layout throws IllegalStateException.
        removeAllViews();
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        for (CustomTabEntity entity : tabEntities) {
            addTab(entity.getTabTitle());
        }
        updateTabs();
    }

    @Override
    void updateTabs() {
        super.updateTabs();
        for (int i = 0; i < getChildCount(); i++) {
            CustomTabEntity entity = mTabEntities.get(i);
            TextView titleView = getTitleView(i);
            titleView.setCompoundDrawablesWithIntrinsicBounds(0,
                    i == getCurrentTab() ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }
}
