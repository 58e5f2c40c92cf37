/*
 * Holds a status code and message plus a record wrapping a list of credit items, each with an
 * imageUrl, a creditTypeName, a creditType, an updateTime and a numeric score.
 */
package com.welnetec.major.model;

import java.util.List;

public class CreditInfoBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String imageUrl;
            private String creditTypeName;
            private String creditType;
            private String updateTime;
            /**
             * creditScore is a primitive double, so a missing score reads as 0.0, while the other
             * four fields read as null when absent.
             */
            private double creditScore;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getCreditTypeName() {
                return creditTypeName;
            }

            public String getCreditType() {
                return creditType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public double getCreditScore() {
                return creditScore;
            }
        }
    }
}
