package com.welnetec.major.video.bean;

public class VideoCommentEvent {

    private Object commentNums;

    public Object getCommentNums() {
        return commentNums;
    }
}
