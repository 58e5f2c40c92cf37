/*
 * Holds a code, a message and a list of entries that each carry only a name, all read through
 * getters.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class UserAllSearchEntry {

    private int code;
    private String message;
    /**
     * When never assigned, this is null rather than empty.
     */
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

        public String getName() {
            return name;
        }
    }
}
