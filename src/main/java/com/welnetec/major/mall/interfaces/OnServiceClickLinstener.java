/*
 * Callback for a tap on a service promise entry, passing the view, entry and position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.model.ServicePromiseListEntry;

public interface OnServiceClickLinstener {
    void onItemClick(View v, ServicePromiseListEntry.DataBean data, int position);

}
