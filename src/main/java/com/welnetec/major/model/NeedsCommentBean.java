/*
 * Holds one comment record: a comment type, a star value as float, content text, a creation time
 * and a list of tag strings, wrapped with a code and message.
 */
package com.welnetec.major.model;

import java.util.List;

public class NeedsCommentBean {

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

        private String commentType;
        private float star;
        private String content;
        private String createTime;
        /**
         * Tags are plain Strings rather than objects, and the list is null, not empty, when unset.
         */
        private List<String> starTagArr;

        public String getCommentType() {
            return commentType;
        }

        public float getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getStarTagArr() {
            return starTagArr;
        }
    }
}
