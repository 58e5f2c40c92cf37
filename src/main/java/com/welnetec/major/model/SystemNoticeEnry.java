/*
 * Holds a notice-list response: a numeric code and message, plus data whose list carries one row
 * per notice with ids, title, content, create time and status. There are no setters or
 * constructor, so values can only be filled reflectively by a JSON binder such as Gson.
 */
package com.welnetec.major.model;

import java.util.List;

public class SystemNoticeEnry {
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
        /**
         * Stays null when the response has no list, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field is a String, so ids and status values arrive as text and need parsing before
         * any numeric comparison.
         */
        public static class ListBean {
            private String id;
            private String typeId;
            private String targetId;
            private String targetStatus;
            private String title;
            private String content;
            private String createTime;
            private String status;

            public String getId() {
                return id;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getTargetId() {
                return targetId;
            }

            public String getTargetStatus() {
                return targetStatus;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
