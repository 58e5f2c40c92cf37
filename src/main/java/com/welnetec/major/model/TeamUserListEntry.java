package com.welnetec.major.model;

public class TeamUserListEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        public static class ListBean {
            private String avatarUrl;
            private String nickName;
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
