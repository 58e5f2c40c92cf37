/*
 * Reply whose data carries one id and one orderNo, both Strings. Read both from the same DataBean,
 * which is null when data was not written.
 */
package com.welnetec.major.mall.categories.model;

public class MallOrderPayEntry {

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

        private String id;
        private String orderNo;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
