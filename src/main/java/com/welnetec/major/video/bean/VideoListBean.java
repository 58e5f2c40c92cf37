/*
 * Models a paged video-list response: a status code and message around one page of items, plus a
 * flag saying whether another page exists. Each item holds a playback URL, an image URL, text and
 * a view count. Only getters exist, so parsing by reflection fills the fields, and unset ones keep
 * Java defaults such as null for list.
 */
package com.welnetec.major.video.bean;

import java.util.List;

public class VideoListBean {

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

        private List<ListBean> list;
        /**
         * Tells paged callers whether requesting the next page can return more items.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String videoUrl;
            private String title;
            private String description;
            private String id;
            private String imageUrl;
            private int viewNums;

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getViewNums() {
                return viewNums;
            }
        }
    }
}
