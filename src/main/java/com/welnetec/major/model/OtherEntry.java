/*
 * Models a paged list of comments, each with author id, avatar, name, commentMobile, a float star
 * value, creation time, content and an optional nested reply carrying only its content. The outer
 * type gives the code and message, DataBean the list and next-page flag, ListBean each comment,
 * and ReplyCommentBean the reply text.
 */
package com.welnetec.major.model;

import java.util.List;

public class OtherEntry {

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

            private String id;
            private String avatarUrl;
            private String realName;
            private String commentMobile;
            /**
             * star is a float, so fractional values are kept rather than rounded.
             */
            private float star;
            private String createTime;
            private String content;
            /**
             * Null when the comment has no reply set, so getReplyComment().getContent() must be
             * guarded.
             */
            private ReplyCommentBean replyComment;

            public String getId() {
                return id;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getRealName() {
                return realName;
            }

            public String getCommentMobile() {
                return commentMobile;
            }

            public float getStar() {
                return star;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public ReplyCommentBean getReplyComment() {
                return replyComment;
            }

            /**
             * Holds a single reply's content only; unlike the replies in NearbyListEntry, it is
             * one object, not a list.
             */
            public static class ReplyCommentBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
