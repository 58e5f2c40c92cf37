/*
 * Exposes a code and a message; the nested DataBean has no fields of its own and only scopes
 * ListBean, a row of seven strings such as name, count and address, each read through a getter.
 */
package com.welnetec.major.model;

public class AddGroupEntry {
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
         * count and isInvite are strings, so callers must parse or compare them as text.
         */
        public static class ListBean {
            private String name;
            private String content;
            private String count;
            private String levelName;
            private String needTypeName;
            private String address;
            private String isInvite;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getNeedTypeName() {
                return needTypeName;
            }

            public String getAddress() {
                return address;
            }

            public String getIsInvite() {
                return isInvite;
            }
        }
    }
}
