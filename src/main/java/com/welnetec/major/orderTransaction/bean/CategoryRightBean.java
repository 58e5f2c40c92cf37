/*
 * Nests its list one level down: the data object holds a list of entries with an id, a unit id, a
 * title, an image URL, a service number, a unit name and a double price. Callers reach the entries
 * through getData and then getList, and either step can yield null.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryRightBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String unitId;
            private String id;
            private String contentImageUrl;
            private String title;
            /**
             * Held as a String, so it compares and sorts as text unless it is parsed first.
             */
            private String serviceNum;
            /**
             * Defaults to 0.0 when unset.
             */
            private double price;
            private String unitName;

            public String getUnitId() {
                return unitId;
            }

            public String getId() {
                return id;
            }

            public String getContentImageUrl() {
                return contentImageUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getServiceNum() {
                return serviceNum;
            }

            public double getPrice() {
                return price;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
