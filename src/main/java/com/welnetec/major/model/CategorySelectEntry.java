/*
 * Holds a status code, a message and a list of named groups, each with its own list of category
 * items carrying an id, categoryName and goodAt string; all fields are read through getters and
 * keep Java defaults unless filled in.
 */
package com.welnetec.major.model;

import java.util.List;

public class CategorySelectEntry {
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
        private String name;
        /**
         * Returned as the stored list, not a copy, so caller changes show up here.
         */
        private List<UserCategorysBean> userCategorys;

        public String getName() {
            return name;
        }

        public List<UserCategorysBean> getUserCategorys() {
            return userCategorys;
        }

        public static class UserCategorysBean {
            private String id;
            private String categoryName;
            private String goodAt;

            public String getId() {
                return id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getGoodAt() {
                return goodAt;
            }
        }
    }
}
