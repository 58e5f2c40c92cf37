/*
 * Carries one video's data to its tabs. CommentFragment takes the id to load comments,
 * VideoContentFragment takes the id and list, and VideoWebFragment takes the content as HTML.
 */
package com.welnetec.major.video.bean;

import java.util.List;

public class VideoContentEvent {

    private List<VideoDetailsBean.DataBean.VideoListBean> videoList;
    private String id;
    private String content;

    public List<VideoDetailsBean.DataBean.VideoListBean> getVideoList() {
        return videoList;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setVideoList(List<VideoDetailsBean.DataBean.VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
