/*
 * Exposes a response code and message, plus a nested DataBean type with isInvite, avatarUrl and
 * nickName Strings.
 */
package com.welnetec.major.model;

public class SearchUserEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * isInvite is text, not a boolean, so callers must compare its string value.
         */
        private String isInvite;
        private String avatarUrl;
        private String nickName;

        public String getIsInvite() {
            return isInvite;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
