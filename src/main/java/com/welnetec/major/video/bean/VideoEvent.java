package com.welnetec.major.video.bean;

public class VideoEvent {

    private String videoId;
    private String title;
    private String description;
    private String videoUrl;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
