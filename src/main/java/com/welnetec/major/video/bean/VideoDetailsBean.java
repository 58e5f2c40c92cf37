/*
 * Models the video-details response: a status code and message around a list of playable items,
 * comment and view counts, and a description text. Only getters exist, so fields are set by
 * reflection-based parsing or keep Java defaults.
 */
package com.welnetec.major.video.bean;

import java.util.List;

public class VideoDetailsBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<VideoListBean> videoList;
        private int commentNums;
        private int viewNums;
        /**
         * The same kind of text that VideoContentEvent carries, which VideoWebFragment renders as
         * HTML.
         */
        private String content;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public int getCommentNums() {
            return commentNums;
        }

        public int getViewNums() {
            return viewNums;
        }

        public String getContent() {
            return content;
        }

        /**
         * One playable item. VideoContentFragment copies its id, title, description and videoUrl
         * into a VideoEvent when the item is tapped.
         */
        public static class VideoListBean {

            private String title;
            private int duration;
            private String id;
            private String description;
            private String videoUrl;

            public String getTitle() {
                return title;
            }

            public int getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public String getDescription() {
                return description;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
