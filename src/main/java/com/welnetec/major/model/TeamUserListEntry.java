/*
 * Holds a response whose data list describes team members by avatar URL, nickname, and online and
 * leader flags, alongside the usual code and message.
 */
package com.welnetec.major.model;

import java.util.List;

public class TeamUserListEntry {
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
            private String avatarUrl;
            private String nickName;
            /**
             * The online and leader flags are Strings, not booleans, so callers compare their text
             * rather than testing them as true or false.
             */
            private String isOnline;
            private String isLeader;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public String getIsLeader() {
                return isLeader;
            }
        }
    }
}
