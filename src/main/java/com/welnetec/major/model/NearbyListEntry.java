/*
 * Models a non-paged response whose data is a list of comments. Each comment has author fields,
 * content, creation time, an isExistReply string and a nested list of replies, and each reply
 * carries its own id, uid, name, content and mobile. Because data is a List directly, there is no
 * DataBean page wrapper and no next-page flag.
 */
package com.welnetec.major.model;

import java.util.List;

public class NearbyListEntry {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String uid;
        private String avatarUrl;
        private String content;
        private String createTime;
        private String realName;
        private String mobile;
        /**
         * isExistReply is a String, not a boolean, so callers compare its text. It is not derived
         * from replyList, and nothing here keeps the two consistent.
         */
        private String isExistReply;
        /**
         * Replies nest only one level: ReplyListBean has no list of its own.
         */
        private List<ReplyListBean> replyList;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIsExistReply() {
            return isExistReply;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public static class ReplyListBean {

            private String id;
            private String uid;
            private String realName;
            private String content;
            private String mobile;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getRealName() {
                return realName;
            }

            public String getContent() {
                return content;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
