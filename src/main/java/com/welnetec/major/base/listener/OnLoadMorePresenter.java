/*
 * Callbacks through which pull-up "load more" paging reports that loading failed, reached the end,
 * or completed.
 */
package com.welnetec.major.base.listener;

/**
 * 上拉加载更多
 */
public interface OnLoadMorePresenter {

    /**
     * 加载错误
     */
    void onLoadError();


    /**
     * 加载完毕
     */
    void onLoadEnd();


    void onLoadComplete();

}
