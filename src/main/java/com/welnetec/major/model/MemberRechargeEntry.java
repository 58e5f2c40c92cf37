/*
 * Holds one page of recharge records under a code and message, each with a note, a time text and
 * an amount.
 */
package com.welnetec.major.model;

import java.util.List;

public class MemberRechargeEntry {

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
        /**
         * Defaults to false, which ends paging when the flag is absent.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * One record. Note and createTime are text, and the amount is a double.
         */
        public static class ListBean {

            private String note;
            private String createTime;
            /**
             * Reads 0.0 when absent, the same as a real zero.
             */
            private double money;

            public String getNote() {
                return note;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getMoney() {
                return money;
            }
        }
    }
}
