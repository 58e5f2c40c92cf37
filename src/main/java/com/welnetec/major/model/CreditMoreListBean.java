/*
 * Holds a status code and message plus a list of groups. Each group has a creditTitle, finishNum
 * and totalNum values and its own list of credit settings, which gives a two-level list of groups
 * and items.
 */
package com.welnetec.major.model;

import java.util.List;

public class CreditMoreListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String creditTitle;
        /**
         * finishNum and totalNum are Strings, so any numeric use needs parsing first, and either
         * may be null.
         */
        private String finishNum;
        private String totalNum;
        private List<CreditSetListBean> creditSetList;

        public String getCreditTitle() {
            return creditTitle;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public List<CreditSetListBean> getCreditSetList() {
            return creditSetList;
        }

        public static class CreditSetListBean {
            private String imageUrl;
            private String creditTypeName;
            private String creditType;
            private String content;
            /**
             * credit and userCreditScore are Strings too, unlike the double creditScore in
             * CreditInfoBean, so they need parsing before any arithmetic.
             */
            private String credit;
            private String userCreditScore;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getCreditTypeName() {
                return creditTypeName;
            }

            public String getCreditType() {
                return creditType;
            }

            public String getContent() {
                return content;
            }

            public String getCredit() {
                return credit;
            }

            public String getUserCreditScore() {
                return userCreditScore;
            }
        }
    }
}
