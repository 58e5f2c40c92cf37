/*
 * Models a two-level category tree under a doubled data layer: getData() returns a DataBeanX whose
 * getData() returns the groups, and each group has a name and a dataList of items with id, name
 * and imageUrl. Reading an item takes entry.getData().getData().get(i).getDataList().get(j), and
 * each step can return null.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class MallCategoryEntry {

    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Extra wrapper, so the group list sits one level deeper than the data list in other entries.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Items of one group; null or empty means the group shows only its name.
             */
            private List<DataListBean> dataList;
            private String name;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public String getName() {
                return name;
            }

            public static class DataListBean {

                private String id;
                private String name;
                private String imageUrl;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }
    }
}
