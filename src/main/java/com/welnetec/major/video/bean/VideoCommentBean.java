/*
 * Models a paged comment-list response: a status code and message around one page of top-level
 * comments, each with its own reply list. CommentFragment reads the page's list, hasNextPage and
 * total, and uses each comment's id to reply or delete. Only getters exist, so values arrive
 * through reflection-based parsing or stay at Java defaults, which are null for objects and lists.
 */
package com.welnetec.major.video.bean;

import java.util.List;

public class VideoCommentBean {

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
         * Drives CommentFragment's load-more: false makes the next pull finish with no more data.
         */
        private boolean hasNextPage;
        /**
         * Total comment count, passed on in a VideoCommentEvent; it is not the size of this page.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            /**
             * Replies nested under this comment; each carries only a name, a mobile and the text.
             */
            private List<ReplyListBean> replyList;
            private String avatarUrl;
            private String content;
            private String realName;
            private String mobile;
            /**
             * Id passed to the reply and delete requests.
             */
            private String id;
            private String createTime;
            private String uid;

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUid() {
                return uid;
            }

            public static class ReplyListBean {

                private String realName;
                private String mobile;
                private String content;

                public String getRealName() {
                    return realName;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
