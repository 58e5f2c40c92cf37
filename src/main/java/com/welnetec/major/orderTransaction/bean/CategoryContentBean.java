/*
 * Holds a two-level catalogue reply. Each group has a title, a string id and child items. Each
 * child carries a title, an image URL, a unit price as a double, its unit's name and id, and its
 * own id.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryContentBean {

    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ChildrenBean> children;
        private String title;
        private String id;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public static class ChildrenBean {

            private String contentImageUrl;
            private String title;
            /**
             * Primitive double, so an unset price reads 0.0 rather than null, unlike the string
             * fields beside it.
             */
            private double price;
            private String unitName;
            private String unitId;
            private String id;

            public String getContentImageUrl() {
                return contentImageUrl;
            }

            public String getTitle() {
                return title;
            }

            public double getPrice() {
                return price;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getId() {
                return id;
            }
        }
    }
}
