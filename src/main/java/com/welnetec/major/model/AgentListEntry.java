/*
 * Exposes a code, a message and one DataBean holding a hasNextPage flag and a list of ListBean
 * rows with time, money and status strings. Everything is read through getters only.
 */
package com.welnetec.major.model;

import java.util.List;

public class AgentListEntry {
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
        private boolean hasNextPage;
        /**
         * Stays null when nothing filled it, so check it before looping.
         */
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String createTime;
            private String money;
            private String statusStr;
            /**
             * status and statusStr are separate strings; nothing here keeps them in step, so read
             * both from the same row.
             */
            private String status;

            public String getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
