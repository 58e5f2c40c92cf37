/*
 * Stores one tab's title and its two icon values, given once in the constructor, and returns them
 * through the three getters it overrides from a_2.
 */
package com.welnetec.major.mall.view;

import com.ibd.tablayout.d.a_2;

/**
 * One bottom tab: its title and its selected and unselected icons.
 */
public class TabEntity implements a_2 {

    private String title;
    /**
     * Icons are plain ints returned unchanged; nothing here checks them.
     */
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
