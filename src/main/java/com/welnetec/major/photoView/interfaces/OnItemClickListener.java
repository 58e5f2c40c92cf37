package com.welnetec.major.photoView.interfaces;

import android.view.View;

/**
 * 点击图片列表中的第 position 张
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
