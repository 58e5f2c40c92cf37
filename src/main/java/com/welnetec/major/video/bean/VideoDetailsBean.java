package com.welnetec.major.video.bean;

import java.util.List;

public class VideoDetailsBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<VideoListBean> videoList;
        private Object commentNums;
        private Object viewNums;
        private Object content;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public Object getCommentNums() {
            return commentNums;
        }

        public Object getViewNums() {
            return viewNums;
        }

        public Object getContent() {
            return content;
        }

        public static class VideoListBean {

            private Object title;
            private Object duration;
            private Object id;

            public Object getTitle() {
                return title;
            }

            public Object getDuration() {
                return duration;
            }

            public Object getId() {
                return id;
            }
        }
    }
}
