/*
 * Holds a login response: a code, a message and a timestamp string, plus one user record. That
 * record carries identity, tokens, a position and a nested extension map bean. Nothing here
 * assigns fields, so unfilled ones stay null or 0.
 */
package com.welnetec.major.model;

public class LoginPwdEntry {

    private int code;
    private String message;
    /**
     * Timestamp is plain text. No conversion to a time value happens in this class.
     */
    private String timestamp;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String mobile;
        /**
         * loginToken and rcToken are separate strings, and the class keeps them apart without
         * relating them.
         */
        private String loginToken;
        /**
         * Coordinates are strings here, unlike the doubles in MarketUserEntry. Doing arithmetic
         * needs Double.parseDouble, which throws on null or malformed text.
         */
        private String lat;
        private String lon;
        private String nickName;
        private String rcToken;
        private String wxUnionid;
        private String userName;
        /**
         * Nested bean holding gdRoleValue. Check for null before calling getGdRoleValue.
         */
        private UserExtMapBean userExtMap;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRcToken() {
            return rcToken;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }

        public String getUserName() {
            return userName;
        }

        public UserExtMapBean getUserExtMap() {
            return userExtMap;
        }

        public static class UserExtMapBean {

            private String gdRoleValue;

            public String getGdRoleValue() {
                return gdRoleValue;
            }
        }
    }
}
