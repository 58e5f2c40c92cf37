/*
 * Holds a status code, a message and a list of records, each with a numeric id, a name and an
 * imageUrl.
 */
package com.welnetec.major.model;

import java.util.List;

public class CustomerEntry {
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
        /**
         * id is a primitive int, so a missing id reads as 0.
         */
        private int id;
        private String name;
        private String imageUrl;

        public int getId() {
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
