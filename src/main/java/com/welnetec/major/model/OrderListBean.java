/*
 * Models a list of records, each with an id, image URL, category name, work start time text,
 * address and acceptMoney amount. Its DataBean holds only the list and has no next-page flag,
 * unlike the paged models beside it.
 */
package com.welnetec.major.model;

import java.util.List;

public class OrderListBean {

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

            private String id;
            private String imageUrl;
            private String categoryName;
            private String workStartTimeStr;
            private String address;
            /**
             * acceptMoney is a double and reads 0.0 when unset, while the String fields read null.
             */
            private double acceptMoney;

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getWorkStartTimeStr() {
                return workStartTimeStr;
            }

            public String getAddress() {
                return address;
            }

            public double getAcceptMoney() {
                return acceptMoney;
            }
        }
    }
}
