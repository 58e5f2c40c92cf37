/*
 * Paged response whose DataBean holds a list of ListBean rows and a hasNextPage flag read from the
 * payload, which is false when absent. Each row is all Strings: category name, creation time,
 * status, status text and money.
 */
package com.welnetec.major.model;

import java.util.List;

public class RedPacketListEntry {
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
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }


        public static class ListBean {
            private String categoryName;
            private String createTime;
            /**
             * status is the raw value and statusStr its text form, and both are kept as Strings.
             */
            private String status;
            private String statusStr;
            /**
             * money is a String, so it must be parsed before any arithmetic and may be null.
             */
            private String money;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
