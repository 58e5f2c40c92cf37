/*
 * Callback for a click on a whole video row, with its bean and position.
 */
package com.welnetec.major.video.listener;

import com.welnetec.major.video.bean.VideoListBean;

/**
 * des:RecyclerView 单击事件
 */
public interface OnItemClickListener {
    void onItemClick(VideoListBean.DataBean.ListBean bean, int position);
}
