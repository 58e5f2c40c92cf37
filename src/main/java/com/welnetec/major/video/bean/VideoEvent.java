/*
 * Describes a single video to play. VideoContentFragment fills all four fields from a tapped
 * VideoDetailsBean list item and posts the event on the default EventBus.
 */
package com.welnetec.major.video.bean;

public class VideoEvent {

    /**
     * Holds the tapped item's id, not the id carried by VideoContentEvent.
     */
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

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
