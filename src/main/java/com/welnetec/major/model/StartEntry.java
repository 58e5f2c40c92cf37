/*
 * Wraps a response whose data is a list of DataBean items, each carrying only a name String; the
 * list itself may be null when unset.
 */
package com.welnetec.major.model;

import java.util.List;

public class StartEntry {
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

        public String getName() {
            return name;
        }
    }
}
