/*
 * Holds one page of margin records under a code and message, using the list and hasNextPage paging
 * shape. Each row carries raw codes, matching display strings, a time, an amount and a checkBack
 * flag. Nothing here assigns fields.
 */
package com.welnetec.major.model;

import java.util.List;

public class MarginUserListEntry {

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

        /**
         * One record. type and status are raw values, each paired with a Str field holding
         * separate display text.
         */
        public static class ListBean {

            private String id;
            private String type;
            /**
             * typeStr is stored independently of type. This class does not derive one from the
             * other.
             */
            private String typeStr;
            private String status;
            /**
             * Likewise filled on its own rather than mapped from status here.
             */
            private String statusStr;
            private String createTime;
            /**
             * Primitive double, reading 0.0 when absent.
             */
            private double money;
            /**
             * Primitive boolean, so absence reads as false.
             */
            private boolean checkBack;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getMoney() {
                return money;
            }

            public boolean isCheckBack() {
                return checkBack;
            }
        }
    }
}
