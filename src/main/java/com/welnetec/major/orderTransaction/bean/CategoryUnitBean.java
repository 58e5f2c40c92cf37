/*
 * Lists units under a code and message pair; each entry has a unit name, an id and a double
 * minimum quantity, all read only through getters.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryUnitBean {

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

        private String unitName;
        private String id;
        /**
         * A double, so a fractional minimum such as 0.5 fits here.
         */
        private double minQty;

        public String getUnitName() {
            return unitName;
        }

        public String getId() {
            return id;
        }

        public double getMinQty() {
            return minQty;
        }
    }
}
