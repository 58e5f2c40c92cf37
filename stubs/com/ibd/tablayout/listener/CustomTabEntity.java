// Stand-in for the tab layout library's CustomTabEntity: a tab's title and its selected and unselected icons.
package com.ibd.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
