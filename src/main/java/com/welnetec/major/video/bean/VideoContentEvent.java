package com.welnetec.major.video.bean;

import java.util.List;

public class VideoContentEvent {

    private List videoList;
    private String id;
    private Object content;

    public void setVideoList(List videoList) {
        this.videoList = videoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
