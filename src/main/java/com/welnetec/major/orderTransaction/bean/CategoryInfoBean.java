/*
 * Carries an int code, a String message and a list of entries, each with a name, a unit name and a
 * price; the fields are read only through getters.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class CategoryInfoBean {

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

        private String name;
        private String unitName;
        /**
         * A double, so decimal amounts such as 0.1 are stored only approximately.
         */
        private double price;

        public String getName() {
            return name;
        }

        public String getUnitName() {
            return unitName;
        }

        public double getPrice() {
            return price;
        }
    }
}
