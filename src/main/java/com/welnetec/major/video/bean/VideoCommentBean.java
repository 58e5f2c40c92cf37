package com.welnetec.major.video.bean;

import java.util.List;

public class VideoCommentBean {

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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private List<ReplyListBean> replyList;
            private Object avatarUrl;
            private Object content;
            private Object realName;
            private Object mobile;
            private Object id;
            private Object createTime;
            private Object uid;

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public Object getAvatarUrl() {
                return avatarUrl;
            }

            public Object getContent() {
                return content;
            }

            public Object getRealName() {
                return realName;
            }

            public Object getMobile() {
                return mobile;
            }

            public Object getId() {
                return id;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getUid() {
                return uid;
            }

            public static class ReplyListBean {
            }
        }
    }
}
