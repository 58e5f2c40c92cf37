/*
 * Models a paged list of records, each with an id, applySn, account type name, account, apply,
 * account and creation times, status text and a money amount. The outer type gives the code and
 * message, DataBean the list and next-page flag, and ListBean one record. All values are
 * read-only.
 */
package com.welnetec.major.model;

import java.util.List;

public class NeedsListBean {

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

            private String id;
            private String applySn;
            private String accountTypeName;
            private String account;
            /**
             * The three time fields are kept as separate Strings with no parsing, so ordering
             * records by time needs conversion by the caller.
             */
            private String applyTime;
            private String statusStr;
            /**
             * money is the only numeric field in a row; it reads 0.0 when unset, while every id,
             * time and text field reads null.
             */
            private double money;
            private String accountTime;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getApplySn() {
                return applySn;
            }

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public String getAccount() {
                return account;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public double getMoney() {
                return money;
            }

            public String getAccountTime() {
                return accountTime;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
