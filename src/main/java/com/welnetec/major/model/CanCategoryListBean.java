/*
 * Exposes a code, a message and a list of DataBean entries, each a root category id, a name and an
 * int selected value.
 */
package com.welnetec.major.model;

import java.util.List;

public class CanCategoryListBean {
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
        private String rootCategoryId;
        private String rootCategoryName;
        /**
         * An int, not a boolean, and read-only here; no code in this class limits its range.
         */
        private int selected;

        public String getRootCategoryId() {
            return rootCategoryId;
        }

        public String getRootCategoryName() {
            return rootCategoryName;
        }

        public int getSelected() {
            return selected;
        }
    }
}
