/*
 * Lists one video's items and turns a tap into a VideoEvent on the default EventBus. Content
 * arrives as a VideoContentEvent. Each event builds a fresh adapter from its id and list, so a
 * later event replaces the whole list.
 */
package com.welnetec.major.video.fragment;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.video.VideoDetailsContentAdapter;
import com.welnetec.major.video.bean.VideoContentEvent;
import com.welnetec.major.video.bean.VideoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程目录：VideoContentEvent 带来课时列表，点一个课时发 VideoEvent 让详情页播放它
 */
public class VideoContentFragment extends BaseFragment {

    private RecyclerView recyclerView;

    public static VideoContentFragment getInstance() {
        return new VideoContentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_content;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // The check keeps a repeated initData from throwing on double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
    }

    @Subscribe
    public void onEvent(VideoContentEvent event) {
        // A new adapter per event means nothing from a previous adapter carries over.
        VideoDetailsContentAdapter adapter = new VideoDetailsContentAdapter(event.getId(), event.getVideoList());
        adapter.setOnItemClickListener((view, bean, position) -> {
            // Each tap redraws every row, then copies four fields of the tapped item into the
            // event.
            adapter.notifyDataSetChanged();
            VideoEvent videoEvent = new VideoEvent();
            videoEvent.setVideoId(bean.getId());
            videoEvent.setTitle(bean.getTitle());
            videoEvent.setDescription(bean.getDescription());
            videoEvent.setVideoUrl(bean.getVideoUrl());
            EventBus.getDefault().post(videoEvent);
        });
        // Requires initView to have run, since recyclerView is set there.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    @Override
    public void onDestroy() {
        // Stops delivery of later content events to this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
