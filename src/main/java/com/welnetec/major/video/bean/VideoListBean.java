package com.welnetec.major.video.bean;

import java.util.List;

public class VideoListBean {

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

        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private Object videoUrl;
            private Object title;
            private Object description;
            private Object id;
            private Object imageUrl;
            private Object viewNums;

            public Object getVideoUrl() {
                return videoUrl;
            }

            public Object getTitle() {
                return title;
            }

            public Object getDescription() {
                return description;
            }

            public Object getId() {
                return id;
            }

            public Object getImageUrl() {
                return imageUrl;
            }

            public Object getViewNums() {
                return viewNums;
            }
        }
    }
}
