/*
 * Renders a video's HTML description in a WebView whenever a VideoContentEvent arrives, replacing
 * whatever page was shown before.
 */
package com.welnetec.major.video.fragment;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.video.bean.VideoContentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程介绍：显示 VideoContentEvent 带来的介绍（HTML）
 */
public class VideoWebFragment extends BaseFragment {

    private WebView webView;

    public static VideoWebFragment getInstance() {
        return new VideoWebFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = getView().findViewById(R.id.webView);
    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
    }

    @Subscribe
    public void onEvent(VideoContentEvent event) {
        // The viewport tag fits the page to the device width, and the style scales wide images
        // down to it. A null content would be inserted as the text "null".
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width: 100%; height:auto;}</style></head><body>" + event.getContent() + "</body></html>";
        // With no base URL the page gets about:blank as its base, so only absolute URLs inside the
        // content load.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    @Override
    public void onDestroy() {
        // Stops later content events from reaching this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
