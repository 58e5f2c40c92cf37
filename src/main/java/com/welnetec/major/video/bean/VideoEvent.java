package com.welnetec.major.video.bean;

public class VideoEvent {

    private Object videoId;
    private Object title;
    private Object description;
    private Object videoUrl;

    public Object getVideoId() {
        return videoId;
    }

    public Object getTitle() {
        return title;
    }

    public Object getDescription() {
        return description;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }
}
