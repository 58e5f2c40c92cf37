/*
 * Holds one page of rows, each with a mobile, a numeric status, money text and a create time, plus
 * a hasNextPage flag for fetching more.
 */
package com.welnetec.major.model;

import java.util.List;

public class UserWithdrawEntry {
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
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String mobile;
            /**
             * status is an int, unlike the other fields, so a missing status reads 0 and cannot be
             * told apart from a status sent as 0.
             */
            private int status;
            private String money;
            private String createTime;

            public String getMobile() {
                return mobile;
            }

            public int getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
