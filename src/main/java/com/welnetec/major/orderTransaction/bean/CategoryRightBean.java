package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryRightBean {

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

            private Object unitId;
            private Object id;
            private Object contentImageUrl;
            private Object title;
            private Object serviceNum;
            private Object price;
            private Object unitName;

            public Object getUnitId() {
                return unitId;
            }

            public Object getId() {
                return id;
            }

            public Object getContentImageUrl() {
                return contentImageUrl;
            }

            public Object getTitle() {
                return title;
            }

            public Object getServiceNum() {
                return serviceNum;
            }

            public Object getPrice() {
                return price;
            }

            public Object getUnitName() {
                return unitName;
            }
        }
    }
}
