/*
 * Holds one page of rows, each with money, create time and status as strings, plus hasNextPage for
 * paging.
 */
package com.welnetec.major.model;

import java.util.List;

public class WithdRecordEntry {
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
            private String money;
            private String createTime;
            /**
             * status is a String here, so it is compared as text and is null, not 0, when missing.
             */
            private String status;

            public String getMoney() {
                return money;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
