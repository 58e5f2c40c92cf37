// Stand-in for the tab layout library's OnTabSelectListener: told when a tab is chosen or chosen again.
package com.ibd.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
