/*
 * Holds a code and message, and declares a nested group-user type with avatar URL, nickname,
 * mobile and a leader flag.
 */
package com.welnetec.major.model;

public class UserTeamEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        public static class GroupUsersBean {
            private String avatarUrl;
            private String nickName;
            private String mobile;
            /**
             * isLeader is a String, so leader checks compare text rather than a boolean.
             */
            private String isLeader;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIsLeader() {
                return isLeader;
            }
        }
    }
}
