/*
 * Callback for a click on a view inside a video row, given its bean and position.
 */
package com.welnetec.major.video.listener;

import com.welnetec.major.video.bean.VideoListBean;

/**
 * des:RecyclerView 子view单击事件
 */

public interface OnItemChildClickListener {
    void onItemChildClick(VideoListBean.DataBean.ListBean bean, int position);
}
