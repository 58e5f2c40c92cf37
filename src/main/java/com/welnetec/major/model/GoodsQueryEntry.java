/*
 * Holds a status code and message plus one record with three string lists: models, brands and
 * categorys. Each getter returns its stored list as is, or null if it was never set.
 */
package com.welnetec.major.model;

import java.util.List;

public class GoodsQueryEntry {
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
        private List<String> models;
        private List<String> brands;
        private List<String> categorys;

        public List<String> getModels() {
            return models;
        }

        public List<String> getBrands() {
            return brands;
        }

        public List<String> getCategorys() {
            return categorys;
        }
    }
}
